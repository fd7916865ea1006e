package com.brivotia.game.event;

/**
 * 每日任务倒计时
 */
public class TaskNewCountDownEvent {
}
