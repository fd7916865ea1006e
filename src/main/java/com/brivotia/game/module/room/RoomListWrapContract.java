/*
 * Groups the room-list MVP contracts. The presenter interface merges the collection-coin,
 * task-unread, new-user recharge and favorite-room presenter contracts and adds a limit-info
 * request. The view interface merges the matching view contracts and adds that request's success
 * callback.
 */
package com.brivotia.game.module.room;

import com.brivotia.game.bean.RoomBean;
import com.brivotia.game.module.collectioncoin.CollectionCoinContract;
import com.brivotia.game.module.favoriteroom.FavoriteRoomContract;
import com.brivotia.game.module.recharge.newuser.RechargeNewUserContract;
import com.brivotia.game.module.task.tasknew.TaskNewUnreadContract;

public class RoomListWrapContract {

    interface IRoomListWrap extends CollectionCoinContract.ICollectionCoin,
            TaskNewUnreadContract.ITaskNewUnread, RechargeNewUserContract.IRechargeNewUser,
            FavoriteRoomContract.IFavoriteRoom {
        void pushLimitInfo();
    }

    interface IRoomListWrapView extends CollectionCoinContract.ICollectionCoinView,
            TaskNewUnreadContract.TaskNewUnreadView, RechargeNewUserContract.IRechargeNewUserView,
            FavoriteRoomContract.IFavoriteRoomView {
        void pushLimitInfoSuc(RoomBean bean);
    }
}
