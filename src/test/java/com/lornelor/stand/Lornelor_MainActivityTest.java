/*
 * Robolectric tests that launch the main activity through the app's launch intent and check two
 * things: the window's keep-screen-on flag, and the message each Android_ query method sends to
 * Unity. Because the UnityPlayer stub logs every message under the tag "Unity", sent() reads those
 * log lines back. Each test starts on a freshly set-up activity with an empty log, so it sees only
 * the messages its own calls produce.
 */
package com.lornelor.stand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.view.WindowManager;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAccountManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class Lornelor_MainActivityTest {
	Intent launch;
	Lornelor_MainActivity activity;

	@Before
	public void start() {
		// The intent is resolved from the app's manifest, so launchKeepsScreenOn also confirms
		// that the package's launcher entry is this activity.
		launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("air.honghs");
		// setup() carries the activity through creation and resume, so whatever the activity sets
		// at launch, such as the screen flag, is already in place.
		activity = Robolectric.buildActivity(Lornelor_MainActivity.class, launch).setup().get();
		// Clearing here drops anything logged during setup, so sent() holds only what the test's
		// own calls logged.
		ShadowLog.clear();
	}

	List<String> sent() {
		// Each entry has the form "object.method: message" and keeps call order.
		return ShadowLog.getLogsForTag("Unity").stream().map(log -> log.msg).collect(Collectors.toList());
	}

	boolean keepsScreenOn() {
		// A nonzero result after masking means the flag is set.
		return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
	}

	@Test
	public void launchKeepsScreenOn() {
		assertEquals(Lornelor_MainActivity.class.getName(), launch.getComponent().getClassName());
		// No Android_ call has been made yet, so the flag must come from launch alone.
		assertTrue(keepsScreenOn());
	}

	@Test
	public void clearAndKeepScreenOn() {
		activity.Android_ClearKeepScreenOn("");
		assertFalse(keepsScreenOn());
		activity.Android_KeepScreenOn("");
		assertTrue(keepsScreenOn());
	}

	@Test
	public void serialNumber() {
		// Build.SERIAL is a static final field, so the test sets it by reflection before the call.
		ReflectionHelpers.setStaticField(Build.class, "SERIAL", "SN42");
		activity.Android_GetSerialNumber("");
		assertEquals(List.of("Mng_Android.Set_SerialNumber: SN42"), sent());
	}

	@Test
	public void androidId() {
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "id42");
		activity.Android_GetAndroidID("");
		assertEquals(List.of("Mng_Android.Set_AndroidID: id42"), sent());
	}

	@Test
	public void macAddress() {
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setMacAddress("02:00:00:00:00:42");
		// The test places the MAC in WifiManager's connection info, which is where the activity is
		// expected to read it.
		shadowOf(activity.getSystemService(WifiManager.class)).setConnectionInfo(info);
		activity.Android_GetMacAdress("");
		assertEquals(List.of("Mng_Android.Set_MacAdress: 02:00:00:00:00:42"), sent());
	}

	@Test
	public void googleAccountsOnly() {
		ShadowAccountManager accounts = shadowOf(AccountManager.get(activity));
		accounts.addAccount(new Account("other", "com.example"));
		activity.Android_GetGoogleAccount("");
		// An account whose type is not "com.google" must produce no message at all.
		assertEquals(List.of(), sent());
		accounts.addAccount(new Account("a@gmail.com", "com.google"));
		accounts.addAccount(new Account("b@gmail.com", "com.google"));
		activity.Android_GetGoogleAccount("");
		// One message per Google account, in the order the accounts were added.
		assertEquals(List.of("Mng_Android.Set_GoogleAccount: a@gmail.com", "Mng_Android.Set_GoogleAccount: b@gmail.com"), sent());
	}
}
