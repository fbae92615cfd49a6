package com.zeus.sdk.tools;

import android.util.Log;

/**
 * The SDK's log: the core library's, with warnings and exceptions.
 */
public class LogUtils extends com.zeus.core.utils.LogUtils
{
	public static void w(String tag, String msg)
	{
		Log.w(tag, msg);
	}

	/**
	 * The throwable's stack trace is logged after the message.
	 */
	public static void e(String tag, String msg, Throwable e)
	{
		Log.e(tag, msg, e);
	}
}
