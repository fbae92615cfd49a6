package com.zeus.sdk.base;

import com.zeus.sdk.param.AresToken;

/**
 * The game's listener for the SDK's results.
 */
public interface AresInitListener
{
	/**
	 * 1 means success and 2 failure, both sent from AresSDK.init.
	 */
	void onInitResult(int initCode, String message);

	/**
	 * 4 with a token on success; 5 with null on failure.
	 */
	void onLoginResult(int loginCode, AresToken session);

	void onPayResult(int payCode, String message);

	void onSwitchAccount(AresToken session);

	void onLogout();
}
