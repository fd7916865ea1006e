/*
 * Holds one linked machine's room id, portrait string and reward type as plain fields.
 */
package com.brivotia.game.module.wwpush.bean;

/**
 * 联机推币机的房间信息
 */
public class PushMMLinkInfo {
    public int roomId;
    public String portrait;
    public int rewardType;
}
