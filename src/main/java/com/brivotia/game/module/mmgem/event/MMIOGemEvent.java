/*
 * Immutable wrapper carrying one MMGemIORoomMessage, fixed at construction, as an event object.
 */
package com.brivotia.game.module.mmgem.event;

import com.brivotia.game.module.mmpush.mmmessage.custom.MMGemIORoomMessage;

public class MMIOGemEvent {
    public final MMGemIORoomMessage ioRoomMessage;

    public MMIOGemEvent(MMGemIORoomMessage ioRoomMessage) {
        this.ioRoomMessage = ioRoomMessage;
    }
}
