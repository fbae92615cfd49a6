// Stand-in for the SDK's core library (com.zeus.core), which this project does not hold.
package com.zeus.core;

import android.content.Context;

import java.util.Properties;

/**
 * The core library's entry: the app's context and the SDK's settings, given by AresSDK.init.
 */
public class ZeusSDK {
    private static ZeusSDK instance;
    private Context context;
    private Properties settings;

    public static ZeusSDK getInstance() {
        if (instance == null) {
            instance = new ZeusSDK();
        }
        return instance;
    }

    public void init(Context context, Properties settings) {
        this.context = context.getApplicationContext();
        this.settings = settings;
    }

    public Context getContext() {
        return context;
    }

    public boolean isOfflineGame() {
        return Boolean.parseBoolean(settings.getProperty("offline_game"));
    }
}
