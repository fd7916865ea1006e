/*
 * Declares the pair of interfaces for loading recharge and game configuration: the calls a
 * presenter offers, and the success callbacks its view receives, one per query.
 */
package com.brivotia.game.module.main.recharge;

import com.brivotia.game.base.IBaseView;
import com.brivotia.game.bean.RechargeConfigBean;
import com.brivotia.game.bean.RechargeConfigWrapBean;

/**
 * 充值配置
 */
public interface RechargeConfigContract {
    /**
     * Requests the presenter takes; each is answered through the matching RechargeConfigView
     * callback.
     */
    interface IRechargeConfig {
        /**
         * 充值与游戏配置
         */
        void queryRechargeConfig(int type);

        /**
         * 充值与游戏全部配置
         */
        void queryRechargeConfigAll();
    }

    /**
     * Callbacks the presenter makes once a configuration query succeeds.
     */
    public interface RechargeConfigView extends IBaseView {
        /**
         * 充值与游戏配置成功回调
         */
        void queryRechargeConfigSuccess(int type, RechargeConfigBean rechargeConfigBean);

        /**
         * 充值与游戏全部配置成功回调
         */
        void queryRechargeConfigAllSuccess(RechargeConfigWrapBean rechargeConfigWrapBean);
    }
}
