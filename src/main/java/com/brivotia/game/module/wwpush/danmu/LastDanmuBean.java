package com.brivotia.game.module.wwpush.danmu;

public class LastDanmuBean {
}
