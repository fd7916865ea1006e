/*
 * Binds CouponPresenter for a fragment from RetrofitApi, Gson and UserInfoBean; the FragmentScope
 * mark lets a component of that scope keep one instance for all its requests.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.dagger.FragmentScope;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.profile.coupon.CouponPresenter;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

@Module
public class CouponItemFragmentModule {

    @FragmentScope
    @Provides
    CouponPresenter CouponPresenterCouponPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        return new CouponPresenter(retrofitApi, gson, userInfoBean);
    }
}
