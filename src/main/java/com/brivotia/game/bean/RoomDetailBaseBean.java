/*
 * Room detail data shared by detail responses, here only the collect state.
 */
package com.brivotia.game.bean;

/**
 * 房间详情公共部分，collectStatus 1 已收藏
 */
public class RoomDetailBaseBean {
    public int collectStatus;
}
