/*
 * Holds the pay plugin and routes purchase requests either through a server order or straight to
 * the plugin. init must run first: it takes plugin 2 from PluginFactory, or a DefaultPay fallback.
 * Before that, pay reports code 11 and checkPay does nothing. pay checks the plugin and the
 * network, then SdkConfig.isServerOrder decides between SdkApi.unifyOrder and payPlugin.pay.
 */
package com.zeus.sdk.manager;

import android.app.ProgressDialog;

import com.alibaba.fastjson.JSON;
import com.zeus.core.utils.CPDebugLogUtils;
import com.zeus.sdk.AresSDK;
import com.zeus.sdk.base.AresPayListener;
import com.zeus.sdk.config.SdkConfig;
import com.zeus.sdk.manager.impl.DefaultPay;
import com.zeus.sdk.param.PayParams;
import com.zeus.sdk.plugin.ifc.IPay;
import com.zeus.sdk.service.SdkApi;
import com.zeus.sdk.tools.InnerTools;
import com.zeus.sdk.tools.LogUtils;

public class PayManager {

    static final String TAG = "com.zeus.sdk.c.e";

    private static PayManager instance;

    IPay payPlugin;

    private PayManager() {
    }

    /**
     * 获取单例
     */
    public static PayManager getInstance() {
        if (instance == null) {
            instance = new PayManager();
        }
        return instance;
    }

    /**
     * 校验未完成的订单
     */
    public void checkPay(final AresPayListener listener) {
        if (payPlugin != null) {
            CPDebugLogUtils.d("start check pay.");
            // CheckPayCallback receives this manager and the listener. When there is no plugin,
            // the listener is never called.
            payPlugin.checkPay(new CheckPayCallback(this, listener));
        }
    }


    /**
     * 下单接口
     */
    private void startServerOrder(final PayParams params) {
        // The dialog is shown before the request and handed to UnifyOrderCallback together with
        // the params. Nothing in this method closes it.
        final ProgressDialog progressDialog = InnerTools.showProgressTip(AresSDK.getInstance().getContext(), "正在启动支付，请稍后...");
        CPDebugLogUtils.d("start payment order from server.");
        SdkApi.unifyOrder(params, new UnifyOrderCallback(this, progressDialog, params));
    }

    /**
     * 支付接口
     */
    public void pay(final PayParams params) {
        if (payPlugin == null) {
            LogUtils.e(TAG, "NO pay plugin found!");
            // Failures are reported through AresSDK.onResult with code 11 rather than thrown, and
            // the network check below uses the same code.
            AresSDK.getInstance().onResult(11, "NO pay plugin found!");
            return;
        }
        if (!InnerTools.isNetworkAvailable()) {
            AresSDK.getInstance().onResult(11, "The network is unavailable.");
            return;
        }
        LogUtils.d(TAG, "PayParams" + JSON.toJSONString(params));
        if (SdkConfig.isServerOrder()) {
            startServerOrder(params);
        } else {
            LogUtils.d(TAG, "invoke channel pay.");
            payPlugin.pay(params);
        }
    }

    public void init() {
        // Slot 2 of the plugin factory is cast to IPay. The fallback keeps payPlugin non-null
        // after init.
        payPlugin = (IPay) PluginFactory.getInstance().getPlugin(2);
        if (payPlugin == null) {
            payPlugin = new DefaultPay();
        }
    }
}
