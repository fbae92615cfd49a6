/*
 * Checks the playtime events sent on start and on each lifecycle step, and that analytics calls
 * reach the plugin, by finding them in the log.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertTrue;

import com.zeus.sdk.manager.AnalyticsManager;

import org.junit.Test;

public class AnalyticsTest extends GameTest {
    @Test
    public void startSendsGameStart() {
        assertTrue(logged("Game_Playtime_Analytics,game_start,game_start"));
    }

    @Test
    public void lifecycleSendsPlaytime() {
        // A pause is logged both as the plugin's onPause[] and as a game_pause event; stop then
        // restart sends game_restart, and destroy sends game_destroy.
        controller.pause();
        assertTrue(logged("onPause[]"));
        assertTrue(logged("Game_Playtime_Analytics,game_pause,game_3s"));
        controller.stop().restart();
        assertTrue(logged("Game_Playtime_Analytics,game_restart,game_3s"));
        controller.destroy();
        assertTrue(logged("Game_Playtime_Analytics,game_destroy,game_3s"));
    }

    @Test
    public void callsReachThePlugin() {
        AnalyticsManager.getInstance().onEvent("level_up");
        assertTrue(logged("onEvent[level_up]"));
    }
}
