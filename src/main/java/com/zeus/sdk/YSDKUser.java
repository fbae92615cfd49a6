/*
 * Adapts the AresSDK user interface to the YSDK singleton. Construction initializes YSDK with the
 * AresSDK parameters, and login, extra-data submission, account switching and logout are forwarded
 * to it.
 */
package com.zeus.sdk;

import android.app.Activity;

import com.zeus.sdk.param.UserExtraData;
import com.zeus.sdk.tools.InnerTools;
import com.zeus.sdk.tools.LogUtils;

public class YSDKUser extends AresUserAdapter
{

	private final static String TAG = YSDKUser.class.getName();
	private String[] supportedMethods = { "login", "loginCustom", "switchLogin", "submitExtraData", "logout" };

	/**
	 * The activity argument is not stored; the SDK params are read from AresSDK at construction
	 * time.
	 */
	public YSDKUser(Activity appRef)
	{
		YSDK.getInstance().initSDK(AresSDK.getInstance().getSDKParams());
	}

	@Override
	public void login()
	{
		YSDK.getInstance().login();
	}

	@Override
	public void loginCustom(String loginCustom)
	{

	}

	@Override
	public void submitExtraData(UserExtraData extraData)
	{
		YSDK.getInstance().submitExtendData(extraData);
	}

	@Override
	public void switchLogin()
	{
		// Switching accounts is done only by logging out; any exception is logged and swallowed,
		// so the caller sees no failure.
		try
		{
			YSDK.getInstance().logout();
		}
		catch (Exception e)
		{
			LogUtils.e(TAG, "Exception", e);
		}
	}

	@Override
	public void logout()
	{
		try
		{
			YSDK.getInstance().logout();
		}
		catch (Exception e)
		{
			LogUtils.e(TAG, "Exception", e);
		}
	}

	@Override
	public boolean isSupportMethod(String method)
	{
		// Answers from the fixed supportedMethods list: for example, "logout" is supported and
		// "pay" is not.
		return InnerTools.contain(supportedMethods, method);
	}
}
