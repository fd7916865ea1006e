package com.brivotia.game.module.wwpush.event;

/**
 * 长链接状态：4 连接，5 断开，6 绑定，7 解绑。
 */
public class MMCommonEvent {
    public final int scence;

    public MMCommonEvent(int scence) {
        this.scence = scence;
    }
}
