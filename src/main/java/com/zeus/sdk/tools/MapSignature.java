package com.zeus.sdk.tools;

import android.text.TextUtils;

import java.util.Map;
import java.util.TreeMap;

public class MapSignature
{
	/**
	 * key=value pairs sorted by key and joined with '&'; empty values are left out.
	 */
	public static String buildSortedStr(Map<String, String> map)
	{
		StringBuilder sb = new StringBuilder();
		// The TreeMap sorts keys as strings and throws on a null key. For example, {b=2, a=1,
		// c=""} gives "a=1&b=2".
		for (Map.Entry<String, String> e : new TreeMap<>(map).entrySet())
		{
			// Null and empty values are both left out.
			if (TextUtils.isEmpty(e.getValue())) continue;
			if (sb.length() > 0) sb.append('&');
			sb.append(e.getKey()).append('=').append(e.getValue());
		}
		return sb.toString();
	}
}
