/*
 * Carries an in/out-room push message as one event object, fixed at construction.
 */
package com.brivotia.game.module.devil.event;

import com.brivotia.game.module.mmpush.mmmessage.custom.MMDevIORoomMessage;

public class MMDevIORoomResultEvent {
    public final MMDevIORoomMessage roomMessage;

    public MMDevIORoomResultEvent(MMDevIORoomMessage roomMessage) {
        this.roomMessage = roomMessage;
    }
}
