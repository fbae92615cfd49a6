package com.zeus.sdk;

import android.content.Intent;
import android.content.res.Configuration;

/**
 * An Activity lifecycle listener registered with AresSDK.setActivityCallback; each method is
 * called from the matching AresSDK lifecycle method.
 */
public interface IActivityCallback
{
	default void onActivityResult(int requestCode, int resultCode, Intent data) {}
	default void onConfigurationChanged(Configuration newConfig) {}
	default void onCreate() {}
	default void onDestroy() {}
	default void onNewIntent(Intent newIntent) {}
	default void onPause() {}
	default void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {}
	default void onRestart() {}
	default void onResume() {}
	default void onStart() {}
	default void onStop() {}
}
