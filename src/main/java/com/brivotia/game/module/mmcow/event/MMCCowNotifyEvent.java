package com.brivotia.game.module.mmcow.event;

public class MMCCowNotifyEvent {
}
