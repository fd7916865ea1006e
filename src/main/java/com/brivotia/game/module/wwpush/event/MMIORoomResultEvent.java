/*
 * Carries an MMRoomStatusEntity in a final field set once at construction. The entity is stored as
 * passed, with no null check.
 */
package com.brivotia.game.module.wwpush.event;

import com.brivotia.game.module.wwpush.entity.MMRoomStatusEntity;

public class MMIORoomResultEvent {
    public final MMRoomStatusEntity roomStatusEntity;

    public MMIORoomResultEvent(MMRoomStatusEntity roomStatusEntity) {
        this.roomStatusEntity = roomStatusEntity;
    }
}
