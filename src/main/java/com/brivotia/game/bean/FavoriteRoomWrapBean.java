/*
 * Holds one recently played room list and six favourite room lists, one for each game kind; a list
 * the server does not send stays null.
 */
package com.brivotia.game.bean;

import java.util.List;

/**
 * 收藏的房间与最近玩过的房间
 */
public class FavoriteRoomWrapBean {
    public List<RoomBean> lastGameRecordList;
    public List<RoomBean> wawaRoomList;
    public List<RoomBean> pushRoomList;
    public List<RoomBean> devilRoomList;
    public List<RoomBean> gemRoomList;
    public List<RoomBean> coinRoomList;
    public List<RoomBean> magicBallRoomList;
}
