package com.brivotia.game.module.wwpush.entity;

/**
 * 房间扩展结果（长链接下发）
 */
public class MMRoomExtendEntity {
}
