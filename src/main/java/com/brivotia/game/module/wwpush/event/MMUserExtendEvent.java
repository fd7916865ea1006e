/*
 * Carries an MMUserExtendEntity in a final field set once at construction. The entity is stored as
 * passed, with no null check.
 */
package com.brivotia.game.module.wwpush.event;

import com.brivotia.game.module.wwpush.entity.MMUserExtendEntity;

public class MMUserExtendEvent {
    public final MMUserExtendEntity personExtendResultEntity;

    public MMUserExtendEvent(MMUserExtendEntity personExtendResultEntity) {
        this.personExtendResultEntity = personExtendResultEntity;
    }
}
