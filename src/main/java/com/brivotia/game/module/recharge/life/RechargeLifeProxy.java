/*
 * Runs a list of daily recharge packages in a RecyclerView and acts as the view that a
 * RechargeLifePresenter reports to. The presenter delivers the package list through
 * queryRechargeLifeSuccess, and a tap on a package goes through onClickBuy to chargeItem, which
 * opens the recharge dialog with the stored coupons. On a successful recharge, today's package is
 * marked as bought. The result then goes either to the room exchange listener or to a success
 * dialog whose callback asks the presenter to reload both lists. For that reload,
 * setRechargeLifePresenter must be called before a recharge can succeed, and onDestroy clears the
 * activity, adapter and view references.
 */
package com.brivotia.game.module.recharge.life;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotia.game.MainActivity;
import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.bean.CouponBean;
import com.brivotia.game.bean.MainUnreadBean;
import com.brivotia.game.bean.RechargeSourceParamsBean;
import com.brivotia.game.bean.RechargeSuccessParamsBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.compack.mmutils.PayUtils;
import com.brivotia.game.compack.mmutils.UMStaHelper;
import com.brivotia.game.module.recharge.bean.RechargeSourceBean;
import com.brivotia.game.module.wwpush.bean.RechargeListBean;
import com.brivotia.game.module.wwpush.bean.RechargeParamBean;
import com.brivotia.game.module.wwpush.dialog.RechargeDlgUtils;
import com.brivotia.game.utils.DialogProcessUtils;
import com.brivotia.game.utils.DialogUtils;
import com.brivotia.game.utils.DimensionUtils;
import com.brivotia.game.utils.ListUtils;
import com.brivotia.game.utils.NumberUtils;
import com.brivotia.game.utils.RecyclerViewUtils;
import com.brivotia.game.utils.ToastUtilWraps;

import java.util.ArrayList;
import java.util.List;

public class RechargeLifeProxy implements RechargeLifeContract.IRechargeLifeView {
    /**
     * Holds the last list delivered by the presenter, kept apart from the adapter's own list, and
     * passed on as rechargeLifeList after a successful recharge.
     */
    private List<RechargeListBean> mDataSource = new ArrayList<>();
    private BaseNoInvokeActivity mBaseNoInvokeActivity;
    private RecyclerView mRecyclerView;
    /**
     * Optional hook run on every successful recharge, before today's item is updated.
     */
    private Runnable mRunnableRechargeSuccess;
    /**
     * Holds whichever dialog was shown last, either the recharge dialog or the success dialog, so
     * that onHideDialog and onDestroy can close it.
     */
    private Dialog mDialogCharge;
    private List<CouponBean> mCouponBeans;
    private RechargeLifeAdapter mAdapter;
    private RechargeLifePresenter mRechargeLifePresenter;
    /**
     * Value 1 selects the "index_" statistics keys and any other value the "mall_" keys; value 2
     * also sets isLandSpace on the dialog parameters.
     */
    private int mShowType;
    /**
     * When set, success results go to this listener and no success dialog is shown.
     */
    private PayUtils.RechargeListenerWithSourceListener mRoomExchangeListener;
    /**
     * Chosen coupon whose cardId becomes selectTicketId the next time the recharge dialog opens.
     */
    private CouponBean selectCoupon;

    public void setRoomExchangeListener(PayUtils.RechargeListenerWithSourceListener listener) {
        mRoomExchangeListener = listener;
    }

