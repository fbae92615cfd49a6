/*
 * Shared facade the game calls. init goes to AresSDK, purchases and order checks go to PayManager,
 * and exit records playtime before finishing the SDK's Activity.
 */
package com.zeus.sdk.base;

import android.app.Activity;

import com.zeus.sdk.AresSDK;
import com.zeus.sdk.manager.AnalyticsManager;
import com.zeus.sdk.manager.PayManager;
import com.zeus.sdk.param.PayParams;
import com.zeus.sdk.tools.LogUtils;

/**
 * The game's entry to the SDK.
 */
public class AresPlatform
{
	private final static String TAG = AresPlatform.class.getName();
	private static AresPlatform instance;

	public static AresPlatform getInstance()
	{
		if (instance == null)
		{
			instance = new AresPlatform();
		}
		return instance;
	}

	public void init(Activity activity, AresInitListener listener)
	{
		AresSDK.getInstance().init(activity, listener);
	}

	public void pay(Activity activity, PayParams params)
	{
		PayManager.getInstance().pay(params);
	}

	public void checkPay(AresPayListener listener)
	{
		PayManager.getInstance().checkPay(listener);
	}

	public void exitSDK()
	{
		// Playtime mark 1 means exit; marks 2, 3 and 4 are sent on pause, restart and destroy.
		AnalyticsManager.getInstance().trackPlaytime(1);
		// Requires init, since the Activity comes from AresSDK.
		AresSDK.getInstance().getContext().finish();
	}

	public void onEvent(int code, String msg)
	{
		// Events are only logged.
		LogUtils.d(TAG, "event code:" + code + ", msg:" + msg);
	}
}
