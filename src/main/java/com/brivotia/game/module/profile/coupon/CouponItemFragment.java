/*
 * One coupon list page for a single type. The type arrives through the fragment arguments and is
 * given to both the adapter and every list request. Results come back through the ICouponView
 * callbacks and go into LoadingUtils. The first request runs when the fragment first becomes
 * visible. Pull-to-refresh repeats the same full request, because loading more is disabled.
 */
package com.brivotia.game.module.profile.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivotia.game.base.BaseNoInvokeFragment;
import com.brivotia.game.bean.CouponBean;
import com.brivotia.game.databinding.FragmentCouponBinding;
import com.brivotia.game.module.recharge.activity.RechargeActivity;
import com.brivotia.game.utils.RecyclerViewUtils;
import com.brivotia.game.utils.RouterUtils;
import com.brivotia.game.weight.loading.LoadingUtils;

import java.util.List;

/**
 * 卡券包的一页，type 见 CouponPresenter；列表不分页，下拉刷新整页
 */
public class CouponItemFragment extends BaseNoInvokeFragment<FragmentCouponBinding, CouponPresenter.ICouponView,
        CouponPresenter> implements CouponPresenter.ICouponView {

    private CouponAdapter mAdapter;
    private int mType;
    private LoadingUtils<CouponBean> mLoadingUtils;

    /**
     * The type is stored under the key "bundle", which initViews reads back.
     */
    public static CouponItemFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("bundle", type);
        CouponItemFragment fragment = new CouponItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        // A missing type in the arguments falls back to 0.
        mType = getArguments().getInt("bundle", 0);
        mBinding.rcv.setLayoutManager(new LinearLayoutManager(mActivity));
        RecyclerViewUtils.setNoSupportsChangeAnimations(mBinding.rcv);
        mAdapter = new CouponAdapter(mType);
        mBinding.rcv.setAdapter(mAdapter);
        // The page number from LoadingUtils is ignored; every refresh reloads the whole list for
        // mType.
        mLoadingUtils = new LoadingUtils<>(mBinding.refreshLayout, mAdapter, mBinding.loading, page -> mPresenter.getCouponList(mType));
        mLoadingUtils.setEnableLoadMore(false);
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The list is requested here rather than in initData, which stays empty.
        mPresenter.getCouponList(mType);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvents() {
        // 包机卡去推币机房间列表，其他券带着所选券去充值
        mAdapter.setOnClickGoFoldRoomListener(bean -> {
            // Clicks carrying no bean are ignored.
            if (bean == null) {
                return;
            }
            if (bean.cardConfigType == 4) {
                RouterUtils.startRouter(mActivity, "", RouterUtils.FORWARD_PUSH_LIST);
            } else {
                RechargeActivity.start(mActivity, RechargeActivity.RECHARGE_INDEX_CHECK_COUPON, bean);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // 停掉可用券的倒计时
        mAdapter.checkTimerState(0, 0);
        super.onDestroyView();
    }

    @Override
    public FragmentCouponBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCouponBinding.inflate(inflater, container, false);
    }

    @Override
    public void getCouponListSuccess(List<CouponBean> list) {
        // The adapter's timers are checked only after setData, once the adapter holds the new
        // list.
        mLoadingUtils.setData(list);
        mAdapter.checkTimer();
    }

    @Override
    public void getCouponListFailed() {
        // Failure is handed to LoadingUtils' error state; nothing is retried here.
        mLoadingUtils.setDataError();
    }
}
