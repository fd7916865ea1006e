package com.brivotia.game.module.mmgem.event;

public class MMGemNotifyEvent {
}
