/*
 * Contract for entering an arcade room by game type. The view receives the room together with the
 * game type it asked for, or a failure without detail.
 */
package com.brivotia.game.module.room.halloween;

import com.brivotia.game.base.IBaseView;
import com.brivotia.game.bean.RoomBean;

public interface ArcadeJumpContract {

    interface IArcadeJumpView extends IBaseView {

        void jumpArcadeSuccess(RoomBean roomBean, int gameType);

        void jumpArcadeFail();
    }

    interface IArcadeJump {

        /**
         * 请求 gameType 的街机房间；id 不为空时查询该房间
         */
        void jumpArcade(int gameType, String id);
    }
}
