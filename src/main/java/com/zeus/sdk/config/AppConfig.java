/*
 * Reads the numeric app and channel ids from the settings. A missing or non-numeric value throws
 * NumberFormatException.
 */
package com.zeus.sdk.config;

import com.zeus.sdk.AresSDK;

public class AppConfig
{
	public static int getAppId()
	{
		return Integer.parseInt(AresSDK.getInstance().getSDKParams().getProperty("app_id"));
	}

	public static int getChannelId()
	{
		return Integer.parseInt(AresSDK.getInstance().getSDKParams().getProperty("channel_id"));
	}
}
