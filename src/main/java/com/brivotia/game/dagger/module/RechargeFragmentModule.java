/*
 * Wires the recharge screen's presenters into the dependency graph. Seven presenters are each
 * built from the same three inputs: the HTTP API, a Gson instance and the user info bean.
 * RechargeLifePresenter also takes a UserTicketPresenter. RechargePresenter sits on top and takes
 * those three inputs plus all eight other presenters, so the graph must build every one of them
 * before it. Each method only forwards its parameters to a constructor, so a change to a
 * presenter's constructor means changing its method here to match.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.dagger.FragmentScope;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.main.MainUserPresenter;
import com.brivotia.game.module.recharge.card.RechargeCardPresenter;
import com.brivotia.game.module.recharge.cycle.RechargeCyclePresenter;
import com.brivotia.game.module.recharge.exchange.ExchangePresenter;
import com.brivotia.game.module.recharge.life.RechargeLifePresenter;
import com.brivotia.game.module.recharge.newuser.RechargeNewUserPresenter;
import com.brivotia.game.module.recharge.presenter.RechargePresenter;
import com.brivotia.game.module.recharge.start.RechargeStartPresenter;
import com.brivotia.game.module.recharge.ticket.UserTicketPresenter;
import com.google.gson.Gson;

import dagger.Provides;

/**
 * Holds no state; the dependency wiring lives entirely in the provider methods' parameter lists.
 */
@dagger.Module
public class RechargeFragmentModule {

    /**
     * Dagger resolves each of the eleven parameters by type, so all eight sub-presenter bindings
     * must be reachable from the same component. The UserTicketPresenter passed here comes from
     * the same binding that feeds RechargeLifePresenter.
     */
    @FragmentScope
    @Provides
    RechargePresenter RechargePresenter(RetrofitApi api,
                                        Gson gson,
                                        UserInfoBean bean,
                                        RechargeCardPresenter rechargeCardPresenter,
                                        UserTicketPresenter userTicketPresenter,
                                        ExchangePresenter exchangePresenter,
                                        RechargeCyclePresenter rechargeCyclePresenter,
                                        MainUserPresenter mainUserPresenter,
                                        RechargeStartPresenter rechargeStartPresenter,
                                        RechargeLifePresenter rechargeLifePresenter,
                                        RechargeNewUserPresenter rechargeNewUserPresenter) {
        return new RechargePresenter(api, gson, bean,
                rechargeCardPresenter,
                userTicketPresenter,
                exchangePresenter,
                rechargeCyclePresenter,
                mainUserPresenter,rechargeStartPresenter,
                rechargeLifePresenter,rechargeNewUserPresenter);
    }

    @FragmentScope
    @Provides
    RechargeCardPresenter RechargeCardPresenter(RetrofitApi api,
                                                Gson gson,
                                                UserInfoBean bean) {
        return new RechargeCardPresenter(api, gson, bean);
    }

    /**
     * The method name does not match the returned type. Dagger keys the binding on the
     * UserTicketPresenter return type, which is what RechargePresenter and RechargeLifePresenter
     * request.
     */
    @FragmentScope
    @Provides
    UserTicketPresenter UserTicketCardPresenter(RetrofitApi api,
                                                Gson gson,
                                                UserInfoBean bean) {
        return new UserTicketPresenter(api, gson, bean);
    }

    @FragmentScope
    @Provides
    ExchangePresenter ExchangePresenter(RetrofitApi api,
                                        Gson gson,
                                        UserInfoBean bean) {
        return new ExchangePresenter(api, gson, bean);
    }

    @FragmentScope
    @Provides
    RechargeCyclePresenter RechargeCyclePresenter(RetrofitApi api,
                                                  Gson gson,
                                                  UserInfoBean bean) {
        return new RechargeCyclePresenter(api, gson, bean);
    }


    @FragmentScope
    @Provides
    MainUserPresenter MainUserPresenter(RetrofitApi api,
                                        Gson gson,
                                        UserInfoBean bean) {
        return new MainUserPresenter(api, gson, bean);
    }

    @FragmentScope
    @Provides
    RechargeStartPresenter RechargeStartPresenter(RetrofitApi api,
                                                  Gson gson,
                                                  UserInfoBean bean) {
        return new RechargeStartPresenter(api, gson, bean);
    }

    /**
     * Unlike the other leaf providers, this one depends on another presenter, so
     * UserTicketPresenter must be obtainable before RechargeLifePresenter can be built.
     */
    @FragmentScope
    @Provides
    RechargeLifePresenter RechargeLifePresenter(RetrofitApi api,
                                                Gson gson,
                                                UserInfoBean bean,
                                                UserTicketPresenter userTicketPresenter) {
        return new RechargeLifePresenter(api, gson, bean,userTicketPresenter);
    }
    @FragmentScope
    @Provides
    RechargeNewUserPresenter RechargeNewUserPresenter(RetrofitApi api,
                                                      Gson gson,
                                                      UserInfoBean bean) {
        return new RechargeNewUserPresenter(api, gson, bean);
    }
}
