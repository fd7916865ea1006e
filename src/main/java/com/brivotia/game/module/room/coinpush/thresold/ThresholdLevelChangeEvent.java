package com.brivotia.game.module.room.coinpush.thresold;

public class ThresholdLevelChangeEvent {
}
