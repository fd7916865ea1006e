/*
 * Hosts the opening-recharge widget. initViews inflates the widget into its container and builds a
 * RechargeStartProxy around it, initData asks the presenter for the recharge list, and both query
 * callbacks are forwarded to the proxy. The proxy is given this screen's presenter and is released
 * in onDestroy before super.onDestroy.
 */
package com.brivotia.game.module.task.tasknew;

import android.content.Context;
import android.content.Intent;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.databinding.ActivityGoldSupplyDepotBinding;
import com.brivotia.game.databinding.WeightRechargeStartBinding;
import com.brivotia.game.module.recharge.start.RechargeStartContract;
import com.brivotia.game.module.recharge.start.RechargeStartPresenter;
import com.brivotia.game.module.recharge.start.RechargeStartProxy;
import com.brivotia.game.module.wwpush.bean.RechargeListBean;
import com.brivotia.game.utils.SPKeyUtils;
import com.brivotia.game.utils.SharedPreferencesUtils;

import java.util.List;

/**
 * 金币补给站：训练营里的开局充值（限购礼包）
 */
public class GoldSupplyDepotActivity extends BaseNoInvokeActivity<ActivityGoldSupplyDepotBinding, RechargeStartContract.IRechargeStartView, RechargeStartPresenter>
        implements RechargeStartContract.IRechargeStartView {

    private RechargeStartProxy mRechargeStartProxy;

    public static void start(Context context) {
        context.startActivity(new Intent(context, GoldSupplyDepotActivity.class));
    }

    @Override
    public ActivityGoldSupplyDepotBinding getViewBinding() {
        return ActivityGoldSupplyDepotBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // 看过补给站，首页训练营入口不再为它亮红点
        SharedPreferencesUtils.setBoolean(SPKeyUtils.getKeyBindUser("SP_B_TASK_NEW_START_CHARGE_UNREAD"), false);
        mBinding.gameToolbar.setTitle(getString(R.string.gold_supply_depot));
        WeightRechargeStartBinding startBinding = WeightRechargeStartBinding.inflate(getLayoutInflater(), mBinding.fytChargeStart, true);
        // The proxy receives the list, limit count and countdown views from the inflated widget,
        // this activity as its view, and a callback that does nothing.
        mRechargeStartProxy = new RechargeStartProxy(startBinding.rcvStart, startBinding.txtLimitCount, startBinding.txtLimitCountDown,
                0, null, this, () -> {
        });
        mRechargeStartProxy.setRechargeStartPresenter(mPresenter);
    }

    @Override
    protected void initData() {
        mPresenter.queryRechargeStart();
    }

    @Override
    protected void initEvents() {
    }

    @Override
    public void queryRechargeStartSuccess(List<RechargeListBean> data) {
        // The list is drawn entirely by the proxy; this activity keeps no copy of it.
        mRechargeStartProxy.queryRechargeStartSuccess(data);
    }

    @Override
    public void queryRechargeStartFailed() {
        mRechargeStartProxy.queryRechargeStartFailed();
    }

    @Override
    protected void onDestroy() {
        // The proxy is created in initViews, so this call expects initViews to have run.
        mRechargeStartProxy.onDestroy();
        super.onDestroy();
    }
}
