/*
 * Plain fields with no logic: the onlooker count, a list of portrait strings and a date string.
 */
package com.brivotia.game.module.wwpush.entity;

import java.util.List;

/**
 * 房间人数和头像
 */
public class RoomHumensAndPortraitEntity {
    public int count;//围观人数
    public List<String> portrait;//围观头像
    public String dateStr;
}
