/*
 * Routes game analytics calls to one IAnalytics plugin and records play-time events itself. init
 * takes plugin 4 from PluginFactory, or a DefaultAnalytics when none is found. It then registers
 * an AnalyticsActivityCallback, forwards onCreate, initialises the plugin, stamps startTime and
 * reports a start event. Every forwarding method tests analytics for null, so calls made before
 * init are dropped without error. trackPlaytime turns the seconds since startTime into a bucket
 * label and sends it through AresAnalyticsAgent rather than through the plugin.
 */
package com.zeus.sdk.manager;

import android.app.Activity;
import android.content.Context;

import com.zeus.core.utils.CPDebugLogUtils;
import com.zeus.sdk.AresAnalyticsAgent;
import com.zeus.sdk.AresSDK;
import com.zeus.sdk.manager.impl.DefaultAnalytics;
import com.zeus.sdk.plugin.ifc.IAnalytics;
import com.zeus.sdk.tools.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsManager {

    private static final String TAG = "com.zeus.sdk.c.b";

    /**
     * Created lazily by getInstance; every caller shares this one manager and its plugin.
     */
    private static AnalyticsManager instance;

    /**
     * Null until init runs, and never null afterwards because init falls back to DefaultAnalytics.
     */
    private IAnalytics analytics;

    /**
     * Wall-clock milliseconds stamped in init. If trackPlaytime runs before init, the difference
     * is the whole epoch time, which lands in the over-60s bucket.
     */
    private long startTime = 0;

    boolean enabled = false;

    private AnalyticsManager() {
    }

    public static AnalyticsManager getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (AnalyticsManager.class) {
                if (instance == null) {
                    instance = new AnalyticsManager();
                }
            }
        }
        return instance;
    }

    /**
     * 支付统计
     */
    public void pay(double money, double coin, int source) {
        if (analytics != null) {
            analytics.pay(money, coin, source);
        }
    }

    /**
     * 奖励统计
     *
     * @param money  游戏货币
     * @param source 绑定元宝来源渠道
     */
    public void bonus(double money, int source) {
        if (analytics != null) {
            analytics.bonus(money, source);
        }
    }

    /**
     * 支付统计
     *
     * @param cash       现金
     * @param coupons    优惠卷
     * @param gold       虚拟货币
     * @param diamond    钻石
     * @param orderId    订单号
     */
    public void pay(double cash, String coupons, double gold, int diamond, String orderId) {
        if (analytics != null) {
            analytics.pay(cash, coupons, gold, diamond, orderId);
        }
    }

    /**
     * 充值统计
     *
     * @param cash        现金
     * @param coupons     优惠卷
     * @param diamond     钻石
     * @param channelCode 渠道ID
     */
    public void pay(double cash, String coupons, int diamond, double channelCode, int orderId) {
        if (analytics != null) {
            analytics.pay(cash, coupons, diamond, channelCode, orderId);
        }
    }

    /**
     * < 事件统计
     * type: 0 启动, 1 退出, 2 暂停, 3 重启, 4 销毁
     */
    public void trackPlaytime(int type) {
        // Whole seconds since init. Integer division truncates, so 3999 ms gives 3 and still
        // counts as game_3s.
        long diff = (System.currentTimeMillis() - startTime) / 1000;
        String action = "";
        String lable = "";
        // Type 0 always reports game_start whatever the elapsed time. Other types take the first
        // bucket whose bound diff does not exceed: diff 25 fails the <=3 and <=10 tests and lands
        // in game_30s. A type outside 0–4 leaves action as "", so the event carries an empty key
        // with the label.
        if (type == 0) {
            //游戏启动
            action = "game_start";
            lable = "game_start";
        } else if (diff <= 3) {
            lable = "game_3s";
            switch (type) {
                case 1:
                    action = "call_exit";
                    break;
                case 2:
                    action = "game_pause";
                    break;
                case 3:
                    action = "game_restart";
                    break;
                case 4:
                    action = "game_destroy";
                    break;
            }
        } else if (diff <= 10) {
            lable = "game_10s";
            switch (type) {
                case 1:
                    action = "call_exit";
                    break;
                case 2:
                    action = "game_pause";
                    break;
                case 3:
                    action = "game_restart";
                    break;
                case 4:
                    action = "game_destroy";
                    break;
            }
        } else if (diff <= 30) {
            lable = "game_30s";
            switch (type) {
                case 1:
                    action = "call_exit";
                    break;
                case 2:
                    action = "game_pause";
                    break;
                case 3:
                    action = "game_restart";
                    break;
                case 4:
                    action = "game_destroy";
                    break;
            }
        } else if (diff <= 60) {
            lable = "game_60s";
            switch (type) {
                case 1:
                    action = "call_exit";
                    break;
                case 2:
                    action = "game_pause";
                    break;
                case 3:
                    action = "game_restart";
                    break;
                case 4:
                    action = "game_destroy";
                    break;
            }
        } else {
            lable = "game_morethan_60s";
            switch (type) {
                case 1:
                    action = "call_exit";
                    break;
                case 2:
                    action = "game_pause";
                    break;
                case 3:
                    action = "game_restart";
                    break;
                case 4:
                    action = "game_destroy";
                    break;
            }
        }
        // The single entry maps action to label, and the event is sent with a value of 1.
        Map<String, String> map = new HashMap<>(1);
        map.put(action, lable);
        AresAnalyticsAgent.onEventValue("Game_Playtime_Analytics", map, 1);
        LogUtils.d(TAG, "game playtime analytics:" + "Game_Playtime_Analytics" + "," + action + "," + lable);
        CPDebugLogUtils.d("game playtime analytics:" + "Game_Playtime_Analytics" + "," + action + "," + lable);
    }

    public void init(Activity activity) {
        // Slot 4 of the plugin factory is cast to IAnalytics, so whatever is registered there must
        // implement it.
        analytics = (IAnalytics) PluginFactory.getInstance().getPlugin(4);
        if (analytics == null) {
            LogUtils.w(TAG, "Analytics plugin is null.");
            analytics = new DefaultAnalytics();
        }
        // The callback gets both this manager and the activity. It is registered before the plugin
        // is initialised, and the plugin receives onCreate before init.
        AresSDK.getInstance().setActivityCallback(new AnalyticsActivityCallback(this, activity));
        onCreate(activity);
        analytics.init();
        // startTime is stamped after plugin init, so the time taken by init is not counted in the
        // play-time buckets.
        startTime = System.currentTimeMillis();
        // Type 0 reports game_start without looking at the elapsed time.
        trackPlaytime(0);
    }

    public void onCreate(Context context) {
        if (analytics != null) {
            analytics.onCreate(context);
        }
    }

    public void failLevel(String levelId) {
        if (analytics != null) {
            analytics.failLevel(levelId);
        }
    }


    public void buy(String item, int amount, double price) {
        if (analytics != null) {
            analytics.buy(item, amount, price);
        }
    }

    public void bonus(String item, int amount, double price, int source) {
        if (analytics != null) {
            analytics.bonus(item, amount, price, source);
        }
    }


    public void onAccountSignIn(String accoutName, String channel) {
        if (analytics != null) {
            analytics.onAccountSignIn(accoutName, channel);
        }
    }


    public void onEvent(String eventId, Map<String, String> map) {
        if (analytics != null) {
            // Uses the application context held by AresSDK rather than a caller's context. If
            // getContext returns null, this line throws NullPointerException.
            analytics.onEvent(AresSDK.getInstance().getContext().getApplicationContext(), eventId, map);
        }
    }

    /**
     * < 自定义事件统计
     *
     * @param eventId 事件名
     * @param map     事件参数
     * @param value   数量
     */
    public void onEventValue(String eventId, Map<String, String> map, int value) {
        if (analytics != null) {
            // Same context source as onEvent. The value is passed through unchanged.
            analytics.onEventValue(AresSDK.getInstance().getContext().getApplicationContext(), eventId, map, value);
        }
    }

    public void onAccountSignOff() {
        if (analytics != null) {
            analytics.onAccountSignOff();
        }
    }


    public void onPlayerLevel(int level) {
        if (analytics != null) {
            analytics.onPlayerLevel(level);
        }
    }


    public void onKillProcess(Context context) {
        if (analytics != null) {
            analytics.onKillProcess(context);
        }
    }


    public void finishLevel(String levelId) {
        if (analytics != null) {
            analytics.finishLevel(levelId);
        }
    }


    public void use(String item, int amount, double price) {
        if (analytics != null) {
            analytics.use(item, amount, price);
        }
    }


    public void onPause(Context context) {
        if (analytics != null) {
            analytics.onPause(context);
        }
    }


    /**
     * This overload sends the event id without parameters, using the same AresSDK application
     * context.
     */
    public void onEvent(String eventId) {
        if (analytics != null) {
            analytics.onEvent(AresSDK.getInstance().getContext().getApplicationContext(), eventId);
        }
    }


    public void onResume(Context context) {
        if (analytics != null) {
            analytics.onResume(context);
        }
    }


    public void startLevel(String levelId) {
        if (analytics != null) {
            analytics.startLevel(levelId);
        }
    }
}
