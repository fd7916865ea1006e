package com.brivotia.game.module.arcadegame.mvp;

import com.brivotia.game.base.IBaseView;
import com.brivotia.game.module.arcadegame.bean.RedPacketBean;
import com.brivotia.game.module.arcadegame.bean.UserPacketBean;

/**
 * Pairs the red-packet requests in IGameRoom with their success callbacks in IGameRoomView.
 */
public interface GameRoomContract {

    /**
     * Numeric arguments are sent as their decimal strings; roomId and redPacketId are sent
     * unchanged.
     */
    public interface IGameRoom {
        /**
         * 发送红包
         *
         * @param roomId        房间ID
         * @param roomType      房间类型
         * @param amount        金币数
         * @param count         红包个数
         * @param redPacketType 红包类型
         */
        void userSendPacket(String roomId, int roomType, int amount, int count, int redPacketType);


        /**
         * 红包页
         *
         * @param roomId   房间ID
         * @param roomType 房间类型
         */
        void userPacketInfo(String roomId, int roomType);


        /**
         * 抢红包
         * @param roomId 房间ID
         * @param roomType 房间类型
         * @param redPacketId 红包ID
         */
        void userGrabPacket(String roomId, int roomType, String redPacketId);

        /**
         * 红包信息获取
         * @param roomId 房间ID
         * @param roomType 房间类型
         */
        void userGrabPacketInfo(String roomId, int roomType);


    }


    /**
     * There are only success callbacks, so a failed request produces no call on the view.
     */
    public interface IGameRoomView extends IBaseView {

        /**
         * 发送红包成功
         */
        void userSendPacketSuc();


        /**
         * 红包页
         * @param bean 返回结果
         */
        void userPacketInfoSuc(UserPacketBean bean);


        /**
         * 红包信息获取
         * @param bean 返回结果
         */
        void userGrabPacketInfoSuc(RedPacketBean bean);


        /**
         * 红包抢成功
         * @param bean 返回结果
         */
        void userGrabPacketSuc(RedPacketBean bean);
    }

}
