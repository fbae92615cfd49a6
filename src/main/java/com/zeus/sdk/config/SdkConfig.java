/*
 * Reads the "server_order" setting: only "true", in any case, gives true, and an absent key gives
 * false.
 */
package com.zeus.sdk.config;

import com.zeus.sdk.AresSDK;

public class SdkConfig
{
	public static boolean isServerOrder()
	{
		return Boolean.parseBoolean(AresSDK.getInstance().getSDKParams().getProperty("server_order"));
	}
}
