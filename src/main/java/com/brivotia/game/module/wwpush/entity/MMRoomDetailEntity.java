/*
 * Describes one claw or pusher room as public fields, plus two client-side flags set before
 * entering. Several values that are numeric in meaning are strings, such as amount, status and
 * gamingUserId, so callers compare them as text.
 */
package com.brivotia.game.module.wwpush.entity;

import com.brivotia.game.bean.AppVideoConfigBean;

/**
 * 娃娃机/推币机房间详情。进房时各字段作为 Intent extra 传给房间页。
 */
public class MMRoomDetailEntity {
    public int roomId;
    public int roomType;
    public int machineId;
    public int videoType;
    public String zegoRoomId;
    public String videoPositive;//正面视频地址
    public String videoReverse;//侧面视频地址
    public String amount;//房间价格
    public String remark;
    public String c;//机台 mac
    /**
     * In seconds, unlike the millisecond fields in the pusher beans.
     */
    public int timeLimit;//游戏时长(秒)
    public int goodsType;
    public int goodsId;
    public String thumb;
    public String name;
    public String status;//"0" 空闲 "1" 游戏中
    public String gamingUserId;
    public int graspType;
    public int useType;
    public int roomLevel;
    public int shareType;
    public int collectStatus;//1 已收藏
    public int joystickSwitch;
    public int onlookerSwitch;
    public String bonusPoint;
    public String giftPic;
    public AppVideoConfigBean videoConfig;
    // 客户端进房参数，不由服务端下发
    public boolean isFunPlaying;
    public boolean jumpByRoomPrice;
}
