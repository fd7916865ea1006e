/*
 * Fun-playing state returned through UserMMApi.funPlayingInfo. haveFunTimes holds milliseconds in
 * an int.
 */
package com.brivotia.game.module.wwpush.bean;

/**
 * 欢乐星球游玩信息
 */
public class FunPlayingInfoBean {
    public int status;//1 游玩中
    public long roomId;
    public int amount;
    public int bonusPoint;
    public int haveFunTimes;//毫秒
}
