package com.brivotia.game.module.room.coinpush.thresold;

/**
 * 推币门槛倒计时结束
 */
public class ThresholdCountDownEvent {
}
