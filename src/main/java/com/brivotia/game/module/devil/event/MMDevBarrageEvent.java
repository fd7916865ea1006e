/*
 * Carries a barrage push message as one event object; the message is fixed at construction.
 */
package com.brivotia.game.module.devil.event;

import com.brivotia.game.module.mmpush.mmmessage.custom.MMDevBarrageMessage;

public class MMDevBarrageEvent {
    public final MMDevBarrageMessage barrageMessage;

    public MMDevBarrageEvent(MMDevBarrageMessage barrageMessage) {
        this.barrageMessage = barrageMessage;
    }
}
