/*
 * Receives the push plugin's registration callback and writes the device's push token to the debug
 * log.
 */
package com.zeus.message.push;

import com.zeus.core.utils.LogUtils;
import com.zeus.message.api.plugin.IPush;

class MessagePushListener implements IPush.OnPushListener {

    MessagePushListener(MessageManager manager) {
    }

    @Override
    public void onRegister(String pushToken) {
        LogUtils.d(MessageManager.logTag, "[zeus message push register] " + pushToken);
    }
}
