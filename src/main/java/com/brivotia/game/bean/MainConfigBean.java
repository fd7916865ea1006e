/*
 * Home switches sent by the server, each counted as on only when it is exactly 1.
 */
package com.brivotia.game.bean;

/**
 * 首页配置
 */
public class MainConfigBean {
    /**
     * VIP 头像与入场特效开关，1 开
     */
    public int vipEffectSwitch;
    /**
     * 房间收藏开关，1 开
     */
    public int roomCollectionSwitch;
    /**
     * 点金（回馈）任务开关，1 开
     */
    public int challengeTaskSwitch;
    /**
     * 点金任务剩余时间(毫秒)
     */
    public long challengeTaskEndTime;

    public boolean showRoomCollection() {
        return roomCollectionSwitch == 1;
    }

    public boolean showGoCustomerTask() {
        // The task entry also needs time left: switch 1 with an end time of 0 stays hidden.
        return challengeTaskSwitch == 1 && challengeTaskEndTime > 0;
    }
}
