/*
 * Handles the result of an automatic login by updating LoginManager's shared loggedIn flag,
 * clearing and reloading SDK state on success, and logging both outcomes to the regular and CP
 * debug logs.
 */
package com.zeus.sdk.service;

import com.zeus.core.data.DataManager;
import com.zeus.core.callback.Callback;
import com.zeus.core.utils.CPDebugLogUtils;
import com.zeus.core.utils.LogUtils;
import com.zeus.sdk.service.account.LoginResult;
import com.zeus.sdk.base.AresPlatform;

final class AutoLoginCallback implements Callback<LoginResult>
{
    @Override
    public void onSuccess(LoginResult model)
    {
        AresPlatform.getInstance().onEvent(1, "login success.");
        // State is reset before data is loaded and before loggedIn turns true, so the load starts
        // from cleared user, store, init and stats data.
        LoginManager.resetSdkState();
        DataManager.getInstance().loadData();
        LoginManager.loggedIn = true;
        LogUtils.d(LoginManager.logTag,"[auto login success] "+model.getSummary());
        CPDebugLogUtils.d("[auto login success] "+model.getSummary());
    }

    @Override
    public void onFailed(int errCode,String errMsg)
    {
        // Failure only clears the flag; no caller is notified.
        LoginManager.loggedIn = false;
        LogUtils.e(LoginManager.logTag,"[auto login failed] code="+errCode+",msg="+errMsg);
        CPDebugLogUtils.e("[auto login failed] code="+errCode+",msg="+errMsg);
    }
}
