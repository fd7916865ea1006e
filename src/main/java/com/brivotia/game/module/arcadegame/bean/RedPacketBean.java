/*
 * Serializable holder for one red packet: ids, sender nickname, remaining seconds, grab value and
 * amount.
 */
package com.brivotia.game.module.arcadegame.bean;

import java.io.Serializable;

public class RedPacketBean implements Serializable {
    public String redPacketId;
    public String redPacketUserId;
    public String redPacketNickName;
    public int remainSecond;
    public int grab;
    public double amount;
}
