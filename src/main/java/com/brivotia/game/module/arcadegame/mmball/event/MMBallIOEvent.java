/*
 * Wraps one MMMBIORoomMessage in a final field, so the reference cannot be swapped after the event
 * is built.
 */
package com.brivotia.game.module.arcadegame.mmball.event;

import com.brivotia.game.module.mmpush.mmmessage.custom.MMMBIORoomMessage;

public class MMBallIOEvent {
    public final MMMBIORoomMessage roomMessage;

    public MMBallIOEvent(MMMBIORoomMessage roomMessage) {
        this.roomMessage = roomMessage;
    }
}
