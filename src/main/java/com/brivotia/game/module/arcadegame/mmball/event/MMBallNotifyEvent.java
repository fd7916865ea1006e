/*
 * Wraps one MMMBBarrageMessage in a final field, so the reference is fixed once the event is
 * constructed.
 */
package com.brivotia.game.module.arcadegame.mmball.event;

import com.brivotia.game.module.mmpush.mmmessage.custom.MMMBBarrageMessage;

public class MMBallNotifyEvent {
    public final MMMBBarrageMessage barrageMessage;

    public MMBallNotifyEvent(MMMBBarrageMessage barrageMessage) {
        this.barrageMessage = barrageMessage;
    }
}
