/*
 * Wraps one MMMBOperateMessage in a final field named optionReMessage, so the reference is fixed
 * at construction.
 */
package com.brivotia.game.module.arcadegame.mmball.event;

import com.brivotia.game.module.mmpush.mmmessage.custom.MMMBOperateMessage;

public class MMBallOptEvent {
    public final MMMBOperateMessage optionReMessage;

    public MMBallOptEvent(MMMBOperateMessage optionReMessage) {
        this.optionReMessage = optionReMessage;
    }
}
