/*
 * Declares a query for the block-booking card of one VIP level and the view callback that receives
 * it. There is no failure callback.
 */
package com.brivotia.game.module.profile.vip;

import com.brivotia.game.base.IBaseView;
import com.brivotia.game.bean.VipBlockBookingCardBean;

/**
 * VIP 包机卡
 */
public interface BlockBookingCardContract {

    interface IBlockBookingCardView extends IBaseView {

        void queryVipBlockBookingCardSuccess(VipBlockBookingCardBean bean);
    }

    interface IBlockBookingCard {

        /**
         * 某个 VIP 等级的包机卡详情
         */
        void queryVipBlockBookingCard(int level);
    }
}
