/*
 * Static bridge between the game and AresPlatform/AresSDK for init, purchases and activity
 * lifecycle. buyPurchaseItem stores the product id and starts a one-unit payment. The init
 * listener's onPayResult later maps SDK pay codes to Result_Success, Result_Failure or
 * Result_Cancel and reports them with that stored id through AppActivity._buyPurchaseItemComplete.
 * The lifecycle methods forward unchanged to AresSDK.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.zeus.sdk.AresSDK;
import com.zeus.sdk.ad.AresAdSdk;
import com.zeus.sdk.base.AresInitListener;
import com.zeus.sdk.base.AresPayListener;
import com.zeus.sdk.base.AresPlatform;
import com.zeus.sdk.param.AresToken;
import com.zeus.sdk.param.PayParams;
import com.zeus.sdk.tools.SdkTools;

public class MetaPlatform {
    static public final int MP_BUY = 1;
    static public final int MP_RESTORE = 2;

    /**
     * These values are the result codes passed to AppActivity._buyPurchaseItemComplete.
     */
    static public final int Result_Success = 0;
    static public final int Result_Failure = 1;
    static public final int Result_Cancel = 2;
    /**
     * Holds only the latest product. A second purchase started before the first result arrives
     * overwrites it, so the first result is reported with the second id.
     */
    static private String m_ProductId = "";

    public static void buyPurchaseItem(Activity activity, String productId, String name, String desc, int price) {
        Log.i("buyPurchaseItem___","productId:" + productId + ", productName:" + name);
        m_ProductId = productId;
        PayParams payParams = new PayParams();
        payParams.setProductId(productId);
        payParams.setProductName(name);
        payParams.setProductDesc(desc);

        // The int price is passed through as given, and the quantity is always 1.
        payParams.setPrice(price);
        payParams.setBuyNum(1);
        AresPlatform.getInstance().pay(activity,payParams);
    }


    public static boolean canShowAd(Activity activity, String positionId) {
        return AresAdSdk.getInstance().isIncludeAd();
    }
    public static boolean canShowAdTip(Activity activity) {
        return AresAdSdk.getInstance().showAdTip();
    }
    public static void checkPay(Activity activity) {
        AresPlatform.getInstance().checkPay(new AresPayListener() {
            @Override
            public void onResult(int code, String message) {
                // Only code 10 counts as success; every other code, cancels included, reports
                // Result_Failure. The SDK message is passed instead of a product id.
                if (code == 10) {
                    AppActivity._buyPurchaseItemComplete(Result_Success, message);
                } else {
                    AppActivity._buyPurchaseItemComplete(Result_Failure, message);
                }
            }
        });
    }

    public static void exitSDK() {
        AresPlatform.getInstance().exitSDK();
    }

    protected static String getChangleName() {
        return SdkTools.getChannelName();
    }

    public static void initMeta(Activity activity) {
        AresPlatform.getInstance().init(activity, new AresInitListener() {
            @Override
            public void onInitResult(int initCode, String message) {
                Log.d("MainActivity", "init result.code:" + initCode + ";msg:" + message);
                // Codes other than 1 and 2 are only logged by the line above.
                switch (initCode) {
                    case 1:
                        Log.d("LoginResult", "初始化成功");
                        break;
                    case 2:
                        Log.d("LoginResult", "初始化失败");
                        break;
                }

            }

            @Override
            public void onLoginResult(int loginCode, AresToken session) {
                // Login results are only logged; nothing is passed back to the game.
                switch (loginCode) {
                    case 4:
                        Log.d("LoginResult", "进入游戏服");
                        break;
                    case 5:
                        Log.d("LoginResult", "登录失败");
                        break;
                }

            }

            @Override
            public void onPayResult(int payCode, String message) {
                Log.d("MainActivity", "pay result. code:" + payCode + ";msg:" + message);
                // 10 maps to success, 11 and 34 to failure, and 33 to cancel, each reported with
                // m_ProductId. Any other code produces no callback, so the game is not told.
                switch (payCode) {
                    case 10:
                        AppActivity._buyPurchaseItemComplete(Result_Success, m_ProductId);
                        Log.d("PayResult", "支付成功");
                        break;
                    case 11:
                        AppActivity._buyPurchaseItemComplete(Result_Failure, m_ProductId);
                        Log.d("PayResult", "支付失败");
                        break;
                    case 33:
                        AppActivity._buyPurchaseItemComplete(Result_Cancel, m_ProductId);
                        Log.d("PayResult", "支付取消");
                        break;
                    case 34:
                        AppActivity._buyPurchaseItemComplete(Result_Failure, m_ProductId);
                        Log.d("PayResult", "未知错误");
                        break;
                }


            }

            // Account switches and logouts are ignored.
            @Override
            public void onSwitchAccount(AresToken session) {

            }

            @Override
            public void onLogout() {
            }
        });
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        AresSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    public static void onConfigurationChanged(Configuration newConfig) {
        AresSDK.getInstance().onConfigurationChanged(newConfig);
    }

    public static void onCreate() {
        AresSDK.getInstance().onCreate();
    }

    public static void onDestroy() {
        AresSDK.getInstance().onDestroy();
    }

    public static void onNewIntent(Intent newIntent) {
        AresSDK.getInstance().onNewIntent(newIntent);
    }

    public static void onPause() {
        AresSDK.getInstance().onPause();
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        AresSDK.getInstance().onRequestPermissionResult(requestCode, permissions, grantResults);
    }

    public static void onRestart() {
        AresSDK.getInstance().onRestart();
    }

    public static void onResume() {
        AresSDK.getInstance().onResume();
    }

    public static void onStart() {
        AresSDK.getInstance().onStart();
    }

    public static void onStop() {
        AresSDK.getInstance().onStop();
    }
}
