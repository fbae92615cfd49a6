/*
 * Checks sign-in: start logs in through the channel and keeps a token, channel login errors and
 * wakeup flags are handled, third-party login is signed, and auto login runs only for an offline
 * game. Results are read from the log, toasts, dialogs and Answer callbacks.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.WakeupRet;
import com.zeus.core.common.crypto.Md5Utils;
import com.zeus.sdk.AresSDK;
import com.zeus.sdk.YSDK;
import com.zeus.sdk.YSDKCallback;
import com.zeus.sdk.param.AresToken;
import com.zeus.sdk.service.LoginManager;
import com.zeus.sdk.service.account.TokenStore;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends GameTest {
    @Test
    public void startLogsInThroughTheChannelAndKeepsTheToken() {
        // The log text and the stored token both come from the sign-in during startGame, where
        // YSDKApi.login answers at once with flag 0.
        assertTrue(logged("进入游戏服"));
        assertNotNull(TokenStore.getToken(activity));
    }

    @Test
    public void channelErrorShowsItsTipFailsAndLogsOut() {
        // Flag 1005 goes straight to the callback without YSDKApi. The test expects this toast
        // text, a failure in the log and a channel logout, which YSDKApi.logout logs as "logout".
        UserLoginRet ret = new UserLoginRet();
        ret.flag = 1005;
        new YSDKCallback(YSDK.getInstance()).OnLoginNotify(ret);
        assertEquals("手机手Q版本太低，请升级后重试", ShadowToast.getTextOfLatestToast());
        assertTrue(logged("登录失败"));
        assertTrue(logged("logout"));
    }

    @Test
    public void wakeupFlags() {
        YSDKCallback callback = new YSDKCallback(YSDK.getInstance());
        WakeupRet ret = new WakeupRet();
        // Flag 3302 shows nothing and keeps the user, 3303 shows a dialog but keeps the user, and
        // 3301 logs the user out.
        ret.flag = 3302;
        callback.OnWakeupNotify(ret);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(logged("onLogout"));

        ret.flag = 3303;
        callback.OnWakeupNotify(ret);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(logged("onLogout"));

        ret.flag = 3301;
        callback.OnWakeupNotify(ret);
        assertTrue(logged("onLogout"));
        // The log is cleared so that the next onLogout can only come from flag 9999, which must
        // also log out.
        ShadowLog.clear();
        ret.flag = 9999;
        callback.OnWakeupNotify(ret);
        assertTrue(logged("onLogout"));
    }

    @Test
    public void thirdLogin() {
        Answer<AresToken> ok = new Answer<>();
        // The sign is the md5 of channelID, deviceID and timestamp joined: "12" + "dev-1" +
        // "1700000000" gives "12dev-11700000000", which HttpApi.thirdLogin works out again to
        // check it.
        LoginManager.thirdLogin("12", "dev-1", "1700000000", Md5Utils.md5("12dev-11700000000"), ok);
        assertNotNull(ok.value.getUserID());
        assertNotNull(ok.value.getToken());
        assertTrue(LoginManager.isLoggedIn());
        assertTrue(logged("user data loaded"));

        Answer<AresToken> badSign = new Answer<>();
        // A forged sign draws server code 1003 and leaves the user logged out.
        LoginManager.thirdLogin("12", "dev-1", "1700000000", "forged", badSign);
        assertEquals(1003, badSign.code);
        assertFalse(LoginManager.isLoggedIn());

        Answer<AresToken> noChannel = new Answer<>();
        // With an empty channel the sign md5("dev-11") still matches, so the server answers
        // success without extendInfo. The test still expects the callback to fail with -1 and no
        // value.
        LoginManager.thirdLogin("", "dev-1", "1", Md5Utils.md5("dev-11"), noChannel);
        assertEquals(-1, noChannel.code);
        assertNull(noChannel.value);
        assertFalse(LoginManager.isLoggedIn());
    }

    @Test
    public void autoLoginOnlyForAnOfflineGame() {
        // With offline_game unset, auto login logs no success. After it is set to true, it
        // succeeds and the user counts as logged in.
        LoginManager.autoLogin();
        assertFalse(logged("login success."));
        AresSDK.getInstance().getSDKParams().setProperty("offline_game", "true");
        LoginManager.autoLogin();
        assertTrue(logged("login success."));
        assertTrue(LoginManager.isLoggedIn());
    }
}
