/*
 * Drives the start-card offer UI as the view side of RechargeStartPresenter. The constructor picks
 * the layout (a horizontal list with end insets for showType 2, otherwise a three-column grid),
 * attaches the adapter and routes taps. queryRechargeStartSuccess fills the adapter, recomputes
 * the buyable count and restarts a one-second countdown. A successful purchase marks the item
 * locally and then either notifies the room exchange listener or shows a success dialog whose
 * callback refreshes the balance and re-queries through the presenter. onDestroy stops the timer
 * and hides the stored dialog.
 */
package com.brivotia.game.module.recharge.start;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.bean.RechargeSourceParamsBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.compack.mmutils.PayUtils;
import com.brivotia.game.module.recharge.bean.RechargeSourceBean;
import com.brivotia.game.module.wwpush.bean.RechargeListBean;
import com.brivotia.game.module.wwpush.bean.RechargeParamBean;
import com.brivotia.game.module.wwpush.dialog.RechargeDlgUtils;
import com.brivotia.game.utils.DateUtils;
import com.brivotia.game.utils.DialogUtils;
import com.brivotia.game.utils.DimensionUtils;
import com.brivotia.game.utils.ListUtils;
import com.brivotia.game.utils.RecyclerViewUtils;
import com.brivotia.game.utils.ThreadUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

/**
 * View for the start (启航卡) offer: fills the option list, shows how many options can still be
 * bought and the time left, and opens the pay dialog for options with status 1.
 * showType 0 页面竖屏，1 大厅弹窗，2 横屏（一行横向列表，其余为三列网格）。
 */
public class RechargeStartProxy implements RechargeStartContract.IRechargeStartView {
    private BaseNoInvokeActivity mActivity;
    private RechargeStartAdapter mAdapter;
    private TextView mTxtLimitCount;
    private TextView mTxtLimitCountDown;
    private TextView mTxtCountDown;
    private int mShowType;
    /**
     * Run by fillLimitCount each time it finds nothing buyable, which can happen after a query and
     * again after each purchase.
     */
    private Runnable mRunnableAllCharged;
    private Runnable mRunnableRechargeSuccess;
    private RechargeStartPresenter mRechargeStartPresenter;
    private PayUtils.RechargeListenerWithSourceListener mRoomExchangeListener;
    /**
     * Holds only the most recently shown dialog; the success dialog overwrites the pay dialog
     * reference.
     */
    private Dialog mDialogCharge;
    /**
     * Non-null only while the countdown is ticking.
     */
    private Subscription mCountDown;
    /**
     * Remaining time in milliseconds; each one-second tick subtracts 1000.
     */
    private long mLessTime;

    public RechargeStartProxy(RecyclerView recyclerView, TextView txtLimitCount, TextView txtLimitCountDown, int showType,
                              TextView txtCountDown, BaseNoInvokeActivity activity, Runnable runnableAllCharged) {
        // Delegates with horizontalNormal false, so a landscape list gets the narrow 8.5dp end
        // insets.
        this(recyclerView, txtLimitCount, txtLimitCountDown, showType, txtCountDown, activity, false, runnableAllCharged);
    }

