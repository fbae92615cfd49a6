// Stand-in for the ad service's SDK, which this project does not hold.
package com.zeus.sdk.ad.base;

public enum AdCallbackType {
    ON_REWARD, CLOSE_AD
}
