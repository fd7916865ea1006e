/*
 * Contract for entering a coin-push room by level. The view gets the room detail with a status
 * code, or a failure without detail.
 */
package com.brivotia.game.module.room.coinpush;

import com.brivotia.game.base.IBaseView;
import com.brivotia.game.module.wwpush.entity.MMRoomDetailEntity;

public interface CoinPushJumpContract {

    interface ICoinPushJumpView extends IBaseView {

        /**
         * 跳转推币房间成功
         *
         * @param status 0 按等级跳转
         */
        void jumpCoinPushSuccess(MMRoomDetailEntity detailEntity, int status);

        void jumpCoinPushFailed();
    }

    interface ICoinPushJump {

        /**
         * 按房间等级请求推币房间
         */
        void jumpCoinPush(int level);
    }
}
