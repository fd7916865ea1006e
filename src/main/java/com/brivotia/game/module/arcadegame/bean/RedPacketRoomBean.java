/*
 * Serializable link from a red packet id to a room type and id.
 */
package com.brivotia.game.module.arcadegame.bean;

import java.io.Serializable;

public class RedPacketRoomBean implements Serializable {
    public String redPacketId;
    public int roomType;
    public int roomId;
}
