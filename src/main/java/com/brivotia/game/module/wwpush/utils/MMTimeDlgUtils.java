/*
 * Builds the game-result dialogs through CommonDialogUtils. Each is non-cancelable, has no close
 * button and counts down on its positive button. Every show method formats title, content and
 * button labels, then goes through showResult, which first hides the previous result dialog and
 * then stores the new one in timeDialog. The machine-error dialog uses build directly and is never
 * stored. build starts the countdown only when a dialog was really shown. The countdown ticks on
 * the main-thread Handler until the dialog closes or time runs out, and onDestroy cancels every
 * pending tick.
 */
package com.brivotia.game.module.wwpush.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import com.brivotia.game.R;
import com.brivotia.game.bean.CommonDialogBean;
import com.brivotia.game.module.wwpush.dialog.ComDlgMMBack;
import com.brivotia.game.utils.CommonDialogUtils;
import com.brivotia.game.utils.DialogUtils;

/**
 * 游戏结束时的倒计时结果弹框。按钮回调：1 确定按钮（再来一局 / 继续），2 取消按钮（结束），4 倒计时结束（弹框随之关闭）。
 * 结果弹框同一时间只有一个，存于 timeDialog。
 */
public class MMTimeDlgUtils {

    public static final int BTN_POS = 1;
    public static final int BTN_NEG = 2;
    /**
     * Codes passed to ComDlgMMBack.onBtnMMBack as its third argument; this class itself only sends
     * BTN_TIME_OUT, from the countdown.
     */
    public static final int BTN_TIME_OUT = 4;
    /**
     * 没有给出倒计时的弹框默认倒计时（秒）
     */
    private static final int DEFAULT_SECONDS = 10;
    private static final String PLAY_AGAIN = "再来一局";
    private static final String CLOSE = "关闭";

    /**
     * 当前的结果弹框
     */
    public static Dialog timeDialog;

    /**
     * Shared by every countdown, so onDestroy can remove all pending ticks with one call.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 抓娃娃失败
     */
    public static Dialog showWWFailDlg(Context context, int seconds, ComDlgMMBack back) {
        return showResult(context, context.getString(R.string.gaming_error), "差一点就抓到了，再来一局吧", PLAY_AGAIN, CLOSE, seconds, back);
    }

    /**
     * 抓娃娃成功
     *
     * @param bonusPoint 抓中可得的积分，可为空
     */
    public static Dialog showWWSucDlg(Context context, int seconds, String bonusPoint, ComDlgMMBack back) {
        String content = context.getString(R.string.record_grab_got);
        // The points text replaces the plain "got it" text only when bonusPoint is non-empty.
        if (!TextUtils.isEmpty(bonusPoint)) {
            content = context.getString(R.string.integral_get_input, bonusPoint);
        }
        return showResult(context, "恭喜抓中", content, PLAY_AGAIN, CLOSE, seconds, back);
    }

    /**
     * 推币机结算结果
     *
     * @param score         本局积分（游戏币结算时为金币）
     * @param poolScore     本局奖池积分
     * @param keep          游戏币保底返还金币，小于 0 为没有
     * @param maxRewardType 本局最大奖励类型（R.array.coin_push_reward_type 下标），小于 0 不显示
     * @param roomLevel     房间等级（2 及以上有奖池）
     */
    public static Dialog showPushSucDlg(Context context, int seconds, String score, int poolScore, boolean isFunPlaying,
                                        int keep, int maxRewardType, int roomLevel, ComDlgMMBack back) {
        StringBuilder content = new StringBuilder();
        // Fun-play settlement picks the text with or without the guaranteed return depending on
        // whether keep is 0 or more. Otherwise a keep of 0 or more adds a second line with the
        // kept coins, and a negative keep shows only the points line.
        if (isFunPlaying) {
            content.append(keep >= 0 ? context.getString(R.string.fun_playing_end_keep_dlg_content, score, String.valueOf(keep))
                    : context.getString(R.string.fun_playing_end_dlg_content, score));
        } else if (keep >= 0) {
            content.append(context.getString(R.string.coin_get_suc_tip, score)).append('\n')
                    .append(context.getString(R.string.fun_playing_dlg_keep_coin, String.valueOf(keep)));
        } else {
            content.append(context.getString(R.string.integral_get_input, score));
        }
        // The pool line is added only in rooms of level 2 or higher and only when the pool gave
        // more than 0 points.
        if (roomLevel >= 2 && poolScore > 0) {
            content.append('\n').append(context.getString(R.string.integral_get_push_pool, String.valueOf(poolScore)));
        }
        if (maxRewardType >= 0) {
            String[] names = context.getResources().getStringArray(R.array.coin_push_reward_type);
            // Out-of-range types are clamped to the last name. With four names, a type of 7 shows
            // index 3, and a negative type is never looked up.
            content.append('\n').append(names[Math.min(maxRewardType, names.length - 1)]);
        }
        return showResult(context, context.getString(R.string.push_deplane), content.toString(), PLAY_AGAIN, CLOSE, seconds, back);
    }

    /**
     * 推币机本局没有积分
     */
    public static Dialog showPushFailDlg(Context context, int seconds, ComDlgMMBack back) {
        return showResult(context, context.getString(R.string.push_deplane), "本局没有获得积分，再来一局吧", PLAY_AGAIN, CLOSE, seconds, back);
    }

