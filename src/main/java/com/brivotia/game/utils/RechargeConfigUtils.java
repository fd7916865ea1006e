/*
 * Caches three recharge configurations in static fields, filled by a lazily created presenter
 * whose anonymous view stores one configuration by type (1, 2 or 3) or all three from a wrapper.
 * checkQueryChargeConfig fetches only when the requested entry is still null, and
 * getRechargeConfig reads the cache. setRechargeAll edits cached items in place, and onDestroy
 * empties the cache and drops the presenter. A separate per-user counter, keyed by type and
 * direction, lives in shared preferences and falls back to 0 once it passes 100000.
 */
package com.brivotia.game.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.brivotia.game.bean.RechargeConfigBean;
import com.brivotia.game.bean.RechargeConfigItemBean;
import com.brivotia.game.bean.RechargeConfigWrapBean;
import com.brivotia.game.module.main.recharge.RechargeConfigContract;
import com.brivotia.game.module.main.recharge.RechargeConfigPresenter;

/**
 * 充值商品列表工具类
 */
public class RechargeConfigUtils {
    /**
     * 商城充值配置
     */
    public static final int RECHARGE_CONFIG_TAB_NORMAL = 0;
    /**
     * 其他充值配置
     */
    public static final int RECHARGE_CONFIG_TAB_OTHER = 1;
    /**
     * 金币推进充值配置
     */
    public static final int RECHARGE_CONFIG_TAB_COIN_PUSH = 2;

    /**
     * Cache slots read and written by the switches below: type 1 is the shop slot, 2 the coin push
     * slot and 3 the other slot; any other type has no slot.
     */
    private static RechargeConfigBean sConfigShop;
    private static RechargeConfigBean sConfigCoinPush;
    private static RechargeConfigBean sConfigOther;

    /**
     * Created once in queryChargeConfig and reused, with configView as its callback target; both
     * stay null until the first query and again after onDestroy.
     */
    private static RechargeConfigPresenter presenter;
    private static RechargeConfigContract.RechargeConfigView configView;

    /**
     * Suffix of the preference key; the full key is built per type and direction in the two count
     * methods.
     */
    public static final String RECHARGE_CONFIG_IN_COUNT = "RECHARGE_CONFIG_IN_COUNT";
    public static final String RECHARGE_CONFIG_IN_COUNT_MAX = "RECHARGE_CONFIG_IN_COUNT_MAX";
    /**
     * 记录入档次数
     */
    public static void addRechargeInCount(int type, boolean isUp, int addCount) {
        // Stored count plus addCount, reset past the cap: stored 99999 plus 5 gives 100004, which
        // exceeds 100000, so 0 is written.
        int count = getRechargeInCount(type, isUp) + addCount;
        if (count > getRechargeInCountMax()) {
            count = 0;
        }

        // The key is built as type_isUp_suffix (for example "1_true_RECHARGE_CONFIG_IN_COUNT") and
        // passed through getKeyBindUser, so each type and direction pair keeps its own count.
        SharedPreferencesUtils.setInt(SPKeyUtils.getKeyBindUser(type + "_" + isUp + "_" + RECHARGE_CONFIG_IN_COUNT), count);
    }

    public static int getRechargeInCount(int type, boolean isUp) {
        // Reads 0 when nothing is stored; a stored value above the cap is also reported as 0
        // without being rewritten.
        int count = SharedPreferencesUtils.getInt(SPKeyUtils.getKeyBindUser(type + "_" + isUp + "_" + RECHARGE_CONFIG_IN_COUNT), 0);
        if (count > getRechargeInCountMax()) {
            count = 0;
        }
        return count;
    }

    /**
     * 最大记录的入档次数
     */
    private static int getRechargeInCountMax() {
        return 100000;
    }

