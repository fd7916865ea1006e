package com.brivotia.game.module.mmcow.event;

import com.brivotia.game.module.mmpush.mmmessage.custom.MMCCowOperateMessage;

public class MMCCowOptEvent {
    public final MMCCowOperateMessage optionReMessage;

    public MMCCowOptEvent(MMCCowOperateMessage optionReMessage) {
        this.optionReMessage = optionReMessage;
    }
}
