/*
 * Sends the profile screen's network requests and passes the results to the attached view. Each
 * call builds its parameters with HttpParamsConfig, subscribes to the Retrofit observable and
 * registers the subscription through addDisposable. A successful response reaches the view only if
 * a view is still attached. Every onFailed handler here is empty, so a failed request gives the
 * view no callback from this class.
 */
package com.brivotia.game.module.profile;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.ProfileUserInfoBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.arcadegame.bean.RedPacketConfigBean;
import com.brivotia.game.utils.NumberUtils;
import com.brivotia.game.utils.ThreadUtils;
import com.google.gson.Gson;

public class ProfilePresenter extends BasePresenter<ProfileContract.IProfileView> implements ProfileContract.IProfile {

    public ProfilePresenter(RetrofitApi mRetrofitApi, Gson gson, UserInfoBean userInfoBean) {
        super(mRetrofitApi, gson, userInfoBean);
    }

    /**
     * Uses ThreadUtils.io2Main instead of process(). The response is copied into the shared
     * mUserInfoBean before the view is told, so other readers of that bean see the new values even
     * when no view is attached.
     */
    @Override
    public void getUserCenter() {
        addDisposable(mRetrofitApi.getProfileUser(HttpParamsConfig.getCommParamMap())
                .compose(ThreadUtils.io2Main())
                .subscribe(new BaseSubscribe<ProfileUserInfoBean>() {
                    @Override
                    public void onSucceeded(ProfileUserInfoBean item) {
                        mUserInfoBean.setData(item);
                        ifViewAttached(view -> view.getUserCenterSuccess(item));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<ProfileUserInfoBean> bean) {

                    }
                }));
    }

    /**
     * The redeem code is sent as the single extra parameter "code"; the view callback carries no
     * data.
     */
    @Override
    public void codeExchangeGift(String code) {
        addDisposable(mRetrofitApi.codeExchangeGift(HttpParamsConfig.getCommParamMap("code", code))
                .compose(process())
                .subscribe(new BaseSubscribe<Object>() {
                    @Override
                    public void onSucceeded(Object item) {
                        ifViewAttached(ProfileContract.IProfileView::onCodeExchangeGift);
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<Object> bean) {

                    }
                }));
    }

    /**
     * Both effect levels are sent as strings. On success the view receives effectPortrait and the
     * level of the kind that changed: effectPortrait 1 with effectLevePortrait "3" reports 3, and
     * any other value reports the parsed room level instead.
     */
    @Override
    public void userUpdateEffect(String effectLeveRoom, String effectLevePortrait, int effectPortrait) {
        addDisposable(mRetrofitApi.userUpdateEffect(HttpParamsConfig.getCommParamMap("effectLevelRoom", effectLeveRoom
                , "effectLevelPortrait", effectLevePortrait))
                .compose(process(true))
                .subscribe(new BaseSubscribe<Object>() {
                    @Override
                    public void onSucceeded(Object item) {
                        int level = NumberUtils.getIntValue(effectPortrait == 1 ? effectLevePortrait : effectLeveRoom);
                        ifViewAttached(view -> view.userUpdateEffectSuc(effectPortrait, level));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<Object> bean) {

                    }
                }));
    }

    @Override
    public void userPacketConfig() {
        addDisposable(mRetrofitApi.userPacketConfig(HttpParamsConfig.getCommParamMap(""))
                .compose(process(false))
                .subscribe(new BaseSubscribe<RedPacketConfigBean>() {
                    @Override
                    public void onSucceeded(RedPacketConfigBean item) {
                        ifViewAttached(view -> view.userPacketConfigSuc(item));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<RedPacketConfigBean> bean) {

                    }
                }));
    }
}
