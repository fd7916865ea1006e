package com.brivotia.game.bean;

public class H5CloudCCResultBean {
}
