/*
 * Binds the new-user recharge list to a RecyclerView and a countdown TextView, acting as the view
 * side of RechargeNewUserPresenter. Tapping an item with status 1 opens the recharge dialog. After
 * a successful payment, the success dialog's callback refreshes the balance and asks the presenter
 * for the list again. Each successful query fills the adapter, restarts the shared countdown in
 * MainUnreadBean and checks whether every item is now charged. setRechargeNewUserPresenter must be
 * called before any payment completes, and onDestroy releases the dialog and the countdown
 * listener.
 */
package com.brivotia.game.module.recharge.newuser;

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
import com.brivotia.game.bean.MainUnreadBean;
import com.brivotia.game.bean.RechargeSourceParamsBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.compack.mmutils.PayUtils;
import com.brivotia.game.compack.mmutils.UMStaHelper;
import com.brivotia.game.module.recharge.start.RechargeStartAdapter;
import com.brivotia.game.module.wwpush.bean.RechargeListBean;
import com.brivotia.game.module.wwpush.bean.RechargeParamBean;
import com.brivotia.game.module.wwpush.dialog.RechargeDlgUtils;
import com.brivotia.game.utils.DateUtils;
import com.brivotia.game.utils.DialogUtils;
import com.brivotia.game.utils.DimensionUtils;
import com.brivotia.game.utils.ListUtils;
import com.brivotia.game.utils.LongReturnRunnable;
import com.brivotia.game.utils.RecyclerViewUtils;

import java.util.List;

public class RechargeNewUserProxy implements RechargeNewUserContract.IRechargeNewUserView {
    private Runnable mRunnableHide;
    /**
     * Supplies both the dialog context and the string resources used for the countdown text.
     */
    private BaseNoInvokeActivity mBaseNoInvokeActivity;
    private RechargeStartAdapter mAdapter;
    private TextView mTxtCountDown;
    /**
     * Countdown listener registered with MainUnreadBean; it stays null until the first successful
     * query, and onDestroy unregisters it.
     */
    private LongReturnRunnable mRunnable;
    /**
     * Holds whichever dialog was shown last, either the recharge dialog or the success dialog, so
     * onDestroy can hide it.
     */
    private Dialog mDialogCharge;
    private boolean mLandscape;
    private RechargeNewUserPresenter mRechargeNewUserPresenter;

    public RechargeNewUserProxy(RecyclerView recyclerView, boolean landscape, TextView txtCountDown, BaseNoInvokeActivity activity, boolean clickAnchor) {
        mLandscape = landscape;
        mBaseNoInvokeActivity = activity;
        mTxtCountDown = txtCountDown;
        mAdapter = new RechargeStartAdapter(mLandscape);
        mAdapter.setRechargeNewUser(true);
        RecyclerViewUtils.setNoSupportsChangeAnimations(recyclerView);
        // Landscape shows a single horizontal row; portrait shows a grid with three columns.
        if (mLandscape) {
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        }
        //首尾间距
        if (mLandscape) {
            // Adds 8.5dp before the first item and after the last item in landscape. With one
            // item, only the left inset is applied, because position 0 matches the first branch
            // and the else-if is skipped.
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int childAdapterPosition = parent.getChildAdapterPosition(view);
                    if (childAdapterPosition == 0) {
                        outRect.left = DimensionUtils.dp2px(8.5f);
                    } else if (childAdapterPosition == mAdapter.getItemCount() - 1) {
                        outRect.right = DimensionUtils.dp2px(8.5f);
                    }
                }
            });
        }
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                RechargeListBean data = mAdapter.getData(position);
                // Only items with status 1 react to taps; other statuses ignore the click.
                if (data.status == 1) {
                    RechargeParamBean params = new RechargeParamBean(4);
                    params.isLandSpace = mLandscape;
                    params.hadHighLevelReward = false;
                    params.listener = new PayUtils.RechargeListenerWithSourceListener() {
                        @Override
                        public void rechargeSuccess(RechargeSourceParamsBean bean) {
                            // clickAnchor only chooses which analytics event name is logged for
                            // the success.
                            if (clickAnchor) {
                                UMStaHelper.onEvent("newcomersbutton-success");
                            } else {
                                UMStaHelper.onEvent("newcomers-success");
                            }

                            // When the success dialog is closed, the balance is refreshed and the
                            // list is queried again. This relies on mRechargeNewUserPresenter
                            // having been set through setRechargeNewUserPresenter.
                            mDialogCharge = RechargeDlgUtils.showRechargeSuc(mBaseNoInvokeActivity, mLandscape, true, bean.rewardCoin, (dialog, view, eventCode) -> {
                                UserInfoBean.referenceBalance();
                                mRechargeNewUserPresenter.queryRechargeNewUser(RechargeNewUserPresenter.RECHARGE_NEW_USER_NULL);
                            });
                        }

                        @Override
                        public void exchangeSuccess(int coin) {
                        }

                        @Override
                        public void rechargeFail() {

                        }
                    };
                    params.amountBean = data;
                    mDialogCharge = RechargeDlgUtils.showRechargeDlg(activity, params);
                }
            }
        });
    }

    @Override
    public void queryRechargeNewUserSuccess(List<RechargeListBean> data) {
        // An empty or null list leaves the countdown text, adapter and listener untouched.
        if (ListUtils.isEmpty(data)) {
            return;
        }
        long lessTime = data.get(0).lessTime;
        // Splits the remaining time into two parts, used as the first and second format arguments
        // of the countdown string.
        String[] hmCountDown = DateUtils.getHMCountDown(lessTime);
        mTxtCountDown.setText(mBaseNoInvokeActivity.getString(R.string.main_charge_new_user_count_down, hmCountDown[0], hmCountDown[1]));
        // Restarts the shared countdown from the server value on every successful query.
        MainUnreadBean.startCountDown(lessTime);
        // The null guard registers only one listener, so repeated queries do not stack duplicate
        // ticks.
        if (mRunnable == null) {
            MainUnreadBean.addNewChargeCountDownListener(mRunnable = lessTimeLeft -> {
                String[] hmCountDown1 = DateUtils.getHMCountDown(lessTimeLeft);
                mTxtCountDown.setText(mBaseNoInvokeActivity.getString(R.string.main_charge_new_user_count_down, hmCountDown1[0], hmCountDown1[1]));
            });
        }
        mAdapter.setData(data);
        // Runs after setData, because allCharged reads the adapter's data.
        checkFillAllCharged();
    }

    private void checkFillAllCharged() {
        if (allCharged()) {//全部充值了
            // mRunnableHide is only run when it is non-null; the shared MainUnreadBean state is
            // cleared either way.
            if (mRunnableHide != null) {
                mRunnableHide.run();
            }
            MainUnreadBean.onDestroy();
        }
    }

    @Override
    public void queryRechargeNewUserFailed() {

    }


    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    public void onDestroy() {
        DialogUtils.hideDialog(mDialogCharge);
        MainUnreadBean.removeNewChargeCountDownListener(mRunnable);
    }

    public void setRechargeNewUserPresenter(RechargeNewUserPresenter rechargeNewUserPresenter) {
        mRechargeNewUserPresenter = rechargeNewUserPresenter;
    }

    /**
     * Returns false when there is no adapter. It returns true when no item has status 1, which
     * includes an empty list.
     */
    public boolean allCharged() {
        if (mAdapter == null) {
            return false;
        }
        for (RechargeListBean datum : mAdapter.getData()) {
            if (datum.status == 1) {
                return false;
            }
        }
        return true;
    }
}
