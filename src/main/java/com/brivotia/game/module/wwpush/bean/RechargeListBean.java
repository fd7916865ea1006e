/*
 * Describes one recharge option and adds helpers over a list of such items for the day-by-day
 * life-spring view. The helpers find whether any item has a box, find today's item, find the next
 * box after this item's day, and pick this item's box image. Each helper scans the list in order
 * and returns the first match, so list order decides the result. getRechargeLifeBoxRes finds this
 * item by reference identity, so the same instance must be in the list passed in.
 */
package com.brivotia.game.module.wwpush.bean;

import com.brivotia.game.R;

import java.util.List;

/**
 * 一个充值金额项；也用于生命之泉（按天充值，dayNum 为第几天，boxGift 为宝箱奖励）、新手特惠与欢乐星球的列表。
 */
public class RechargeListBean {
    /**
     * Box images indexed by box ordinal. BOX_RES_OPEN must keep the same length as BOX_RES_NORMAL,
     * because the clamp in getRechargeLifeBoxRes checks only the normal array's length.
     */
    private static final int[] BOX_RES_NORMAL = {R.drawable.recharge_box_normal_0, R.drawable.recharge_box_normal_1,
            R.drawable.recharge_box_normal_2, R.drawable.recharge_box_normal_3, R.drawable.recharge_box_normal_4,
            R.drawable.recharge_box_normal_5, R.drawable.recharge_box_normal_6, R.drawable.recharge_box_normal_7,
            R.drawable.recharge_box_normal_8, R.drawable.recharge_box_normal_9};
    private static final int[] BOX_RES_OPEN = {R.drawable.recharge_box_open_0, R.drawable.recharge_box_open_1,
            R.drawable.recharge_box_open_2, R.drawable.recharge_box_open_3, R.drawable.recharge_box_open_4,
            R.drawable.recharge_box_open_5, R.drawable.recharge_box_open_6, R.drawable.recharge_box_open_7,
            R.drawable.recharge_box_open_8, R.drawable.recharge_box_open_9};

    public int configId;
    public double rechargeMoney;//价格(元)
    public double originalPrice;
    public int convertAmount;//金币
    public int giftAmount;//赠送金币
    public int freeCoin;//免费领取的金币
    public int payType;
    public int levelFlag;//等级充值
    public int largeAmount;//高价充值
    public boolean firstRechargeStatus;//首充
    public int firstRechargeGift;
    public boolean showRechargeContent;
    public String rechargeContentCus;
    public int status;//1 可购买
    public long lessTime;//剩余毫秒
    // 欢乐星球
    public int funPlayingTime;//毫秒
    public int rank;//0 首次
    public int haveFunDisCount;//折扣，百分比
    public int haveFunNum;
    public int haveFunRoomId;
    // 生命之泉
    public int dayNum;
    public int today;//1 今天
    public boolean lifeRecharged;
    public int boxGift;

    /**
     * Total coins credited is base plus bonus, e.g. 600 + 60 gives 660. freeCoin and
     * firstRechargeGift are not added in.
     */
    public int getAllCoin() {
        return convertAmount + giftAmount;
    }

    public boolean isFirstRecharge() {
        return firstRechargeStatus;
    }

    /**
     * 活动充值（欢乐星球）
     */
    public boolean isActivity() {
        // Any positive play time marks the item as an activity recharge; zero or a negative value
        // means a normal one.
        return funPlayingTime > 0;
    }

    /**
     * Returns true at the first item with a nonzero boxGift. An empty list gives false, and a null
     * list throws.
     */
    public static boolean haveRechargeLifeBox(List<RechargeListBean> list) {
        for (RechargeListBean bean : list) {
            if (bean.boxGift != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first item with today == 1, or null if there is none. If several items are
     * flagged, only the first counts.
     */
    public static RechargeListBean getRechargeLifeTodayItem(List<RechargeListBean> list) {
        for (RechargeListBean bean : list) {
            if (bean.today == 1) {
                return bean;
            }
        }
        return null;
    }

    /**
     * 之后第一个带宝箱的项，没有则为 null。
     */
    public RechargeListBean getRechargeLifeNextBoxItem(List<RechargeListBean> list) {
        for (RechargeListBean bean : list) {
            // Goes by list order, not by dayNum. In an unsorted list the result is the first
            // later-day box met, which may not be the nearest day.
            if (bean.dayNum > dayNum && bean.boxGift != 0) {
                return bean;
            }
        }
        return null;
    }

    /**
     * 本项宝箱的图：按在列表中的宝箱序号取，第十个之后都用最后一张；charged 为已开启。
     */
    public int getRechargeLifeBoxRes(List<RechargeListBean> list, boolean charged) {
        // Counts the box items that come before this instance, compared by reference. E.g. boxes
        // at days 3 and 7, with this item at day 7, gives index 1. If this instance is not in the
        // list, every box in it is counted.
        int index = 0;
        for (RechargeListBean bean : list) {
            if (bean == this) {
                break;
            }
            if (bean.boxGift != 0) {
                index++;
            }
        }
        // Clamped to 9, so the eleventh box and later ones reuse the last image instead of running
        // past the array.
        index = Math.min(index, BOX_RES_NORMAL.length - 1);
        return charged ? BOX_RES_OPEN[index] : BOX_RES_NORMAL[index];
    }
}
