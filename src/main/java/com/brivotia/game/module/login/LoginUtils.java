/*
 * Builds the login screen's two dialogs. The privacy guide turns the two agreement names into
 * tappable spans and, on agreement, ticks the login page's own agreement row. The phone dialog
 * assembles its views by hand and connects them to a LoginPhonePresenter through an anonymous
 * view. It gates every login button on its own agreement row, whose state is kept in preferences
 * and reported to MobSDK. Requesting a code starts a countdown kept in the button's tag, and
 * dismissing the dialog cancels it, detaches the presenter and runs the caller's runnable.
 */
package com.brivotia.game.module.login;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.bean.CommonDialogBean;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.LoginUserInfoBean;
import com.brivotia.game.databinding.DialogLoginContractBinding;
import com.brivotia.game.databinding.DialogPhoneVerifyBinding;
import com.brivotia.game.utils.CommonDialogUtils;
import com.brivotia.game.utils.DialogUtils;
import com.brivotia.game.utils.DimensionUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.H5Utils;
import com.brivotia.game.utils.ScreenUtils;
import com.brivotia.game.utils.SharedPreferencesUtils;
import com.brivotia.game.utils.SoftKeyboardUtils;
import com.brivotia.game.utils.ThreadUtils;
import com.brivotia.game.utils.ToastUtilWraps;
import com.brivotia.game.utils.WeChatUtils;
import com.brivotia.game.weight.OnFilterMultipleClickListener;
import com.mob.MobSDK;
import com.mob.secverify.SecVerify;
import com.mob.secverify.VerifyCallback;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

/**
 * 登录页的弹框：个人信息保护指引与手机号登录
 */
public class LoginUtils {

    /**
     * Holds whether the phone dialog's agreement row is ticked. It is read when the dialog opens
     * and written on every toggle, so the choice survives reopening.
     */
    private static final String KEY_AGREE_PRIVATE = "KEY_B_AGREE_PRIVATE";

    /**
     * 个人信息保护指引。同意即勾选登录页的协议（与用户点选 lyt_contract 相同），不再弹出
     * （KEY_B_LOGIN_NO_SHOW_RULE）并执行 agreeRunnable；不同意只关闭，协议仍需在登录页勾选。
     */
    public static void showLoginTipDialog(BaseNoInvokeActivity activity, Runnable agreeRunnable) {
        DialogLoginContractBinding binding = DialogLoginContractBinding.inflate(LayoutInflater.from(activity));
        linkContract(activity, binding.txt, activity.getString(R.string.login_contract_special_1));
        CommonDialogBean bean = new CommonDialogBean();
        // With cancelAble and showClose both false, the dialog offers only the agree and disagree
        // buttons as a way out.
        bean.cancelAble = false;
        bean.showClose = false;
        bean.title = activity.getString(R.string.login_contract_special_1_tile);
        bean.viewContent = binding.getRoot();
        bean.buttonNeg = activity.getString(R.string.disagree);
        bean.buttonPos = activity.getString(R.string.agreed);
        bean.posClickListener = dialog -> {
            SharedPreferencesUtils.setBoolean("KEY_B_LOGIN_NO_SHOW_RULE", true);
            View contract = activity.findViewById(R.id.lyt_contract);
            // performClick runs the row's own click handling, just as a tap would, and the
            // isSelected guard keeps an already ticked row from being clicked again. When the
            // activity has no lyt_contract, only the preference and agreeRunnable take effect.
            if (contract != null && !contract.isSelected()) {
                contract.performClick();
            }
            agreeRunnable.run();
        };
        CommonDialogUtils.showCommonDialog(activity, bean);
    }

