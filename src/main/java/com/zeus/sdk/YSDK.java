/*
 * Shared adapter over YSDKApi that keeps the Midas zone id and app key from the settings and
 * registers one YSDKCallback for user, crash and purchase events. It exchanges the channel's login
 * record for the SDK's token through SdkApi. A paid order is stored as pending in shared
 * preferences when charge runs, and it is removed only once the server confirms it, so checkPay
 * can retry confirmation later. initSDK must run before login or pay, and pay must run before
 * charge, because charge reads the PayParams kept by the last pay.
 */
package com.zeus.sdk;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.zeus.sdk.base.AresPayListener;
import com.zeus.sdk.param.AresToken;
import com.zeus.sdk.param.PayParams;
import com.zeus.sdk.param.SDKParams;
import com.zeus.sdk.param.UserExtraData;
import com.zeus.sdk.service.SdkApi;
import com.zeus.sdk.tools.LogUtils;
import com.zeus.sdk.utils.PaySignUtils;

/**
 * The channel adapter: sign-in and Midas billing through YSDKApi, whose answers come back
 * through YSDKCallback.
 */
public class YSDK
{
	private final static String TAG = YSDK.class.getName();
	private static YSDK instance;

	private YSDKCallback callback;
	private String zoneId;
	private String midasAppKey;
	private PayParams payParams;

	public static YSDK getInstance()
	{
		if (instance == null)
		{
			instance = new YSDK();
		}
		return instance;
	}

	public void initSDK(SDKParams params)
	{
		zoneId = params.getProperty("midas_zone_id");
		midasAppKey = params.getProperty("midas_app_key");
		// This one callback object serves as the user and crash listener here and as the purchase
		// callback passed to buyGoods in pay.
		callback = new YSDKCallback(this);
		YSDKApi.setUserListener(callback);
		YSDKApi.setBuglyListener(callback);
	}

	public void login()
	{
		YSDKApi.login();
	}

	public void logout()
	{
		YSDKApi.logout();
	}

	/**
	 * Exchanges the channel's login record for the SDK's token; switchUser only shows in the log.
	 */
	public void letUserLogin(boolean switchUser)
	{
		UserLoginRet ret = new UserLoginRet();
		YSDKApi.getLoginRecord(ret);
		LogUtils.d(TAG, "letUserLogin switchUser:" + switchUser + ", flag:" + ret.flag);
		// Any non-zero flag counts as failure and is reported without asking the server. Success
		// reports login code 4, and every failure in this method reports code 5.
		if (ret.flag != 0)
		{
			onLoginFailed(5, ret.msg);
			return;
		}
		JSONObject extension = new JSONObject();
		extension.put("openid", ret.open_id);
		extension.put("openkey", ret.accessToken);
		extension.put("platform", ret.platform);
		SdkApi.requestToken(extension.toJSONString(), new DataCallback<AresToken>()
		{
			@Override
			public void onSuccess(AresToken token)
			{
				AresSDK.getInstance().onLoginResult(4, token);
			}

			@Override
			public void onFailed(int errCode, String errMsg)
			{
				onLoginFailed(5, errCode + ":" + errMsg);
			}
		});
	}

	public void onLoginFailed(int code, String msg)
	{
		LogUtils.e(TAG, "login failed:" + msg);
		// The token is null on every failure path.
		AresSDK.getInstance().onLoginResult(code, null);
	}

	public void showTip(String tip)
	{
		Toast.makeText(AresSDK.getInstance().getContext(), tip, Toast.LENGTH_LONG).show();
	}

	public void showDiffLogin()
	{
		new AlertDialog.Builder(AresSDK.getInstance().getContext())
				.setMessage("游戏账号与手Q/微信账号不一致，是否切换账号？")
				.setPositiveButton("切换账号", (dialog, which) -> {
					logout();
					AresSDK.getInstance().onLogout();
				})
				.setNegativeButton("取消", null)
				.show();
	}

	public void submitExtendData(UserExtraData data)
	{
		YSDKApi.reportRoleInfo(data);
	}

	public void pay(PayParams params)
	{
		payParams = params;
		// The price is multiplied by 100 before joining. For example, product "p1" with price 6
		// and count 1 gives "p1*600*1".
		String payItem = params.getProductId() + "*" + params.getPrice() * 100 + "*" + params.getBuyNum();
		String goodsMeta = params.getProductName() + "*" + params.getProductDesc();
		YSDKApi.buyGoods(zoneId, PaySignUtils.getGoodsParams(payItem, null, goodsMeta, params.getOrderID(), midasAppKey), callback);
	}

	/**
	 * Midas has taken the money: the order stays pending until the server confirms it.
	 */
	public void charge()
	{
		JSONObject order = new JSONObject();
		order.put("orderID", payParams.getOrderID());
		order.put("productID", payParams.getProductId());
		String pending = order.toJSONString();
		// The JSON of order id and product id is itself the preference key, with an empty value,
		// so repeated charges for one order share a single entry.
		pendingOrders().edit().putString(pending, "").apply();
		// A confirmed order reaches the game as pay code 10, and a rejection as code 11, through
		// AresSDK.onResult.
		confirm(pending, AresSDK.getInstance()::onResult, true);
	}

	public void checkPay(AresPayListener listener)
	{
		for (String pending : pendingOrders().getAll().keySet())
		{
			// Failures are not reported from here, so an unconfirmed order stays stored and is
			// tried again on the next check.
			confirm(pending, listener, false);
		}
	}

	private void confirm(final String pending, final AresPayListener listener, final boolean reportFailure)
	{
		SdkApi.checkPayResult(pending, new DataCallback<String>()
		{
			@Override
			public void onSuccess(String orderId)
			{
				// The entry is removed before the listener runs, so the order is no longer pending
				// when the game hears code 10.
				pendingOrders().edit().remove(pending).apply();
				listener.onResult(10, orderId);
			}

			@Override
			public void onFailed(int errCode, String errMsg)
			{
				LogUtils.w(TAG, "order not confirmed:" + pending + ", " + errCode + ":" + errMsg);
				if (reportFailure)
				{
					listener.onResult(11, errMsg);
				}
			}
		});
	}

	private SharedPreferences pendingOrders()
	{
		// Requires init to have run, because the context comes from AresSDK.
		return AresSDK.getInstance().getApplicationContext().getSharedPreferences("ysdk_pending_orders", Context.MODE_PRIVATE);
	}
}
