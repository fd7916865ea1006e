/*
 * Keeps the coin-push level state in static fields shared by all instances: the level list, the
 * new-user time left, the jump level and one countdown subscription. queryThreshold fetches the
 * answer, replaces the list and restarts the countdown. It then recomputes the jump level, posting
 * ThresholdLevelChangeEvent when that changes, and may run the low-balance callback. The countdown
 * ticks once a second on the main thread and posts ThresholdCountDownEvent when it reaches zero.
 * The static getters only read what the last answer stored.
 */
package com.brivotia.game.utils;

import android.app.Activity;

import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.CoinPushLevelBean;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.ThresholdWrapBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.module.room.coinpush.thresold.ThresholdCountDownEvent;
import com.brivotia.game.module.room.coinpush.thresold.ThresholdLevelChangeEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Coin-push room levels (0 to 3) and the coins each one asks for, from the server's threshold
 * answer. Level 0 is the new-user list, offered while its time (newUserLessMs) lasts; the jump
 * level is the highest of levels 1 to 3 whose threshold the user's balance reaches.
 */
public class CoinPushThresholdUtils {

    /**
     * Empty until the first successful query, and replaced whole on each success.
     */
    private static final List<CoinPushLevelBean> sLevels = new ArrayList<>();
    private static long sNewUserLessMs;
    /**
     * Never below 1: it starts at 1, resetAll restores 1, and computeJumpLevel returns at least 1.
     */
    private static int sJumpLevel = 1;
    /**
     * At most one countdown runs, because it is always stopped before a new one starts.
     */
    private static Subscription sCountDown;

    private final Activity mActivity;
    private final Runnable mOnLowBalance;

    /**
     * onLowBalance runs after a query that may show something (not hidden) when the balance is
     * below the lowest paid level.
     */
    public CoinPushThresholdUtils(Activity activity, Runnable onLowBalance) {
        mActivity = activity;
        mOnLowBalance = onLowBalance;
    }

    public void queryThreshold(boolean hide) {
        GameAppUtils.getApi().getCoinPushThreshold(HttpParamsConfig.getCommParamMap())
                .compose(ThreadUtils.io2Main())
                .subscribe(new BaseSubscribe<ThresholdWrapBean>() {
                    @Override
                    public void onSucceeded(ThresholdWrapBean data) {
                        // A null answer changes nothing, and failures are also silent because
                        // onFailed is empty.
                        if (data == null) {
                            return;
                        }
                        // The answer is also stored on the shared user info.
                        GameAppUtils.getUserInfo().setData(data);
                        sLevels.clear();
                        if (data.levelList != null) {
                            sLevels.addAll(data.levelList);
                        }
                        startNewUserCountDown(data.newUserLessMs);
                        // Example with levels 1 at 1000, 2 at 10000 and 3 at 100000: a balance of
                        // 15000 gives 2, and a balance of 500 gives 1.
                        int level = computeJumpLevel(data.amount);
                        if (level != sJumpLevel) {
                            sJumpLevel = level;
                            EventBus.getDefault().post(new ThresholdLevelChangeEvent());
                        }
                        if (!hide && mOnLowBalance != null && ActivityUtils.checkCanUse(mActivity)
                                && data.amount < minAmount(1)) {
                            mOnLowBalance.run();
                        }
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<ThresholdWrapBean> result) {
                    }

                    @Override
                    protected boolean toastError() {
                        return false;
                    }
                });
    }

    /**
     * Stops the new-user countdown and forgets the levels (when the main screen closes).
     */
    public void resetAll() {
        // An instance method that clears the static state for every instance.
        stopCountDown();
        sLevels.clear();
        sNewUserLessMs = 0;
        sJumpLevel = 1;
    }

    public static int getCoinPushJumpLevel() {
        return sJumpLevel;
    }

    /**
     * The level a beginner starts at: the new-user list while it is offered, else level 1.
     */
    public static int getCoinPushJumpLevelFirst() {
        return showListNew() ? 0 : 1;
    }

    public static boolean showListNew() {
        return sNewUserLessMs > 0;
    }

    /**
     * The coins level asks for, short form ("1万"); "" when unknown.
     */
    public static String getCoinLimit(int level) {
        for (CoinPushLevelBean bean : sLevels) {
            // The first entry with that level wins; later duplicates are ignored.
            if (bean.level == level) {
                return CoinUtils.getMaxShowCoin(bean.minAmount);
            }
        }
        return "";
    }

    private static long minAmount(int level) {
        for (CoinPushLevelBean bean : sLevels) {
            if (bean.level == level) {
                return bean.minAmount;
            }
        }
        return 0;
    }

    private static int computeJumpLevel(long balance) {
        int level = 1;
        for (CoinPushLevelBean bean : sLevels) {
            // Entries outside levels 1 to 3 are skipped, and the highest reached level wins
            // whatever the list order.
            if (bean.level >= 1 && bean.level <= 3 && balance >= bean.minAmount && bean.level > level) {
                level = bean.level;
            }
        }
        return level;
    }

    private static void startNewUserCountDown(long lessMs) {
        stopCountDown();
        // Negative values clamp to 0, which means no countdown and showListNew returns false.
        sNewUserLessMs = Math.max(lessMs, 0);
        if (sNewUserLessMs == 0) {
            return;
        }
        sCountDown = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    // Each tick subtracts 1000 ms. Example: 2500 becomes 1500, then 500, then 0 on
                    // the third tick, so a part second still costs a full tick.
                    sNewUserLessMs = Math.max(sNewUserLessMs - 1000, 0);
                    if (sNewUserLessMs == 0) {
                        stopCountDown();
                        EventBus.getDefault().post(new ThresholdCountDownEvent());
                    }
                }, e -> {
                });
    }

    private static void stopCountDown() {
        if (sCountDown != null) {
            // Unsubscribing stops the interval's ticks, and clearing the field lets stopCountDown
            // be called safely again.
            sCountDown.unsubscribe();
            sCountDown = null;
        }
    }
}
