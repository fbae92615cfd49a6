/*
 * Stores and reads the last token and user id in the private "zeus_token" preferences. The getters
 * return null until something has been saved.
 */
package com.zeus.sdk.service.account;

import android.content.Context;
import android.content.SharedPreferences;

import com.zeus.sdk.param.AresToken;

/**
 * The SDK's token and user id from the last login, kept across starts.
 */
public class TokenStore
{
    private static SharedPreferences prefs(Context context)
    {
        return context.getSharedPreferences("zeus_token", Context.MODE_PRIVATE);
    }

    public static void saveToken(Context context, AresToken token)
    {
        // apply writes to disk in the background, but reads through the same preferences see the
        // new values at once.
        prefs(context).edit().putString("token", token.getToken()).putString("user_id", token.getUserID()).apply();
    }

    public static String getToken(Context context)
    {
        return prefs(context).getString("token", null);
    }

    public static String getUserId(Context context)
    {
        return prefs(context).getString("user_id", null);
    }
}
