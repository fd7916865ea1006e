/*
 * Groups static helpers for the recharge screens. Two lookups map a coin amount or a day number
 * onto arrays of nine drawables. A record kept per day through DateUtils limits the cycle-card
 * recommendation to once a day. The new-user dialog is built hidden, shown only when its query
 * returns items, and torn down by a single dismiss listener. If the dialog never showed, teardown
 * is just detaching the presenter.
 */
package com.brivotia.game.module.recharge;

import android.app.Dialog;
import android.view.LayoutInflater;

import com.brivotia.game.MainActivity;
import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.bean.MainUnreadBean;
import com.brivotia.game.databinding.DialogRechargeNewUserBinding;
import com.brivotia.game.module.recharge.newuser.RechargeNewUserContract;
import com.brivotia.game.module.recharge.newuser.RechargeNewUserPresenter;
import com.brivotia.game.module.recharge.newuser.RechargeNewUserProxy;
import com.brivotia.game.module.wwpush.bean.RechargeListBean;
import com.brivotia.game.utils.DateUtils;
import com.brivotia.game.utils.DialogUtils;
import com.brivotia.game.utils.ListUtils;

import java.util.List;

/**
 * 充值相关的公共方法：金币图标、推荐周期卡的每日记录、新人限时充值弹窗。
 */
public class RechargeUtils {
    /**
     * Key under which DateUtils stores, and later compares, the day the recommendation was last
     * recorded.
     */
    private static final String SP_RECHARGE_RECOMMEND_CARD = "SP_RECHARGE_RECOMMEND_CARD";

    /**
     * Nine images, one more than COIN_LEVELS has thresholds, so every index the lookup can produce
     * (0 to 8) has an image.
     */
    private static final int[] COIN_RES = {R.drawable.recharge_coin_min_0, R.drawable.recharge_coin_min_1,
            R.drawable.recharge_coin_min_2, R.drawable.recharge_coin_min_3, R.drawable.recharge_coin_min_4,
            R.drawable.recharge_coin_min_5, R.drawable.recharge_coin_min_6, R.drawable.recharge_coin_min_7,
            R.drawable.recharge_coin_min_8};
    /**
     * 金币数达到第 i 档即用第 i + 1 张图：99 用第 0 张，100 用第 1 张，10000 及以上用最后一张。
     */
    private static final int[] COIN_LEVELS = {100, 300, 600, 1000, 2000, 3000, 5000, 10000};
    /**
     * Also nine images, indexed by day and clamped into 0 to 8.
     */
    private static final int[] LIFE_COIN_RES = {R.drawable.recharge_life_coin_0, R.drawable.recharge_life_coin_1,
            R.drawable.recharge_life_coin_2, R.drawable.recharge_life_coin_3, R.drawable.recharge_life_coin_4,
            R.drawable.recharge_life_coin_5, R.drawable.recharge_life_coin_6, R.drawable.recharge_life_coin_7,
            R.drawable.recharge_life_coin_8};

    /**
     * 金币越多，图标里的金币堆越大
     */
    public static int getRechargeCoinRes(int coin) {
        // Counts how many thresholds in a row coin reaches. 650 passes 100, 300 and 600, then
        // stops at 1000, giving index 3. Zero or negative coin gives 0.
        int index = 0;
        while (index < COIN_LEVELS.length && coin >= COIN_LEVELS[index]) {
            index++;
        }
        // index is at most COIN_LEVELS.length, which is 8 and the last slot of COIN_RES.
        return COIN_RES[index];
    }

    /**
     * 生命之泉第 dayNum 天（从 1 起）的金币图标，第 9 天起都用最后一张
     */
    public static int getRechargeCoinResLife(int dayNum) {
        // dayNum 1 gives index 0, 12 gives 8, and 0 or any negative value is clamped to 0.
        return LIFE_COIN_RES[Math.max(0, Math.min(dayNum - 1, LIFE_COIN_RES.length - 1))];
    }

