package com.brivotia.game.module.wwpush.entity;

/**
 * 房间抓取记录
 */
public class RoomRecordListEntity {
}
