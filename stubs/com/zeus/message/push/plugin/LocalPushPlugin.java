// Stand-in for the push service's plugin, which this project does not hold: it registers this
// device at once under a token made from the device id, and logs init and destroy.
package com.zeus.message.push.plugin;

import android.app.Activity;

import com.zeus.core.common.crypto.Md5Utils;
import com.zeus.core.utils.DeviceUtils;
import com.zeus.core.utils.LogUtils;
import com.zeus.message.api.plugin.IPush;

public class LocalPushPlugin implements IPush {
    private static final String TAG = "LocalPushPlugin";

    @Override
    public void init(Activity activity, OnPushListener listener) {
        LogUtils.d(TAG, "[local push] init");
        listener.onRegister(Md5Utils.md5(DeviceUtils.getDeviceId(activity)));
    }

    @Override
    public void destroy() {
        LogUtils.d(TAG, "[local push] destroyed");
    }
}
