/*
 * Fetches the block-booking card details for one VIP level and passes them to the view only on
 * success.
 */
package com.brivotia.game.module.profile.vip;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.VipBlockBookingCardBean;
import com.brivotia.game.http.HttpParamsConfig;

/**
 * 包机卡详情；失败时不回调 View
 */
public class BlockBookingCardPresenter extends BasePresenter<BlockBookingCardContract.IBlockBookingCardView>
        implements BlockBookingCardContract.IBlockBookingCard {

    @Override
    public void queryVipBlockBookingCard(int level) {
        // The level is the only extra parameter and is sent as a string; level 5 becomes "5".
        addDisposable(mRetrofitApi.queryVipBlockBookingCard(HttpParamsConfig.getCommParamMap("level", String.valueOf(level)))
                .compose(process(true))
                .subscribe(new BaseSubscribe<VipBlockBookingCardBean>() {
                    @Override
                    public void onSucceeded(VipBlockBookingCardBean bean) {
                        checkView(view -> view.queryVipBlockBookingCardSuccess(bean));
                    }

                    // Left empty, so on failure the view gets no callback and keeps whatever it
                    // already shows.
                    @Override
                    public void onFailed(HttpParamsResultBean<VipBlockBookingCardBean> bean) {
                    }
                }));
    }
}
