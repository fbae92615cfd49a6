/*
 * Entry point of the message push module: a lazily created shared instance that, on init, keeps
 * the application context and a weak reference to the given activity, then registers its listener
 * with the push plugin manager and starts it. destroy hands teardown to the plugin manager.
 */
package com.zeus.message.push;

import android.app.Activity;
import android.content.Context;

import com.zeus.core.utils.LogUtils;
import com.zeus.message.push.plugin.PushPluginManager;
import com.zeus.message.api.plugin.IPush;

import java.lang.ref.WeakReference;

public class MessageManager {

    static final String logTag = "com.zeus.message.a.b";

    private static MessageManager instance;
    private static final Object instanceLock = new Object();

    private Context context;
    private WeakReference<Activity> activityRef;

    private MessageManager() {

    }

    /**
     * The unlocked null test skips the lock after the first call, and the second test inside the
     * lock stops two threads that both saw null from creating two instances.
     */
    public static MessageManager getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new MessageManager();
                }
            }
        }
        return instance;
    }

    public void init(Activity activity) {
        LogUtils.d(logTag, "[zeus message sdk init] v1.0.2");
        // The application context outlives the activity, while the weak reference lets the
        // activity be collected after it finishes.
        this.context = activity.getApplicationContext();
        this.activityRef = new WeakReference<>(activity);

        // The listener is set before the plugin manager's init runs, so it is already in place
        // when that init starts.
        PushPluginManager.getInstance().setPushListener(pushListener);
        PushPluginManager.getInstance().init(activity);

        LogUtils.d(logTag, "[zeus message sdk init finish] success.");
    }

    public void destroy() {
        PushPluginManager.getInstance().destroy();
    }

    /**
     * Initialized as part of constructing the single instance, so the manager and its listener
     * exist together; the listener is given this manager.
     */
    private IPush.OnPushListener pushListener = new MessagePushListener(this);
}
