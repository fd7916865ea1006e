package com.brivotia.game.module.mmcow.event;

import com.brivotia.game.module.mmpush.mmmessage.custom.MMCCowBarrageMessage;

public class MMCCowNotifyEvent {
    public final MMCCowBarrageMessage barrageMessage;

    public MMCCowNotifyEvent(MMCCowBarrageMessage barrageMessage) {
        this.barrageMessage = barrageMessage;
    }
}
