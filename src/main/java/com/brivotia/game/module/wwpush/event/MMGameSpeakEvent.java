package com.brivotia.game.module.wwpush.event;

/**
 * 禁言状态变化
 */
public class MMGameSpeakEvent {
    public boolean isClearSpeak;//true 取消禁言
}
