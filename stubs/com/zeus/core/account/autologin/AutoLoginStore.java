// Stand-in for the SDK's core library (com.zeus.core), which this project does not hold: the
// account state lives in that library, so this only logs what it is told.
package com.zeus.core.account.autologin;

import com.zeus.core.utils.LogUtils;

public class AutoLoginStore {
    public static void clear() {
        LogUtils.d("com.zeus.core.AutoLoginStore", "auto login record cleared");
    }
}
