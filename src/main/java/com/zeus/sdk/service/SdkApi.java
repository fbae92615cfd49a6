/*
 * Builds request payloads for the server calls the SDK makes: placing an order, getting a token,
 * redeeming codes and checking pay results. Each method checks its input, fills a JSON object and
 * hands it to HttpApi with a callback wrapper that converts the raw reply for the caller's
 * DataCallback.
 */
package com.zeus.sdk.service;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zeus.core.account.user.UserManager;
import com.zeus.core.common.crypto.Md5Utils;
import com.zeus.core.common.http.HttpApi;
import com.zeus.core.utils.CPDebugLogUtils;
import com.zeus.core.utils.DeviceUtils;
import com.zeus.sdk.AresSDK;
import com.zeus.sdk.DataCallback;
import com.zeus.sdk.config.AppConfig;
import com.zeus.sdk.param.AresToken;
import com.zeus.sdk.param.PayParams;
import com.zeus.sdk.service.account.TokenStore;
import com.zeus.sdk.service.order.OrderResult;
import com.zeus.sdk.tools.LogUtils;
import com.zeus.sdk.tools.MapSignature;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class SdkApi
{
    static final String logTag = "com.zeus.sdk.a.k";

    /**
     * 统一下单
     * @param params 支付参数
     * @param callback 结果回调
     */
    public static void unifyOrder(PayParams params, DataCallback<OrderResult> callback)
    {
        // A null callback is rejected with an exception rather than a failure, since failures are
        // reported through it.
        if (callback==null) throw new NullPointerException("DataCallback cannot be null!");
        // Without a stored token the order is not sent, and the callback fails with code 7 and no
        // message.
        if (TextUtils.isEmpty(TokenStore.getToken(AresSDK.getInstance().getApplicationContext())))
        {
            LogUtils.e(logTag, "The user not logined. the token is null");
            callback.onFailed(7,null);
            return;
        }
        String orderId = params.getOrderID();
        Map<String, String> map = new HashMap<String, String>();
        map.put("channelID",AppConfig.getChannelId() + "");
        map.put("orderID", params.getOrderID());
        map.put("devOrderID", params.getDevOrderId());
        map.put("productID", params.getProductId());
        map.put("productName",params.getProductName());
        map.put("productDesc",params.getProductDesc());
        // The amount is in hundredths of the price unit: a price of 6 with buyNum 2 gives 6 × 100
        // × 2 = 1200.
        map.put("money", (params.getPrice() * 100 * params.getBuyNum()) + "");
        map.put("extension", params.getExtraMessage());
        map.put("signType", "md5");
        // The signature source is built before sign is added to the map, so the signature never
        // covers itself; MapSignature orders the entries.
        String signSource = MapSignature.buildSortedStr(map);

        String signSourceEncoded = null;
        try {
            // UTF-8 is a charset every Java platform supports, so the catch is not expected to
            // run.
            signSourceEncoded = URLEncoder.encode(signSource, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtils.e(logTag, "UnsupportedEncodingException", e);
        }
        LogUtils.d(logTag, "The encoded getOrderID sign is " + signSourceEncoded);
        // The digest is taken over the URL-encoded source and lowercased before being added as the
        // sign field.
        String sign = Md5Utils.md5(signSourceEncoded).toLowerCase();

        LogUtils.d(logTag, "sign is " + sign);
        map.put("sign", sign);
        JSONObject json = (JSONObject) JSON.toJSON(map);
        LogUtils.d(logTag,"unifyOrder:"+json.toString());

        // The order id is captured separately so the wrapper can pair it with the server reply.
        HttpApi.unifyOrder(json, new UnifyOrderCallback(orderId,callback));
    }

    //获取token
    public static void requestToken(String extension, final DataCallback<AresToken> callback)
    {
        // The ids are turned into strings by appending an empty string; the device id comes from
        // the application context.
        JSONObject json = new JSONObject();
        String appId = AppConfig.getAppId() + "";
        String channelId = AppConfig.getChannelId() + "";
        json.put("appID", appId);
        json.put("channelID", channelId);
        json.put("extension", extension);
        json.put("deviceID", DeviceUtils.getDeviceId(AresSDK.getInstance().getApplicationContext()));
        HttpApi.requestToken(json, new TokenCallback(callback));
    }

    //激活码兑换
    public static void checkRedeemCode(final String redeemCode, String extraData, final DataCallback<String> callback)
    {
        if (callback==null) throw new NullPointerException("DataCallback cannot be null!");
        // Two special inputs are handled locally and return without calling the callback. The
        // first is "user_id", which runs the user id check on the main thread.
        if (!TextUtils.isEmpty(redeemCode) && redeemCode.equals("user_id"))
        {
            runUserIdCheck();
            return;
        }
        // The prefix is 10 characters, so substring(10) keeps the area: "Test_area_1234" sets area
        // "1234". At least 4 characters must follow the prefix; shorter forms fall through to the
        // format check.
        if (!TextUtils.isEmpty(redeemCode) && redeemCode.startsWith("Test_area_") && redeemCode.length()>=14) {
            UserManager.setTestArea(redeemCode.substring(10));
            return;
        }

        LogUtils.d(logTag,"start check redeem code:" + redeemCode);
        CPDebugLogUtils.d("start check redeem code:" + redeemCode);
        // Only codes of exactly 5 characters or of at least 12 go to the server; a 7-character
        // code, for example, fails locally with 1104.
        if (!TextUtils.isEmpty(redeemCode) && (redeemCode.length() == 5 || redeemCode.length() >= 12))
        {
            HttpApi.checkRedeemCode(redeemCode,extraData,new RedeemCodeCallback(callback));
        }
        else
        {
            callback.onFailed(1104,"兑换码格式错误");
        }
    }

    //支付结果查询
    public static void checkPayResult(String payCallback, DataCallback<String> callback)
    {
        if (callback==null) throw new NullPointerException("DataCallback cannot be null!");
        LogUtils.d(logTag,"Start check PayCallback:"+payCallback);
        HttpApi.checkPayResult(payCallback, new PayResultCallback(callback));
    }

    static void runUserIdCheck()
    {
        AresSDK.getInstance().runOnMainThread(new UserIdTask());
    }
}
