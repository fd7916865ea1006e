package com.brivotia.game.module.main;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.compack.mmutils.SPUtil;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.SharedPreferencesUtils;
import com.brivotia.game.utils.UserUtils;
import com.google.gson.Gson;

/**
 * 查询用户信息：结果先写入共享的 UserInfoBean，再把服务端返回的对象交给 View
 */
public class MainUserPresenter extends BasePresenter<MainUserContract.MainUserView> implements MainUserContract.IMainUser {

    public MainUserPresenter() {
    }

    public MainUserPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        super(retrofitApi, gson, userInfoBean);
    }

    @Override
    public void queryUserInfo() {
        addDisposable(mRetrofitApi.getUserInfo(HttpParamsConfig.getCommParamMap())
                .compose(process(false))
                .subscribe(new BaseSubscribe<UserInfoBean>() {
                    @Override
                    public void onSucceeded(UserInfoBean data) {
                        mUserInfoBean.setData(data);
                        // 推币机视频引导的奖励与禁止围观开关，供之后的页面读取
                        SPUtil.setBoolean(GameAppUtils.getInstance(), UserUtils.getKeyAppendUserID("SP_IS_NEW_REWARD_USER_PUSH_GUIDE"), data.guideCoinAmount > 0);
                        SPUtil.setInt(GameAppUtils.getInstance(), "SP_INT_REWARD_USER_PUSH_GUIDE", data.guideCoinAmount);
                        SharedPreferencesUtils.setBoolean("SP_B_BAN_ONLOOKERS", data.banOnlookerSwitch == 1);
                        checkView(view -> view.queryUserInfoSuccessful(data));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<UserInfoBean> bean) {
                        checkView(MainUserContract.MainUserView::queryUserInfoFailed);
                    }
                }));
    }
}
