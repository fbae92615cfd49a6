// Stand-in for the channel's client SDK (sign-in and Midas billing), which this project does not
// hold. Sign-in succeeds at once with this install's account; a purchase answers unpaid (the user
// cancels) unless a test's own call to setPaid said that the user pays.
package com.tencent.ysdk.api;

import android.util.Log;

import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;

import java.util.UUID;

public class YSDKApi {
    private static final String TAG = "YSDKApi";
    private static final String OPEN_ID = UUID.randomUUID().toString().replace("-", "");
    private static UserListener userListener;
    private static UserLoginRet record;
    private static boolean paid;

    public static void setPaid(boolean userPays) {
        paid = userPays;
    }

    public static void setUserListener(UserListener listener) {
        userListener = listener;
    }

    /** No crash reports here. */
    public static void setBuglyListener(BuglyListener listener) {
    }

    public static void login() {
        record = new UserLoginRet();
        record.platform = 1;
        record.open_id = OPEN_ID;
        record.accessToken = UUID.randomUUID().toString();
        userListener.OnLoginNotify(record);
    }

    public static void logout() {
        Log.d(TAG, "logout");
        record = null;
    }

    /** The signed-in account, or flag -1 when nobody is signed in. */
    public static void getLoginRecord(UserLoginRet ret) {
        if (record == null) {
            ret.flag = -1;
            ret.msg = "not logged in";
            return;
        }
        ret.platform = record.platform;
        ret.open_id = record.open_id;
        ret.accessToken = record.accessToken;
    }

    public static void buyGoods(String zoneId, String goodsParams, PayListener listener) {
        Log.d(TAG, "buyGoods zoneId:" + zoneId + ", " + goodsParams);
        PayRet ret = new PayRet();
        ret.payState = paid ? 0 : 1;
        listener.OnPayNotify(ret);
    }

    public static void reportRoleInfo(Object info) {
        Log.d(TAG, "reportRoleInfo:" + info);
    }
}
