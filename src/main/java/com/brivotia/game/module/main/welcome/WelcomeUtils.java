package com.brivotia.game.module.main.welcome;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivotia.game.MainActivity;
import com.brivotia.game.R;
import com.brivotia.game.bean.CommonDialogBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.utils.ActivityUtils;
import com.brivotia.game.utils.CommonDialogUtils;
import com.brivotia.game.utils.DialogUtils;
import com.brivotia.game.utils.H5Utils;
import com.brivotia.game.utils.SharedPreferencesUtils;

/**
 * 欢迎（用户协议）弹窗与回归用户弹窗
 */
public class WelcomeUtils {

    /**
     * 同意后上报并关闭；不同意则退出应用
     *
     * @param rewardCoin 新用户流程中带奖励，同意后刷新余额
     */
    public static Dialog showWelcomeDialog(MainActivity activity, boolean rewardCoin) {
        CommonDialogBean bean = new CommonDialogBean();
        bean.title = activity.getString(R.string.main_welcome);
        bean.cancelAble = false;
        bean.showClose = false;
        bean.autoDismiss = false;
        bean.viewContent = contractText(activity);
        bean.buttonNeg = activity.getString(R.string.disagree);
        bean.buttonPos = activity.getString(R.string.common_confirm);
        bean.negClickListener = dialog -> ActivityUtils.exitTheApplication();
        bean.posClickListener = dialog -> {
            WelcomePresenter presenter = new WelcomePresenter();
            presenter.setView(new WelcomeContract.IWelcomeView() {
                @Override
                public void welcomeSuccess() {
                    SharedPreferencesUtils.setBoolean("KEY_B_NEW_USER", false);
                    if (rewardCoin) {
                        UserInfoBean.referenceBalance();
                    }
                    presenter.detachView();
                    DialogUtils.hideDialog(dialog);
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
            presenter.welcome();
        };
        return CommonDialogUtils.showCommonDialog(activity, bean);
    }

    /**
     * 回归用户奖励，关闭时刷新余额
     */
    public static Dialog showBackDialog(AppCompatActivity activity, int returnBonus) {
        CommonDialogBean bean = new CommonDialogBean();
        bean.title = "欢迎回来";
        bean.content = activity.getString(R.string.coin_get_suc_tip_s, String.valueOf(returnBonus));
        bean.buttonPos = activity.getString(R.string.common_ok);
        bean.posClickListener = dialog -> UserInfoBean.referenceBalance();
        return CommonDialogUtils.showCommonDialog(activity, bean);
    }

    /**
     * 协议说明，《用户协议》《隐私政策》可点击
     */
    private static TextView contractText(Context context) {
        String text = context.getString(R.string.login_contract_special_1);
        SpannableString spannable = new SpannableString(text);
        link(spannable, text, context.getString(R.string.login_contract_1), () -> H5Utils.goUser(context));
        link(spannable, text, context.getString(R.string.login_contract_2), () -> H5Utils.goPrivate(context));
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(15);
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return textView;
    }

    private static void link(SpannableString spannable, String text, String link, Runnable onClick) {
        int start = text.indexOf(link);
        if (start < 0) {
            return;
        }
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onClick.run();
            }
        }, start, start + link.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }
}
