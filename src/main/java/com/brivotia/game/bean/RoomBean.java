/*
 * Describes one game room with its machine, video stream, price, seat characters and current
 * players, as used in room lists. status and amount arrive as strings, so compare them as text.
 */
package com.brivotia.game.bean;

import android.text.TextUtils;

import java.util.List;

/**
 * 房间
 */
public class RoomBean {
    public int roomId;
    public String name;
    /**
     * 0 空闲 1 游戏中 2 维护中
     */
    public String status;
    /**
     * 单次价格
     */
    public String amount;
    public int type;
    public int roomType;
    public int roomLevel;
    /**
     * 云游戏子类型
     */
    public int typeId;
    public int machineId;
    public String mac;
    /**
     * 1 Zego 3 Pano
     */
    public int videoType;
    public AppVideoConfigBean videoConfig;
    public String zegoRoomId;
    public String videoPositive;
    public String videoReverse;
    public String videoPullUrl;
    public String remark;
    public String thumb;
    public int timeLimit;
    public int goodsType;
    public int goodsId;
    public int graspType;
    public String useType;
    /**
     * 1 共享房间
     */
    public int shareType;
    public int displaySort;
    /**
     * 正在游戏的玩家头像
     */
    public List<String> portraits;
    public RoomUserCountBean roomUserCountModel;
    /**
     * 游戏中展示的角色，null 为未分配
     */
    public Integer randomCharacter;
    /**
     * 列表样式下标
     */
    public int position;
    /**
     * 1 有红包
     */
    public int rePacketState;
    /**
     * 收藏列表中的占位
     */
    public boolean favoriteEmptyRoom;
    public boolean showCancel;

    public String getShowName() {
        // Falls back to the id when name is null or empty; for example, room 12 without a name
        // shows "12".
        return TextUtils.isEmpty(name) ? String.valueOf(roomId) : name;
    }

    /**
     * 房间内玩家
     */
    public static class RoomUserCountBean {
        public int count;
        /**
         * 游戏中的用户 id，逗号分隔
         */
        public String gamingUserIds;
        /**
         * Read the seats through getPos to always get at least four entries, with empty seats as
         * -1.
         */
        public HalloweenCharacterBean randomCharacters;
    }
}
