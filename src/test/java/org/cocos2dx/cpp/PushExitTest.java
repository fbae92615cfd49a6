/*
 * Checks that the push plugin registers on start and is destroyed with the activity, that exit
 * sends call_exit and finishes the activity, and that the channel name read from settings is YSDK.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PushExitTest extends GameTest {
    @Test
    public void pushPluginLivesWithTheActivity() {
        assertTrue(logged("[zeus message push register]"));
        controller.pause().stop().destroy();
        assertTrue(logged("[local push] destroyed"));
    }

    @Test
    public void exitSendsCallExitAndEndsTheGame() {
        MetaPlatform.exitSDK();
        assertTrue(logged("Game_Playtime_Analytics,call_exit,game_3s"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void channelNameComesFromTheSettings() {
        assertEquals("YSDK", MetaPlatform.getChangleName());
    }
}
