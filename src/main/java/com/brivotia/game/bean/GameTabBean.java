/*
 * Both fields are public and are set by the constructor, but nothing stops them from being changed
 * later.
 */
package com.brivotia.game.bean;

/**
 * 游戏记录页签：type 游戏类型，res 标题字符串资源
 */
public class GameTabBean {
    public int type;
    public int res;

    public GameTabBean(int type, int res) {
        this.type = type;
        this.res = res;
    }
}