    /**
     * @param txtCountDown       may be null; a second view that shows the same time left
     * @param horizontalNormal   landscape full-width page: wider first/last spacing
     * @param runnableAllCharged runs once a result has nothing left to buy
     */
    public RechargeStartProxy(RecyclerView recyclerView, TextView txtLimitCount, TextView txtLimitCountDown, int showType,
                              TextView txtCountDown, BaseNoInvokeActivity activity, boolean horizontalNormal, Runnable runnableAllCharged) {
        mActivity = activity;
        mTxtLimitCount = txtLimitCount;
        mTxtLimitCountDown = txtLimitCountDown;
        mTxtCountDown = txtCountDown;
        mShowType = showType;
        mRunnableAllCharged = runnableAllCharged;
        mAdapter = new RechargeStartAdapter(showType == 2);
        RecyclerViewUtils.setNoSupportsChangeAnimations(recyclerView);
        if (showType == 2) {
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            // The inset is 30dp for a full-width landscape page and 8.5dp otherwise, and it is
            // converted to pixels on every offset call.
            float edge = horizontalNormal ? 30 : 8.5f;
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Only the first item gets a left inset and only the last gets a right inset.
                    // A single item matches position 0 first, so it gets the left inset only.
                    int position = parent.getChildAdapterPosition(view);
                    if (position == 0) {
                        outRect.left = DimensionUtils.dp2px(edge);
                    } else if (position == mAdapter.getItemCount() - 1) {
                        outRect.right = DimensionUtils.dp2px(edge);
                    }
                }
            });
        } else {
            // Every showType other than 2 uses the three-column grid.
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        }
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only items with status 1, which are still buyable, open the pay dialog; other
                // taps are ignored.
                RechargeListBean bean = mAdapter.getData(position);
                if (bean != null && bean.status == 1) {
                    chargeItem(bean);
                }
            }
        });
    }

    private void chargeItem(RechargeListBean bean) {
        // Recharge type 3 is written into the shared RechargeSourceBean singleton before the
        // dialog opens.
        RechargeSourceBean.getInstance().rechargeType = 3;
        RechargeParamBean params = new RechargeParamBean(1);
        // The pay dialog uses the landscape layout only for showType 2.
        params.isLandSpace = mShowType == 2;
        params.amountBean = bean;
        params.listener = new PayUtils.RechargeListenerWithSourceListener() {
            @Override
            public void rechargeSuccess(RechargeSourceParamsBean sourceParamsBean) {
                // Marked bought at once, so the item cannot be paid twice before the re-query.
                bean.status = 0;
                // Counts are recomputed from the adapter's list after the change, so buying the
                // last buyable item brings the count to 0 and runs the all-charged callback.
                mAdapter.notifyChangeAll();
                fillLimitCount(mAdapter.getData());
                // This extra hook runs before both the exchange listener and the success dialog.
                if (mRunnableRechargeSuccess != null) {
                    mRunnableRechargeSuccess.run();
                }
                // When a room exchange listener is set, it takes over: no success dialog is shown
                // and no re-query happens here.
                if (mRoomExchangeListener != null) {
                    mRoomExchangeListener.rechargeSuccess(sourceParamsBean);
                } else {
                    // The dialog callback refreshes the balance and, if a presenter was set,
                    // re-queries. That re-query resets the list, the count and the countdown
                    // through queryRechargeStartSuccess.
                    mDialogCharge = RechargeDlgUtils.showRechargeSuc(mActivity, mShowType == 2, true, sourceParamsBean.rewardCoin, (dialog, view, eventCode) -> {
                        UserInfoBean.referenceBalance();
                        if (mRechargeStartPresenter != null) {
                            mRechargeStartPresenter.queryRechargeStart();
                        }
                    });
                }
            }

            @Override
            public void rechargeFail() {
            }

            @Override
            public void exchangeSuccess(int configId) {
            }
        };
        // The reference is kept so that onDestroy can hide the dialog.
        mDialogCharge = RechargeDlgUtils.showRechargeDlg(mActivity, params);
    }

    @Override
    public void queryRechargeStartSuccess(List<RechargeListBean> data) {
        mAdapter.setData(data);
        fillLimitCount(data);
        // The whole offer's time left comes from the first item's lessTime. An empty list gives 0,
        // which clears the text and starts no timer.
        startCountDown(ListUtils.isEmpty(data) ? 0 : data.get(0).lessTime);
    }

    /**
     * "限购N次" counts the options still buyable; none left runs the all-charged callback.
     */
    private void fillLimitCount(List<RechargeListBean> data) {
        // A null list counts as zero buyable. For statuses 1, 0, 1, canBuy is 2, and that value is
        // passed into recharge_limit_count.
        int canBuy = 0;
        if (data != null) {
            for (RechargeListBean bean : data) {
                if (bean.status == 1) {
                    canBuy++;
                }
            }
        }
        mTxtLimitCount.setText(mActivity.getString(R.string.recharge_limit_count, canBuy));
        if (canBuy == 0 && mRunnableAllCharged != null) {
            mRunnableAllCharged.run();
        }
    }

    private void startCountDown(long lessTime) {
        // Any running timer is stopped first, so only one interval subscription ever updates
        // mLessTime.
        stopCountDown();
        mLessTime = lessTime;
        // The text is filled at once, so the time shows before the first tick a second later.
        fillCountDown();
        if (lessTime <= 0) {
            return;
        }
        mCountDown = Observable.interval(1, TimeUnit.SECONDS).compose(ThreadUtils.io2Main()).subscribe(aLong -> {
            // For lessTime 2500 the ticks give 1500, then 500, then -500; the third tick shows
            // empty text and stops the timer.
            mLessTime -= 1000;
            fillCountDown();
            if (mLessTime <= 0) {
                stopCountDown();
            }
        }, Throwable::printStackTrace);
    }

    private void fillCountDown() {
        // When no time is left, both views are cleared to empty text instead of showing zero.
        String text = mLessTime > 0 ? mActivity.getString(R.string.push_task_count_down, DateUtils.getHMDCountDown(mLessTime)) : "";
        mTxtLimitCountDown.setText(text);
        if (mTxtCountDown != null) {
            mTxtCountDown.setText(text);
        }
    }

    private void stopCountDown() {
        if (mCountDown != null) {
            mCountDown.unsubscribe();
            // Clearing the field makes repeated stops harmless and lets startCountDown always
            // begin from a clean state.
            mCountDown = null;
        }
    }

    @Override
    public void queryRechargeStartFailed() {

    }

    @Override
    public void showLoadingDialog() {
        mActivity.showLoadingDialog();
    }

    @Override
    public void hideLoadingDialog() {
        mActivity.hideLoadingDialog();
    }

    /**
     * Without a presenter, the success dialog's callback only refreshes the balance and does not
     * re-query.
     */
    public void setRechargeStartPresenter(RechargeStartPresenter rechargeStartPresenter) {
        mRechargeStartPresenter = rechargeStartPresenter;
    }

    public void setRoomExchangeListener(PayUtils.RechargeListenerWithSourceListener listener) {
        mRoomExchangeListener = listener;
    }

    public void setRunnableRechargeSuccess(Runnable runnable) {
        mRunnableRechargeSuccess = runnable;
    }

    /**
     * Stops the countdown and hides any open pay or success dialog.
     */
    public void onDestroy() {
        stopCountDown();
        // Only the dialog currently stored in mDialogCharge is hidden.
        DialogUtils.hideDialog(mDialogCharge);
    }
}
