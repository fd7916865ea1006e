/*
 * Home page data with pay methods, message counters, feature switches, return-user fields and
 * today's sign-in state.
 */
package com.brivotia.game.bean;

import android.text.TextUtils;

import java.util.List;

/**
 * 首页信息
 */
public class MainPageBean {
    public List<PayMethodBean> payMethodList;
    public int msgUnGetCount;
    public int msgUnreadCount;
    public int taskFinishPoint;
    public UserSignBean userSignModel;
    /**
     * 企业微信客服
     */
    public int qySwitch;
    public String qyCode;
    public String qyGift;
    public int weekMonthCardSize;
    /**
     * 优惠券即将过期提醒的小时数
     */
    public int invalidLessHour;
    public int gblSwitch;
    public int sgblSwitch;
    public int lbSwitch;
    public int lblCoin;
    /**
     * 1 回归用户
     */
    public int returnUser;
    public int returnBonus;

    public boolean showQyWx() {
        // Needs both the switch and a non-empty code, so switch 1 with an empty code hides the
        // entry.
        return qySwitch == 1 && !TextUtils.isEmpty(qyCode);
    }

    /**
     * Nested sign-in state that holds only today's flag.
     */
    public static class UserSignBean {
        /**
         * 今日是否已签到
         */
        public boolean signStatus;
    }
}
