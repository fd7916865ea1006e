package com.brivotia.game.module.room.bean;

public class PoolPushBean {
}
