/*
 * Shows two dialogs through CommonDialogUtils. The guide dialog opens the push guide video at the
 * level from CoinPushThresholdUtils, tagged as a reward source only when type is -1, and runs an
 * optional callback when declined. The countdown tip appears at most once a day per user-bound
 * key, only from a BaseNoInvokeActivity and only while the main unread data reports the new-user
 * charge countdown. The day is recorded before that dialog is built.
 */
package com.brivotia.game.module.coinpush;

import android.app.Activity;
import android.app.Dialog;

import com.brivotia.game.MainActivity;
import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.bean.CommonDialogBean;
import com.brivotia.game.bean.MainUnreadBean;
import com.brivotia.game.module.wwpush.activity.PushVideoGuideActivity;
import com.brivotia.game.utils.CoinPushThresholdUtils;
import com.brivotia.game.utils.CommonDialogUtils;
import com.brivotia.game.utils.DateUtils;
import com.brivotia.game.utils.MainDialogUtils;
import com.brivotia.game.utils.SPKeyUtils;

/**
 * 推币机引导弹窗与新人特惠倒计时提示
 */
public class CoinPushGuideUtils {

    /**
     * Base preference key. SPKeyUtils.getKeyBindUser binds it to the current user, so each account
     * keeps its own daily record.
     */
    private static final String SP_SAME_DAY_COIN_PUSH_NEW_COUNT_DOWN_TIP = "SP_SAME_DAY_COIN_PUSH_NEW_COUNT_DOWN_TIP";

    public static Dialog showPushGuideDialog(Activity activity, int type) {
        // Same dialog with no skip callback.
        return showPushGuideDialog(activity, type, null);
    }

    /**
     * 推荐观看推币机引导视频，看完进入推币机房间列表。
     *
     * @param type   -1 新人奖励用户（引导后发奖励），其他为来源的房间列表类型
     * @param onSkip 不看引导时运行
     */
    public static Dialog showPushGuideDialog(Activity activity, int type, Runnable onSkip) {
        CommonDialogBean bean = new CommonDialogBean();
        bean.title = activity.getString(R.string.guide_coin_push);
        bean.content = activity.getString(R.string.push_guide_coin);
        bean.fytDrawable = R.drawable.push_guide_bg;
        bean.buttonNeg = activity.getString(R.string.cancel);
        bean.buttonPos = activity.getString(R.string.guide_go);
        // Any type other than -1 opens the video as a plain room-list entry; the type value itself
        // is not passed on.
        bean.posClickListener = dialog -> PushVideoGuideActivity.start(activity, PushVideoGuideActivity.TYPE_VIDEO_PUSHER,
                CoinPushThresholdUtils.getCoinPushJumpLevel(),
                type == -1 ? PushVideoGuideActivity.FROM_ROOM_LIST_REWARD : PushVideoGuideActivity.FROM_ROOM_LIST);
        bean.negClickListener = dialog -> {
            // onSkip may be null, and then cancel only closes the dialog.
            if (onSkip != null) {
                onSkip.run();
            }
        };
        return CommonDialogUtils.showCommonDialog(activity, bean);
    }

    /**
     * 新人特惠倒计时进行中时，每位用户每天提示一次，可直接打开新人特惠。未提示时返回 null。
     */
    public static Dialog checkShowCoinPushNewCountDownTipDialog(Activity activity) {
        MainUnreadBean mainUnreadBean = MainActivity.getMainUnreadBean(true);
        String key = SPKeyUtils.getKeyBindUser(SP_SAME_DAY_COIN_PUSH_NEW_COUNT_DOWN_TIP);
        // The instanceof check also guards the cast in the positive click listener below. A null
        // unread bean or an inactive countdown returns before the day is recorded.
        if (!(activity instanceof BaseNoInvokeActivity) || mainUnreadBean == null
                || !mainUnreadBean.inNewUserChargeCountDown(false) || DateUtils.isSameDay(key)) {
            return null;
        }
        // Recording the day before showing means a second call on the same day returns null, even
        // if the first dialog was dismissed at once.
        DateUtils.setDayRecord(key);
        CommonDialogBean bean = new CommonDialogBean();
        bean.title = activity.getString(R.string.main_charge_new_user);
        bean.content = activity.getString(R.string.main_charge_new_user_content);
        bean.showClose = true;
        bean.buttonPos = activity.getString(R.string.gift_get_dialog_sure);
        // The empty runnable and 8 are handed to showMainChargeDialog as they stand.
        bean.posClickListener = dialog -> MainDialogUtils.showMainChargeDialog((BaseNoInvokeActivity) activity, () -> {
        }, 8);
        return CommonDialogUtils.showCommonDialog(activity, bean);
    }
}
