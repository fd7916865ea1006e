/*
 * Builds the dialogs for the claw and coin-pusher rooms on top of CommonDialogUtils. Each method
 * fills a CommonDialogBean with a title, text or a custom content view, button labels and a button
 * callback, then hands it to showCommonDialog. The shared show helper always enables the close
 * button. Two methods set their own bean for special behaviour: the pool-time dialog keeps itself
 * open on button press, and the guide-finished dialog cannot be cancelled or closed except by its
 * button.
 */
package com.brivotia.game.module.wwpush.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brivotia.game.R;
import com.brivotia.game.bean.CommonDialogBean;
import com.brivotia.game.module.wwpush.dialog.ComDlgMMBack;
import com.brivotia.game.module.wwpush.entity.RoomRecordListEntity;
import com.brivotia.game.utils.CommonDialogUtils;
import com.brivotia.game.utils.DimensionUtils;
import com.brivotia.game.utils.ImageUtils;
import com.brivotia.game.weight.NumberView;

import java.util.List;

/**
 * 娃娃机、推币机房间内的说明与提示弹框（通用弹框 CommonDialogUtils，按钮回调 1 确定、2 取消、0 关闭）
 */
public class WWPushDlgUtils {

    /**
     * Common path for the simple dialogs; text and view content can each be null, and a null
     * negative label or callback is passed through unchanged.
     */
    private static Dialog show(Context context, String title, String content, android.view.View view, String pos, String neg, ComDlgMMBack back) {
        CommonDialogBean bean = new CommonDialogBean();
        bean.title = title;
        bean.content = content;
        bean.viewContent = view;
        bean.buttonPos = pos;
        bean.buttonNeg = neg;
        bean.showClose = true;
        bean.dlgMMBack = back;
        return CommonDialogUtils.showCommonDialog(context, bean);
    }

    /**
     * White 14sp text with 6dp padding on all sides, used for lines placed inside custom dialog
     * content.
     */
    private static TextView text(Context context, String content) {
        TextView textView = new TextView(context);
        textView.setText(content);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(14);
        int pad = DimensionUtils.dp2px(context, 6);
        textView.setPadding(pad, pad, pad, pad);
        return textView;
    }

    /**
     * 推币机玩法说明
     */
    public static void pushDesDlg(Context context, int roomLevel) {
        // Levels 0 or below pick the beginner text, 1 the primary text, and every higher level the
        // mid text, e.g. 2 and 5 both show the mid name.
        int levelName = roomLevel <= 0 ? R.string.push_level_room_tip_new_name
                : roomLevel == 1 ? R.string.push_level_room_tip_primary_name : R.string.push_level_room_tip_mid_name;
        // Joins the level name with five numbered guide lines separated by newlines; steps 1 and 3
        // each join two strings on one line.
        String content = context.getString(levelName) + "\n"
                + "1. " + context.getString(R.string.push_guide_start) + "，" + context.getString(R.string.push_guide_once) + "或" + context.getString(R.string.push_guide_ten) + "\n"
                + "2. " + context.getString(R.string.push_guide_out) + "\n"
                + "3. " + context.getString(R.string.push_guide_spin) + "，" + context.getString(R.string.push_guide_mary) + "\n"
                + "4. " + context.getString(R.string.push_guide_wipe) + "\n"
                + "5. " + context.getString(R.string.push_guide_deplane);
        show(context, context.getString(R.string.devil_how_to_play_title), content, null, context.getString(R.string.common_ok), null, null);
    }

    /**
     * 本房间奖品说明
     *
     * @param giftPic    奖品图片地址
     * @param bonusPoint 抓中可得积分，可为空
     */
    public static void showDollDesDlg(Context context, String giftPic, String bonusPoint) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView imageView = new ImageView(context);
        // The prize image is a fixed 160dp square, centred by the vertical layout's horizontal
        // gravity.
        int size = DimensionUtils.dp2px(context, 160);
        content.addView(imageView, new LinearLayout.LayoutParams(size, size));
        ImageUtils.displayImg(giftPic, imageView);
        // The points line is added only when a value is given, so the dialog can hold the image
        // alone.
        if (!TextUtils.isEmpty(bonusPoint)) {
            content.addView(text(context, context.getString(R.string.integral_get_input, bonusPoint)));
        }
        // The title format string gets an empty argument, so any placeholder in it prints as
        // nothing.
        show(context, context.getString(R.string.room_grab_gift_desc, ""), null, content, context.getString(R.string.common_ok), null, null);
    }

    /**
     * 本房间的抓取记录
     */
    public static void showDollRecordDlg(Context context, List<RoomRecordListEntity> datas) {
        // Shows only how many records the list holds, e.g. three entries give a "3 records" line;
        // a null or empty list shows the empty-state text.
        String content = datas == null || datas.isEmpty() ? "暂无记录" : "共" + datas.size() + "条记录";
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(text(context, content));
        show(context, context.getString(R.string.record), null, scrollView, context.getString(R.string.common_ok), null, null);
    }

    /**
     * 游戏即将结束而奖池奖励仍在进行时的提示，number_view 显示游戏剩余秒数（由调用方每秒更新）；投币按钮回调 1 且不自动关闭
     */
    public static Dialog showPoolTimeDlg(Context context, ComDlgMMBack back) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.addView(text(context, "奖池奖励进行中，游戏即将结束，投币可继续游戏"));
        NumberView numberView = new NumberView(context);
        // Gives the counter a known id so the caller can find it in the shown dialog and update
        // the remaining seconds; it starts at "10".
        numberView.setId(R.id.number_view);
        numberView.setNumber("10", true);
        content.addView(numberView);
        CommonDialogBean bean = new CommonDialogBean();
        bean.title = context.getString(R.string.push_game_pool_week);
        bean.viewContent = content;
        bean.buttonPos = context.getString(R.string.room_push_count_input, 1);
        bean.showClose = true;
        // The dialog stays open after the button is pressed, so the caller decides when to dismiss
        // it through the returned Dialog.
        bean.autoDismiss = false;
        bean.dlgMMBack = back;
        return CommonDialogUtils.showCommonDialog(context, bean);
    }

    /**
     * 推币机新手引导完成
     *
     * @param sumCoin    引导中推出的金币
     * @param rewardCoin 完成引导的奖励金币，0 为没有
     */
    public static void pushGuideSucDlg(Context context, int sumCoin, int rewardCoin, ComDlgMMBack back) {
        // Picks the reward sentence when rewardCoin is positive, otherwise the no-reward
        // completion text.
        String content = rewardCoin > 0 ? context.getString(R.string.push_guide_reward_content, String.valueOf(rewardCoin))
                : context.getString(R.string.arcade_guide_no_coin_done);
        if (sumCoin > 0) {
            // Prefixes the coins pushed during the guide as its own line, e.g. sumCoin 50 with
            // rewardCoin 0 gives the 50-coin line above the no-reward text.
            content = context.getString(R.string.integral_get_input_space_guide, String.valueOf(sumCoin)) + "\n" + content;
        }
        CommonDialogBean bean = new CommonDialogBean();
        bean.title = context.getString(R.string.common_tip);
        bean.content = content;
        bean.buttonPos = context.getString(R.string.common_confirm);
        // Not cancellable and with no close button, so the confirm button, and with it the
        // callback, is the only way out.
        bean.cancelAble = false;
        bean.showClose = false;
        bean.dlgMMBack = back;
        CommonDialogUtils.showCommonDialog(context, bean);
    }
}
