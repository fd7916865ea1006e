package com.brivotia.game.module.wwpush.entity;

public class MMRoomDetailEntity {
}
