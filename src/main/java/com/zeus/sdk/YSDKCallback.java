/*
 * Receives YSDK login, wake-up, relation, payment and crash callbacks and turns each result flag
 * into calls on the shared YSDK object and on AresSDK. Login flags become a continued login, or a
 * failure with code 5 plus optional user tips and logouts. Payment results become a charge request
 * or AresSDK result codes 33 and 11.
 */
package com.zeus.sdk;

import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.PersonInfo;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;
import com.zeus.sdk.tools.LogUtils;

public class YSDKCallback implements UserListener, BuglyListener, PayListener
{

	private final static String TAG = YSDKCallback.class.getName();
	/**
	 * Static, so each new YSDKCallback replaces the YSDK instance that every callback uses; the
	 * handlers dereference it without a null check, so it has to be set by the constructor before
	 * any notification arrives.
	 */
	public static YSDK mYsdk;

	public YSDKCallback(YSDK ysdk)
	{
		mYsdk = ysdk;
	}

	@Override
	public void OnLoginNotify(UserLoginRet ret)
	{
		LogUtils.d(TAG, "login notify:" + ret.toString());
		// Flag 0 is the only path that continues login. Every other flag reports onLoginFailed
		// with code 5, and all except 1004 and 2000 also log out. Unlisted flags reach the default
		// branch and are treated like a plain failure.
		switch (ret.flag)
		{
		case 0:
			mYsdk.letUserLogin(false);
			break;
		case 1001:
			mYsdk.onLoginFailed(5, "user cannel");
			mYsdk.logout();
			break;
		case 1002:
			mYsdk.onLoginFailed(5, "login failed");
			mYsdk.logout();
			break;
		case 1003:
			mYsdk.onLoginFailed(5, "login failed");
			mYsdk.logout();
			break;
		case 1004:
			// Shows a Chinese tip asking the user to install the client, then fails without
			// logging out.
			mYsdk.showTip("手机未安装手Q，请安装后重试");
			mYsdk.onLoginFailed(5, "login failed");
			break;
		case 1005:
			mYsdk.showTip("手机手Q版本太低，请升级后重试");
			mYsdk.onLoginFailed(5, "login failed");
			mYsdk.logout();
			break;
		case 2000:
			mYsdk.showTip("手机未安装微信，请安装后重试");
			mYsdk.onLoginFailed(5, "login failed");
			break;
		case 2001:
			mYsdk.showTip("手机微信版本太低，请升级后重试");
			mYsdk.onLoginFailed(5, "login failed");
			mYsdk.logout();
			break;
		case 2002:
			mYsdk.onLoginFailed(5, "login failed");
			mYsdk.logout();
			break;
		case 2003:
			mYsdk.showTip("用户拒绝了授权，请重试");
			mYsdk.onLoginFailed(5, "login failed");
			mYsdk.logout();
			break;
		case 2004:
			mYsdk.showTip("微信登录失败，请重试");
			mYsdk.onLoginFailed(5, "login failed");
			mYsdk.logout();
			break;
		case 3100:
			mYsdk.onLoginFailed(5, "login failed");
			mYsdk.logout();
			break;
		case 3101:
			mYsdk.showTip("您的账号没有进行实名认证，请实名认证后重试");
			mYsdk.onLoginFailed(5, "login failed");
			mYsdk.logout();
			break;
		default:
			mYsdk.onLoginFailed(5, "login failed");
			mYsdk.logout();
			break;
		}
	}

	@Override
	public void OnWakeupNotify(WakeupRet ret)
	{
		// 3302 is ignored and 3303 shows the different-account prompt. 3301 and any other flag log
		// out of both the YSDK session and AresSDK; 3301 only adds a log line.
		if (3302 == ret.flag)
		{
			return;
		}
		else if (3303 == ret.flag)
		{
			mYsdk.showDiffLogin();
		}
		else if (ret.flag == 3301)
		{
			LogUtils.d(TAG, "need login");
			mYsdk.logout();
			AresSDK.getInstance().onLogout();
		}
		else
		{
			mYsdk.logout();
			AresSDK.getInstance().onLogout();
		}
	}

	@Override
	public void OnRelationNotify(UserRelationRet relationRet)
	{
		String resultString = "";
		resultString += "flag:" + relationRet.flag + "\n";
		resultString += "msg:" + relationRet.msg + "\n";
		resultString += "platform:" + relationRet.platform + "\n";
		if (relationRet.persons != null && relationRet.persons.size() > 0)
		{
			PersonInfo person = relationRet.persons.firstElement();
			String nickName = "nick_name: " + person.nickName + "\n";
			String openId = "open_id: " + person.openId + "\n";
			String userId = "userId: " + person.userId + "\n";
			String gender = "gender: " + person.gender + "\n";
			String picture_small = "picture_small: " + person.pictureSmall + "\n";
			String picture_middle = "picture_middle: " + person.pictureMiddle + "\n";
			String picture_large = "picture_large: " + person.pictureLarge + "\n";
			String provice = "provice: " + person.province + "\n";
			String city = "city: " + person.city + "\n";
			String country = "country: " + person.country + "\n";

			resultString += "UserInfoResponse json: \n" + nickName + openId + userId + gender + picture_small
					+ picture_middle + picture_large + provice + city + country;
		}
		else
		{
			resultString += "relationRet.persons is bad";
		}
	}

	@Override
	public void OnPayNotify(PayRet ret)
	{
		LogUtils.d(TAG, "OnPayNotify:" + ret.toString());
		// When ret.ret is 0 the outcome comes from payState; otherwise it comes from flag.
		if (ret.ret == 0)
		{
			// payState 0 asks YSDK to charge against the server instead of reporting a result
			// here. 1 and -1 report code 33 and 2 reports code 11. Any other payState sends no
			// callback at all.
			switch (ret.payState)
			{
			case 0:
				LogUtils.d(TAG, "pay success. now to req charge to Zeusserver");
				mYsdk.charge();
				break;
			case 1:
				AresSDK.getInstance().onResult(33,"pay cancel:"+ret.toString());
				break;
			case -1:
				AresSDK.getInstance().onResult(33,"pay unkown:"+ret.toString());
				break;
			case 2:
				AresSDK.getInstance().onResult(11,"pay failed:"+ret.toString());
				break;
			}
		}
		else
		{
			// 4001 reports code 33 like a cancel, while 4002 and any unlisted flag report code 11.
			// 3100 triggers an AresSDK logout without any pay result.
			switch (ret.flag)
			{
			case 4001:
				AresSDK.getInstance().onResult(33,"pay cancel:"+ret.toString());
				break;
			case 4002:
				AresSDK.getInstance().onResult(11,"支付失败，参数错误"+ret.toString());
				break;
			case 3100:
				AresSDK.getInstance().onLogout();
				break;
			default:
				AresSDK.getInstance().onResult(11,"支付异常"+ret.toString());
				break;

			}
		}
	}

	@Override
	public byte[] OnCrashExtDataNotify()
	{
		// No extra data is attached to crash reports; both crash hooks return null.
		return null;
	}

	@Override
	public String OnCrashExtMessageNotify()
	{
		return null;
	}

}
