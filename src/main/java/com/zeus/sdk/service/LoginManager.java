/*
 * Starts third-party and automatic logins through LoginApi and holds the shared loggedIn flag that
 * the two login callbacks set. thirdLogin wraps the caller's callback in ThirdLoginCallback, while
 * autoLogin passes an AutoLoginCallback that reports to no caller. Both callbacks call
 * resetSdkState on success.
 */
package com.zeus.sdk.service;

import com.zeus.core.ZeusSDK;
import com.zeus.core.account.autologin.AutoLoginStore;
import com.zeus.core.account.init.InitState;
import com.zeus.core.account.user.UserManager;
import com.zeus.core.common.stats.RunStats;
import com.zeus.core.callback.Callback;
import com.zeus.core.utils.CPDebugLogUtils;
import com.zeus.core.utils.LogUtils;
import com.zeus.sdk.param.AresToken;
import com.zeus.sdk.service.account.LoginApi;

public class LoginManager
{
    static final String logTag = "com.zeus.sdk.a.c";
    /**
     * Package-private and static so the callbacks in this package can write it. It starts false
     * and becomes false again after any login failure.
     */
    static boolean loggedIn = false;

    public static void  thirdLogin(String channelId, String deviceId, String timestamp, String sign, Callback<AresToken> callback)
    {
        try
        {
            LogUtils.d(logTag,"[start third login] ");
            CPDebugLogUtils.d("[start third login] ");
            LoginApi.thirdLogin(ZeusSDK.getInstance().getContext(),channelId,deviceId,timestamp,sign,new ThirdLoginCallback(callback));
        }
        catch (Exception e)
        {
            LogUtils.e(logTag,"[third login exception] "+e);
            CPDebugLogUtils.e("[third login exception] "+e);
            // Exceptions thrown while starting the request become a failure with code -1; a null
            // callback is allowed and is simply skipped.
            if (callback != null) callback.onFailed(-1,"third login exception: "+e);
        }
    }

    public static void login() {autoLogin();}

    public static boolean isLoggedIn() { return loggedIn; }

    /**
     * Does nothing for games that are not offline and never reports back; exceptions are only
     * logged.
     */
    public static void autoLogin()
    {
        try
        {
            // only offline games log in automatically
            if (ZeusSDK.getInstance().isOfflineGame())
            {
                LogUtils.d(logTag,"[start auto login] ");
                CPDebugLogUtils.d("[start auto login] ");
                LoginApi.autoLogin(ZeusSDK.getInstance().getContext(), new AutoLoginCallback());
            }
        }
        catch (Exception e)
        {
            LogUtils.e(logTag,"[auto login exception] "+e);
            CPDebugLogUtils.e("[auto login exception] "+e);
        }
    }

    static void resetSdkState()
    {
        // Clears the user, the auto-login store, the init state and the run statistics, in that
        // order, so a new login does not mix with the previous session.
        UserManager.clearUser();
        AutoLoginStore.clear();
        InitState.reset();
        RunStats.clear();
    }
}
