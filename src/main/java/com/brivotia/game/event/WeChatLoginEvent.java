package com.brivotia.game.event;

public class WeChatLoginEvent {
}
