/*
 * Lifecycle callback bound to one Activity and its AnalyticsManager. It forwards pause and resume
 * with that Activity and records playtime marks, while the other lifecycle calls keep their empty
 * defaults.
 */
package com.zeus.sdk.manager;

import android.app.Activity;

import com.zeus.sdk.IActivityCallback;

/**
 * Hands the Activity's pause and resume to the analytics plugin and reports playtime: 2 pause,
 * 3 restart, 4 destroy.
 */
class AnalyticsActivityCallback implements IActivityCallback {

    private final AnalyticsManager manager;
    private final Activity activity;

    AnalyticsActivityCallback(AnalyticsManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onPause() {
        // The analytics pause is recorded before playtime mark 2.
        manager.onPause(activity);
        manager.trackPlaytime(2);
    }

    @Override
    public void onResume() {
        // Resume sends no playtime mark.
        manager.onResume(activity);
    }

    @Override
    public void onRestart() {
        manager.trackPlaytime(3);
    }

    @Override
    public void onDestroy() {
        manager.trackPlaytime(4);
    }
}
