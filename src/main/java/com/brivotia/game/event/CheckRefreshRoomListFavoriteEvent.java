package com.brivotia.game.event;

/**
 * 检查重新加载一次所有房间的收藏状态
 */
public class CheckRefreshRoomListFavoriteEvent {
}
