/*
 * Helpers for the SDK: a membership test on a string array, a modal progress dialog that the
 * caller must dismiss, and a check of the active network through the SDK's application context.
 */
package com.zeus.sdk.tools;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zeus.sdk.AresSDK;

import java.util.Arrays;

public class InnerTools
{
	public static boolean contain(String[] array, String value)
	{
		// Matching uses equals, so a null value matches a null element.
		return Arrays.asList(array).contains(value);
	}

	public static ProgressDialog showProgressTip(Context context, String tip)
	{
		ProgressDialog dialog = new ProgressDialog(context);
		dialog.setMessage(tip);
		// Back cannot close the dialog, so the caller must keep the returned dialog and dismiss
		// it.
		dialog.setCancelable(false);
		dialog.show();
		return dialog;
	}

	public static boolean isNetworkAvailable()
	{
		ConnectivityManager cm = (ConnectivityManager) AresSDK.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// When no network is active the answer is null, which counts as offline.
		return info != null && info.isConnected();
	}
}
