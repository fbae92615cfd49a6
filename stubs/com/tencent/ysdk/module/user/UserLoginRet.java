// Stand-in for the channel's client SDK (sign-in and Midas billing), which this project does not hold.
package com.tencent.ysdk.module.user;

/**
 * A sign-in result: flag 0 is success.
 */
public class UserLoginRet {
    public int flag;
    public String msg;
    public int platform;
    public String open_id;
    public String accessToken;

    @Override
    public String toString() {
        return "flag:" + flag + ", msg:" + msg + ", platform:" + platform + ", open_id:" + open_id;
    }
}
