package com.brivotia.game.module.wwpush.event;

/**
 * 引导欢乐星球充值
 */
public class GuideFunPlayingEvent {
}
