package com.zeus.sdk.manager;

import android.app.Activity;
import android.text.TextUtils;

import com.zeus.sdk.AresSDK;
import com.zeus.sdk.tools.LogUtils;

/**
 * Creates the plugin that the settings name for a slot ("plugin.&lt;slot&gt;"): 1 user, 2 pay, 4 analytics.
 */
public class PluginFactory {

    private static final String TAG = PluginFactory.class.getName();

    private static PluginFactory instance;

    public static PluginFactory getInstance() {
        if (instance == null) {
            instance = new PluginFactory();
        }
        return instance;
    }

    /**
     * The plugin's class takes the Activity in its constructor; null when the slot is unset or the
     * class cannot be made.
     */
    public Object getPlugin(int type) {
        // For example, slot 2 reads the key "plugin.2".
        String name = AresSDK.getInstance().getSDKParams().getProperty("plugin." + type);
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        try {
            // Needs a public constructor that takes one Activity. Any failure, including an
            // unknown class, is logged and gives null.
            return Class.forName(name).getConstructor(Activity.class).newInstance(AresSDK.getInstance().getContext());
        } catch (Exception e) {
            LogUtils.e(TAG, "plugin " + type + " (" + name + ") failed", e);
            return null;
        }
    }
}