    /**
     * 检查查询充值档位列表
     */
    public static void checkQueryChargeConfig(int type) {
        // Fetches only when this type's slot is null; a type outside 1 to 3 always reads null, so
        // it starts a fetch on every call.
        RechargeConfigBean bean = getRechargeConfig(type);
        if (bean == null) {
            queryChargeConfig();
        }
    }

    /**
     * 查询充值档位列表
     */
    private static void queryChargeConfig() {
        // Null on the first call and after onDestroy, so a fresh presenter and view are built and
        // attached in those cases only.
        if (presenter == null) {
            presenter = new RechargeConfigPresenter();
            configView = new RechargeConfigContract.RechargeConfigView() {
                @Override
                public void showLoadingDialog() {

                }

                @Override
                public void hideLoadingDialog() {

                }

                @Override
                public void queryRechargeConfigSuccess(int type, RechargeConfigBean bean) {
                    // Maps the single-type result to its slot; types other than 1, 2 and 3 are
                    // dropped.
                    switch (type) {
                        case 1:
                            sConfigShop = bean;
                            break;
                        case 2:
                            sConfigCoinPush = bean;
                            break;
                        case 3:
                            sConfigOther = bean;
                            break;
                    }
                }

                @Override
                public void queryRechargeConfigAllSuccess(RechargeConfigWrapBean wrapBean) {
                    // All three slots are overwritten together, so any wrapper field that is null
                    // clears the matching cached entry.
                    sConfigShop = wrapBean.mall;
                    sConfigCoinPush = wrapBean.push_coin;
                    sConfigOther = wrapBean.other_game;
                }
            };
            presenter.setView(configView);
        }
        // Always requests every configuration, whatever type triggered the check.
        presenter.queryRechargeConfigAll();
    }

    public static RechargeConfigBean getRechargeConfig(int type) {
        RechargeConfigBean bean = null;
        switch (type) {
            case 1:
                bean = sConfigShop;
                break;
            case 2:
                bean = sConfigCoinPush;
                break;
            case 3:
                bean = sConfigOther;
                break;
        }
        return bean;
    }

    public static void onDestroy() {
        sConfigShop = null;
        sConfigCoinPush = null;
        sConfigOther = null;

        // Clearing the presenter makes rechargeAllConfig do nothing until the next
        // checkQueryChargeConfig rebuilds it.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    public static boolean isShopItem(RechargeConfigItemBean bean) {
        // A non-empty parentViewName marks a shop item; bean itself must not be null.
        return !TextUtils.isEmpty(bean.parentViewName);
    }

    public static void checkQueryChargeConfig(Activity activity) {
        // Only in a game activity, and only the type 3 slot (sConfigOther) is checked.
        if (GameUtils.inGameActivity(activity)) {
            checkQueryChargeConfig(3);
        }
    }

    public static void setRechargeAll(int viewId) {
        setRechargeAll(sConfigShop, viewId);
        setRechargeAll(sConfigCoinPush, viewId);
        setRechargeAll(sConfigOther, viewId);
    }

    /**
     * In each of listUp and listDown, only the first item whose viewId matches gets rechargeable
     * set to 0. The cached beans are changed in place, so later getRechargeConfig calls see the
     * change. A null configBean is skipped.
     */
    private static void setRechargeAll(RechargeConfigBean configBean, int viewId) {
        if (configBean != null) {
            if (!ListUtils.isEmpty(configBean.listUp)) {
                for (RechargeConfigItemBean item : configBean.listUp) {
                    if (item.viewId == viewId) {
                        item.rechargeable = 0;
                        break;
                    }
                }
            }

            if (!ListUtils.isEmpty(configBean.listDown)) {
                for (RechargeConfigItemBean item : configBean.listDown) {
                    if (item.viewId == viewId) {
                        item.rechargeable = 0;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Refreshes only while a presenter exists, meaning after a first query and before onDestroy.
     */
    public static void rechargeAllConfig() {
        if (presenter != null) {
            presenter.queryRechargeConfigAll();
        }
    }
}
