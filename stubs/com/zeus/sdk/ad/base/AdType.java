// Stand-in for the ad service's SDK, which this project does not hold.
package com.zeus.sdk.ad.base;

public enum AdType {
    BANNER, INTERSTITIAL, VIDEO, NATIVE
}
