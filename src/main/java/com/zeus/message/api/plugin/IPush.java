package com.zeus.message.api.plugin;

import android.app.Activity;

/**
 * The push plugin, named in the SDK's settings ("push_plugin").
 */
public interface IPush {

    /**
     * Called from PushPluginManager.init; the listener is null unless setPushListener ran first.
     */
    void init(Activity activity, OnPushListener listener);

    void destroy();

    interface OnPushListener {
        /** The push service has registered this device under pushToken. */
        void onRegister(String pushToken);
    }
}
