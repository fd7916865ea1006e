/*
 * Profile page user data: name, avatar, level, balances, bind reward, change-status flags, and the
 * enterprise WeChat fields that also appear in the home page data.
 */
package com.brivotia.game.bean;

/**
 * 个人中心用户信息，状态字段 1 为是
 */
public class ProfileUserInfoBean {
    public String nickName;
    public String portrait;
    public int userLevel;
    public long balance;
    public long bonusPoint;
    /**
     * 绑定手机奖励金币
     */
    public int bindingPhoneAmount;
    public int changeMobileStatus;
    public int nickNameUpdateStatus;
    public int portraitUpdateStatus;
    public int qySwitch;
    public String qyCode;
    public String qyGift;
    public int loginOutFailUserStatus;
    public int hasNewCard;
}