    /**
     * 手机号登录：输入手机号获取验证码后登录，另可一键登录（SecVerify）或微信登录（微信结果由登录页的
     * WeChatLoginEvent 处理）。登录前须勾选协议，勾选后执行 agreeRunnable；关闭时执行 dismissRunnable，
     * 登录成功先关闭再交给 loginSuccess。根布局为 ConstraintLayout，lyt_button 与 lyt_contract 供登录页在
     * 软键盘弹出、收起时调整位置。
     */
    public static Dialog showPhoneLoginDialog(BaseNoInvokeActivity activity, Runnable agreeRunnable,
                                              Runnable dismissRunnable, Consumer<LoginUserInfoBean> loginSuccess) {
        // Returns null without showing anything when no dialog can be created, so callers must
        // check the result.
        Dialog dialog = DialogUtils.getBaseFullScreenDialog(activity);
        if (dialog == null) {
            return null;
        }
        // pad, 16dp in pixels, is used for the root padding, the gap above the other-login row and
        // the gap between panel and buttons, and three times over as the panel's top margin.
        int pad = DimensionUtils.dp2px(activity, 16);
        ConstraintLayout root = new ConstraintLayout(activity);
        root.setBackgroundResource(R.drawable.dialog_bg);
        root.setPadding(pad, pad, pad, pad);

        LinearLayout panel = new LinearLayout(activity);
        // The panel needs a generated id because the button block is placed below it through
        // topToBottom, which refers to views by id.
        panel.setId(View.generateViewId());
        panel.setOrientation(LinearLayout.VERTICAL);
        TextView title = text(activity, R.string.login_phone_other_title, 18);
        panel.addView(title);
        DialogPhoneVerifyBinding form = DialogPhoneVerifyBinding.inflate(LayoutInflater.from(activity));
        form.txtTip.setText(R.string.login_tip);
        form.edtPhone.setHint(R.string.phone_input_tip);
        // TYPE_CLASS_PHONE brings up the phone keypad, and the code field uses the number keypad.
        // Neither limits length; checkPhone does that on submit.
        form.edtPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        form.edtCode.setHint(R.string.code_input_tip);
        form.edtCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        form.txtGetCode.setText(R.string.code_get);
        panel.addView(form.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout lytButton = new LinearLayout(activity);
        lytButton.setId(R.id.lyt_button);
        lytButton.setOrientation(LinearLayout.VERTICAL);
        lytButton.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView txtLogin = text(activity, R.string.login, 16);
        txtLogin.setBackgroundResource(R.drawable.button_bg_yellow);
        lytButton.addView(txtLogin, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensionUtils.dp2px(activity, 44)));
        LinearLayout lytOther = new LinearLayout(activity);
        lytOther.setGravity(Gravity.CENTER);
        TextView txtQuick = option(activity, R.string.login_phone_only, R.drawable.login_phone);
        TextView txtWeChat = option(activity, R.string.login_wechat, R.drawable.login_wechat);
        // 与登录页一致：drVSwitch 为 1 时才提供微信登录
        txtWeChat.setVisibility(GameAppUtils.getSystemInfoBean().drVSwitch == 1 ? View.VISIBLE : View.GONE);
        // Both options get width 0 and weight 1, so they split the row evenly. When WeChat is GONE
        // it takes no share, and the quick option fills the whole row.
        lytOther.addView(txtQuick, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        lytOther.addView(txtWeChat, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout.LayoutParams otherLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        otherLp.topMargin = pad;
        lytButton.addView(lytOther, otherLp);

        LinearLayout lytContract = new LinearLayout(activity);
        lytContract.setId(R.id.lyt_contract);
        lytContract.setGravity(Gravity.CENTER_VERTICAL);
        ImageView imgCheck = new ImageView(activity);
        imgCheck.setImageResource(R.drawable.login_contract);
        lytContract.addView(imgCheck);
        TextView txtContract = new TextView(activity);
        lytContract.addView(txtContract);
        // fillLoginContract fills the row first; the ticked state is then set from the stored
        // preference and defaults to unticked.
        LoginActivity.fillLoginContract(activity, lytContract, txtContract);
        lytContract.setSelected(SharedPreferencesUtils.getBoolean(KEY_AGREE_PRIVATE, false));

        ImageView imgClose = new ImageView(activity);
        imgClose.setImageResource(R.drawable.dialog_close);

        // In ConstraintLayout a width of 0 means match constraints, so the panel spans the root
        // from start to end. Its top margin of 3 × 16dp = 48dp clears the 30dp close icon pinned
        // to the top end.
        ConstraintLayout.LayoutParams panelLp = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        panelLp.startToStart = panelLp.endToEnd = panelLp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        panelLp.topMargin = pad * 3;
        root.addView(panel, panelLp);
        ConstraintLayout.LayoutParams buttonLp = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonLp.startToStart = buttonLp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        buttonLp.topToBottom = panel.getId();
        buttonLp.topMargin = pad;
        root.addView(lytButton, buttonLp);
        ConstraintLayout.LayoutParams contractLp = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contractLp.startToStart = contractLp.endToEnd = contractLp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        // The agreement row is pinned to the bottom with a margin of 2% of the app screen height;
        // for a 2000px screen height that is 40px.
        contractLp.bottomMargin = (int) (ScreenUtils.getAppScreenH(activity) * 0.02f);
        root.addView(lytContract, contractLp);
        int closeSize = DimensionUtils.dp2px(activity, 30);
        ConstraintLayout.LayoutParams closeLp = new ConstraintLayout.LayoutParams(closeSize, closeSize);
        closeLp.endToEnd = closeLp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        root.addView(imgClose, closeLp);
        dialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 与登录页收起软键盘时一致：整屏高度，协议行贴底
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getAppScreenH(activity));

        LoginPhonePresenter presenter = new LoginPhonePresenter();
        // The presenter's loading requests are shown on the activity. A successful code request
        // starts the countdown and moves focus to the code field, while the failure callbacks do
        // nothing here.
        presenter.setView(new LoginPhoneContract.ILoginPhoneView() {
            @Override
            public void loginSuccess(LoginUserInfoBean data) {
                dialog.dismiss();
                loginSuccess.accept(data);
            }

            @Override
            public void loginFailed(HttpParamsResultBean<LoginUserInfoBean> bean) {
            }

            @Override
            public void getPhoneCodeSuccess(String phone) {
                startCountDown(form.txtGetCode);
                form.edtCode.requestFocus();
            }

            @Override
            public void getPhoneCodeFailed() {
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

        lytContract.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                // Each toggle stores the new state and reports it through
                // MobSDK.submitPolicyGrantResult, so unticking withdraws the grant too.
                // agreeRunnable runs only on the switch to ticked.
                boolean selected = !lytContract.isSelected();
                lytContract.setSelected(selected);
                SharedPreferencesUtils.setBoolean(KEY_AGREE_PRIVATE, selected);
                MobSDK.submitPolicyGrantResult(selected);
                if (selected) {
                    agreeRunnable.run();
                }
            }
        });
        form.txtGetCode.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                // 倒计时中（tag 为 Subscription）不再发送
                String phone = form.edtPhone.getText().toString().trim();
                // Both conditions must hold: no countdown in the tag and an 11-character number,
                // with checkPhone showing its own toast when it fails. The tag is set only in
                // getPhoneCodeSuccess, so it stays null while the request is in flight.
                if (form.txtGetCode.getTag() == null && checkPhone(phone)) {
                    presenter.getPhoneCode(phone);
                }
            }
        });
        txtLogin.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                String phone = form.edtPhone.getText().toString().trim();
                String code = form.edtCode.getText().toString().trim();
                // Checks run in a fixed order (agreement, then phone, then code) and stop at the
                // first failure, so only one toast appears.
                if (!checkAgree(lytContract) || !checkPhone(phone)) {
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtilWraps.showToast(R.string.code_input_tip);
                    return;
                }
                SoftKeyboardUtils.hideKeyboard(root);
                presenter.phoneLogin(phone, code);
            }
        });
        txtQuick.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                if (!checkAgree(lytContract)) {
                    return;
                }
                // The loading dialog shown here is hidden by the other-login, cancel and failure
                // callbacks. onComplete leaves it up and passes the token, opToken and operator on
                // to loginQuick.
                activity.showLoadingDialog();
                SecVerify.verify(new VerifyCallback() {
                    @Override
                    public void onOtherLogin() {
                        activity.hideLoadingDialog();
                    }

                    @Override
                    public void onUserCanceled() {
                        activity.hideLoadingDialog();
                    }

                    @Override
                    public void onComplete(VerifyResult data) {
                        presenter.loginQuick(data.getToken(), data.getOpToken(), data.getOperator());
                    }

                    @Override
                    public void onFailure(VerifyException e) {
                        activity.hideLoadingDialog();
                        ToastUtilWraps.showToast(R.string.phone_login_failed);
                    }
                });
            }
        });
        txtWeChat.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                // Without agreement, only the toast from checkAgree appears and WeChat is not
                // opened.
                if (checkAgree(lytContract)) {
                    WeChatUtils.weChatLogin(activity);
                }
            }
        });
        imgClose.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> {
            // On any dismissal, including the close icon and a successful login, the countdown is
            // cancelled so its ticks stop writing to a view that is gone. After that the keyboard
            // is hidden, the presenter drops its view and the caller is notified.
            if (form.txtGetCode.getTag() instanceof Subscription) {
                ((Subscription) form.txtGetCode.getTag()).unsubscribe();
            }
            SoftKeyboardUtils.hideKeyboard(root);
            presenter.detachView();
            dismissRunnable.run();
        });
        DialogUtils.showDialog(activity, dialog);
        return dialog;
    }

    /**
     * The row's selected state is the agreement flag: a toast is shown when it is false, and the
     * same value is returned.
     */
    private static boolean checkAgree(View lytContract) {
        if (!lytContract.isSelected()) {
            ToastUtilWraps.showToast(R.string.login_contract_toast);
        }
        return lytContract.isSelected();
    }

    /**
     * 手机号须为 11 位
     */
    private static boolean checkPhone(String phone) {
        // Only emptiness and an exact length of 11 are checked. For example, "1380013800" has 10
        // characters and gets the phone_error toast.
        if (TextUtils.isEmpty(phone)) {
            ToastUtilWraps.showToast(R.string.phone_input_tip);
            return false;
        }
        if (phone.length() != 11) {
            ToastUtilWraps.showToast(R.string.phone_error);
            return false;
        }
        return true;
    }

    /**
     * 60 秒后可重新获取；进行中的倒计时存于 tag
     */
    private static void startCountDown(TextView txtGetCode) {
        // interval emits 0, 1, 2 and so on once a second, starting at once, and take(61) stops
        // after 61 values. left is 59 minus the value, so the label counts from 59 down to 0 over
        // the first 60 ticks. At value 60 left is -1, which restores the retry label and clears
        // the tag so a new code can be requested.
        Subscription subscription = Observable.interval(0, 1, TimeUnit.SECONDS).compose(ThreadUtils.io2Main()).take(61)
                .subscribe(time -> {
                    int left = (int) (59 - time);
                    if (left < 0) {
                        txtGetCode.setText(R.string.code_get_retry);
                        txtGetCode.setTag(null);
                    } else {
                        txtGetCode.setText(txtGetCode.getContext().getString(R.string.count_down_s, left));
                    }
                }, e -> {
                });
        // The Subscription in the tag is what the get-code click checks and what the dismiss
        // listener cancels.
        txtGetCode.setTag(subscription);
    }

    /**
     * 文中的《用户协议》《隐私政策》可点击打开对应页面
     */
    private static void linkContract(Context context, TextView textView, String text) {
        SpannableString spannable = new SpannableString(text);
        link(context, spannable, text, context.getString(R.string.login_contract_bottom_link_0), () -> H5Utils.goUser(context));
        link(context, spannable, text, context.getString(R.string.login_contract_bottom_link_1), () -> H5Utils.goPrivate(context));
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static void link(Context context, SpannableString spannable, String text, String link, Runnable onClick) {
        // indexOf finds only the first occurrence; if the link text is missing from the string,
        // that part stays plain.
        int start = text.indexOf(link);
        if (start < 0) {
            return;
        }
        // The span covers the link's characters, and SPAN_INCLUSIVE_EXCLUSIVE extends it to text
        // inserted at its start but not at its end. Overriding updateDrawState without calling
        // super sets only the green colour, so the link is not underlined.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onClick.run();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(context, R.color.green_06A61A));
            }
        }, start, start + link.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * White, centred text at the given size in sp, shared by the title, the login button and the
     * option labels.
     */
    private static TextView text(Context context, int resId, int sp) {
        TextView textView = new TextView(context);
        textView.setText(resId);
        textView.setTextSize(sp);
        textView.setTextColor(ContextCompat.getColor(context, R.color.white));
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    private static TextView option(Context context, int resId, int icon) {
        TextView textView = text(context, resId, 12);
        // Passing the icon as the top compound drawable places it above the label at its intrinsic
        // size.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        return textView;
    }
}
