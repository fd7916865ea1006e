/*
 * Daily, weekly and monthly free coin amounts for one VIP level.
 */
package com.brivotia.game.bean;

/**
 * 各 VIP 等级的免费金币
 */
public class MemberCenterBean {
    public int freeDailyAmt;
    public int freeWeeklyAmt;
    public int freeMonthlyAmt;
}
