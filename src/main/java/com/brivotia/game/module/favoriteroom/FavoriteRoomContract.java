/*
 * Declares the view callbacks and presenter calls for loading favourite rooms, either all at once
 * or for one room type, on top of the shared favourite view and favourite contracts.
 */
package com.brivotia.game.module.favoriteroom;

import com.brivotia.game.bean.FavoriteRoomWrapBean;
import com.brivotia.game.bean.RoomBean;

import java.util.List;

public interface FavoriteRoomContract {

    interface IFavoriteRoomView extends FavoriteContract.IFavoriteView {
        void queryAllFavoriteRoomFailed();

        void queryAllFavoriteRoomSuccess(FavoriteRoomWrapBean favoriteRoomWrap);

        void queryFavoriteRoomSuccess(int type, List<RoomBean> list);
    }

    interface IFavoriteRoom extends FavoriteContract.IFavorite {
        void queryAllFavoriteRoom();

        void queryFavoriteRoom(int type);
    }


}
