package com.zeus.sdk;

import android.app.Activity;

import com.zeus.sdk.base.AresPayListener;
import com.zeus.sdk.param.PayParams;
import com.zeus.sdk.plugin.ifc.IPay;

/**
 * The channel's pay plugin (plugin slot 2): pays and checks through YSDK.
 */
public class YSDKPay implements IPay
{
	/**
	 * PluginFactory needs a constructor that takes an Activity. The Activity itself is unused.
	 */
	public YSDKPay(Activity appRef)
	{
	}

	@Override
	public void pay(PayParams params)
	{
		YSDK.getInstance().pay(params);
	}

	@Override
	public void checkPay(AresPayListener listener)
	{
		YSDK.getInstance().checkPay(listener);
	}
}
