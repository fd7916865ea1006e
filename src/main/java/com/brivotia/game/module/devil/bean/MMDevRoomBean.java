/*
 * Room detail data for this game mode: a price, two lists of fire configurations and a bullet
 * count, on top of the shared room fields.
 */
package com.brivotia.game.module.devil.bean;

import com.brivotia.game.bean.RoomDetailBaseBean;

import java.util.List;

public class MMDevRoomBean extends RoomDetailBaseBean {
    public int amount;//价格
    public List<MMDevFireBean> arcadeConfigs;
    public List<MMDevFireBean> autoFireConfigs;
    public int bullet;
}
