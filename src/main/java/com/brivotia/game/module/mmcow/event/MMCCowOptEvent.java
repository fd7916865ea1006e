package com.brivotia.game.module.mmcow.event;

public class MMCCowOptEvent {
}
