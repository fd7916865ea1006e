/*
 * Builds the gem room's auto-play picker. It works out how many rounds the coin balance covers and
 * lets the user pick a round count and a per-round interval on two seek bars, shown in a common
 * dialog. One listener recomputes the labels and a comma-separated tag from both bars whenever
 * either moves. The confirm button hands the tagged label view to the caller, which must parse the
 * tag.
 */
package com.brivotia.game.module.mmgem.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brivotia.game.R;
import com.brivotia.game.bean.CommonDialogBean;
import com.brivotia.game.compack.mmutils.DateUtils;
import com.brivotia.game.utils.CommonDialogUtils;
import com.brivotia.game.utils.ToastUtilWraps;

public class MMGemDlgUtils {
    /**
     * 最短自动间隔（秒），与房间默认自动间隔一致
     */
    private static final int MIN_AUTO_INTERVAL = 3;
    /**
     * Upper bound of the interval bar, in seconds.
     */
    private static final int MAX_AUTO_INTERVAL = 10;

    /**
     * 自动砸宝选择弹框：选择局数与每局间隔秒数。确定时点击回调收到的 view 的 tag 为 "局数,间隔秒数,总秒数"。
     *
     * @param roomAmount    房间押分
     * @param userCoinNum   用户现有金币，决定最多可自动的局数
     * @param tipSeconds    标题上的倒计时秒数，0 不显示
     * @param clickListener 确定回调
     */
    public static Dialog showAutoPlayDlg(Context context, int roomAmount, int userCoinNum, int tipSeconds, View.OnClickListener clickListener) {
        // A zero or negative price returns null without a toast, which also keeps the division
        // below from dividing by zero.
        if (roomAmount <= 0) {
            return null;
        }
        // Integer division: 950 coins at a price of 100 gives 9 rounds. Under 100 coins gives 0,
        // which shows the no-money toast and returns null.
        int maxNum = userCoinNum / roomAmount;
        if (maxNum <= 0) {
            ToastUtilWraps.showToast(R.string.devil_charge_no_money_tip);
            return null;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.view_gem_auto_content, null);
        TextView tvAutoNum = view.findViewById(R.id.tv_auto_num);
        TextView tvAutoSpeed = view.findViewById(R.id.tv_auto_speed);
        TextView tvAutoTime = view.findViewById(R.id.tvAutoTime);
        TextView tvTip = view.findViewById(R.id.tv_tip);
        SeekBar seekAutoNum = view.findViewById(R.id.seek_auto_num);
        SeekBar seekAutoSpeed = view.findViewById(R.id.seek_auto_speed);
        tvTip.setText(R.string.gem_game_auto_go_tip);
        seekAutoNum.setMax(maxNum);
        seekAutoSpeed.setMax(MAX_AUTO_INTERVAL);
        // Both bars are clamped at their minimum; the labels and the total follow every change.
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The listener ignores its arguments and reads both bars, so one instance serves
                // both. Progress 0 counts as 1 round and anything below 3 counts as 3 seconds.
                // Example: 5 rounds at 4 seconds gives a 20-second total and the tag 5,4,20.
                int count = Math.max(seekAutoNum.getProgress(), 1);
                int interval = Math.max(seekAutoSpeed.getProgress(), MIN_AUTO_INTERVAL);
                tvAutoNum.setText(context.getString(R.string.gem_game_auto_time, count));
                tvAutoSpeed.setText(context.getString(R.string.push_auto_speed, interval));
                tvAutoTime.setText(DateUtils.convertSecTommss(count * interval));
                tvAutoNum.setTag(count + "," + interval + "," + count * interval);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        seekAutoNum.setOnSeekBarChangeListener(listener);
        seekAutoSpeed.setOnSeekBarChangeListener(listener);
        seekAutoNum.setProgress(1);
        seekAutoSpeed.setProgress(MIN_AUTO_INTERVAL);
        // setProgress notifies only when the value changes, so this direct call fills the labels
        // and the tag even if a bar already held its start value.
        listener.onProgressChanged(seekAutoNum, 1, false);

        CommonDialogBean bean = new CommonDialogBean();
        bean.viewContent = view;
        bean.fytDrawable = R.drawable.dialog_yellow_bg;
        bean.widthPercent = 0.8f;
        bean.widthMatch = true;
        bean.title = context.getString(R.string.gem_game_auto_title);
        if (tipSeconds > 0) {
            bean.titleTime = DateUtils.convertSecTommss(tipSeconds);
        }
        bean.buttonPos = context.getString(R.string.push_auto_start);
        bean.posBtnDrawable = R.drawable.button_bg_green;
        bean.buttonNeg = context.getString(R.string.cancel);
        bean.posClickListener = dialog -> {
            if (clickListener != null) {
                // The caller receives tvAutoNum, whose tag holds the values last computed by the
                // listener.
                clickListener.onClick(tvAutoNum);
            }
        };
        return CommonDialogUtils.showCommonDialog(context, bean);
    }
}
