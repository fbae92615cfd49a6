/*
 * Static bridge from game code to AresAdSdk for banner, interstitial, native and reward ads.
 * initMeta initialises the ad SDK with empty init and award handlers. It also installs one
 * callback listener that turns qualifying reward events into
 * AppActivity.finishedWatchInspirationAd and close events into AppActivity.closeAd. Reward ads are
 * shown only when AppActivity.isHaveInspiration accepts the position id.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.util.Log;

import com.zeus.sdk.ad.AresAdSdk;
import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;
import com.zeus.sdk.ad.base.IAdListener;

public class AdPlatform {
    public static void closeAd(AdType type) {
        AresAdSdk.getInstance().closeAd(type);
    }

    public static boolean hasNativeAd(Activity activity, String positionId) {
        return AresAdSdk.getInstance().hasNativeAd(activity, positionId);
    }

    public static void hideBanner() {
        // Same effect as closeAd(AdType.BANNER).
        AresAdSdk.getInstance().closeAd(AdType.BANNER);
    }

    public static void hideNativeAd() {
        AresAdSdk.getInstance().hideNativeAd();
    }

    public static void initMeta(Activity activity) {
        AresAdSdk.getInstance().init(activity, new IAdListener() {
            @Override
            public void onInitResult(final int code, final String msg) {
            }

            @Override
            public void onAward(String positionId) {
            }
        });

        AresAdSdk.getInstance().setAdCallbackListener(new IAdCallbackListener() {
            @Override
            public void onAdCallback(AdType adType, AdCallbackType adCallbackType, String msg) {
                // A reward counts only when msg equals AppActivity.incentive_eventType. It reports
                // 1 for video and 0 for interstitial; a reward from any other ad type is ignored.
                // The null check runs before equals, so a null msg cannot throw.
                if(adCallbackType == AdCallbackType.ON_REWARD && msg != null && msg.equals(AppActivity.incentive_eventType)) {
                    if(adType == AdType.VIDEO) {
                        AppActivity.finishedWatchInspirationAd(1);
                    } else if(adType == AdType.INTERSTITIAL) {
                        AppActivity.finishedWatchInspirationAd(0);
                    }
                }

                // ON_REWARD and CLOSE_AD are distinct enum constants, so a single callback
                // triggers at most one of the two AppActivity calls.
                if(adCallbackType == AdCallbackType.CLOSE_AD) {
                    AppActivity.closeAd();
                }
            }
        });
    }

    public static void onDestroy() {
        AresAdSdk.getInstance().exit();
    }

    public static void showBanner(Activity activity, int pos, String positionId) {
        AresAdSdk.getInstance().showBannerAd(activity, pos, positionId);
    }

    public static void showInspiration(Activity activity, String positionId, boolean isMux) {
        // 检查配置是否有相应激励视频
        if(AppActivity.isHaveInspiration(positionId)) {
            // A VIDEO result and an INTERSTITIAL result lead to the same showRewardAd call. Any
            // other result shows nothing.
            if(AresAdSdk.getInstance().hasRewardAd(activity, positionId) == AdType.VIDEO) {
                AresAdSdk.getInstance().showRewardAd(activity, positionId);
            } else if(AresAdSdk.getInstance().hasRewardAd(activity, positionId) == AdType.INTERSTITIAL) {
                AresAdSdk.getInstance().showRewardAd(activity, positionId);

            }
        }
    }

    public static void showInterstitial(Activity activity, String positionId) {
        AresAdSdk.getInstance().showInterstitialAd(activity, positionId);
    }



    public static void showNativeAd(Activity activity, String positionId) {
        // The height comes from AppActivity._activity, not from the activity argument.
        int screenHeight = AppActivity._activity.getResources().getDisplayMetrics().heightPixels;
        // Native ad is placed at half the screen height in pixels.
        int posY = (int) (screenHeight*0.5f);

        // Only the y position is computed: a 1920-pixel screen gives posY 960. The other values
        // are passed as written.
        AresAdSdk.getInstance().showNativeAd(activity, positionId, -1, posY, -1, 0);
    }

    public static void showNativeAdWithRect(Activity activity, String positionId, int x, int y, int width, int height) {
        Log.d(AppActivity.TAG, "showNativeAdWithRect()");
        // Forwards the caller's rectangle unchanged.
        AresAdSdk.getInstance().showNativeAd(activity, positionId, x, y, width, height);

    }

}
