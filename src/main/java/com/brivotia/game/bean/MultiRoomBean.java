/*
 * Groups several rooms for one list row.
 */
package com.brivotia.game.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 一行中的多个房间
 */
public class MultiRoomBean {
    /**
     * Initialised here, so addItem works right away.
     */
    public List<RoomBean> roomBeans = new ArrayList<>();

    public void addItem(RoomBean roomBean) {
        roomBeans.add(roomBean);
    }

    /**
     * 下标超出时返回 null
     */
    public RoomBean getItem(int index) {
        // An index out of range, such as 2 with two rooms or -1, gives null.
        return index >= 0 && index < roomBeans.size() ? roomBeans.get(index) : null;
    }
}
