package com.brivotia.game.bean;

public class BadgeResultBean {
}
