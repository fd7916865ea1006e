/*
 * Serializable record of one effect level, its unlock amount and red-packet perks.
 */
package com.brivotia.game.module.profile.bean;

import java.io.Serializable;

public class UserEffectBean implements Serializable {
    public int level;
    public int freeRedPacketCount;
    public String freeReadPacketAmount ;
    public int redPacketRole;
    public int levelAmount;
}
