package com.zeus.sdk.service;

import com.alibaba.fastjson.JSON;
import com.zeus.sdk.DataCallback;
import com.zeus.sdk.tools.LogUtils;

/**
 * The server's verdict on a payment: the paid order's id goes to the caller.
 */
final class PayResultCallback implements DataCallback<String>
{
    final DataCallback<String> delegate;

    PayResultCallback(DataCallback<String> delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(String model)
    {
        LogUtils.d(SdkApi.logTag, "pay result:" + model);
        // The answer must be a JSON object, or parsing throws. A missing orderID is passed on as
        // null through onSuccess.
        delegate.onSuccess(JSON.parseObject(model).getString("orderID"));
    }

    @Override
    public void onFailed(int errCode,String errMsg)
    {
        delegate.onFailed(errCode,errMsg);
    }
}
