package com.brivotia.game.module.favoriteroom;

import com.brivotia.game.base.IBaseView;

public interface FavoriteContract {
    /**
     * In both interfaces operate true means favorite and false means cancel, matching the
     * documented 0/1.
     */
    interface IFavoriteView extends IBaseView {
        /**
         * 收藏房间
         *
         * @param operate  0/1 取消/收藏
         * @param roomType 娃娃机/推币机等
         * @param roomId   房间id
         */
        void favoriteRoomSuccess(boolean operate, int roomType, String roomId);
    }

    interface IFavorite {
        /**
         * 收藏房间
         *
         * @param operate  0/1 取消/收藏
         * @param roomType 娃娃机/推币机等
         * @param roomId   房间id
         */
        void favoriteRoom(boolean operate, int roomType, String roomId);
    }
}
