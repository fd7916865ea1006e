/*
 * Runs the recharge panel as a full-screen activity that hosts a RechargeFrag. Every start and
 * getIntent overload stores an integer show type under the "bundle" extra, and some of them add
 * coupon extras. initViews turns that type into a RechargeDialogParamsBean, serialises it to JSON
 * and hands it to the fragment as arguments. The screen also shows coin and point balances,
 * refreshes them on BalanceChangeEvent through EventBus, and opens BalanceDetailActivity for
 * either kind. The back press reports the exit through the RechargeSourceBean singleton after the
 * default handling.
 */
package com.brivotia.game.module.recharge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.base.IBaseView;
import com.brivotia.game.base.SimplePresenter;
import com.brivotia.game.bean.CouponBean;
import com.brivotia.game.bean.RechargeDialogParamsBean;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.compack.mmutils.DensityUtils;
import com.brivotia.game.databinding.ActivityRechargeBinding;
import com.brivotia.game.event.BalanceChangeEvent;
import com.brivotia.game.module.SystemOfAnnouncementEvent;
import com.brivotia.game.module.recharge.bean.RechargeSourceBean;
import com.brivotia.game.module.recharge.fragment.RechargeFrag;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.RouterUtils;
import com.brivotia.game.utils.ScreenUtils;
import com.brivotia.game.weight.BalanceView;
import com.brivotia.game.weight.OnFilterMultipleClickListener;
import com.brivotia.game.weight.SystemOfAnnouncementView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//自定义充值弹框调用
public class RechargeActivity extends BaseNoInvokeActivity<ActivityRechargeBinding, IBaseView, SimplePresenter> {

    /**
     * Show-type codes carried in the "bundle" extra; NORMAL and any unlisted value leave the
     * fragment parameters at their defaults.
     */
    public static final int RECHARGE_INDEX_NORMAL = 0;
    public static final int RECHARGE_INDEX_EXCHANGE = 1;
    public static final int RECHARGE_INDEX_LIFE_CHARGE = 2;
    public static final int RECHARGE_INDEX_CHECK_GET = 3;
    public static final int RECHARGE_INDEX_CHECK_COUPON = 4;
    public static final int RECHARGE_INDEX_HOME_COUPON = 5;
    public static final int RECHARGE_INDEX_CARD = 6;


    /**
     * Read once in initViews.
     */
    private int mShowType;
    private SystemOfAnnouncementView mSystemOfAnnouncementView;

    /**
     * Maps true to 1 (RECHARGE_INDEX_EXCHANGE) and false to 0 (RECHARGE_INDEX_NORMAL).
     */
    public static void start(Context context, boolean register) {
        context.startActivity(getIntent(context, register ? 1 : 0));
    }

    public static void start(Context context, int register) {
        context.startActivity(getIntent(context, register));
    }
    public static Intent getIntent(Context context, boolean register) {
        return getIntent(context, register ? 1 : 0);
    }
    /**
     * The coupon is read back with getSerializableExtra, and only for RECHARGE_INDEX_CHECK_COUPON.
     */
    public static void start(Context context, int showType, CouponBean couponBean) {
        Intent intent = getIntent(context, showType);
        intent.putExtra("selectCoupon", couponBean);
        context.startActivity(intent);
    }

    /**
     * The coupon type is read back only for RECHARGE_INDEX_HOME_COUPON.
     */
    public static void start(Context context, int showType, int couponType) {
        Intent intent = getIntent(context, showType);
        intent.putExtra("couponType", couponType);
        context.startActivity(intent);
    }

    public static Intent getIntent(Context context, int showType) {
        Intent intent = new Intent(context, RechargeActivity.class);
        // CLEAR_TOP makes an instance already in the task come forward, clearing the activities
        // above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("bundle", showType);
        return intent;
    }

