/*
 * Checks that starting the activity logs the SDK's init success message.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends GameTest {
    @Test
    public void startInitsTheSdk() {
        assertTrue(logged("初始化成功"));
    }
}
