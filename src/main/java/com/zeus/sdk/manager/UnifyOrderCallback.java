/*
 * Result callback for the server's order request. It holds the waiting dialog, the purchase and
 * the manager whose pay plugin completes the payment.
 */
package com.zeus.sdk.manager;

import android.app.ProgressDialog;

import com.zeus.sdk.AresSDK;
import com.zeus.sdk.DataCallback;
import com.zeus.sdk.param.PayParams;
import com.zeus.sdk.service.order.OrderResult;
import com.zeus.sdk.tools.LogUtils;

/**
 * The server order's result: the dialog closes, then the plugin pays the order, or the game
 * hears code 11.
 */
class UnifyOrderCallback implements DataCallback<OrderResult> {

    private final PayManager manager;
    private final ProgressDialog progressDialog;
    private final PayParams params;

    UnifyOrderCallback(PayManager manager, ProgressDialog progressDialog, PayParams params) {
        this.manager = manager;
        this.progressDialog = progressDialog;
        this.params = params;
    }

    @Override
    public void onSuccess(OrderResult result) {
        // The dialog is dismissed first in both outcomes, so it never stays open after the answer.
        progressDialog.dismiss();
        // The server's order id replaces any id already in params before the plugin sees them.
        params.setOrderID(result.getResult());
        LogUtils.d(PayManager.TAG, "invoke channel pay. orderID:" + params.getOrderID());
        // payPlugin is read from the manager when the answer arrives, not when this callback was
        // built.
        manager.payPlugin.pay(params);
    }

    @Override
    public void onFailed(int errCode, String errMsg) {
        progressDialog.dismiss();
        AresSDK.getInstance().onResult(11, "unify order failed. code:" + errCode + ", msg:" + errMsg);
    }
}
