// Stand-in for the SDK's core library (com.zeus.core) and the SDK's server (sign-in and billing
// service), which this project does not hold. It answers in-process and at once, each answer
// computed from its request: onSuccess gets the answer's data as JSON, onFailed the server's code.
// A payment stays unpaid unless a test's own call to markPaid named its product; a redeem code is
// known only once a test's own call to addRedeemCode issued it.
package com.zeus.core.common.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zeus.core.callback.Callback;
import com.zeus.core.common.crypto.Md5Utils;
import com.zeus.sdk.tools.MapSignature;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class HttpApi {
    private static final Set<String> paidProducts = new HashSet<>();
    private static final Map<String, String> redeemCodes = new HashMap<>();
    private static int orderSeq;

    public static void markPaid(String productId) {
        paidProducts.add(productId);
    }

    public static void addRedeemCode(String code, String reward) {
        redeemCodes.put(code, reward);
    }

    /** The channel's login (openid and openkey in the extension) exchanged for the SDK's token. */
    public static void requestToken(JSONObject json, Callback<String> callback) {
        String extension = json.getString("extension");
        JSONObject channel = TextUtils.isEmpty(extension) ? new JSONObject() : JSON.parseObject(extension);
        String openId = channel.getString("openid");
        if (TextUtils.isEmpty(openId) || TextUtils.isEmpty(channel.getString("openkey"))) {
            callback.onFailed(1002, "invalid channel login");
            return;
        }
        String userId = userId(openId);
        JSONObject answer = new JSONObject();
        answer.put("userID", userId);
        answer.put("sdkUserID", openId);
        answer.put("userName", "user_" + userId);
        answer.put("token", Md5Utils.md5(json.toJSONString()));
        answer.put("extension", extension);
        callback.onSuccess(answer.toJSONString());
    }

    /** A new order, when the request's md5 sign matches its other fields. */
    public static void unifyOrder(JSONObject json, Callback<String> callback) {
        Map<String, String> fields = new HashMap<>();
        for (String key : json.keySet()) {
            fields.put(key, json.getString(key));
        }
        String sign = fields.remove("sign");
        String expected = Md5Utils.md5(URLEncoder.encode(MapSignature.buildSortedStr(fields), StandardCharsets.UTF_8));
        if (!expected.equals(sign)) {
            callback.onFailed(1201, "sign error");
            return;
        }
        JSONObject answer = new JSONObject();
        answer.put("orderID", fields.get("productID") + "-" + (++orderSeq));
        answer.put("productID", fields.get("productID"));
        callback.onSuccess(answer.toJSONString());
    }

    /** The verdict on an order ({"orderID", "productID"}): paid only when its product is marked. */
    public static void checkPayResult(String payCallback, Callback<String> callback) {
        JSONObject order = JSON.parseObject(payCallback);
        if (!paidProducts.contains(order.getString("productID"))) {
            callback.onFailed(1301, "order not paid");
            return;
        }
        callback.onSuccess(order.toJSONString());
    }

    /** An issued code gives its reward once. */
    public static void checkRedeemCode(String redeemCode, String extraData, Callback<String> callback) {
        String reward = redeemCodes.remove(redeemCode);
        if (reward == null) {
            callback.onFailed(1105, "兑换码无效");
            return;
        }
        JSONObject answer = new JSONObject();
        answer.put("code", redeemCode);
        answer.put("reward", reward);
        callback.onSuccess(answer.toJSONString());
    }

    /** Signed by md5(channelID + deviceID + timestamp); without a channel the answer has no extendInfo. */
    public static void thirdLogin(JSONObject json, Callback<String> callback) {
        String channelId = json.getString("channelID");
        String deviceId = json.getString("deviceID");
        if (!Md5Utils.md5(channelId + deviceId + json.getString("timestamp")).equals(json.getString("sign"))) {
            callback.onFailed(1003, "sign error");
            return;
        }
        JSONObject answer = login(deviceId, channelId);
        if (TextUtils.isEmpty(channelId)) {
            answer.remove("extendInfo");
        }
        callback.onSuccess(answer.toJSONString());
    }

    /** The device's own account. */
    public static void autoLogin(JSONObject json, Callback<String> callback) {
        String deviceId = json.getString("deviceID");
        if (TextUtils.isEmpty(deviceId)) {
            callback.onFailed(1004, "no device id");
            return;
        }
        callback.onSuccess(login(deviceId, null).toJSONString());
    }

    private static String userId(String account) {
        return Md5Utils.md5(account).substring(0, 8);
    }

    private static JSONObject login(String account, String extension) {
        String userId = userId(account);
        JSONObject info = new JSONObject();
        info.put("userId", userId);
        info.put("sdkUserId", account);
        info.put("extension", extension);
        JSONObject answer = new JSONObject();
        answer.put("userName", "user_" + userId);
        answer.put("accessToken", Md5Utils.md5(account + System.nanoTime()));
        answer.put("extendInfo", info);
        return answer;
    }
}