    @Override
    protected void initViews() {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mBinding.tvTipTeen.getLayoutParams();
        // Places the tip below the status bar with a 5dp gap.
        lp.topMargin = ScreenUtils.getStatusBarHeight(mActivity) + DensityUtils.dp2px(5.0F);
        mSystemOfAnnouncementView = new SystemOfAnnouncementView(this);

        // A missing extra gives 0, the normal recharge.
        mShowType = getIntent().getIntExtra("bundle", 0);

        RechargeFrag fragment = new RechargeFrag();
        Bundle bundle = new Bundle();
        RechargeDialogParamsBean rechargeDialogParamsBean = new RechargeDialogParamsBean();
        // Mapping: EXCHANGE sets alwaysShowType 10, LIFE_CHARGE 3 and CARD 2; CHECK_GET sets
        // checkUnGet; the two coupon types force rechargeShowType 0 and carry their coupon data.
        if (mShowType == RECHARGE_INDEX_EXCHANGE){
            rechargeDialogParamsBean.alwaysShowType = 10;
        } else if (mShowType == RECHARGE_INDEX_LIFE_CHARGE){
            rechargeDialogParamsBean.alwaysShowType = 3;
        } else if (mShowType == RECHARGE_INDEX_CARD){
            rechargeDialogParamsBean.alwaysShowType = 2;
        } else if(mShowType == RECHARGE_INDEX_CHECK_GET){
            rechargeDialogParamsBean.checkUnGet = true;
        } else if(mShowType == RECHARGE_INDEX_CHECK_COUPON){
            rechargeDialogParamsBean.rechargeShowType = 0;
            // 置为普通充值
            rechargeDialogParamsBean.checkCoupon = true;
            rechargeDialogParamsBean.selectCoupon = (CouponBean) getIntent().getSerializableExtra("selectCoupon");
        }else if(mShowType == RECHARGE_INDEX_HOME_COUPON){
            //弹框参数转换
            rechargeDialogParamsBean.rechargeShowType = 0;
            rechargeDialogParamsBean.homeFloatCouponType = getIntent().getIntExtra("couponType", 0);

        }
        // The fragment receives its parameters as a JSON string under the key "bundle", so it must
        // parse them with the same bean shape.
        bundle.putString("bundle", GameAppUtils.getGson().toJson(rechargeDialogParamsBean));

        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContent, fragment).commit();
        // commit only schedules the transaction, so this call reaches the fragment before it is
        // attached.
        fragment.setLandscape(false);
    }

    @Override
    protected void initData() {
        mSystemOfAnnouncementView.setRechargeActivity(this);

        mBinding.bvCoin.setOnInnerClickListener(new BalanceView.OnInnerClickListener() {
            @Override
            public void onInnerClick() {
            }
        });
        // No typeCoin extra is passed, so BalanceDetailActivity falls back to its default coin
        // list.
        mBinding.ivDetail.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View v) {
                RouterUtils.startActivity(mActivity, BalanceDetailActivity.class);
            }
        });
    }

    @Override
    protected boolean usingTheEventBus() {
        // Opts this activity into the EventBus delivery that the two @Subscribe methods below
        // depend on.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BalanceChangeEvent event) {
        // Both balances refresh on the main thread because either may have changed.
        mBinding.bvCoin.refresh();
        mBinding.bvIntegral.refresh();
    }

    @Override
    protected void initEvents() {
        mBinding.viewCoin.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View view) {
                // The two panels open the same detail screen, with true for coins and false for
                // points.
                BalanceDetailActivity.start(mActivity, true);
            }
        });
        mBinding.viewIntegral.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View view) {
                BalanceDetailActivity.start(mActivity, false);
            }
        });

        // Stops the coin balance from showing the unread recharge marker here.
        mBinding.bvCoin.setCanShowRechargeUnread(false);

        // Tags the recharge source as "1" for the logging call made on back press.
        RechargeSourceBean.getInstance().sourceCard = "1";

    }

    @Override
    public ActivityRechargeBinding getViewBinding() {
        return ActivityRechargeBinding.inflate(getLayoutInflater());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSystemOfAnnouncementEvent(SystemOfAnnouncementEvent event) {
        // Passes this activity to the announcement view each time an announcement event arrives.
        mSystemOfAnnouncementView.setMainActivity(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, so the exit is logged while the activity finishes.
        RechargeSourceBean.getInstance().onLogRecharge(false, 0);
    }
}
