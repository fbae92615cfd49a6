/*
 * Analytics plugin contract for slot 4, covering lifecycle hooks, currency and item flows, levels,
 * account sign-in and custom events. DefaultAnalytics implements every method by logging.
 */
package com.zeus.sdk.plugin.ifc;

import android.content.Context;

import java.util.Map;

/**
 * The analytics plugin (plugin slot 4).
 */
public interface IAnalytics {

    void init();

    void onCreate(Context context);

    void onPause(Context context);

    void onResume(Context context);

    void onKillProcess(Context context);

    /**
     * The three pay overloads differ only in parameter types and order, so the compiler picks one
     * from the static types of the arguments.
     */
    void pay(double money, double coin, int source);

    void pay(double cash, String coupons, double gold, int diamond, String orderId);

    void pay(double cash, String coupons, int diamond, double channelCode, int orderId);

    void bonus(double money, int source);

    void bonus(String item, int amount, double price, int source);

    void buy(String item, int amount, double price);

    void use(String item, int amount, double price);

    void startLevel(String levelId);

    void finishLevel(String levelId);

    void failLevel(String levelId);

    void onAccountSignIn(String accoutName, String channel);

    void onAccountSignOff();

    void onPlayerLevel(int level);

    void onEvent(Context context, String eventId);

    void onEvent(Context context, String eventId, Map<String, String> map);

    void onEventValue(Context context, String eventId, Map<String, String> map, int value);
}
