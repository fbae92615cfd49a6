// Stand-in for the channel's client SDK (sign-in and Midas billing), which this project does not hold.
package com.tencent.ysdk.module.pay;

/**
 * A payment's result: ret 0 means Midas answered, and then payState 0 paid, 1 cancelled.
 */
public class PayRet {
    public int ret;
    public int flag;
    public int payState;

    @Override
    public String toString() {
        return "ret:" + ret + ", flag:" + flag + ", payState:" + payState;
    }
}
