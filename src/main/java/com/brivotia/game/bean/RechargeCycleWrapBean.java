/*
 * Holds the daily, weekly and monthly gift lists with their counts, and answers per-tab questions
 * about free coins and whether every item is paid.
 */
package com.brivotia.game.bean;

import com.brivotia.game.module.wwpush.bean.RechargeListBean;

import java.util.List;

/**
 * 日、周、月礼包
 */
public class RechargeCycleWrapBean {
    public List<RechargeListBean> dailyList;
    public List<RechargeListBean> weeklyList;
    public List<RechargeListBean> monthlyList;
    public int rechargeDailyNum;
    public int rechargeWeeklyNum;
    public int rechargeMonthlyNum;

    /**
     * 0 日 1 周 2 月
     */
    public List<RechargeListBean> getIndexData(int index) {
        // Any index other than 0 or 1 gives the monthly list; for example, 5 gives monthlyList.
        return index == 0 ? dailyList : index == 1 ? weeklyList : monthlyList;
    }

    /**
     * 有可免费领取的金币
     */
    public boolean getItemRed(int index) {
        List<RechargeListBean> list = getIndexData(index);
        // A missing list shows no dot.
        if (list == null) return false;
        for (RechargeListBean bean : list) {
            if (bean.freeCoin > 0) return true;
        }
        return false;
    }

    /**
     * 都已充值（status 不为 1）；checkFree 时还要求没有待领取的免费金币
     */
    public static boolean isAllCharged(List<RechargeListBean> list, boolean checkFree) {
        // A null list counts as fully charged.
        if (list == null) return true;
        for (RechargeListBean bean : list) {
            // For example, status 2 with freeCoin 10 counts as charged without checkFree, but not
            // with it.
            if (bean.status == 1 || (checkFree && bean.freeCoin > 0)) return false;
        }
        return true;
    }
}