    /**
     * showType 0 网格布局，其余为横向列表；2 为横屏
     */
    public RechargeLifeProxy(RecyclerView recyclerView, int showType, BaseNoInvokeActivity baseNoInvokeActivity) {
        mRecyclerView = recyclerView;
        mShowType = showType;
        // Adds 25dp before the first item and after the last. Position 0 is tested first, so a
        // single-item list gets only the left inset. The decoration reads mAdapter only at layout
        // time, after the constructor has assigned it.
        if (showType == 2) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int position = parent.getChildAdapterPosition(view);
                    if (position == 0) {
                        outRect.left = DimensionUtils.dp2px(25f);
                    } else if (position == mAdapter.getItemCount() - 1) {
                        outRect.right = DimensionUtils.dp2px(25f);
                    }
                }
            });
        } else if (showType == 1) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int position = parent.getChildAdapterPosition(view);
                    if (position == 0) {
                        outRect.left = DimensionUtils.dp2px(5f);
                    } else if (position == mAdapter.getItemCount() - 1) {
                        outRect.right = DimensionUtils.dp2px(5f);
                    }
                }
            });
        }

        MainUnreadBean mainUnreadBean = MainActivity.getMainUnreadBean();
        // Second style value for the adapter, read from the shared unread bean rather than from
        // the caller.
        int rechargeLifeShowType = mainUnreadBean.getRechargeLifeShowType();
        mAdapter = new RechargeLifeAdapter(showType, rechargeLifeShowType, new RechargeLifeAdapter.OnClickBuyListener() {
            @Override
            public void onClickBuy(int position) {
                RechargeListBean nRechargeListBean = getTodayItem(mAdapter.getData());
                if (nRechargeListBean == null) return;
                if (nRechargeListBean.status == 0) {
                    ToastUtilWraps.showToast(R.string.recharge_life_next_day_tip);
                    return;
                }
                if (nRechargeListBean == mAdapter.getData(position)) {
                    chargeItem(baseNoInvokeActivity, nRechargeListBean);
                } else {
                    if (nRechargeListBean.dayNum == 1) {
                        ToastUtilWraps.showToast(R.string.recharge_life_first_day_tip);
                    } else {
                        ToastUtilWraps.showToast(R.string.recharge_life_current_day_tip);
                    }
                }
            }
        });
        RecyclerViewUtils.setNoSupportsChangeAnimations(mRecyclerView);
        if (showType == 0) {
            // The grid layout uses three columns, and every other showType scrolls horizontally.
            mRecyclerView.setLayoutManager(new GridLayoutManager(baseNoInvokeActivity, 3));
        } else {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(baseNoInvokeActivity, RecyclerView.HORIZONTAL, false));
        }
        mBaseNoInvokeActivity = baseNoInvokeActivity;
        mRecyclerView.setAdapter(mAdapter);
    }

    public void setRechargeLifePresenter(RechargeLifePresenter rechargeLifePresenter) {
        mRechargeLifePresenter = rechargeLifePresenter;
    }

    @Override
    public void showLoadingDialog() {
        mBaseNoInvokeActivity.showLoadingDialog();
    }

    @Override
    public void hideLoadingDialog() {
        mBaseNoInvokeActivity.hideLoadingDialog();
    }

    @Override
    public void queryRechargeLifeSuccess(@NonNull List<RechargeListBean> rechargeListBeans) {
        // Read before setData so that the auto-scroll below runs only on the first load, when the
        // adapter was still empty.
        int itemCount = mAdapter.getItemCount();
        mDataSource.clear();
        mDataSource.addAll(rechargeListBeans);
        // The adapter gets its own list object, but both lists hold the same beans, so status
        // changes made through the adapter are also seen in mDataSource.
        List<RechargeListBean> mRechargeListBeans = new ArrayList<>();
        mRechargeListBeans.addAll(rechargeListBeans);
        mAdapter.setData(mRechargeListBeans);
        if (mShowType != 0) {
            if (!ListUtils.isEmpty(mRechargeListBeans) && itemCount == 0) {
                for (int i = 0; i < mRechargeListBeans.size(); i++) {
                    RechargeListBean rechargeListBean = mRechargeListBeans.get(i);
                    if (rechargeListBean.today == 1) {
                        // Only the first item with today == 1 counts. It is scrolled to only when
                        // its index is above 2: index 5 scrolls to 5, index 2 stays put. The
                        // scroll is posted so it runs after the new data is laid out.
                        if (i > 2 && mRecyclerView != null) {
                            int position = i;
                            mRecyclerView.post(() -> {
                                mRecyclerView.scrollToPosition(position);
                            });
                        }
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void queryRechargeLifeFailed() {

    }

    @Override
    public void queryUserRechargeTicketSuccess(@NonNull List<CouponBean> couponBeans) {
        // Stays null until this query succeeds, and is handed to the recharge dialog as
        // ticketBeans.
        mCouponBeans = couponBeans;
    }

    @Override
    public void queryUserRechargeTicketFail() {

    }

    /**
     * Closes the dialog and drops view and activity references; mDataSource, the presenter and the
     * listeners are kept.
     */
    public void onDestroy() {
        DialogUtils.hideDialog(mDialogCharge);
        mBaseNoInvokeActivity = null;
        mAdapter = null;
        mCouponBeans = null;
        mRecyclerView = null;
    }

    public void onHideDialog() {
        DialogUtils.hideDialog(mDialogCharge);
    }

    private void chargeItem(BaseNoInvokeActivity baseNoInvokeActivity, RechargeListBean nRechargeListBean) {
        // Only status 1 opens the dialog; any other status returns without doing anything.
        if (nRechargeListBean.status == 1) {
            if (mShowType == 1) {
                UMStaHelper.onEvent("index_Dailypack_recharge");
            } else {
                UMStaHelper.onEvent("mall_Dailypack_recharge");
            }
            // Sets the recharge type on the shared RechargeSourceBean singleton before the dialog
            // opens.
            RechargeSourceBean.getInstance().rechargeType = 4;
            RechargeParamBean rechargeParamBean = new RechargeParamBean(2);
            rechargeParamBean.isLandSpace = mShowType == 2;
            rechargeParamBean.listener = new PayUtils.RechargeListenerWithSourceListener() {
                @Override
                public void rechargeSuccess(@NonNull RechargeSourceParamsBean rechargeSourceParamsBean) {
                    // On success, the pending start event is replaced with its "_success"
                    // counterpart for the same showType.
                    DialogProcessUtils.checkFillChargeStartOrLifeInCoupon();
                    if (mShowType == 1) {
                        UMStaHelper.checkContainsAndRemoveAndAdd("index_Dailypack_recharge", "index_Dailypack_recharge_success");
                    } else {
                        UMStaHelper.checkContainsAndRemoveAndAdd("mall_Dailypack_recharge", "mall_Dailypack_recharge_success");
                    }
                    if (mRunnableRechargeSuccess != null) {
                        mRunnableRechargeSuccess.run();
                    }
                    // This lookup may return null, hence the guard; the flags are changed in place
                    // on the shared bean.
                    MainUnreadBean mainUnreadBean = MainActivity.getMainUnreadBean(true);
                    if (mainUnreadBean != null) {
                        mainUnreadBean.enduranceMark = 0;
                        mainUnreadBean.rechargedEnduranceFlag = 1;
                    }
                    // Setting status 0 makes later taps show the next-day tip and makes
                    // isChargedToday return true for this list.
                    RechargeListBean todayItem = getTodayItem(mAdapter.getData());
                    if (todayItem != null) {
                        int index = mAdapter.getData().indexOf(todayItem);
                        todayItem.status = 0;
                        todayItem.lifeRecharged = true;
                        mAdapter.notifyItemChanged(index);
                    }
                    if (mRoomExchangeListener != null) {
                        rechargeSourceParamsBean.rechargeLifeList = mDataSource;
                        mRoomExchangeListener.rechargeSuccess(rechargeSourceParamsBean);
                    } else {
                        RechargeSuccessParamsBean successParamsBean = new RechargeSuccessParamsBean();
                        successParamsBean.isLandSpace = mShowType == 2;
                        successParamsBean.rechargeSuc = true;
                        successParamsBean.coinGet = rechargeSourceParamsBean.rewardCoin;
                        successParamsBean.rechargeLifeList = mDataSource;
                        // Closing the success dialog refreshes the balance and reloads the
                        // packages and coupons, which needs the presenter to be set.
                        mDialogCharge = RechargeDlgUtils.showRechargeSuc(mBaseNoInvokeActivity, successParamsBean, (dialog, views, viewid) -> {
                            UserInfoBean.referenceBalance();
                            mRechargeLifePresenter.queryRechargeLife();
                            mRechargeLifePresenter.queryUserRechargeTicket();
                        });
                    }
                }

                @Override
                public void rechargeFail() {
                    // On failure, the pending start event for this showType is removed.
                    if (mShowType == 1) {
                        UMStaHelper.checkRemove("index_Dailypack_recharge");
                    } else {
                        UMStaHelper.checkRemove("mall_Dailypack_recharge");
                    }
                }

                @Override
                public void exchangeSuccess(int balance) {

                }
            };
            // Passes mCouponBeans as they are now, which may be null if the coupon query has not
            // returned.
            rechargeParamBean.ticketBeans = mCouponBeans;
            rechargeParamBean.amountBean = nRechargeListBean;
            if (selectCoupon != null) {
                rechargeParamBean.selectTicketId = NumberUtils.getIntValue(selectCoupon.cardId);
            }
            mDialogCharge = RechargeDlgUtils.showRechargeDlg(baseNoInvokeActivity, rechargeParamBean);
        }
    }

    /**
     * Opens the recharge dialog for the first package marked today, still subject to the status
     * check in chargeItem; an empty list or no today item does nothing.
     */
    public void checkChargeToday(BaseNoInvokeActivity baseNoInvokeActivity, List<RechargeListBean> mRechargeListBeans) {
        if (!ListUtils.isEmpty(mRechargeListBeans)) {
            for (RechargeListBean rechargeListBean : mRechargeListBeans) {
                if (rechargeListBean.today == 1) {
                    chargeItem(baseNoInvokeActivity, rechargeListBean);
                    return;
                }
            }
        }
    }

    /**
     * Decided by the first item with today == 1: true only if its status is 0. A null or empty
     * list, or no today item, gives false.
     */
    public static boolean isChargedToday(List<RechargeListBean> mRechargeListBeans) {
        if (!ListUtils.isEmpty(mRechargeListBeans)) {
            for (RechargeListBean rechargeListBean : mRechargeListBeans) {
                if (rechargeListBean.today == 1) {
                    if (rechargeListBean.status == 0) {
                        return true;
                    }
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first item with today == 1, or null when there is none or the list is empty.
     */
    public static RechargeListBean getTodayItem(List<RechargeListBean> mRechargeListBeans) {
        if (!ListUtils.isEmpty(mRechargeListBeans)) {
            for (RechargeListBean rechargeListBean : mRechargeListBeans) {
                if (rechargeListBean.today == 1) {
                    return rechargeListBean;
                }
            }
        }
        return null;
    }

    public RechargeLifeAdapter getAdapter() {
        return mAdapter;
    }

    public void setRunnableRechargeSuccess(Runnable runnable) {
        mRunnableRechargeSuccess = runnable;
    }

    /**
     * Stored for the next chargeItem call and also passed to the adapter unless onDestroy has
     * already cleared it.
     */
    public void setSelectCoupon(CouponBean selectCoupon) {
        this.selectCoupon = selectCoupon;
        if (mAdapter != null) {
            mAdapter.setSelectCoupon(selectCoupon);
        }
    }
}
