/*
 * Builds a record-detail dialog out of label/value rows. For a claw-machine record that is not yet
 * appealed, and only when a listener is given, the positive button sends an appeal request. A
 * successful appeal changes the passed bean in place, closes the dialog and notifies the listener.
 * A failed one leaves the dialog open.
 */
package com.brivotia.game.module.profile.record;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.CommonDialogBean;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.RecordBean;
import com.brivotia.game.databinding.ItemRecordDetailBinding;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.utils.CommonDialogUtils;
import com.brivotia.game.utils.DateUtils;
import com.brivotia.game.utils.DialogUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.ThreadUtils;

/**
 * 游戏记录详情弹框。传入 listener 的抓娃娃记录在未申诉时可申诉，申诉成功后记录标为已申诉并回调 listener。
 */
public class RecordDialogUtils {

    public interface OnAppealListener {
        /**
         * This class only ever calls it with true, after a successful appeal.
         */
        void onAppeal(boolean success);
    }

    /**
     * Rows go into a vertical box in a fixed order: name, room, time, result. The result text is
     * element 0 of the array that RecordAppealAdapter.getGameResultAndColor returns. The method
     * returns whatever CommonDialogUtils.showCommonDialog returns.
     */
    public static Dialog showRecordDialog(Context context, RecordBean bean, int type, OnAppealListener listener) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        addRow(box, "名称", bean.giftName);
        addRow(box, "房间号", String.valueOf(bean.roomId));
        addRow(box, "时间", DateUtils.format(bean.createTime, "yyyy/MM/dd HH:mm:ss"));
        addRow(box, "结果", (String) RecordAppealAdapter.getGameResultAndColor(context, bean)[0]);

        CommonDialogBean dialogBean = new CommonDialogBean();
        dialogBean.title = context.getString(R.string.record);
        dialogBean.viewContent = box;
        dialogBean.showClose = true;
        // All three conditions must hold. With no listener, another game type, or isAppeal already
        // 1, the button only shows text and sends no request.
        if (listener != null && type == RecordAppealAdapter.RECORD_TYPE_WAWA && bean.isAppeal != 1) {
            dialogBean.buttonPos = "申诉";
            // 申诉成功后才关闭
            dialogBean.autoDismiss = false;
            dialogBean.posClickListener = dialog -> appeal(dialog, bean, listener);
        } else {
            dialogBean.buttonPos = bean.isAppeal == 1 ? "已申诉" : context.getString(R.string.common_ok);
        }
        return CommonDialogUtils.showCommonDialog(context, dialogBean);
    }

    private static void addRow(LinearLayout box, String name, String value) {
        // attachToRoot is true, so each row is added to box at once and the rows appear in call
        // order.
        ItemRecordDetailBinding row = ItemRecordDetailBinding.inflate(LayoutInflater.from(box.getContext()), box, true);
        row.txtStart.setText(name);
        row.txtEnd.setText(value);
    }

    private static void appeal(Dialog dialog, RecordBean bean, OnAppealListener listener) {
        // The record is identified only by room id, room type and creation time, and all three are
        // sent as strings.
        GameAppUtils.getApi().insertAppeal(HttpParamsConfig.getCommParamMap("roomId", String.valueOf(bean.roomId),
                "roomType", String.valueOf(bean.roomType), "createTime", String.valueOf(bean.createTime)))
                .compose(ThreadUtils.io2Main())
                .subscribe(new BaseSubscribe<Object>() {
                    @Override
                    public void onSucceeded(Object data) {
                        // Because the bean itself changes, reopening the dialog with the same bean
                        // shows 已申诉 and no appeal action.
                        bean.isAppeal = 1;
                        DialogUtils.hideDialog(dialog);
                        listener.onAppeal(true);
                    }

                    // Nothing is done here, so the dialog stays open (autoDismiss is false) and
                    // the 申诉 button can be pressed again.
                    @Override
                    public void onFailed(HttpParamsResultBean<Object> result) {
                    }
                });
    }
}
