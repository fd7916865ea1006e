/*
 * Process-wide singleton that tracks one recharge attempt and the running recharge totals, and
 * decides which recharge analytics calls to send. onStartRecharge snapshots the user's balances
 * and resets the per-order fields. onRechargeSuc records the order, logs it and adds its amount to
 * a running sum that reFreshBalance clears after reloading totals from the user info.
 * onLogRecharge routes by pointStatus to the point log, the card log and a coupon request, and
 * ticketString remembers the coupon types already fetched.
 */
package com.brivotia.game.module.recharge.bean;

import android.text.TextUtils;

import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.base.NoMinifyEnabled;
import com.brivotia.game.bean.CouponBean;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.MainPageBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.module.wwpush.api.UserMMApi;
import com.brivotia.game.utils.DialogProcessUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.JRTTUtils;
import com.brivotia.game.utils.Log;
import com.brivotia.game.utils.NumberUtils;

import java.util.List;

public class RechargeSourceBean implements NoMinifyEnabled {
    public double totalAmount;
    public double startRechargeMoney;
    public long clickTime;//下单时间
    public long bonusPoint;//点击时 美币量
    public long balance;//点击时代币量
    public long rechargeConfigId;//充值金额配置Id
    public int rechargeType;//充值类型
    public int rechargeState;//充值状态，0下单，1下单成功
    public double rechargeAmount;//充值金额
    public String sourceCard;//激活的卡
    public String pointSource = null;
    public int totalCount;
    public int pointStatus;
    //已请求过的优惠券类型，逗号分隔
    public StringBuilder ticketString = new StringBuilder();
    /**
     * Created eagerly; the private constructor below keeps this the only instance, so every caller
     * shares the same order state.
     */
    private static RechargeSourceBean sourceBean = new RechargeSourceBean();

    public static RechargeSourceBean getInstance() {
        return sourceBean;
    }

    private RechargeSourceBean() {

    }

    /**
     * Call before logging an order: rechargeState 0 marks it as placed but not yet successful,
     * which onLogRecharge and checkCouponOpt both test.
     */
    public void onStartRecharge(String pointSource) {
        this.pointSource = pointSource;
        UserInfoBean userInfoBean = GameAppUtils.getUserInfo();
        clickTime = System.currentTimeMillis();
        bonusPoint = userInfoBean.bonusPoint;
        balance = userInfoBean.balance;
        rechargeState = 0;
        pointStatus = 0;
        rechargeConfigId = 0;
        rechargeType = 0;
        rechargeAmount = 0;
    }

    public void reFreshBalance() {
        UserInfoBean userInfoBean = GameAppUtils.getUserInfo();
        this.totalAmount = userInfoBean.getRechargeAmount();
        totalCount = userInfoBean.totalCount;
        // Zeroes the sum added by onRechargeSuc, so getRechargeAmount reports only the reloaded
        // total until the next success.
        this.startRechargeMoney = 0;
    }

    /**
     * rechargeState is set to 1 before onLogRecharge runs, so a non-card order with pointStatus
     * other than 4 only clears pointSource there and logs nothing.
     */
    public void onRechargeSuc(boolean isMDCard, int pointStatus, double rechargeAmount, long rechargeConfigId) {
        JRTTUtils.checkJRTTReport("orders", String.valueOf(rechargeConfigId), String.valueOf(rechargeAmount));
        this.rechargeConfigId = rechargeConfigId;
        this.rechargeState = 1;
        this.rechargeAmount = rechargeAmount;
        onLogRecharge(isMDCard, pointStatus);
        this.startRechargeMoney += rechargeAmount;
        this.totalCount++;
    }

    public int getRechargeAmount() {
        // Example: totalAmount 12.5 plus 6 added since the last refresh gives 18.5 * 100 = 1850.0
        // before NumberUtils.getUpValue.
        return NumberUtils.getUpValue((sourceBean.totalAmount + sourceBean.startRechargeMoney) * 100d);
    }

