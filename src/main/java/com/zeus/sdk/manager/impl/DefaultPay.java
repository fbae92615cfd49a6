package com.zeus.sdk.manager.impl;

import com.zeus.sdk.AresSDK;
import com.zeus.sdk.base.AresPayListener;
import com.zeus.sdk.param.PayParams;
import com.zeus.sdk.plugin.ifc.IPay;

/**
 * The pay fallback when no plugin is set: every purchase fails and no order is ever pending.
 */
public class DefaultPay implements IPay {

    @Override
    public void pay(PayParams params) {
        // Sent through onResult, so the game hears code 11 as a pay result.
        AresSDK.getInstance().onResult(11, "NO pay plugin found!");
    }

    @Override
    public void checkPay(AresPayListener listener) {
    }
}
