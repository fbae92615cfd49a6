package com.zeus.sdk.plugin.ifc;

import com.zeus.sdk.base.AresPayListener;
import com.zeus.sdk.param.PayParams;

/**
 * The pay plugin (plugin slot 2).
 */
public interface IPay {

    /**
     * Both plugins here report through AresSDK.onResult: 10 for paid, 11 for failed.
     */
    void pay(PayParams params);

    /**
     * Reports each unfinished order that is now paid to the listener.
     */
    void checkPay(AresPayListener listener);
}
