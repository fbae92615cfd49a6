/*
 * Checks redeem codes and the token exchange through SdkApi with Answer callbacks. The cases are a
 * wrong format, a test-area code, unknown and issued codes, a user_id code that toasts the user
 * id, and a channel login with or without openkey.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zeus.core.common.http.HttpApi;
import com.zeus.sdk.param.AresToken;
import com.zeus.sdk.service.SdkApi;
import com.zeus.sdk.service.account.TokenStore;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SdkApiTest extends GameTest {
    @Test
    public void redeemCodes() {
        Answer<String> badFormat = new Answer<>();
        SdkApi.checkRedeemCode("ABC123", null, badFormat);
        // ABC123 draws 1104. ZZZZZ, below, draws the server's 1105 for a code that was never
        // issued.
        assertEquals(1104, badFormat.code);

        Answer<String> testArea = new Answer<>();
        SdkApi.checkRedeemCode("Test_area_beta", null, testArea);
        assertTrue(logged("test area:beta"));
        // Code 0 means onFailed was never called; the test-area code is taken, and
        // UserManager.setTestArea logs it.
        assertEquals(0, testArea.code);

        Answer<String> unknown = new Answer<>();
        SdkApi.checkRedeemCode("ZZZZZ", null, unknown);
        assertEquals(1105, unknown.code);

        // HttpApi removes a code when it is redeemed, so an issued code gives its reward once.
        HttpApi.addRedeemCode("GIFT2026CODE", "gold*100");
        Answer<String> issued = new Answer<>();
        SdkApi.checkRedeemCode("GIFT2026CODE", null, issued);
        assertEquals("gold*100", issued.value);

        SdkApi.checkRedeemCode("user_id", null, new Answer<>());
        // Idling runs the queued main-thread work, so the toast is in place before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("user_id:" + TokenStore.getUserId(activity), ShadowToast.getTextOfLatestToast());

        // With a null callback, a code the server refuses throws NullPointerException.
        assertThrows(NullPointerException.class, () -> SdkApi.checkRedeemCode("ZZZZZ", null, null));
    }

    @Test
    public void requestToken() {
        Answer<AresToken> ok = new Answer<>();
        SdkApi.requestToken("{\"openid\":\"OPEN1\",\"openkey\":\"KEY1\"}", ok);
        assertNotNull(ok.value.getUserID());
        assertEquals(ok.value.getToken(), TokenStore.getToken(activity));

        Answer<AresToken> noLogin = new Answer<>();
        // Without openkey the server refuses with 1002, and the token stored by the earlier call
        // stays.
        SdkApi.requestToken("{\"openid\":\"OPEN1\"}", noLogin);
        assertEquals(1002, noLogin.code);
        assertNull(noLogin.value);
        assertNotNull(TokenStore.getToken(activity));
    }
}
