package com.brivotia.game.module.devil.bean;

public class MMDevFireBean {
}
