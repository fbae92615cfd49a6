/*
 * Builds a signed query string for a goods purchase. getGoodsParams writes payitem, appmode,
 * goodsmeta and app_metadata as key=value pairs. It then sorts those four values together with an
 * app key, concatenates them, and appends the uppercase hex SHA-1 of the result as sig. sha1Sign
 * hashes the UTF-8 bytes, and byte2hex renders each byte as two hex digits.
 */
package com.zeus.sdk.utils;

import android.text.TextUtils;

import com.zeus.sdk.tools.LogUtils;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Locale;

public class PaySignUtils {

    private static final String TAG = PaySignUtils.class.getName();

    /**
     * 服务端下单前，透传参数的签名规则
     * sig 为前 payitem、appmode、goodsmeta、app_metadata，与米大师后台配置的Zeus AppKey 做字典排序，再用sha1 签名做得到
     */
    public static String sha1Sign(String data) {
        MessageDigest md;
        // Returns null when data is null or hashing throws; the exception is only logged.
        String strDes = null;
        byte[] bt;
        try {
            if (data != null) {
                md = MessageDigest.getInstance("SHA-1");
                md.update(data.getBytes("utf-8"));
                bt = md.digest();
                strDes = byte2hex(bt);
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "rsaSign error:" + e);
        }
        return strDes;
    }

    public static String byte2hex(byte[] bytes) {
        String des = "";
        String tmp = null;
        for (int i = 0; i < bytes.length; i++) {
            // The & 0xFF mask maps a signed byte to 0–255, so -1 gives "ff". A value of 10 gives
            // "a", which the check below pads to "0a".
            tmp = (Integer.toHexString(bytes[i] & 0xFF));
            if (tmp.length() == 1) {
                des += "0";
            }
            des += tmp;
        }
        // Locale.ROOT keeps the uppercase mapping independent of the device locale. A SHA-1 digest
        // yields 40 characters.
        return des.toUpperCase(Locale.ROOT);
    }


    /**
     * 物品购买需要的混淆参数拼装
     */
    public static String getGoodsParams(String payItem, String appMode, String goodsmeta, String app_metadata, String midasAppKey) {

        StringBuilder retContent = new StringBuilder();
        String[] strArr = new String[5];
        // payitem=xxx
        retContent.append("payitem").append("=").append(payItem).append("&");
        strArr[0] = payItem;
        // appmode=xxx
        if (TextUtils.isEmpty(appMode)) {
            // An empty or null appMode becomes "2" in both the query text and the signed values.
            appMode = "2";
        }
        retContent.append("appmode").append("=").append(appMode).append("&");
        strArr[1] = appMode;

        // goodsmeta=xxx
        if (TextUtils.isEmpty(goodsmeta)) {
            // A null goodsmeta becomes "", so the query text never shows "null" and the sort never
            // meets null here.
            goodsmeta = "";
        }
        retContent.append("goodsmeta").append("=").append(goodsmeta).append("&");
        strArr[2] = goodsmeta;

        // app_metadata=xxx
        if (TextUtils.isEmpty(app_metadata)) {
            app_metadata = "";
        }
        retContent.append("app_metadata").append("=").append(app_metadata).append("&");
        strArr[3] = app_metadata;

        // The key joins the signed values but is not appended to the query text. A null key or
        // payItem makes Arrays.sort throw NullPointerException.
        strArr[4] = midasAppKey;

        // The sort orders the values alone, not the key names, so their concatenation order
        // depends on content. For example, "b", "2", "", "", "a" sorts to "", "", "2", "a", "b"
        // and joins to "2ab".
        Arrays.sort(strArr);

        String combineStr = strArr[0] + strArr[1] + strArr[2] + strArr[3] + strArr[4];
        String sig = PaySignUtils.sha1Sign(combineStr);

        // sig=xxx
        retContent.append("sig").append("=").append(sig);
        return retContent.toString();
    }
}
