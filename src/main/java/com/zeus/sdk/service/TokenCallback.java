/*
 * Turns the server's token JSON into an AresToken, marks it successful, saves its token and user
 * id in TokenStore, then hands it to the delegate. Failures are logged and passed on. A null
 * delegate is allowed in both cases.
 */
package com.zeus.sdk.service;

import com.alibaba.fastjson.JSON;
import com.zeus.sdk.AresSDK;
import com.zeus.sdk.DataCallback;
import com.zeus.sdk.param.AresToken;
import com.zeus.sdk.service.account.TokenStore;
import com.zeus.sdk.tools.LogUtils;

final class TokenCallback implements DataCallback<String>
{
    final DataCallback<AresToken> delegate;

    TokenCallback(DataCallback<AresToken> delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(String model)
    {
        AresToken token = JSON.parseObject(model, AresToken.class);
        token.setSuc(true);
        // The token is saved before the delegate runs, so TokenStore already holds the new token
        // when the delegate is called.
        TokenStore.saveToken(AresSDK.getInstance().getApplicationContext(), token);
        LogUtils.d(SdkApi.logTag, "token:" + model);
        if (delegate != null) delegate.onSuccess(token);
    }

    @Override
    public void onFailed(int errCode,String errMsg)
    {
        LogUtils.e(SdkApi.logTag, "request token failed. code=" + errCode + ",msg=" + errMsg);
        if (delegate != null) delegate.onFailed(errCode,errMsg);
    }
}
