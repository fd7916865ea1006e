package com.brivotia.game.module.room.coinpush.thresold;

/**
 * 推币门槛等级变化
 */
public class ThresholdLevelChangeEvent {
}
