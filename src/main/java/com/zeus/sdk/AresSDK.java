/*
 * Shared instance that init fills with the game's Activity, its result listener and the settings
 * from assets. It then starts the core library, the user plugin and the pay, analytics and message
 * managers. Plugins and managers report through onResult, onLoginResult and onLogout, which
 * forward to the game's listener, so these calls need init to have run. Activity lifecycle calls
 * are passed, in registration order, to every callback added with setActivityCallback.
 */
package com.zeus.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.zeus.core.ZeusSDK;
import com.zeus.message.push.MessageManager;
import com.zeus.sdk.base.AresInitListener;
import com.zeus.sdk.manager.AnalyticsManager;
import com.zeus.sdk.manager.PayManager;
import com.zeus.sdk.manager.PluginFactory;
import com.zeus.sdk.param.AresToken;
import com.zeus.sdk.param.SDKParams;
import com.zeus.sdk.service.LoginManager;
import com.zeus.sdk.tools.LogUtils;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's core: holds the game's Activity, its listener and the settings, starts the managers
 * and plugins, and hands results and lifecycle calls on.
 */
public class AresSDK
{
	private final static String TAG = AresSDK.class.getName();
	private static AresSDK instance;

	private Activity context;
	private AresInitListener listener;
	private SDKParams sdkParams;
	private final List<IActivityCallback> activityCallbacks = new ArrayList<>();

	public static AresSDK getInstance()
	{
		if (instance == null)
		{
			instance = new AresSDK();
		}
		return instance;
	}

	public void init(Activity activity, AresInitListener initListener)
	{
		context = activity;
		listener = initListener;
		// Callbacks registered before this init are dropped and no longer receive lifecycle calls.
		activityCallbacks.clear();
		AresUserAdapter user;
		// The settings load first because every later step reads them. Any exception from any
		// step, including a missing asset or a plugin of the wrong type, ends init with code 2 and
		// no login.
		try (InputStream in = activity.getAssets().open("zeus_sdk.properties"))
		{
			sdkParams = new SDKParams();
			sdkParams.load(new InputStreamReader(in, StandardCharsets.UTF_8));
			ZeusSDK.getInstance().init(activity, sdkParams);
			// Slot 1 is the user plugin. It is null when unset or when its class can't be built,
			// and then the channel login below is skipped.
			user = (AresUserAdapter) PluginFactory.getInstance().getPlugin(1);
			PayManager.getInstance().init();
			AnalyticsManager.getInstance().init(activity);
			MessageManager.getInstance().init(activity);
		}
		catch (Exception e)
		{
			LogUtils.e(TAG, "init failed", e);
			onResult(2, "init failed:" + e);
			return;
		}
		// Success is reported before auto-login and the channel login start.
		onResult(1, "init success");
		LoginManager.autoLogin();
		if (user != null)
		{
			user.login();
		}
	}

	public Activity getContext()
	{
		return context;
	}

	public Context getApplicationContext()
	{
		return context.getApplicationContext();
	}

	public SDKParams getSDKParams()
	{
		return sdkParams;
	}

	/**
	 * Codes 1 and 2 are the init result; every other code is a pay result.
	 */
	public void onResult(int code, String msg)
	{
		LogUtils.d(TAG, "onResult code:" + code + ", msg:" + msg);
		// Pay-path codes such as 10 and 11 go to onPayResult. listener is null until init runs.
		if (code == 1 || code == 2)
		{
			listener.onInitResult(code, msg);
		}
		else
		{
			listener.onPayResult(code, msg);
		}
	}

	public void onLoginResult(int code, AresToken token)
	{
		listener.onLoginResult(code, token);
	}

	public void onLogout()
	{
		LogUtils.d(TAG, "onLogout");
		listener.onLogout();
	}

	public void runOnMainThread(Runnable runnable)
	{
		// runOnUiThread runs the task at once when already on the UI thread, and otherwise posts
		// it.
		context.runOnUiThread(runnable);
	}

	public void setActivityCallback(IActivityCallback callback)
	{
		// Duplicates are kept, so a callback added twice gets each lifecycle call twice.
		activityCallbacks.add(callback);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		for (IActivityCallback c : activityCallbacks) c.onActivityResult(requestCode, resultCode, data);
	}

	public void onConfigurationChanged(Configuration newConfig)
	{
		for (IActivityCallback c : activityCallbacks) c.onConfigurationChanged(newConfig);
	}

	public void onCreate()
	{
		for (IActivityCallback c : activityCallbacks) c.onCreate();
	}

	public void onDestroy()
	{
		for (IActivityCallback c : activityCallbacks) c.onDestroy();
		// The message manager is torn down only after all callbacks have handled onDestroy.
		MessageManager.getInstance().destroy();
	}

	public void onNewIntent(Intent newIntent)
	{
		for (IActivityCallback c : activityCallbacks) c.onNewIntent(newIntent);
	}

	public void onPause()
	{
		for (IActivityCallback c : activityCallbacks) c.onPause();
	}

	public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults)
	{
		for (IActivityCallback c : activityCallbacks) c.onRequestPermissionResult(requestCode, permissions, grantResults);
	}

	public void onRestart()
	{
		for (IActivityCallback c : activityCallbacks) c.onRestart();
	}

	public void onResume()
	{
		for (IActivityCallback c : activityCallbacks) c.onResume();
	}

	public void onStart()
	{
		for (IActivityCallback c : activityCallbacks) c.onStart();
	}

	public void onStop()
	{
		for (IActivityCallback c : activityCallbacks) c.onStop();
	}
}
