/*
 * Plain data holder with no behaviour; amount and bonusPoint are longs.
 */
package com.brivotia.game.bean;

import java.util.List;

/**
 * 推币机门槛：用户资产、各等级门槛与新用户活动剩余时间
 */
public class ThresholdWrapBean {
    public long amount;
    public long bonusPoint;
    public List<CoinPushLevelBean> levelList;
    /**
     * 新用户推币机活动剩余时间(毫秒)
     */
    public long newUserLessMs;
}
