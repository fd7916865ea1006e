package com.brivotia.game.module.mmgem.bean;

public class MMGemRoomBean {
}
