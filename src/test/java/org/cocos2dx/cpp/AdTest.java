/*
 * Tests the reward and native ad paths by reading the log: a reward is paid only for the position
 * last accepted, and a native ad is placed at half the screen height.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zeus.sdk.ad.AresAdSdk;

import org.junit.Test;

public class AdTest extends GameTest {
    @Test
    public void rewardForTheAskedPositionIsPaid() {
        // Showing a reward for a named position must end with the game told type 1 and the ad
        // closed.
        AdPlatform.showInspiration(activity, "revive", false);
        assertTrue(logged("finishedWatchInspirationAd:1"));
        assertTrue(logged("closeAd"));
    }

    @Test
    public void otherRewardsAndRefusedPositionsPayNothing() {
        // After "revive" is accepted, an ad shown for "double" must close without paying.
        AppActivity.isHaveInspiration("revive");
        AresAdSdk.getInstance().showRewardAd(activity, "double");
        assertFalse(logged("finishedWatchInspirationAd"));
        assertTrue(logged("closeAd"));

        // isHaveInspiration refuses an empty position, and the test checks that no ad is shown and
        // nothing is paid.
        AdPlatform.showInspiration(activity, "", false);
        assertFalse(logged("showRewardAd positionId:,"));
        assertFalse(logged("finishedWatchInspirationAd"));
    }

    @Test
    public void nativeAdIsPlacedAtHalfTheScreenHeight() {
        AdPlatform.showNativeAd(activity, "native_1");
        // Integer division: a screen 1920 pixels high gives y 960, and x is expected as -1.
        int half = activity.getResources().getDisplayMetrics().heightPixels / 2;
        assertTrue(logged("showNativeAd positionId:native_1, x:-1, y:" + half + ","));
    }
}
