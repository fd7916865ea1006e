/*
 * Plain data holder extending RoomDetailBaseBean with room id, price, rule URL and several timing
 * values; no logic.
 */
package com.brivotia.game.module.mmgem.bean;

import com.brivotia.game.bean.RoomDetailBaseBean;

/**
 * 宝石/金牛/魔球房间详情
 */
public class MMGemRoomBean extends RoomDetailBaseBean {
    public int roomId;
    public int roomAmount;//价格
    public int gameLimitTime;
    public String ruleUrl;
    public int exchangePointTime;
    public int addPointTime;
    public int startGameTime;
    public int settleTime;
}
