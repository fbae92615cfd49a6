/*
 * Runnable that shows the stored user id from TokenStore in a toast over the SDK's Activity. It
 * shows "user_id:null" when no login has been saved.
 */
package com.zeus.sdk.service;

import android.widget.Toast;

import com.zeus.sdk.AresSDK;
import com.zeus.sdk.service.account.TokenStore;

/**
 * Shows the logged-in user's id.
 */
final class UserIdTask implements Runnable
{
    @Override
    public void run()
    {
        Toast.makeText(AresSDK.getInstance().getContext(), "user_id:" + TokenStore.getUserId(AresSDK.getInstance().getApplicationContext()), Toast.LENGTH_LONG).show();
    }
}
