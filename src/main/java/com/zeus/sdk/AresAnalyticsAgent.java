/*
 * Static entry for the game to report a valued event, passed straight to the analytics manager.
 */
package com.zeus.sdk;

import com.zeus.sdk.manager.AnalyticsManager;

import java.util.Map;

public class AresAnalyticsAgent
{
	public static void onEventValue(String eventId, Map<String, String> map, int value)
	{
		AnalyticsManager.getInstance().onEventValue(eventId, map, value);
	}
}
