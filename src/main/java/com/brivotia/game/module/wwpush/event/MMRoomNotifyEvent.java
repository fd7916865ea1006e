/*
 * Carries an MMRoomNotifyEntity in a final field set once at construction. The entity is stored as
 * passed, with no null check.
 */
package com.brivotia.game.module.wwpush.event;

import com.brivotia.game.module.wwpush.entity.MMRoomNotifyEntity;

public class MMRoomNotifyEvent {
    public final MMRoomNotifyEntity roomNotifyEntity;

    public MMRoomNotifyEvent(MMRoomNotifyEntity roomNotifyEntity) {
        this.roomNotifyEntity = roomNotifyEntity;
    }
}