    public void onLogRecharge(boolean isMDCard, int pointStatus) {
        this.pointStatus = pointStatus;
        // Status 4 always logs and skips the coupon and card checks.
        if (pointStatus == 4) {
            UserMMApi.logRechargePoint(GameAppUtils.getInstance(), this, pointStatus);
        } else {
            checkCouponOpt(isMDCard, pointStatus);
            onLogRechargeCard(isMDCard, pointStatus);
            // Card orders and orders not yet successful log only when pointSource is set; a
            // successful non-card order drops pointSource without logging.
            if (isMDCard || rechargeState == 0) {
                if (TextUtils.isEmpty(pointSource))
                    return;
            } else {
                pointSource = null;
                return;
            }
            UserMMApi.logRechargePoint(GameAppUtils.getInstance(), this, pointStatus);
        }
    }

    private void checkCouponOpt(boolean isMDCard, int pointStatus) {
        //pointSource 以 5 或 6 开头时检查优惠券
        if (!TextUtils.isEmpty(pointSource) && (pointSource.startsWith("5") || pointSource.startsWith("6"))) {
            if (!isMDCard && rechargeState == 0 && pointStatus == 0) {
                int usercardsCoin = GameAppUtils.getUserInfo().getRechargeAmount();
                boolean isPlayStart = pointSource.startsWith("5");
                // Example: prefix "5" gives 3 when the user has a recharge amount above 0, else 4;
                // prefix "6" gives 5 or 6 the same way.
                int ticketState = isPlayStart ? usercardsCoin > 0 ? 3 : 4 : usercardsCoin > 0 ? 5 : 6;
                MainPageBean mainPageBean = DialogProcessUtils.getInstance().getMainPageBean();
                int requestState = 0;
                if (mainPageBean != null) {
                    // Without a main page bean requestState stays 0 and no coupon is requested.
                    requestState = pointSource.startsWith("5") ? mainPageBean.sgblSwitch : mainPageBean.gblSwitch;
                }
                Log.v("checkCouponOpt", "checkCouponOpt==requestState==" + requestState + "====" + ticketString);
                // Types are single digits from 3 to 6, so the substring test finds each one. Only
                // a successful reply appends it, so a failed request is tried again on a later
                // call.
                if (requestState == 1 && !ticketString.toString().contains(String.valueOf(ticketState))) {
                    //已请求过的类型不再重复请求
                    int finalTicketType = ticketState;
                    UserMMApi.cardForCheck("1", String.valueOf(ticketState), new BaseSubscribe<List<CouponBean>>() {
                        @Override
                        public void onSucceeded(List<CouponBean> obj) {
                            ticketString.append(finalTicketType).append(",");
                        }

                        @Override
                        public void onFailed(HttpParamsResultBean<List<CouponBean>> result) {

                        }
                    });
                }
            }
        }
    }

    /**
     * 追加激活的卡，逗号分隔，已包含时不重复追加
     */
    public void appendSourceCard(String cardId) {
        if (TextUtils.isEmpty(sourceCard)) {
            sourceCard = cardId;
        } else if (!("," + sourceCard + ",").contains("," + cardId + ",")) {
            sourceCard = sourceCard + "," + cardId;
        }
    }

    private void onLogRechargeCard(boolean isMDCard, int pointStatus) {
        // Logs the card ids only for a card order with pointStatus 1, a recorded card and
        // rechargeType 1 or 2.
        if (isMDCard && pointStatus == 1
                && !TextUtils.isEmpty(sourceCard)) {
            if (rechargeType == 1 || rechargeType == 2) {
                Log.v("RechargeSourceBean", "onLogRechargeCard====" + sourceCard);
                UserMMApi.logRechargeCardPoint(GameAppUtils.getInstance(), sourceCard, String.valueOf(rechargeConfigId));
            }
        }
    }
}
