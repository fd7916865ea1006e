/*
 * Pairs the exchange screen's requests, implemented by ExchangePresenter, with the view callbacks
 * that receive their results. exchangeCoin is answered by exchangeCoinSuccess or
 * exchangeCoinFailed, queryExchangeCardList by the card list, and exchangeCard by the same bean on
 * success.
 */
package com.brivotia.game.module.recharge.exchange;

import com.brivotia.game.base.IBaseView;
import com.brivotia.game.bean.ExchangeCardBean;

import java.util.List;

public interface ExchangeContract {
    interface IExchange {
        void exchangeCoin(String totalGoldCoin);

        void queryExchangeCardList();

        void exchangeCard(ExchangeCardBean itemBean);
    }

    interface IExchangeView extends IBaseView {
        void exchangeCoinSuccess(String totalGoldCoin);

        void exchangeCoinFailed();

        void queryExchangeCardListSuccess(List<ExchangeCardBean> list);

        void exchangeCardSuccess(ExchangeCardBean itemBean);
    }
}
