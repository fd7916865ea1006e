package com.brivotia.game.module.main.sign;

import com.brivotia.game.base.IBaseView;

import java.util.List;

/**
 * 大厅弹窗里的签到
 */
public interface MainSignContract {

    interface IMainSignView extends IBaseView {

        void queryMainSignSuccess(List<MainSignBean> beans);

        void queryMainSignFailed();

        void getMainSignCoinSuccess();

        void getMainSignCoinFailed();
    }

    interface IMainSign {

        void queryMainSign();

        /**
         * 今日签到领取金币
         */
        void getMainSignCoin();
    }
}
