/*
 * Builds the push plugin by reflection from the "push_plugin" setting and passes it the Activity
 * and the listener stored earlier; destroy releases it. setPushListener must be called before
 * init, because init hands over whatever listener is stored at that moment, which may be null.
 */
package com.zeus.message.push.plugin;

import android.app.Activity;

import com.zeus.core.utils.LogUtils;
import com.zeus.message.api.plugin.IPush;
import com.zeus.sdk.AresSDK;

/**
 * Creates the push plugin that the settings name, and hands it the Activity and the listener.
 */
public class PushPluginManager {

    private static final String TAG = PushPluginManager.class.getName();

    private static PushPluginManager instance;

    private IPush.OnPushListener pushListener;
    private IPush plugin;

    public static PushPluginManager getInstance() {
        if (instance == null) {
            instance = new PushPluginManager();
        }
        return instance;
    }

    public void setPushListener(IPush.OnPushListener listener) {
        this.pushListener = listener;
    }

    public void init(Activity activity) {
        String name = AresSDK.getInstance().getSDKParams().getProperty("push_plugin");
        try {
            // A null or unknown class name, a missing public no-argument constructor or an
            // exception inside the plugin's init is caught below and only logged.
            plugin = (IPush) Class.forName(name).getConstructor().newInstance();
            plugin.init(activity, pushListener);
        } catch (Exception e) {
            LogUtils.e(TAG, "[push plugin] " + name + " failed: " + e);
        }
    }

    public void destroy() {
        if (plugin != null) {
            plugin.destroy();
            // Cleared so that a second destroy does nothing.
            plugin = null;
        }
    }
}
