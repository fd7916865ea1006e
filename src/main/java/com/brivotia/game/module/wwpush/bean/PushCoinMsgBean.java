package com.brivotia.game.module.wwpush.bean;

public class PushCoinMsgBean {
}
