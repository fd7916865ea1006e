package com.brivotia.game.module.main.sign;

public class MainSignBean {
}
