/*
 * Fallback IAnalytics in which every method writes its name and arguments to the debug log and
 * does nothing else. Context parameters are left out of the log, and a call with no other
 * arguments shows an empty list.
 */
package com.zeus.sdk.manager.impl;

import android.content.Context;

import com.zeus.sdk.plugin.ifc.IAnalytics;
import com.zeus.sdk.tools.LogUtils;

import java.util.Arrays;
import java.util.Map;

/**
 * The analytics fallback when no plugin is set: no analytics service, each call is logged.
 */
public class DefaultAnalytics implements IAnalytics {

    private static final String TAG = DefaultAnalytics.class.getName();

    /**
     * Arguments are printed with Arrays.toString. For example, log("buy", "sword", 2, 1.5) writes
     * "buy[sword, 2, 1.5]", and log("init") writes "init[]".
     */
    private void log(String call, Object... args) {
        LogUtils.d(TAG, call + Arrays.toString(args));
    }

    public void init() { log("init"); }
    public void onCreate(Context context) { log("onCreate"); }
    public void onPause(Context context) { log("onPause"); }
    public void onResume(Context context) { log("onResume"); }
    public void onKillProcess(Context context) { log("onKillProcess"); }
    /**
     * All three pay overloads log under the name "pay", so only the count and order of the
     * arguments tell them apart in the log.
     */
    public void pay(double money, double coin, int source) { log("pay", money, coin, source); }
    public void pay(double cash, String coupons, double gold, int diamond, String orderId) { log("pay", cash, coupons, gold, diamond, orderId); }
    public void pay(double cash, String coupons, int diamond, double channelCode, int orderId) { log("pay", cash, coupons, diamond, channelCode, orderId); }
    public void bonus(double money, int source) { log("bonus", money, source); }
    public void bonus(String item, int amount, double price, int source) { log("bonus", item, amount, price, source); }
    public void buy(String item, int amount, double price) { log("buy", item, amount, price); }
    public void use(String item, int amount, double price) { log("use", item, amount, price); }
    public void startLevel(String levelId) { log("startLevel", levelId); }
    public void finishLevel(String levelId) { log("finishLevel", levelId); }
    public void failLevel(String levelId) { log("failLevel", levelId); }
    public void onAccountSignIn(String accoutName, String channel) { log("onAccountSignIn", accoutName, channel); }
    public void onAccountSignOff() { log("onAccountSignOff"); }
    public void onPlayerLevel(int level) { log("onPlayerLevel", level); }
    /**
     * The Context is omitted, so two onEvent calls with the same id look alike in the log whatever
     * context they were given.
     */
    public void onEvent(Context context, String eventId) { log("onEvent", eventId); }
    public void onEvent(Context context, String eventId, Map<String, String> map) { log("onEvent", eventId, map); }
    public void onEventValue(Context context, String eventId, Map<String, String> map, int value) { log("onEventValue", eventId, map, value); }
}
