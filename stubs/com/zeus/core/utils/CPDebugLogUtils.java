// Stand-in for the SDK's core library (com.zeus.core), which this project does not hold.
package com.zeus.core.utils;

import android.util.Log;

/**
 * The log meant for the game's developers.
 */
public class CPDebugLogUtils {
    private static final String TAG = "ZeusCPDebug";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
