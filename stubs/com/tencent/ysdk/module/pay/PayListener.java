// Stand-in for the channel's client SDK (sign-in and Midas billing), which this project does not hold.
package com.tencent.ysdk.module.pay;

public interface PayListener {
    void OnPayNotify(PayRet ret);
}
