/*
 * Carries an MMOptResultEntity in a final field set once at construction. The entity is stored as
 * passed, with no null check.
 */
package com.brivotia.game.module.wwpush.event;

import com.brivotia.game.module.wwpush.entity.MMOptResultEntity;

public class MMOptResultEvent {
    public final MMOptResultEntity optionResultEntity;

    public MMOptResultEvent(MMOptResultEntity optionResultEntity) {
        this.optionResultEntity = optionResultEntity;
    }
}
