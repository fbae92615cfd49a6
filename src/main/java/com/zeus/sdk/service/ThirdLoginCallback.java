/*
 * Converts a third-party login reply into an AresToken for the caller and keeps LoginManager's
 * loggedIn flag and SDK state in step with the outcome. A reply with extendInfo counts as success;
 * a reply without it becomes a failure with code -1.
 */
package com.zeus.sdk.service;

import com.zeus.core.data.DataManager;
import com.zeus.core.callback.Callback;
import com.zeus.core.utils.CPDebugLogUtils;
import com.zeus.core.utils.LogUtils;
import com.zeus.sdk.service.account.ExtendInfo;
import com.zeus.sdk.service.account.LoginResult;
import com.zeus.sdk.param.AresToken;

final class ThirdLoginCallback implements Callback<LoginResult>
{
    /**
     * A raw Callback, so onSuccess can pass it an AresToken. It may be null, and every use checks
     * for that.
     */
    final Callback delegate;

    ThirdLoginCallback(Callback delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(LoginResult model)
    {
        AresToken token = new AresToken();
        ExtendInfo ed = model.extendInfo;
        if (ed != null) {
            token.setSuc(true);
            token.setUserID(ed.userId);
            token.setSdkUserID(ed.sdkUserId);
            token.setExtension(ed.extension);
            token.setUserName(model.userName);
            token.setToken(model.accessToken);
            // The caller is notified before state is reset, data is reloaded and loggedIn is set,
            // so during its onSuccess isLoggedIn still returns the earlier value.
            if (delegate != null) delegate.onSuccess(token);
            LoginManager.resetSdkState();
            DataManager.getInstance().loadData();
            LoginManager.loggedIn = true;
            LogUtils.d(LoginManager.logTag,"[third login success] "+model.getSummary());
            CPDebugLogUtils.d("[third login success] "+model.getSummary());
        }
        else {
            if (delegate != null) delegate.onFailed(-1,"extendInfo is null.");
            LoginManager.loggedIn = false;
            LogUtils.e(LoginManager.logTag,"[third login failed] info is null");
            CPDebugLogUtils.e("[third login failed] info is null");
        }
    }

    @Override
    public void onFailed(int errCode,String errMsg)
    {
        // Server failures are forwarded with their original code and message before the flag is
        // cleared.
        if (delegate!=null) delegate.onFailed(errCode,errMsg);
        LoginManager.loggedIn = false;
        LogUtils.e(LoginManager.logTag,"[third login failed] code="+errCode+",msg="+errMsg);
        CPDebugLogUtils.e("[third login failed] code="+errCode+",msg="+errMsg);
    }
}
