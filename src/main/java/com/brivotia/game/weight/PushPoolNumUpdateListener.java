/*
 * A single static long shared process-wide; any code may read or overwrite it.
 */
package com.brivotia.game.weight;

/**
 * 推币奖池总额：房间列表拿到奖池数据后写入，供其他页面读取。
 */
public class PushPoolNumUpdateListener {

    public static long poolSumNumber;
}
