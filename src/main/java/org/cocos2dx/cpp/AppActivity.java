package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

/**
 * The game's launcher Activity: starts the SDK and the ads, and hands each lifecycle call on.
 */
public class AppActivity extends Activity {
    public static final String TAG = "AppActivity";

    public static Activity _activity;

    /** The reward ad position that the game asked for last. */
    public static String incentive_eventType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept static so that the game's static calls can reach the current Activity. It is set
        // before either platform starts.
        _activity = this;
        MetaPlatform.initMeta(this);
        // Both platforms get the Activity before any lifecycle call is handed on.
        AdPlatform.initMeta(this);
        MetaPlatform.onCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        MetaPlatform.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        MetaPlatform.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MetaPlatform.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MetaPlatform.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        MetaPlatform.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MetaPlatform.onDestroy();
        // The ad platform is released after the meta platform has had its onDestroy.
        AdPlatform.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        MetaPlatform.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MetaPlatform.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        MetaPlatform.onConfigurationChanged(newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MetaPlatform.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * A reward ad is shown for any named position; the position is kept so that the reward that
     * comes back for it is paid.
     */
    public static boolean isHaveInspiration(String positionId) {
        // A null or empty position refuses the ad and leaves the last position unchanged.
        if (TextUtils.isEmpty(positionId)) {
            return false;
        }
        // Only the latest position is kept, so a second call before the reward arrives replaces
        // the first.
        incentive_eventType = positionId;
        return true;
    }

    // The game engine's native side is not part of this project: the three calls below stand in
    // for it and log what the game receives.
    public static void finishedWatchInspirationAd(int type) {
        // Tests match this log text, such as "finishedWatchInspirationAd:1", so its format must
        // stay.
        Log.d(TAG, "finishedWatchInspirationAd:" + type);
    }

    public static void closeAd() {
        Log.d(TAG, "closeAd");
    }

    /**
     * Tests match "_buyPurchaseItemComplete:<result>,<productId>". Result 0 is paid, 1 is failed
     * and 2 is cancelled.
     */
    public static void _buyPurchaseItemComplete(int result, String productId) {
        Log.d(TAG, "_buyPurchaseItemComplete:" + result + "," + productId);
    }
}
