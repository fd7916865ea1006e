package com.brivotia.game.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.brivotia.game.MainActivity;
import com.brivotia.game.R;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.CommonDialogBean;
import com.brivotia.game.bean.EmergencyBean;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.MainUnreadBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.module.wwpush.dialog.RechargeDlgUtils;

/**
 * The emergency fund (紧急救援金): coins a user may claim a few times a day, offered while the
 * server marks it available (MainUnreadBean.emergencyMark). Each screen keeps one instance for its
 * claim dialog.
 */
public class EmergencyUtils {

    private static final String SP_SAME_DAY_EMERGENCY_DIALOG = "SP_SAME_DAY_EMERGENCY_DIALOG";
    private Dialog mDialog;

    /**
     * Whether the fund is on offer; unless anyBalance, only once the user's coins have run out.
     */
    public static boolean checkCanGetEmergency(boolean anyBalance) {
        if (!MainActivity.getMainUnreadBean().checkShowEmergency()) {
            return false;
        }
        return anyBalance || GameAppUtils.getUserInfo().balance <= 0;
    }

    /**
     * After a claim: the offer is withdrawn until the server marks it again.
     */
    public static void resetEmergency() {
        MainUnreadBean bean = MainActivity.getMainUnreadBean(true);
        if (bean != null) {
            bean.emergencyMark = 0;
        }
    }

    public Dialog showEmergencyDialog(Activity activity, Runnable onDismiss) {
        return showEmergencyDialog(activity, false, onDismiss);
    }

    /**
     * The claim dialog: a claim button, and (in the bottom tip, once the server answers) how many
     * claims are left today. Opened from the room
     * list (fromRoomList) it counts as that day's automatic offer. onDismiss runs when it closes.
     */
    public Dialog showEmergencyDialog(Activity activity, boolean fromRoomList, Runnable onDismiss) {
        onDestroy();
        if (fromRoomList) {
            DateUtils.setDayRecord(SP_SAME_DAY_EMERGENCY_DIALOG);
        }
        CommonDialogBean bean = new CommonDialogBean();
        bean.title = activity.getString(R.string.main_charge_emergency);
        bean.content = activity.getString(R.string.main_emergency_coin);
        bean.showClose = true;
        bean.buttonPos = activity.getString(R.string.task_get);
        bean.autoDismiss = false;
        bean.posClickListener = dialog -> claim(activity, dialog);
        Dialog dialog = CommonDialogUtils.showCommonDialog(activity, bean);
        if (dialog == null) {
            return null;
        }
        mDialog = dialog;
        dialog.setOnDismissListener(d -> {
            if (onDismiss != null) onDismiss.run();
        });
        UserInfoBean user = GameAppUtils.getUserInfo();
        GameAppUtils.getApi().queryEmergency(HttpParamsConfig.getCommParamMap("level", String.valueOf(user.userLevel)))
                .compose(ThreadUtils.io2Main())
                .subscribe(new BaseSubscribe<EmergencyBean>() {
                    @Override
                    public void onSucceeded(EmergencyBean data) {
                        if (data != null && dialog.isShowing()) {
                            TextView tip = dialog.findViewById(R.id.tvBottomTip);
                            tip.setText(activity.getString(R.string.main_emergency_count, data.usableNum));
                            tip.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<EmergencyBean> result) {
                    }
                });
        return dialog;
    }

    private void claim(Activity activity, Dialog dialog) {
        GameAppUtils.getApi().getEmergencyCoin(HttpParamsConfig.getCommParamMap())
                .compose(ThreadUtils.io2Main())
                .subscribe(new BaseSubscribe<Integer>() {
                    @Override
                    public void onSucceeded(Integer coin) {
                        int got = coin == null ? 0 : coin;
                        resetEmergency();
                        DialogUtils.hideDialog(dialog);
                        // The success dialog credits the coins to the balance when confirmed.
                        RechargeDlgUtils.showGetCoinSuc(activity, activity.getString(R.string.main_emergency_get, got), got, null);
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<Integer> result) {
                    }
                });
    }

    /**
     * Closes this screen's claim dialog.
     */
    public void onDestroy() {
        DialogUtils.hideDialog(mDialog);
        mDialog = null;
    }
}
