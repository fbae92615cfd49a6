// Stand-in for the ad service's SDK, which this project does not hold.
package com.zeus.sdk.ad.base;

public interface IAdCallbackListener {
    void onAdCallback(AdType adType, AdCallbackType adCallbackType, String msg);
}
