/*
 * Presenter and view contract for recharge cards: IRechargeCard starts the card query and coin
 * claim; IRechargeCardView receives each call's success or failure, with the card id passed back.
 */
package com.brivotia.game.module.recharge.card;

import com.brivotia.game.base.IBaseView;
import com.brivotia.game.module.wwpush.bean.MMMonthCardsBean;

import java.util.List;

public interface RechargeCardContract {
    interface IRechargeCard {
        void queryRechargeCard();

        void getCardCoin(int type, int id);
    }

    interface IRechargeCardView extends IBaseView {
        void queryRechargeCardSuccess(List<MMMonthCardsBean> initData);

        void queryRechargeCardFailed();

        void getCardCoinSuccess(int coin, int id);

        void getCardCoinFailed(int type, int id);
    }
}
