/*
 * Declares a paged detail query for either coins or points, and the view callbacks for a loaded
 * page or a failure.
 */
package com.brivotia.game.module.recharge.presenter;

import com.brivotia.game.base.IBaseView;
import com.brivotia.game.module.recharge.bean.BalanceDetailBean;

import java.util.List;

/**
 * 金币或积分明细，分页查询。
 */
public interface BalanceDetailContract {

    interface BalanceDetailView extends IBaseView {
        void onDetailListSuc(List<BalanceDetailBean> list);

        void onDetailListFail();
    }

    interface IBalanceDetail {
        /**
         * @param typeCoin true 金币明细，false 积分明细
         * @param page     从 1 开始
         */
        void balanceDetailList(boolean typeCoin, int page);
    }
}
