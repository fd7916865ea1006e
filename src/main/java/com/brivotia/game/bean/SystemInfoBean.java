/*
 * System settings from the server: the review switch, upgrade info, the new-user guide list, room
 * chat phrases, and many page URLs for agreements, rules, rankings and walkthroughs.
 */
package com.brivotia.game.bean;

import java.util.List;

/**
 * 系统配置
 */
public class SystemInfoBean {
    /**
     * 1 开启微信登录等完整功能，其他为审核模式
     */
    public int drVSwitch;
    public UpgradeBean versionModel;
    /**
     * Raw guide entries; the static helpers of MainChannelGuideBean read them and mark them as
     * shown.
     */
    public List<MainChannelGuideBean> newUserGuideConfigModels;
    public List<String> roomChatTextList;
    public String urlInvitation;
    public String urlProductAgreement;
    public String urlProductChildAgreement;
    public String urlPrivacyPolicy;
    public String urlRank;
    public String urlRankPrizePool;
    public String addressOfUserCenter;
    /**
     * 聚宝兽（存钱罐）规则
     */
    public String polyCoinBeastRules;
    public String urlProductProblem;
    public String urlChallengeTask;
    public String urlCloudQH;
    public String urlCloudGameRule;
    public String urlDevilGameRule;
    public String urlHaveFunPopup;
    public String urlHaveFunRule;
    public String urlQrcodeMxz;
    public String urlWalkThroughGrab;
    public String urlWalkThroughPush;
    public String urlWalkThroughDevil;
    public String urlWalkThroughGem;
    public String urlWalkThroughCow;
}
