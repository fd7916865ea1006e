/*
 * Fetches the coupon list for one type and reports the result through ICouponView. Each request is
 * registered with addDisposable. Replies reach the view only through checkView.
 */
package com.brivotia.game.module.profile.coupon;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.base.IBaseView;
import com.brivotia.game.bean.CouponBean;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.google.gson.Gson;

import java.util.List;

/**
 * 卡券包列表：type 0 可使用、1 已使用、2 已过期（R.array.coupon_tab 的顺序）
 */
public class CouponPresenter extends BasePresenter<CouponPresenter.ICouponView> {

    public interface ICouponView extends IBaseView {

        void getCouponListSuccess(List<CouponBean> list);

        void getCouponListFailed();
    }

    public CouponPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        super(retrofitApi, gson, userInfoBean);
    }

    public void getCouponList(int type) {
        // The type is sent as its decimal string, e.g. 2 becomes "2", together with the common
        // request parameters.
        addDisposable(mRetrofitApi.getCouponList(HttpParamsConfig.getCommParamMap("type", String.valueOf(type)))
                .compose(process(false))
                .subscribe(new BaseSubscribe<List<CouponBean>>() {
                    @Override
                    public void onSucceeded(List<CouponBean> list) {
                        checkView(view -> view.getCouponListSuccess(list));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<List<CouponBean>> bean) {
                        // Failure details are dropped; the view only learns that the request
                        // failed.
                        checkView(ICouponView::getCouponListFailed);
                    }
                }));
    }
}
