// Stand-in for the ad service's SDK, which this project does not hold.
package com.zeus.sdk.ad.base;

public interface IAdListener {
    void onInitResult(int code, String msg);

    void onAward(String positionId);
}
