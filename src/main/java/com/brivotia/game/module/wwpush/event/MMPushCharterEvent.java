/*
 * Carries the number of charter cards used and the room id in final fields. The room id is kept as
 * a String.
 */
package com.brivotia.game.module.wwpush.event;

/**
 * 推币机包场：使用的卡数与房间
 */
public class MMPushCharterEvent {
    public final int useCardCount;
    public final String roomID;

    public MMPushCharterEvent(int useCardCount, String roomID) {
        this.useCardCount = useCardCount;
        this.roomID = roomID;
    }
}
