/*
 * Immutable wrapper carrying one gem barrage message, fixed at construction, as an event object.
 */
package com.brivotia.game.module.mmgem.event;

import com.brivotia.game.module.mmpush.mmmessage.custom.MMGemBarrageMessage;

public class MMGemNotifyEvent {
    public final MMGemBarrageMessage notifyMessage;

    public MMGemNotifyEvent(MMGemBarrageMessage notifyMessage) {
        this.notifyMessage = notifyMessage;
    }
}
