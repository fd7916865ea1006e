/*
 * One shop option: a bullet count shown in a cell and sent when picked.
 */
package com.brivotia.game.module.devil.bean;

/**
 * 恶魔炮弹配置
 */
public class MMDevFireBean {
    public int bullet;
}
