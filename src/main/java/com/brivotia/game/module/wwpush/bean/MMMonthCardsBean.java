/*
 * Describes one periodic card and derives its display values. configType gives the day count and
 * title, expirationTime gives the remaining days, and discount gives the discounted price. The
 * discount is used only when it is between 1 and 99 percent and is otherwise treated as 100. Every
 * price helper builds on getDiscount.
 */
package com.brivotia.game.module.wwpush.bean;

import com.brivotia.game.utils.NumberUtils;

import java.util.List;

/**
 * 周期卡。configType：0 周卡 1 月卡 2 新手周卡 3 新手月卡 4 超级周卡 5 超级月卡 6 季卡 7 半年卡 8 年卡 9 终身卡。
 * expirationTime 为剩余有效毫秒数，大于 0 表示生效中（此时购买即续费）。
 */
public class MMMonthCardsBean {
    /**
     * 86,400,000 ms. The final 1000L makes the last multiplication long.
     */
    private static final long DAY_MS = 24 * 60 * 60 * 1000L;
    /**
     * 剩余不超过这么多天时提醒续费
     */
    private static final int INVALIDATE_TIP_DAYS = 3;

    public int configId;
    public int configType;
    public double rechargeMoney;//价格(元)
    public double originalPrice;//原价
    public int firstAmount;//购买立得金币
    public int dayAmount;//每日可领金币
    public int totalAmount;//总金币
    public long expirationTime;
    public long newhandExpirationTime;//新手卡剩余毫秒
    public int getStatus;//0 今日已领取 1 可领取
    public int discount;//续费折扣，百分比；0 无折扣
    public String otherCardStr;//其它周期卡名称

    public boolean isWeekCard() {
        // Types 0, 2 and 4 are the weekly variants, matching the 7 days in getCardDay.
        return configType == 0 || configType == 2 || configType == 4;
    }

    public boolean isLifeCard() {
        return configType == 9;
    }

    public boolean isRenewCharge() {
        return expirationTime > 0;
    }

    /**
     * 低于原价出售
     */
    public boolean appendValue() {
        return originalPrice > rechargeMoney;
    }

    /**
     * Life cards (type 9) and unknown types return 0 days.
     */
    public int getCardDay() {
        switch (configType) {
            case 0:
            case 2:
            case 4:
                return 7;
            case 1:
            case 3:
            case 5:
                return 30;
            case 6:
                return 90;
            case 7:
                return 180;
            case 8:
                return 365;
            default:
                return 0;
        }
    }

    public String getCardTitle() {
        switch (configType) {
            case 0:
                return "周卡";
            case 1:
                return "月卡";
            case 2:
                return "新手周卡";
            case 3:
                return "新手月卡";
            case 4:
                return "超级周卡";
            case 5:
                return "超级月卡";
            case 6:
                return "季卡";
            case 7:
                return "半年卡";
            case 8:
                return "年卡";
            case 9:
                return "终身卡";
            default:
                return "周期卡";
        }
    }

    /**
     * 剩余天数，roundUp 为 true 时不足一天按一天算。
     */
    public int getLastDay(boolean roundUp) {
        // A zero or negative remaining time reports 0 days whichever rounding is chosen.
        if (expirationTime <= 0) {
            return 0;
        }
        // Rounding up adds DAY_MS - 1 before dividing. So 1.5 days of milliseconds gives 2 rounded
        // up and 1 rounded down, while exactly 2 days gives 2 either way.
        return (int) (roundUp ? (expirationTime + DAY_MS - 1) / DAY_MS : expirationTime / DAY_MS);
    }

    public int getLastDay() {
        return getLastDay(true);
    }

    /**
     * 生效中、不是终身卡且即将到期
     */
    public boolean showInvalidateInMain() {
        // With INVALIDATE_TIP_DAYS at 3, anything from 1 ms up to exactly 3 days remaining shows
        // the tip. Three days plus 1 ms does not.
        return !isLifeCard() && expirationTime > 0 && expirationTime <= INVALIDATE_TIP_DAYS * DAY_MS;
    }

    /**
     * 折扣百分比，无折扣为 100
     */
    public int getDiscount() {
        // Zero, negative values and 100 or above all mean no discount.
        return discount > 0 && discount < 100 ? discount : 100;
    }

    /**
     * 折数文字：80 为 "8"，85 为 "8.5"，无折扣为 "10"
     */
    public String getPriceOff() {
        // Divides the percentage by 10 and strips trailing zeros with moveLast0.
        return NumberUtils.moveLast0(getDiscount() / 10d);
    }

    /**
     * 折后价
     */
    public double getPrice() {
        // The result is rounded to 2 decimals. For example, 30 at 85% is 25.5.
        return NumberUtils.getScaleValue(rechargeMoney * getDiscount() / 100d, 2);
    }

    /**
     * 折扣优惠的金额
     */
    public String getMoneyOff() {
        // The saving is computed from the already rounded price, so the two add back to
        // rechargeMoney. For example, 30 at 85% saves "4.5".
        return NumberUtils.moveLast0(NumberUtils.getScaleValue(rechargeMoney - getPrice(), 2));
    }

    /**
     * 记下其它周期卡的名称，用 "、" 连接
     */
    public void setOtherCardStr(List<MMMonthCardsBean> cards) {
        StringBuilder sb = new StringBuilder();
        for (MMMonthCardsBean card : cards) {
            // Cards with the same configType, this one included, are skipped. For a week card
            // among week, month and year cards, the result is "月卡、年卡".
            if (card.configType != configType) {
                if (sb.length() > 0) {
                    sb.append("、");
                }
                sb.append(card.getCardTitle());
            }
        }
        otherCardStr = sb.toString();
    }
}
