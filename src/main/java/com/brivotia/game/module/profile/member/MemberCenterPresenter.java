/*
 * Fetches the VIP privilege list using only the common request parameters and hands it to the
 * attached view. A failed request gives the view no callback at all.
 */
package com.brivotia.game.module.profile.member;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.MemberCenterBean;
import com.brivotia.game.http.HttpParamsConfig;

import java.util.List;

/**
 * 会员特权列表；失败时不回调 View
 */
public class MemberCenterPresenter extends BasePresenter<MemberCenterContract.MemberCenterView>
        implements MemberCenterContract.IMemberCenter {

    @Override
    public void getUserPrivileges() {
        // The subscription goes to addDisposable like every other request here. process(true) is
        // the same variant the booking-card and free-coin calls use.
        addDisposable(mRetrofitApi.userPrivileges(HttpParamsConfig.getCommParamMap())
                .compose(process(true))
                .subscribe(new BaseSubscribe<List<MemberCenterBean>>() {
                    @Override
                    public void onSucceeded(List<MemberCenterBean> list) {
                        // The list is passed on exactly as received, so the server's order must
                        // already match the index-is-level rule of the view contract.
                        checkView(view -> view.onUserPrivileges(list));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<List<MemberCenterBean>> bean) {
                    }
                }));
    }
}
