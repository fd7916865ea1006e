/*
 * Acts as the recharge screen's presenter. It loads the normal recharge list itself and forwards
 * every other request to the sub-presenter that owns it. The sub-presenters arrive through the
 * constructor and are registered with addPresenter. Their results therefore reach the view through
 * their own callbacks on the combined RechargeView, not through this class. Getters expose some
 * sub-presenters to callers that need them directly, such as RechargeNewUserProxy, which needs the
 * new-user presenter.
 */
package com.brivotia.game.module.recharge.presenter;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.ExchangeCardBean;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.RechargeWrapBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.main.MainUserPresenter;
import com.brivotia.game.module.recharge.card.RechargeCardPresenter;
import com.brivotia.game.module.recharge.cycle.RechargeCyclePresenter;
import com.brivotia.game.module.recharge.exchange.ExchangePresenter;
import com.brivotia.game.module.recharge.life.RechargeLifePresenter;
import com.brivotia.game.module.recharge.newuser.RechargeNewUserPresenter;
import com.brivotia.game.module.recharge.start.RechargeStartPresenter;
import com.brivotia.game.module.recharge.ticket.UserTicketPresenter;
import com.brivotia.game.module.wwpush.bean.RechargeListBean;
import com.brivotia.game.utils.ThreadUtils;
import com.google.gson.Gson;

public class RechargePresenter extends BasePresenter<RechargeContract.RechargeView> implements RechargeContract.IRecharge {

    private RechargeCardPresenter mRechargeCardPresenter;
    private UserTicketPresenter mUserTicketPresenter;
    private ExchangePresenter mExchangePresenter;
    private RechargeCyclePresenter mRechargeCyclePresenter;
    private MainUserPresenter mMainUserPresenter;
    private RechargeStartPresenter mRechargeStartPresenter;
    private RechargeLifePresenter mRechargeLifePresenter;
    private RechargeNewUserPresenter mRechargeNewUserPresenter;


    /**
     * Every sub-presenter is required; the delegating methods below call them without null checks.
     */
    public RechargePresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean, RechargeCardPresenter rechargeCardPresenter, UserTicketPresenter userTicketPresenter, ExchangePresenter exchangePresenter, RechargeCyclePresenter rechargeCyclePresenter, MainUserPresenter mainUserPresenter, RechargeStartPresenter rechargeStartPresenter, RechargeLifePresenter rechargeLifePresenter, RechargeNewUserPresenter rechargeNewUserPresenter) {
        super(retrofitApi, gson, userInfoBean);
        mRechargeCardPresenter = rechargeCardPresenter;
        mUserTicketPresenter = userTicketPresenter;
        mExchangePresenter = exchangePresenter;
        mRechargeCyclePresenter = rechargeCyclePresenter;
        mMainUserPresenter = mainUserPresenter;
        mRechargeStartPresenter = rechargeStartPresenter;
        mRechargeLifePresenter = rechargeLifePresenter;
        mRechargeNewUserPresenter = rechargeNewUserPresenter;
        // Registers the sub-presenters with the base presenter so they share its lifecycle.
        addPresenter(mRechargeCardPresenter, mUserTicketPresenter
                , mExchangePresenter, mRechargeCyclePresenter, mMainUserPresenter, mRechargeStartPresenter, mRechargeLifePresenter, mRechargeNewUserPresenter);
    }

    public static final int RECHARGE_TYPE_NORMAL = 60;//普通充值

    //获取充值列表
    @Override
    public void getRechargeList(int type) {
        // Sends the user's level and the requested recharge type; addDisposable keeps the
        // subscription so the base presenter can dispose of it.
        addDisposable(mRetrofitApi.queryRechargeListNormal(HttpParamsConfig.getCommParamMap("userLevel", String.valueOf(mUserInfoBean.userLevel)
                , "rechargeType", String.valueOf(type)))
                .compose(ThreadUtils.io2Main()).subscribe(new BaseSubscribe<RechargeWrapBean>() {
                    @Override
                    public void onSucceeded(RechargeWrapBean rechargeListBeen) {
                        // Only the amountList part of the wrapper reaches the view.
                        ifViewAttached(view -> view.getRechargeLisSuc(rechargeListBeen.amountList));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<RechargeWrapBean> root) {
                        // Failure carries no details to the view; it only signals that loading
                        // failed.
                        ifViewAttached(RechargeContract.RechargeView::getRechargeLisFail);
                    }
                }));
    }

    @Override
    public void queryRechargeCard() {
        // Each delegating method below forwards its arguments unchanged; the answer arrives
        // through the matching callback on the view.
        mRechargeCardPresenter.queryRechargeCard();
    }

    @Override
    public void getCardCoin(int payType, int rechargeId) {
        mRechargeCardPresenter.getCardCoin(payType, rechargeId);
    }

    public RechargeCardPresenter getRechargeCardPresenter() {
        return mRechargeCardPresenter;
    }

    public RechargeStartPresenter getRechargeStartPresenter() {
        return mRechargeStartPresenter;
    }

    @Override
    public void queryUserRechargeTicket() {
        mUserTicketPresenter.queryUserRechargeTicket();
    }

    @Override
    public void exchangeCoin(String coin) {
        mExchangePresenter.exchangeCoin(coin);
    }

    @Override
    public void queryExchangeCardList() {
        mExchangePresenter.queryExchangeCardList();
    }

    @Override
    public void exchangeCard(ExchangeCardBean bean) {
        mExchangePresenter.exchangeCard(bean);
    }

    @Override
    public void getFreeCoin(RechargeListBean rechargeListBean, int i) {
        mRechargeCyclePresenter.getFreeCoin(rechargeListBean, i);
    }

    @Override
    public void queryRechargeCycleList() {
        mRechargeCyclePresenter.queryRechargeCycleList();
    }

    @Override
    public void queryUserInfo() {
        mMainUserPresenter.queryUserInfo();
    }

    @Override
    public void queryRechargeStart() {
        mRechargeStartPresenter.queryRechargeStart();
    }

    @Override
    public void queryRechargeLife() {
        mRechargeLifePresenter.queryRechargeLife();
    }

    public RechargeLifePresenter getRechargeLifePresenter() {
        return mRechargeLifePresenter;
    }

    @Override
    public void queryRechargeNewUser(int triggerCondition) {
        mRechargeNewUserPresenter.queryRechargeNewUser(triggerCondition);
    }

    public RechargeNewUserPresenter getRechargeNewUserPresenter() {
        return mRechargeNewUserPresenter;
    }
}
