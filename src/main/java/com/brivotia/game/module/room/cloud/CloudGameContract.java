/*
 * Sets the contract between the cloud game screen and its presenter: a detail query by room and
 * type id, reported back as success or failure, on top of the arcade guide contract.
 */
package com.brivotia.game.module.room.cloud;

import com.brivotia.game.bean.CloudGameRoomDetailBean;
import com.brivotia.game.module.arcadegame.guide.ArcadeGuideContract;

public interface CloudGameContract {
    interface ICloudGameView extends ArcadeGuideContract.ArcadeGuideView {
        void queryCloudGameDetailSuccess(CloudGameRoomDetailBean cloudGameRoomDetailBean);

        void queryCloudGameDetailFailed();
    }

    interface ICloudGame extends ArcadeGuideContract.IArcadeGuide {
        void queryCloudGameDetail(int roomId, int typeId);
    }
}
