/*
 * Carries an operation-result push message as one event object, fixed at construction.
 */
package com.brivotia.game.module.devil.event;

import com.brivotia.game.module.mmpush.mmmessage.custom.MMDevOptMessage;

public class MMDevOptResultEvent {
    public final MMDevOptMessage optionReMessage;

    public MMDevOptResultEvent(MMDevOptMessage optionReMessage) {
        this.optionReMessage = optionReMessage;
    }
}
