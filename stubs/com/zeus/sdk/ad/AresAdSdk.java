// Stand-in for the ad service's SDK, which this project does not hold. Every position has its ad
// ready, a reward ad is a video, and each ad "shows" at once: the call is logged with its
// arguments, a reward ad reports ON_REWARD with its position id and then CLOSE_AD, an interstitial
// reports CLOSE_AD.
package com.zeus.sdk.ad;

import android.app.Activity;
import android.util.Log;

import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;
import com.zeus.sdk.ad.base.IAdListener;

public class AresAdSdk {
    private static final String TAG = "AresAdSdk";
    private static AresAdSdk instance;
    private IAdCallbackListener callbackListener;

    public static AresAdSdk getInstance() {
        if (instance == null) {
            instance = new AresAdSdk();
        }
        return instance;
    }

    public void init(Activity activity, IAdListener listener) {
        Log.d(TAG, "init");
        listener.onInitResult(1, "init success");
    }

    public void setAdCallbackListener(IAdCallbackListener listener) {
        callbackListener = listener;
    }

    public boolean isIncludeAd() {
        return true;
    }

    public boolean showAdTip() {
        return true;
    }

    public boolean hasNativeAd(Activity activity, String positionId) {
        return true;
    }

    public AdType hasRewardAd(Activity activity, String positionId) {
        return AdType.VIDEO;
    }

    public void showBannerAd(Activity activity, int pos, String positionId) {
        Log.d(TAG, "showBannerAd pos:" + pos + ", positionId:" + positionId);
    }

    public void showInterstitialAd(Activity activity, String positionId) {
        Log.d(TAG, "showInterstitialAd positionId:" + positionId);
        callbackListener.onAdCallback(AdType.INTERSTITIAL, AdCallbackType.CLOSE_AD, positionId);
    }

    public void showRewardAd(Activity activity, String positionId) {
        Log.d(TAG, "showRewardAd positionId:" + positionId);
        callbackListener.onAdCallback(AdType.VIDEO, AdCallbackType.ON_REWARD, positionId);
        callbackListener.onAdCallback(AdType.VIDEO, AdCallbackType.CLOSE_AD, positionId);
    }

    public void showNativeAd(Activity activity, String positionId, int x, int y, int width, int height) {
        Log.d(TAG, "showNativeAd positionId:" + positionId + ", x:" + x + ", y:" + y + ", width:" + width + ", height:" + height);
    }

    public void hideNativeAd() {
        Log.d(TAG, "hideNativeAd");
    }

    public void closeAd(AdType type) {
        Log.d(TAG, "closeAd " + type);
    }

    public void exit() {
        Log.d(TAG, "exit");
        callbackListener = null;
    }
}
