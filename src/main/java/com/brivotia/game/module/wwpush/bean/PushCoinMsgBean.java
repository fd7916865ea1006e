/*
 * Plain public fields with no logic describing a pusher room's state and settings. Durations come
 * in mixed units: haveFunTimes and pushLimitTimeLeft are in milliseconds, and pushLimitTimeLeft is
 * a long.
 */
package com.brivotia.game.module.wwpush.bean;

import java.util.List;

/**
 * 推币机房间信息
 */
public class PushCoinMsgBean {
    public int collectStatus;
    public int repairStatus;
    public int showPushCoinAuto;
    public int onlookerSwitch;
    public String busyContent;
    /**
     * One entry per linked machine. The list stays null until assigned.
     */
    public List<PushMMLinkInfo> linkInfoList;
    public int onceFrequentlyMs;
    public int multiFrequentlyMs;
    public int poolLimitGift;
    public int haveFunPushSwitch;
    public int haveFunRoom;
    public int haveFunTimes;//毫秒
    public int haveFunGuideGame;
    public String experienceCardIds;
    public String pushLimitCardIds;
    public long pushLimitUserId;
    public int pushLimitUserLevel;
    public String pushLimitNickName;
    public int effectLevelPortrait;
    /**
     * Portrait strings, kept apart from the single pushLimitNickName and pushLimitUserId fields.
     */
    public List<String> portraits;
    public long pushLimitTimeLeft;//包场剩余毫秒
    public int pushLimitTime;
}
