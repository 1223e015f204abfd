/*
 * Runs one assertion-free pass over the activity, calling every Android_ method in the order a
 * Unity script might. The screen flag is cleared and then set again, and the four queries follow,
 * each answering through UnityPlayer.
 */
package com.lornelor.stand;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Unity's part: starts the activity as the launcher does, calls each Android_ method and prints what reaches Unity. */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
	@Test
	public void run() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("air.honghs");
		Lornelor_MainActivity activity = Robolectric.buildActivity(Lornelor_MainActivity.class, launch).setup().get();
		// The stream is set after setup, so lines logged during launch are not printed and only
		// the calls below show up.
		ShadowLog.stream = System.out;
		activity.Android_ClearKeepScreenOn("");
		activity.Android_KeepScreenOn("");
		activity.Android_GetSerialNumber("");
		activity.Android_GetAndroidID("");
		activity.Android_GetMacAdress("");
		activity.Android_GetGoogleAccount("");
	}
}
