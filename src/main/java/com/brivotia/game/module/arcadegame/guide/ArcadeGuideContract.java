package com.brivotia.game.module.arcadegame.guide;

import com.brivotia.game.base.IBaseView;

public interface ArcadeGuideContract {

    interface ArcadeGuideView extends IBaseView {
        void onGetGuideCoinSuc();

        void onGetGuideCoinFail();
    }

    interface IArcadeGuide {
        /**
         * 领取新手引导奖励
         *
         * @param prizeType    引导类型
         * @param finishStatus 1 完成
         * @param finishCoin   奖励币数
         */
        void getGuideCoin(int prizeType, int finishStatus, int finishCoin);
    }
}