    /**
     * 充值弹框里的周期卡推荐每天最多展示一次。
     *
     * @param save false 只查询今天是否还能展示；true 记下今天已展示
     * @return 今天还能展示（save 为 true 时总为 true）
     */
    public static boolean saveRechargeRecommendRecord(boolean save) {
        if (save) {
            // Records today under the key, so later calls with false return false until the day
            // changes.
            DateUtils.setDayRecord(SP_RECHARGE_RECOMMEND_CARD);
            return true;
        }
        return !DateUtils.isSameDay(SP_RECHARGE_RECOMMEND_CARD);
    }

    /**
     * 游戏中金币不足、且新人限时充值可参加时，房间充值弹框直接打开新人充值页（alwaysShowType 8）。
     */
    public static boolean checkShowRechargeNewUserDialogCoinCheck(boolean playing, boolean coinLess) {
        // Both conditions must hold before the unread state is read.
        if (!playing || !coinLess) {
            return false;
        }
        MainUnreadBean unreadBean = MainActivity.getMainUnreadBean(true);
        // A null bean counts as not eligible.
        return unreadBean != null && unreadBean.inNewUserChargeCountDown(true);
    }

    /**
     * 新人限时充值弹窗（房间列表入口）。查询有结果才展示，展示后调用 runnableShow；关闭时调用 runnableDismiss。
     * 两个回调都可为 null。clickAnchor 只决定充值成功上报的事件名。
     */
    public static void showRechargeNewUserDialog(BaseNoInvokeActivity activity, boolean landscape, Runnable runnableShow,
                                                 boolean clickAnchor, Runnable runnableDismiss) {
        // If no dialog can be built, the method returns without querying and runs neither
        // callback.
        Dialog dialog = DialogUtils.getBaseFullScreenDialog(activity);
        if (dialog == null) {
            return;
        }
        DialogRechargeNewUserBinding binding = DialogRechargeNewUserBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.getRoot());
        RechargeNewUserProxy proxy = new RechargeNewUserProxy(binding.rcvStart, landscape, binding.txtLimitCountDown, activity, clickAnchor);
        RechargeNewUserPresenter presenter = new RechargeNewUserPresenter();
        proxy.setRechargeNewUserPresenter(presenter);
        // This anonymous view is the presenter's only view and decides whether the dialog is ever
        // shown.
        presenter.setView(new RechargeNewUserContract.IRechargeNewUserView() {
            @Override
            public void queryRechargeNewUserSuccess(List<RechargeListBean> data) {
                // A null or empty list means nothing to offer. runnableShow never runs, and
                // closeOrRelease picks the right cleanup.
                if (ListUtils.isEmpty(data)) {
                    closeOrRelease();
                    return;
                }
                proxy.queryRechargeNewUserSuccess(data);
                // The isShowing check lets a repeated success refresh the list without showing the
                // dialog again or running runnableShow twice.
                if (!dialog.isShowing()) {
                    DialogUtils.showDialog(activity, dialog);
                    if (runnableShow != null) {
                        runnableShow.run();
                    }
                }
            }

            @Override
            public void queryRechargeNewUserFailed() {
                proxy.queryRechargeNewUserFailed();
                // A dialog that never showed will never fire its dismiss listener, so the
                // presenter is detached here. A showing dialog keeps it attached until dismissed.
                if (!dialog.isShowing()) {
                    presenter.detachView();
                }
            }

            /**
             * A shown dialog is closed (its dismiss listener releases the rest); one never shown
             * only releases the presenter.
             */
            private void closeOrRelease() {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                } else {
                    presenter.detachView();
                }
            }

            @Override
            public void showLoadingDialog() {
                activity.showLoadingDialog();
            }

            @Override
            public void hideLoadingDialog() {
                activity.hideLoadingDialog();
            }
        });
        // The listener is set before the query starts, so any dismiss of a shown dialog releases
        // the proxy and the presenter and then runs runnableDismiss.
        dialog.setOnDismissListener(d -> {
            proxy.onDestroy();
            presenter.detachView();
            if (runnableDismiss != null) {
                runnableDismiss.run();
            }
        });
        // The query goes out last, once the view and the dismiss listener are in place, with the
        // room-list trigger value.
        presenter.queryRechargeNewUser(RechargeNewUserPresenter.RECHARGE_NEW_USER_ROOM_LIST);
    }
}
