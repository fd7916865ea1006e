/*
 * Plain fields with no logic: a video id and status for streams A and B, packet loss, and the
 * network speed figures for one session's report.
 */
package com.brivotia.game.module.wwpush.bean;

/**
 * 一局游戏的视频与网络状况，结束时上报
 */
public class WWLogBean {
    public String videoIdA;
    public int videoStatusA;
    public String videoIdB;
    public int videoStatusB;
    public double packetLoss;
    public double worstNetSpeed;
    public String avgNetSpeed;
    public int sumAvgCount;
    public double sumAvgSpeed;
}
