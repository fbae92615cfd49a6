// Stand-in for the SDK's core library (com.zeus.core), which this project does not hold: the
// account state lives in that library, so this only logs what it is told.
package com.zeus.core.account.user;

import com.zeus.core.utils.LogUtils;

public class UserManager {
    private static final String TAG = "com.zeus.core.UserManager";

    public static void clearUser() {
        LogUtils.d(TAG, "user cleared");
    }

    public static void setTestArea(String area) {
        LogUtils.d(TAG, "test area:" + area);
    }
}
