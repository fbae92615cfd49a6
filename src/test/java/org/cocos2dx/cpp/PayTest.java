/*
 * Drives purchases through MetaPlatform.buyPurchaseItem and reads the game's result from the
 * logged _buyPurchaseItemComplete:result,productId. The tests expect 0 for paid, 1 for failed and
 * 2 for cancelled. YSDKApi.setPaid decides whether the user pays, and HttpApi.markPaid decides
 * whether the server sees the product paid. Both keep static state across tests, and only the
 * user's payment is reset after each test. The last test checks the Midas goods signature.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tencent.ysdk.api.YSDKApi;
import com.zeus.core.common.http.HttpApi;
import com.zeus.sdk.AresSDK;
import com.zeus.sdk.manager.PayManager;
import com.zeus.sdk.utils.PaySignUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PayTest extends GameTest {
    @After
    public void userStopsPaying() {
        // paid is static and outlives the test; without this reset a later purchase would be paid
        // instead of cancelled.
        YSDKApi.setPaid(false);
    }

    @Test
    public void paidPurchaseSucceeds() {
        // Both sides must agree: setPaid makes buyGoods answer payState 0, and markPaid makes
        // checkPayResult accept the gem_1 order.
        YSDKApi.setPaid(true);
        HttpApi.markPaid("gem_1");
        MetaPlatform.buyPurchaseItem(activity, "gem_1", "Gems", "100 gems", 6);
        assertTrue(logged("_buyPurchaseItemComplete:0,gem_1"));
        // The progress dialog shown for the purchase must be closed once the result is in.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void untouchedPurchaseIsCancelled() {
        // Without setPaid, buyGoods answers payState 1, and the game must get result 2.
        MetaPlatform.buyPurchaseItem(activity, "gem_2", "Gems", "100 gems", 6);
        assertTrue(logged("_buyPurchaseItemComplete:2,gem_2"));
        assertFalse(logged("_buyPurchaseItemComplete:0"));
    }

    @Test
    public void payErrorsFail() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network the purchase must log the network message and fail with 1.
        shadowOf(cm).setActiveNetworkInfo(null);
        MetaPlatform.buyPurchaseItem(activity, "gem_3", "Gems", "100 gems", 6);
        assertTrue(logged("The network is unavailable."));
        assertTrue(logged("_buyPurchaseItemComplete:1,gem_3"));

        shadowOf(cm).setActiveNetworkInfo(network);
        // Removing the plugin.2 setting and running init again leaves no pay plugin, so the
        // purchase fails with 1.
        AresSDK.getInstance().getSDKParams().remove("plugin.2");
        PayManager.getInstance().init();
        MetaPlatform.buyPurchaseItem(activity, "gem_5", "Gems", "100 gems", 6);
        assertTrue(logged("NO pay plugin found!"));
        assertTrue(logged("_buyPurchaseItemComplete:1,gem_5"));

        // Clearing the stored token makes the purchase fail with code 7.
        activity.getSharedPreferences("zeus_token", Context.MODE_PRIVATE).edit().clear().commit();
        MetaPlatform.buyPurchaseItem(activity, "gem_4", "Gems", "100 gems", 6);
        assertTrue(logged("code:7"));
        assertTrue(logged("_buyPurchaseItemComplete:1,gem_4"));
    }

    @Test
    public void checkPayReportsAPaidPendingOrder() {
        // The user pays but the server has not marked gem_6, so the purchase first reports 1.
        // checkPay reports nothing until markPaid is called, then reports 0 for the pending order,
        // whose id is gem_6- followed by the server's order number.
        YSDKApi.setPaid(true);
        MetaPlatform.buyPurchaseItem(activity, "gem_6", "Gems", "100 gems", 6);
        assertTrue(logged("_buyPurchaseItemComplete:1,gem_6"));
        MetaPlatform.checkPay(activity);
        assertFalse(logged("_buyPurchaseItemComplete:0"));
        HttpApi.markPaid("gem_6");
        MetaPlatform.checkPay(activity);
        assertTrue(logged("_buyPurchaseItemComplete:0,gem_6-"));
    }

    /**
     * With a null second argument, the expected query keeps the fields in argument order, carries
     * appmode=2 and ends with the sig worked out in the comment.
     */
    @Test
    public void midasGoodsParamsAreSigned() {
        // SHA-1 of "2Gems*100KEYgem*600*1order-1" (the values sorted), worked out outside the code.
        assertEquals("payitem=gem*600*1&appmode=2&goodsmeta=Gems*100&app_metadata=order-1&sig=04A96C6F9881B33AB9BF4C14A5DFE0F7A25F58B7",
                PaySignUtils.getGoodsParams("gem*600*1", null, "Gems*100", "order-1", "KEY"));
    }
}
