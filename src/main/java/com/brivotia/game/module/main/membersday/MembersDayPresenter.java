package com.brivotia.game.module.main.membersday;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.google.gson.Gson;

/**
 * 会员日数据与礼包领取；失败时不回调 View
 */
public class MembersDayPresenter extends BasePresenter<MembersDayContract.MembersDayView> implements MembersDayContract.IMembersDay {

    public MembersDayPresenter() {
    }

    public MembersDayPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        super(retrofitApi, gson, userInfoBean);
    }

    @Override
    public void getMembersDayData(boolean showLoading, int level) {
        addDisposable(mRetrofitApi.getMembersDayData(HttpParamsConfig.getCommParamMap("level", String.valueOf(level)))
                .compose(process(showLoading))
                .subscribe(new BaseSubscribe<MembersDayBean>() {
                    @Override
                    public void onSucceeded(MembersDayBean data) {
                        checkView(view -> view.onMembersDay(data));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<MembersDayBean> bean) {
                    }
                }));
    }

    @Override
    public void getMembersDayReward(int reward1, int reward2) {
        addDisposable(mRetrofitApi.getMembersDayReward(HttpParamsConfig.getCommParamMap())
                .compose(process(true))
                .subscribe(new BaseSubscribe<Object>() {
                    @Override
                    public void onSucceeded(Object data) {
                        UserInfoBean.referenceBalance();
                        checkView(view -> view.onReward(reward1, reward2));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<Object> bean) {
                    }
                }));
    }
}
