/*
 * Contract for entering a claw-machine room: one argument-free request, answered to the view with
 * the room detail entity or a bare failure.
 */
package com.brivotia.game.module.room.coinpush;

import com.brivotia.game.base.IBaseView;
import com.brivotia.game.module.wwpush.entity.MMRoomDetailEntity;

public interface GrabJumpContract {

    interface IGrabJumpView extends IBaseView {

        void jumpGrabSuccess(MMRoomDetailEntity entity);

        void jumpGrabFailed();
    }

    interface IGrabJump {

        /**
         * 请求一个抓娃娃房间并进入
         */
        void jumpGrab();
    }
}
