/*
 * Extends the main-user contract, so the piggy-bank view and presenter also handle user-info
 * queries. It adds fetching the bean, one online accrual step and opening the bank. Opening has
 * both success and failure callbacks; the other two calls have only a success callback.
 */
package com.brivotia.game.module.collectioncoin;

import com.brivotia.game.bean.CollectionCoinBean;
import com.brivotia.game.module.main.MainUserContract;

/**
 * 存钱罐（捡币）
 */
public interface CollectionCoinContract {

    interface ICollectionCoinView extends MainUserContract.MainUserView {

        void getCollectionCoinBeanSuccess(CollectionCoinBean collectionCoinBean);

        /**
         * @param flag 1 本次在线累加了金币，2 不再累加（停止计时）
         */
        void getCCOnlineCoinSuccess(int flag);

        void getCCOnlineAllSuccess();

        void getCCOnlineAllFailed();
    }

    interface ICollectionCoin extends MainUserContract.IMainUser {

        /**
         * @param loadFirst 请求期间显示加载框
         * @param again     结果的 showDialog 置为此值，收到的一方据此弹出存钱罐
         */
        void getCollectionCoinBean(boolean loadFirst, boolean again);

        /**
         * 在线时长达到后累加一次金币
         */
        void getCCOnlineCoin();

        /**
         * 开启存钱罐，领取全部金币
         */
        void getCCOnlineAll();
    }
}
