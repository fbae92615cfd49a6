/*
 * Reads the channel name from the SDK's settings, or null when channel_name is not set.
 */
package com.zeus.sdk.tools;

import com.zeus.sdk.AresSDK;

public class SdkTools
{
	public static String getChannelName()
	{
		return AresSDK.getInstance().getSDKParams().getProperty("channel_name");
	}
}
