/*
 * Builds the mail dialog and fills it asynchronously. An empty scrolling column is shown at once,
 * and the mail list request then adds one row per mail, or a single notice line when the list is
 * empty. Each row shows the title, the formatted creation time and the body, plus a claim button
 * whose label and enabled state come from rewardStatus. Claiming calls the reward endpoint; on
 * success it updates both the bean and the button in place, then refreshes the balance.
 */
package com.brivotia.game.module.mail;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.CommonDialogBean;
import com.brivotia.game.bean.EmailBean;
import com.brivotia.game.bean.EmailRewardResultBean;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.utils.CommonDialogUtils;
import com.brivotia.game.utils.DateUtils;
import com.brivotia.game.utils.DimensionUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.ListUtils;
import com.brivotia.game.utils.ThreadUtils;
import com.brivotia.game.utils.ToastUtilWraps;
import com.brivotia.game.weight.OnFilterMultipleClickListener;

import java.util.List;

/**
 * 邮件弹窗：列出系统邮件，带奖励且未领取（rewardStatus 0 无奖励，1 未领取，2 已领取）的邮件可领取
 */
public class EmailDialogUtils {

    /**
     * @param onDismiss 关闭时运行，可为 null
     */
    public static Dialog showEmailDialog(BaseNoInvokeActivity activity, DialogInterface.OnDismissListener onDismiss) {
        // The column sits inside a ScrollView, so a long mail list scrolls within the dialog
        // content.
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(activity);
        scrollView.addView(list);

        CommonDialogBean bean = new CommonDialogBean();
        bean.title = activity.getString(R.string.main_mail);
        bean.showClose = true;
        bean.viewContent = scrollView;
        bean.contentRatio = "5:6";
        Dialog dialog = CommonDialogUtils.showCommonDialog(activity, bean);
        // When the common dialog cannot be shown, the method returns null before any request is
        // made, so callers must handle null.
        if (dialog == null) {
            return null;
        }
        // A null listener is set as is, which leaves the dialog without a dismiss callback.
        dialog.setOnDismissListener(onDismiss);

        // The request starts after the dialog is already visible, so rows appear only once the
        // response is delivered on the main thread through io2Main.
        GameAppUtils.getApi().getEmail(HttpParamsConfig.getCommParamMap())
                .compose(ThreadUtils.io2Main())
                .subscribe(new BaseSubscribe<List<EmailBean>>() {
                    @Override
                    public void onSucceeded(List<EmailBean> data) {
                        if (ListUtils.isEmpty(data)) {
                            list.addView(text(activity, activity.getString(R.string.email_empty), 15));
                            return;
                        }
                        for (EmailBean emailBean : data) {
                            list.addView(item(activity, emailBean));
                        }
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<List<EmailBean>> result) {
                    }
                });
        return dialog;
    }

    private static View item(Context context, EmailBean emailBean) {
        int pad = DimensionUtils.dp2px(context, 8);
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setPadding(pad, pad, pad, pad);
        TextView title = text(context, emailBean.title, 16);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        item.addView(title);
        item.addView(text(context, DateUtils.format(emailBean.createTime, "yyyy-MM-dd HH:mm"), 12));
        TextView content = text(context, emailBean.content, 14);
        content.setGravity(Gravity.START);
        item.addView(content);
        // Status 0 gets no button, 1 gets an enabled get button, and 2 or any other non-zero value
        // gets a disabled got button. The listener is attached in every case, but a disabled view
        // does not receive clicks.
        if (emailBean.rewardStatus != 0) {
            TextView get = text(context, context.getString(emailBean.rewardStatus == 1 ? R.string.task_get : R.string.task_got), 15);
            get.setBackgroundResource(R.drawable.button_bg_yellow);
            get.setEnabled(emailBean.rewardStatus == 1);
            get.setOnClickListener(new OnFilterMultipleClickListener() {
                @Override
                protected void onFilterMultipleClick(View v) {
                    getReward(emailBean, get);
                }
            });
            item.addView(get, new LinearLayout.LayoutParams(DimensionUtils.dp2px(context, 100), DimensionUtils.dp2px(context, 36)));
        }
        return item;
    }

    private static void getReward(EmailBean emailBean, TextView get) {
        GameAppUtils.getApi().getEmailReward(HttpParamsConfig.getCommParamMap("id", emailBean.id))
                .compose(ThreadUtils.io2Main())
                .subscribe(new BaseSubscribe<EmailRewardResultBean>() {
                    @Override
                    public void onSucceeded(EmailRewardResultBean data) {
                        // Setting rewardStatus to 2 keeps the bean in step with the button it now
                        // disables.
                        emailBean.rewardStatus = 2;
                        get.setText(R.string.task_got);
                        get.setEnabled(false);
                        // Example: a result with coin 50 shows mail_get_coin_tip filled with "50";
                        // a null result or coin 0 shows the plain mail_get_tip.
                        if (data != null && data.coin > 0) {
                            ToastUtilWraps.showToast(get.getContext().getString(R.string.mail_get_coin_tip, String.valueOf(data.coin)));
                        } else {
                            ToastUtilWraps.showToast(R.string.mail_get_tip);
                        }
                        // The balance is refreshed after every successful claim, whether or not
                        // coins were granted.
                        UserInfoBean.referenceBalance();
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<EmailRewardResultBean> result) {
                    }
                });
    }

    /**
     * Unlike the login dialog's helper, this one sets no text colour, so the TextView default
     * applies.
     */
    private static TextView text(Context context, String text, int sp) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(sp);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }
}
