package com.brivotia.game.bean;

/**
 * 传给云游戏页面的网络状况 0 好 1 一般 2 差
 */
public class H5CloudNetBean {
    public int level;

    public H5CloudNetBean(int level) {
        this.level = level;
    }
}
