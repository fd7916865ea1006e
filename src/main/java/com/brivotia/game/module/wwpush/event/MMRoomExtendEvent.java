/*
 * Carries an MMRoomExtendEntity in a final field set once at construction. The entity is stored as
 * passed, with no null check.
 */
package com.brivotia.game.module.wwpush.event;

import com.brivotia.game.module.wwpush.entity.MMRoomExtendEntity;

public class MMRoomExtendEvent {
    public final MMRoomExtendEntity roomExtendEntity;

    public MMRoomExtendEvent(MMRoomExtendEntity roomExtendEntity) {
        this.roomExtendEntity = roomExtendEntity;
    }
}
