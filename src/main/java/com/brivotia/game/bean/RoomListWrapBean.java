/*
 * Room list response, split into two lists by game kind.
 */
package com.brivotia.game.bean;

import java.util.List;

/**
 * 房间列表：appRoomModelList 推币机、娃娃机，appSportsRoomModels 其他游戏
 */
public class RoomListWrapBean {
    public List<RoomBean> appRoomModelList;
    public List<RoomBean> appSportsRoomModels;
}
