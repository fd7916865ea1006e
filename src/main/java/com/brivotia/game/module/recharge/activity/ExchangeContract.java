/*
 * Declares the request and callback pair for granting bonus coins: IExchange sends an amount, and
 * IExchangeView receives either the granted amount or a failure.
 */
package com.brivotia.game.module.recharge.activity;

import com.brivotia.game.base.IBaseView;

public class ExchangeContract {
    public interface IExchange {
        /**
         * 赠送金币接口
         * @param coin
         */
        void updateUserBonusForCoin(long coin);
    }
    public interface IExchangeView extends IBaseView {

        /**
         * 赠送金币接口回调
         * @param coin
         */
        void updateUserBonusForCoinSuccess(long coin);

        /**
         * 赠送金币接口失败回调
         */
        void updateUserBonusForCoinFailed();
    }
}
