/*
 * Unity activity that keeps the screen awake and answers Unity calls with device identifiers. Each
 * Android_ method ignores its string argument and replies by sending a message to the Unity object
 * Mng_Android. The screen-flag methods use the window saved in onCreate, so they rely on onCreate
 * having run first.
 */
package com.lornelor.stand;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class Lornelor_MainActivity extends UnityPlayerActivity {
    Window window;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
	  super.onCreate(savedInstanceState);

	  window = getWindow();
	  // 화면이 꺼지지 않게
	  window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}
	
	public void Android_KeepScreenOn(String strFromUnity)
	{
		// The flag change is posted to the UI thread, where window changes are made, instead of
		// running on the caller's thread.
		runOnUiThread(() -> window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
	}
	
	public void Android_ClearKeepScreenOn(String strFromUnity)
	{
		runOnUiThread(() -> window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
	}
	
	public void Android_GetSerialNumber(String strFromUnity)
	{
		String serial = "aaaaa";
		
		try {
		    // Build.SERIAL is read by reflection, and any exception leaves the placeholder in
		    // place.
		    serial = (String) Build.class.getField("SERIAL").get(null);
		} catch (Exception e) {
		    // keep the default value
		}
		
		UnityPlayer.UnitySendMessage("Mng_Android", "Set_SerialNumber", serial);
	}
	
	public void Android_GetAndroidID(String strFromUnity)
	{
		String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		UnityPlayer.UnitySendMessage("Mng_Android", "Set_AndroidID", android_id);
	}
	
	public void Android_GetMacAdress(String strFromUnity)
	{
		WifiManager wifiMng = (WifiManager) getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifiMng.getConnectionInfo();
		String macAddress = info.getMacAddress();
		
		UnityPlayer.UnitySendMessage("Mng_Android", "Set_MacAdress", macAddress);
	}
	
	public void Android_GetGoogleAccount(String strFromUnity)
	{
		AccountManager manager = AccountManager.get(this);
		Account[] accounts = manager.getAccounts();
		// One message is sent for each Google account, so Unity may receive no Set_GoogleAccount
		// call or several.
		for (Account account : accounts) {
		    if (account.type.equals("com.google")) {
		    	UnityPlayer.UnitySendMessage("Mng_Android", "Set_GoogleAccount", account.name);
		    	}
		    }	 
	}
}
