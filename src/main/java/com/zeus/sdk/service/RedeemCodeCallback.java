/*
 * Adapts the server's raw answer for a redeem code. On success it logs the JSON and passes on only
 * its "reward" field; failures pass through unchanged.
 */
package com.zeus.sdk.service;

import com.alibaba.fastjson.JSON;
import com.zeus.sdk.DataCallback;
import com.zeus.sdk.tools.LogUtils;

/**
 * The server's redeem answer: the code's reward goes to the caller.
 */
final class RedeemCodeCallback implements DataCallback<String>
{
    final DataCallback<String> delegate;

    RedeemCodeCallback(DataCallback<String> delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(String model)
    {
        LogUtils.d(SdkApi.logTag, "redeem result:" + model);
        // If the "reward" key is missing, the delegate receives null.
        delegate.onSuccess(JSON.parseObject(model).getString("reward"));
    }

    @Override
    public void onFailed(int errCode,String errMsg)
    {
        delegate.onFailed(errCode,errMsg);
    }
}
