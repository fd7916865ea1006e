/*
 * Declares the pair of interfaces shared by the room list screen and its presenter. The presenter
 * side adds room list, prize pool and red packet room requests to the banner, rank and coin push
 * jump requests, and the view side receives each result through a matching callback.
 */
package com.brivotia.game.module.room;

import com.brivotia.game.bean.RoomListWrapBean;
import com.brivotia.game.module.arcadegame.bean.RedPacketRoomBean;
import com.brivotia.game.module.banner.BannerContract;
import com.brivotia.game.module.rank.RankContract;
import com.brivotia.game.module.room.bean.PoolPushBean;
import com.brivotia.game.module.room.coinpush.CoinPushJumpContract;

import java.util.List;

public interface RoomListContract {

    /**
     * RoomList View
     */
    interface IRoomListView extends BannerContract.IBannerView, RankContract.RankView, CoinPushJumpContract.ICoinPushJumpView {

        void getRoomListSuccessful(RoomListWrapBean list);

        void getRoomListFailed();

        void pushPrizePoolSuc(PoolPushBean bean);

        void pushPrizePoolFail();

        /**
         * When the red packet room request fails, the presenter also calls this, passing null.
         */
        void redPacketRoomsSuc(List<RedPacketRoomBean> data);
    }

    /**
     * RoomList Presenter
     */
    interface IRoomList extends BannerContract.IBanner,RankContract.IRank, CoinPushJumpContract.ICoinPushJump{

        void getRoomList();

        void pushPrizePoolInfo();

        void redPacketRooms();
    }

}