    /**
     * 恶魔、宝石等街机结算
     */
    public static Dialog showDevilDeplaneDlg(Context context, int reward, ComDlgMMBack back) {
        // No negative label is passed, so only the confirm button is given.
        return showResult(context, context.getString(R.string.push_deplane), context.getString(R.string.devil_deplane_reward_num, String.valueOf(reward)),
                context.getString(R.string.common_confirm), null, DEFAULT_SECONDS, back);
    }

    /**
     * 金币牛结算
     *
     * @param exit 结算后退出房间，只有确定按钮
     */
    public static Dialog showCCowDeplaneDlg(Context context, int score, boolean exit, ComDlgMMBack back) {
        return showResult(context, context.getString(R.string.push_deplane), context.getString(R.string.devil_deplane_reward_num, String.valueOf(score)),
                context.getString(exit ? R.string.common_confirm : R.string.continue_play), exit ? null : CLOSE, DEFAULT_SECONDS, back);
    }

    /**
     * 云游戏时间到，可续费继续
     *
     * @param amount    续费所需金币
     * @param timeLimit 每次续费的时长（分钟）
     */
    public static Dialog showCloudGameDeplaneDlg(Context context, int amount, int timeLimit, ComDlgMMBack back) {
        return showResult(context, context.getString(R.string.cloud_ended), "续费后可继续游戏" + timeLimit + "秒",
                context.getString(R.string.cloud_renew, String.valueOf(amount)), "退出", DEFAULT_SECONDS, back);
    }

    /**
     * 机器故障提示，倒计时结束自动关闭；不占用 timeDialog
     */
    public static Dialog showMachineErrorDialog(Context context, int seconds) {
        Dialog dialog = build(context, context.getString(R.string.machine_error), context.getString(R.string.push_fix_in_error_toast_main),
                context.getString(R.string.common_ok), null, seconds, null);
        // When nothing was shown, an unshown Dialog is returned so callers never get null.
        return dialog != null ? dialog : new Dialog(context);
    }

    private static Dialog showResult(Context context, String title, String content, String pos, String neg, int seconds, ComDlgMMBack back) {
        // Hides the previous result dialog before building the new one, which keeps the "only one
        // result dialog" rule. The old dialog's countdown stops on its next tick because it is no
        // longer showing.
        reset();
        Dialog dialog = build(context, title, content, pos, neg, seconds, back);
        // 页面正在关闭时不显示，但仍给出对象，调用方可照常设置监听
        timeDialog = dialog != null ? dialog : new Dialog(context);
        return timeDialog;
    }

    private static Dialog build(Context context, String title, String content, String pos, String neg, int seconds, ComDlgMMBack back) {
        CommonDialogBean bean = new CommonDialogBean();
        bean.title = title;
        bean.content = content;
        bean.buttonPos = pos;
        bean.buttonNeg = neg;
        bean.cancelAble = false;
        bean.showClose = false;
        bean.dlgMMBack = back;
        Dialog dialog = CommonDialogUtils.showCommonDialog(context, bean);
        if (dialog != null) {
            // Zero or negative seconds become 1, so every shown dialog times out at least one
            // second later.
            startCountDown(dialog, pos, Math.max(seconds, 1), back);
        }
        return dialog;
    }

    /**
     * 在确定按钮上显示剩余秒数；弹框已关闭时停止，到时回调 4 并关闭
     */
    private static void startCountDown(Dialog dialog, String pos, int seconds, ComDlgMMBack back) {
        TextView label = CommonDialogUtils.getPosTextView(dialog);
        Runnable tick = new Runnable() {
            // Kept inside the Runnable so each dialog has its own count, unaffected by other
            // dialogs on the shared handler.
            int left = seconds;

            @Override
            public void run() {
                // Once the dialog is closed by a button, reset or elsewhere, the chain simply
                // stops and no timeout is reported.
                if (!dialog.isShowing()) {
                    return;
                }
                // The timeout callback runs before the dialog is hidden, while the dialog and
                // label are still valid.
                if (left <= 0) {
                    if (back != null) {
                        back.onBtnMMBack(dialog, label, BTN_TIME_OUT);
                    }
                    DialogUtils.hideDialog(dialog);
                    return;
                }
                if (label != null && pos != null) {
                    // With seconds 3, the label reads "再来一局(3s)" at once, then 2s and 1s, and one
                    // second after showing 1s the timeout fires.
                    label.setText(pos + "(" + left + "s)");
                }
                left--;
                HANDLER.postDelayed(this, 1000);
            }
        };
        // The first tick runs synchronously so the label shows the full count right away.
        tick.run();
    }

    /**
     * 关闭当前结果弹框（不回调）
     */
    public static void reset() {
        // Hides the dialog directly, so no button or timeout code reaches the callback.
        DialogUtils.hideDialog(timeDialog);
    }

    public static void onDestroy() {
        reset();
        HANDLER.removeCallbacksAndMessages(null);
        // Cleared after the ticks are removed, so no pending countdown and no reference to the
        // page's dialog outlive it.
        timeDialog = null;
    }
}
