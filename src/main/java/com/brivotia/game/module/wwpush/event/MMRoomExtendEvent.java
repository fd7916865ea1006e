package com.brivotia.game.module.wwpush.event;

public class MMRoomExtendEvent {
}
