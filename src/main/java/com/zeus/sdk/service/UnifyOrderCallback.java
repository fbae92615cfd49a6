/*
 * Sits between HttpApi and the caller of unifyOrder: it wraps the raw reply string with the order
 * id into an OrderResult and passes failures through unchanged. A null caller callback is skipped.
 */
package com.zeus.sdk.service;

import com.zeus.sdk.DataCallback;
import com.zeus.sdk.service.order.OrderResult;
import com.zeus.sdk.tools.LogUtils;

final class UnifyOrderCallback implements DataCallback<String>
{
    final String orderId;
    final DataCallback callback;

    UnifyOrderCallback(String orderId,DataCallback callback)
    {
        this.orderId = orderId;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String model)
    {
        OrderResult ret = new OrderResult(orderId,model);
        LogUtils.d(SdkApi.logTag,"result:"+ret.getResult());
        if (callback!=null) callback.onSuccess(ret);
    }

    @Override
    public void onFailed(int errCode,String errMsg)
    {
        if (callback!=null) callback.onFailed(errCode,errMsg);
    }
}
