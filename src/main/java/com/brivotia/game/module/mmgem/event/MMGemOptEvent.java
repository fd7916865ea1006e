/*
 * Immutable wrapper carrying one gem operate message as an event; the message is fixed at
 * construction.
 */
package com.brivotia.game.module.mmgem.event;

import com.brivotia.game.module.mmpush.mmmessage.custom.MMGemOperateMessage;

public class MMGemOptEvent {
    public final MMGemOperateMessage operateMessage;

    public MMGemOptEvent(MMGemOperateMessage operateMessage) {
        this.operateMessage = operateMessage;
    }
}
