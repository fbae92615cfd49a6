/*
 * Wraps the game's listener so that each order-check result is logged under the pay manager's tag
 * before it is passed on.
 */
package com.zeus.sdk.manager;

import com.zeus.sdk.base.AresPayListener;
import com.zeus.sdk.tools.LogUtils;

/**
 * The pay plugin's check result, handed on to the game's listener.
 */
class CheckPayCallback implements AresPayListener {

    private final AresPayListener listener;

    CheckPayCallback(PayManager manager, AresPayListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(int code, String message) {
        LogUtils.d(PayManager.TAG, "check pay result. code:" + code + ", msg:" + message);
        // A null listener is allowed; the result is then only logged.
        if (listener != null) {
            listener.onResult(code, message);
        }
    }
}
