/*
 * Builds the JSON body for each login request, with the app id from the settings as a string, and
 * sends it through HttpApi. The shared parsed adapter maps the answer to LoginResult and passes
 * failures through unchanged.
 */
package com.zeus.sdk.service.account;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zeus.core.callback.Callback;
import com.zeus.core.common.http.HttpApi;
import com.zeus.core.utils.DeviceUtils;
import com.zeus.sdk.config.AppConfig;

/**
 * Login through the SDK's server: by a channel's signed request, or by the device alone.
 */
public class LoginApi
{
    public static void thirdLogin(Context context, String channelId, String deviceId, String timestamp, String sign, Callback<LoginResult> callback)
    {
        JSONObject json = new JSONObject();
        // Appending "" makes appID a JSON string rather than a number. AppConfig throws if the
        // app_id setting is missing, before any request is sent.
        json.put("appID", AppConfig.getAppId() + "");
        json.put("channelID", channelId);
        json.put("deviceID", deviceId);
        json.put("timestamp", timestamp);
        json.put("sign", sign);
        HttpApi.thirdLogin(json, parsed(callback));
    }

    public static void autoLogin(Context context, Callback<LoginResult> callback)
    {
        JSONObject json = new JSONObject();
        json.put("appID", AppConfig.getAppId() + "");
        // Only the app id and the device id are sent, with no timestamp or signature.
        json.put("deviceID", DeviceUtils.getDeviceId(context));
        HttpApi.autoLogin(json, parsed(callback));
    }

    private static Callback<String> parsed(final Callback<LoginResult> callback)
    {
        return new Callback<String>()
        {
            @Override
            public void onSuccess(String model)
            {
                // A field missing from the answer leaves the matching LoginResult field null.
                callback.onSuccess(JSON.parseObject(model, LoginResult.class));
            }

            @Override
            public void onFailed(int errCode, String errMsg)
            {
                callback.onFailed(errCode, errMsg);
            }
        };
    }
}
