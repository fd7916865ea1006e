package com.brivotia.game.module.mmcow.event;

import com.brivotia.game.module.mmpush.mmmessage.custom.MMCCowIORoomMessage;

public class MMCCowIOEvent {
    public final MMCCowIORoomMessage roomMessage;

    public MMCCowIOEvent(MMCCowIORoomMessage roomMessage) {
        this.roomMessage = roomMessage;
    }
}
