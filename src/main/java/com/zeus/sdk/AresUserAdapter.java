package com.zeus.sdk;

import com.zeus.sdk.param.UserExtraData;

/**
 * The user plugin type (plugin slot 1): the channel's sign-in.
 */
public abstract class AresUserAdapter
{
	public abstract void login();

	public abstract void loginCustom(String loginCustom);

	public abstract void submitExtraData(UserExtraData extraData);

	public abstract void switchLogin();

	public abstract void logout();

	public abstract boolean isSupportMethod(String method);
}
