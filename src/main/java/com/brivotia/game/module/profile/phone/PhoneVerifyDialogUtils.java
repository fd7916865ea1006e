/*
 * Builds two dialogs on top of the shared common dialog: one binds a phone number with an SMS
 * code, the other walks the user through replacing the bound number. Each dialog inflates its own
 * binding and pairs a PhoneVerifyPresenter with an anonymous view callback. State lives on views
 * rather than in fields. The selected flag on the positive button and on the get-code text acts as
 * the enabled gate, and the get-code view's tag holds the running countdown Subscription. In the
 * change dialog, the positive button's tag names the current step. Text watchers re-run a
 * validator on every edit, and the dismiss listener detaches the presenter and stops the
 * countdown.
 */
package com.brivotia.game.module.profile.phone;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.bean.CommonDialogBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.databinding.DialogPhoneChangeBinding;
import com.brivotia.game.databinding.DialogPhoneVerifyBinding;
import com.brivotia.game.utils.CommonDialogUtils;
import com.brivotia.game.utils.CustomerUtils;
import com.brivotia.game.utils.DialogUtils;
import com.brivotia.game.utils.DimensionUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.RealNameUtils;
import com.brivotia.game.utils.SoftKeyboardUtils;
import com.brivotia.game.utils.ThreadUtils;
import com.brivotia.game.utils.ToastUtilWraps;
import com.brivotia.game.utils.UserUtils;
import com.brivotia.game.utils.input.ComTextWatcher;
import com.brivotia.game.weight.OnFilterMultipleClickListener;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

/**
 * Static helpers only; nothing is kept between calls, and each dialog's state lives in its
 * closures and view tags.
 */
public class PhoneVerifyDialogUtils {

    /**
     * Shows the bind-phone dialog and returns it already displayed. coin is the reward quoted in
     * the tip and credited on success. runnable runs after a successful bind; when it is null, the
     * number is still stored but no success toast appears and the dialog stays open.
     */
    public static Dialog showPhoneVerifyDialog(final BaseNoInvokeActivity context, final int coin, final Runnable runnable) {
        CommonDialogBean dialogBean = new CommonDialogBean();
        final DialogPhoneVerifyBinding binding = DialogPhoneVerifyBinding.inflate(LayoutInflater.from(context));
        // The tip text is filled only when coin is positive; otherwise the tip view gets an empty
        // string.
        String tip = coin > 0 ? context.getString(R.string.phone_verify_tip, String.valueOf(coin)) : "";
        binding.txtTip.setText(tip);
        dialogBean.heightWrap = true;
        dialogBean.cancelAble = false;
        dialogBean.title = context.getString(R.string.profile_phone_verify);
        dialogBean.viewContent = binding.getRoot();
        dialogBean.buttonNeg = context.getString(R.string.cancel);
        dialogBean.buttonPos = context.getString(R.string.phone_commit);
        // autoDismiss false keeps the dialog open after button clicks, so validation and the
        // presenter result decide when it closes.
        dialogBean.autoDismiss = false;
        final Dialog dialog = CommonDialogUtils.showCommonDialog(context, dialogBean);
        // The positive button belongs to the common dialog's layout, so it is looked up after
        // showing. Starting it unselected keeps commit unavailable until both fields pass
        // validation.
        final TextView tvPos = dialog.findViewById(R.id.txt_pos);
        tvPos.setSelected(false);
        binding.txtGetCode.setSelected(false);
        // The presenter callbacks close over the binding, the dialog and the positive button, so
        // they only act on this dialog's views.
        PhoneVerifyContract.IPhoneVerifyView phoneVerifyView = new PhoneVerifyContract.IPhoneVerifyView() {

            @Override
            public void showLoadingDialog() {
                context.showLoadingDialog();
            }

            @Override
            public void hideLoadingDialog() {
                context.hideLoadingDialog();
            }

            @Override
            public void bindPhoneSuccess(String phone, int bindStatus) {
                // Status 2 only shows a toast: the cached user info is untouched and the dialog
                // stays open so another number can be entered.
                if (bindStatus == 2) {
                    //2为已被绑定
                    ToastUtilWraps.showToast(R.string.phone_had_bind);
                    return;
                }
                // The shared user info object is updated in place before the runnable check, so
                // the new number is stored even when runnable is null.
                UserInfoBean userInfoBean = GameAppUtils.getUserInfo();
                userInfoBean.mobileNum = phone;
                if (runnable != null) {
                    // The toast is chosen in order. coin 0 gets the plain success text, and status
                    // 3 gets the logout variant. Any other case credits coin to the cached
                    // balance: a balance of 100 with coin 20 becomes 120, and the toast quotes 20.
                    if (coin == 0) {
                        //0为0金币
                        ToastUtilWraps.showToast(R.string.phone_bind_success);
                    } else if (bindStatus == 3) {
                        ToastUtilWraps.showToast(R.string.phone_bind_success_logout);
                    } else {
                        userInfoBean.balance += coin;
                        ToastUtilWraps.showToast(context.getString(R.string.phone_bind_success_coin, String.valueOf(coin)));
                    }
                    // The keyboard is hidden before the runnable runs and the dialog is dismissed.
                    SoftKeyboardUtils.hideKeyboard(binding.getRoot());
                    runnable.run();
                    dialog.dismiss();
                }
            }

            @Override
            public void getPhoneCodeSuccess(String phone) {
                // Any previous countdown is cancelled first; otherwise two timers would write to
                // the same button text.
                if (binding.txtGetCode.getTag() instanceof Subscription) {
                    ((Subscription) binding.txtGetCode.getTag()).unsubscribe();
                }

                // interval emits 0, 1, 2… once a second, and take(61) stops after 61 values. left
                // therefore counts 59 down to 0, and the last value (time 60, left -1) restores
                // the retry text. The tag is cleared on that tick so the silent validation can
                // select the button again if the phone is still 11 characters.
                Subscription subscription = Observable.interval(0, 1, TimeUnit.SECONDS).compose(ThreadUtils.io2Main()).take(61)
                        .subscribe(time -> {
                            int left = (int) (59 - time);
                            if (left < 0) {
                                binding.txtGetCode.setText(R.string.code_get_retry);
                                binding.txtGetCode.setTag(null);
                                checkSendCodeAndCommitEnable(binding, tvPos, false);
                            } else {
                                // Each tick forces get-code unselected. A text edit during the
                                // countdown also keeps it unselected, because the validator sees
                                // the non-null tag.
                                binding.txtGetCode.setSelected(false);
                                binding.txtGetCode.setText(context.getString(R.string.count_down_s, left));
                            }
                        }, e -> {

                        }, () -> {

                        });
                // The Subscription stored in the tag does two jobs: it marks a countdown as
                // running for the validator, and it lets later code unsubscribe it.
                binding.txtGetCode.setTag(subscription);
            }

            // A failed request starts no countdown, so get-code keeps whatever selected state
            // validation last gave it.
            @Override
            public void getPhoneCodeFailed() {

            }
        };


        // The view is attached before any click handler can call the presenter, and it is detached
        // again in the dismiss listener.
        final PhoneVerifyPresenter phoneVerifyPresenter = new PhoneVerifyPresenter();
        phoneVerifyPresenter.setView(phoneVerifyView);

        // Both watchers re-validate with tips off on every edit, so the two button states follow
        // the text without toasts.
        binding.edtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkSendCodeAndCommitEnable(binding, tvPos, false);
            }
        });
        binding.edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkSendCodeAndCommitEnable(binding, tvPos, false);
            }
        });

        // Tips are on for the phone but skipped for the code, since the code is not needed yet. A
        // request is sent only if validation left get-code selected, meaning an 11-character phone
        // and no running countdown.
        binding.txtGetCode.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                checkSendCodeAndCommitEnable(binding, tvPos, true, true);
                if (binding.txtGetCode.isSelected()) {
                    phoneVerifyPresenter.getPhoneCode(binding.edtPhone.getText().toString().trim());
                }
            }
        });

        // Cancel hides the keyboard before hiding the dialog; the close action does the same
        // through beforeClickCloseRunnable.
        dialogBean.negClickListener = clickedDialog -> {
            SoftKeyboardUtils.hideKeyboard(binding.getRoot());
            DialogUtils.hideDialog(clickedDialog);
        };
        dialogBean.beforeClickCloseRunnable = new Runnable() {
            @Override
            public void run() {
                SoftKeyboardUtils.hideKeyboard(binding.getRoot());
            }
        };
        // Commit re-validates with every tip on and calls bindPhone with mode 0 only when the
        // positive button ended up selected. The outcome is handled in bindPhoneSuccess.
        dialogBean.posClickListener = new DialogUtils.OnClickListener() {
            @Override
            public void onClick(Dialog clickedDialog) {
                checkSendCodeAndCommitEnable(binding, tvPos, true);
                if (tvPos.isSelected()) {
                    phoneVerifyPresenter.bindPhone(0, binding.edtPhone.getText().toString().trim(), binding.edtCode.getText().toString().trim());
                }
            }
        };

        // Every dismissal path detaches the presenter view and cancels a running countdown, so its
        // ticks stop writing to the dismissed layout.
        dialog.setOnDismissListener(dialogInterface -> {
            phoneVerifyPresenter.detachView();
            if (binding.txtGetCode.getTag() instanceof Subscription) {
                ((Subscription) binding.txtGetCode.getTag()).unsubscribe();
            }
        });

        return dialog;
    }

    /**
     * Shorthand with skipCodeErrorTip false, so code-field tips show whenever showError is true.
     */
    private static void checkSendCodeAndCommitEnable(DialogPhoneVerifyBinding binding, TextView tvCommit, boolean showError) {
        checkSendCodeAndCommitEnable(binding, tvCommit, showError, false);
    }

    /**
     * Checks both trimmed fields and sets the selected states. The phone must be exactly 11
     * characters; only the length is checked. Get-code becomes selected only for such a phone with
     * no countdown tag, and commit only when the code is then exactly 4 characters.
     */
    private static void checkSendCodeAndCommitEnable(DialogPhoneVerifyBinding binding, TextView tvCommit, boolean showError, boolean skipCodeErrorTip) {
        String phone = binding.edtPhone.getText().toString().trim();
        String code = binding.edtCode.getText().toString().trim();
        boolean phoneLegal = false;
        if (TextUtils.isEmpty(phone)) {
            phoneLegal = false;
            binding.txtGetCode.setSelected(false);
            if (showError) {
                // The hint is cast to String, so the phone field's hint must be a plain string,
                // not styled text.
                ToastUtilWraps.showToast((String) binding.edtPhone.getHint());
            }
        } else {
            if (phone.length() == 11) {
                if (binding.txtGetCode.getTag() == null) {
                    binding.txtGetCode.setSelected(true);
                } else {
                    binding.txtGetCode.setSelected(false);
                }
                phoneLegal = true;
            } else {
                phoneLegal = false;
                binding.txtGetCode.setSelected(false);
                if (showError) {
                    ToastUtilWraps.showToast(R.string.phone_error);
                }
            }
        }
        // Code checks run only after the phone passes, so one call raises at most one toast.
        if (phoneLegal) {
            if (TextUtils.isEmpty(code)) {
                tvCommit.setSelected(false);
                if (showError) {
                    if (!skipCodeErrorTip)
                        ToastUtilWraps.showToast((String) binding.edtCode.getHint());
                }
            } else {
                // Example: phone "12345678901" with code "123" leaves commit unselected and, with
                // tips on and not skipped, toasts code_error; code "1234" selects commit.
                if (code.length() == 4) {
                    tvCommit.setSelected(true);
                } else {
                    tvCommit.setSelected(false);
                    if (showError) {
                        if (!skipCodeErrorTip)
                            ToastUtilWraps.showToast(R.string.code_error);
                    }
                }
            }
        }
    }

    //==========================================================================================换绑手机dialog


    public static Dialog showChangePhoneDialog(final BaseNoInvokeActivity context, final Runnable runnable) {
        // Builds the change-number dialog, whose positive button tag drives a step machine.
        // changePhone1 shows the current number, changePhone2 verifies it by SMS, changePhoneID
        // verifies by name and ID, and changePhoneFinal binds the new number. Only success on the
        // final step stores the number, runs runnable and dismisses the dialog.
        CommonDialogBean dialogBean = new CommonDialogBean();
        final DialogPhoneChangeBinding binding = DialogPhoneChangeBinding.inflate(LayoutInflater.from(context));
        dialogBean.heightWrap = true;
        dialogBean.cancelAble = false;
        dialogBean.widthMatch = true;
        dialogBean.widthPercent = 0.8f;
        dialogBean.title = context.getString(R.string.phone_change_title);
        dialogBean.viewContent = binding.getRoot();
        dialogBean.buttonNeg = context.getString(R.string.cancel);
        dialogBean.buttonPos = context.getString(R.string.phone_change);
        dialogBean.autoDismiss = false;
        final Dialog dialog = CommonDialogUtils.showCommonDialog(context, dialogBean);
        // These common-dialog views are captured once because later steps rearrange the button
        // row, swap titles and toggle the close icon.
        final TextView tvPos = CommonDialogUtils.getPosTextView(dialog);
        final TextView tvNeg = CommonDialogUtils.getNegTextView(dialog);
        final View tvClose = CommonDialogUtils.getCloseImageView(dialog);
        final TextView txt_title = CommonDialogUtils.getTitleTextView(dialog);
        final View tvBottomTip = dialog.findViewById(R.id.tvBottomTip);
        final LinearLayout lytButton = dialog.findViewById(R.id.lyt_button);
        // The step tag must be set before any watcher or click can fire, since the validator and
        // both handlers call toString on it.
        tvPos.setTag("changePhone1");
        binding.txtGetCode.setSelected(false);
        // Selected from the start because the first step needs no input, and the validator returns
        // early for this tag, so edits cannot unselect it.
        tvPos.setSelected(true);
        // The bound number is read once here and reused when step 2 pre-fills the phone field.
        final String bindPhone = GameAppUtils.getUserInfo().mobileNum;
        binding.tvChangeTip.setText(context.getString(R.string.phone_change_tip_content, UserUtils.getShowUserPhone(bindPhone)));
        PhoneVerifyContract.IPhoneVerifyView phoneVerifyView = new PhoneVerifyContract.IPhoneVerifyView() {

            @Override
            public void showLoadingDialog() {
                context.showLoadingDialog();
            }

            @Override
            public void hideLoadingDialog() {
                context.hideLoadingDialog();
            }

            @Override
            public void bindPhoneSuccess(String phone, int bindStatus) {
                // The response is routed by the step tag as it reads when the callback arrives.
                String tageStr = tvPos.getTag().toString();
                // Status 2 on the ID step gets an ID-specific error; on a phone step it reports
                // the number as already bound. In both cases the step does not advance.
                if (bindStatus == 2) {
                    if ("changePhoneID".equals(tageStr)) {
                        ToastUtilWraps.showToast(R.string.phone_change_verify_id_error);
                    } else {
                        ToastUtilWraps.showToast(R.string.phone_had_bind);
                    }
                    return;
                }
                // On the final step, the new number is stored even with a null runnable, but only
                // a non-null runnable leads to the toast and dismissal.
                if ("changePhoneFinal".equals(tageStr)) {
                    GameAppUtils.getUserInfo().mobileNum = phone;
                    if (runnable != null) {
                        ToastUtilWraps.showToast(R.string.phone_change_final_suc_tip);
                        SoftKeyboardUtils.hideKeyboard(binding.getRoot());
                        runnable.run();
                        dialog.dismiss();
                    }
                } else if ("changePhone2".equals(tageStr)) {
                    binding.edtCode.setText("");
                    binding.edtPhone.setText("");
                    binding.edtPhone.setEnabled(true);
                    binding.edtPhone.requestFocus();
                    tvPos.setTag("changePhoneFinal");
                    // Commit stays unselected until the new number and its code validate.
                    tvPos.setSelected(false);
                    txt_title.setText(R.string.phone_change_final_title);
                    if (binding.txtGetCode.getTag() instanceof Subscription) {
                        ((Subscription) binding.txtGetCode.getTag()).unsubscribe();
                    }
                    binding.txtGetCode.setText(R.string.code_get);
                    binding.txtGetCode.setTag(null);
                    binding.txtGetCode.setSelected(false);
                    lytButton.setOrientation(LinearLayout.HORIZONTAL);
                    LinearLayout.LayoutParams layoutParamsPos = (LinearLayout.LayoutParams) tvPos.getLayoutParams();
                    layoutParamsPos.weight = 1.0f;
                    layoutParamsPos.width = 0;
                    layoutParamsPos.gravity = Gravity.CENTER;
                    tvNeg.setVisibility(View.VISIBLE);
                    tvPos.setVisibility(View.VISIBLE);
                    tvPos.setText(R.string.phone_commit);
                    tvBottomTip.setVisibility(View.GONE);
                } else if ("changePhoneID".equals(tageStr)) {
                    // The ID step advances only on status 1; any other non-2 status leaves the ID
                    // form showing with no message. Besides the step-2 changes, it hides the ID
                    // form and shows the phone form.
                    if (bindStatus == 1) {
                        binding.edtCode.setText("");
                        binding.edtPhone.setText("");
                        binding.edtPhone.requestFocus();
                        binding.edtPhone.setEnabled(true);
                        binding.cslVerifyPhone.setVisibility(View.VISIBLE);
                        binding.cslVerifyID.setVisibility(View.GONE);
                        tvPos.setTag("changePhoneFinal");
                        tvPos.setSelected(false);
                        txt_title.setText(R.string.phone_change_final_title);
                        if (binding.txtGetCode.getTag() instanceof Subscription) {
                            ((Subscription) binding.txtGetCode.getTag()).unsubscribe();
                        }
                        binding.txtGetCode.setText(R.string.code_get);
                        binding.txtGetCode.setTag(null);
                        binding.txtGetCode.setSelected(false);
                        lytButton.setOrientation(LinearLayout.HORIZONTAL);
                        LinearLayout.LayoutParams layoutParamsPos = (LinearLayout.LayoutParams) tvPos.getLayoutParams();
                        layoutParamsPos.weight = 1.0f;
                        layoutParamsPos.width = 0;
                        layoutParamsPos.gravity = Gravity.CENTER;
                        tvNeg.setVisibility(View.VISIBLE);
                        tvPos.setVisibility(View.VISIBLE);
                        tvPos.setText(R.string.phone_commit);
                        tvBottomTip.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void getPhoneCodeSuccess(String phone) {
                if (binding.txtGetCode.getTag() instanceof Subscription) {
                    ((Subscription) binding.txtGetCode.getTag()).unsubscribe();
                }

                // The same 60-tick countdown as in the bind dialog. When it ends, the tag is
                // cleared and silent validation can reselect get-code.
                Subscription subscription = Observable.interval(0, 1, TimeUnit.SECONDS).compose(ThreadUtils.io2Main()).take(61)
                        .subscribe(time -> {
                            int left = (int) (59 - time);
                            if (left < 0) {
                                binding.txtGetCode.setText(R.string.code_get_retry);
                                binding.txtGetCode.setTag(null);
                                checkSendCodeAndCommitEnable(binding, tvPos, false, false);
                            } else {
                                binding.txtGetCode.setSelected(false);
                                binding.txtGetCode.setText(context.getString(R.string.count_down_s, left));
                            }
                        }, e -> {

                        }, () -> {

                        });
                binding.txtGetCode.setTag(subscription);
            }

            @Override
            public void getPhoneCodeFailed() {

            }
        };

        final PhoneVerifyPresenter phoneVerifyPresenter = new PhoneVerifyPresenter();
        phoneVerifyPresenter.setView(phoneVerifyView);

        // Each edit re-validates with tips off. On changePhone1 and changePhoneID the validator
        // returns before touching the phone and code fields.
        binding.edtCode.addTextChangedListener(new ComTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkSendCodeAndCommitEnable(binding, tvPos, false, false);
            }
        });
        binding.edtPhone.addTextChangedListener(new ComTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkSendCodeAndCommitEnable(binding, tvPos, false, false);
            }
        });

        // During step 2 the phone field holds the disabled, pre-filled bound number, so the code
        // request targets it; in the final step it targets the newly typed number.
        binding.txtGetCode.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                checkSendCodeAndCommitEnable(binding, tvPos, true, true);
                if (binding.txtGetCode.isSelected()) {
                    phoneVerifyPresenter.getPhoneCode(binding.edtPhone.getText().toString().trim());
                }
            }
        });

        // On the ID form, both trimmed values go to RealNameUtils, which sets the positive
        // button's state in place of the phone validator.
        binding.edtIDName.addTextChangedListener(new ComTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String idCard = binding.edtID.getText().toString().trim();
                String name = binding.edtIDName.getText().toString().trim();
                RealNameUtils.setButtonPosState(tvPos, name, idCard);
            }
        });
        binding.edtID.addTextChangedListener(new ComTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String idCard = binding.edtID.getText().toString().trim();
                String name = binding.edtIDName.getText().toString().trim();
                RealNameUtils.setButtonPosState(tvPos, name, idCard);
            }
        });

        dialogBean.negClickListener = clickedDialog -> {
            SoftKeyboardUtils.hideKeyboard(binding.getRoot());
            DialogUtils.hideDialog(clickedDialog);
        };
        dialogBean.beforeClickCloseRunnable = new Runnable() {
            @Override
            public void run() {
                SoftKeyboardUtils.hideKeyboard(binding.getRoot());
            }
        };
        // Commit validates with tips on, then acts on the step tag only if the button is selected.
        // changePhone1 moves to step 2 locally, with no request. Step 2 sends bindPhone mode 1
        // with the pre-filled number. The ID step sends name and ID to checkIDCard. The final step
        // sends bindPhone mode 2 with the new number.
        dialogBean.posClickListener = new DialogUtils.OnClickListener() {
            @Override
            public void onClick(Dialog clickedDialog) {
                checkSendCodeAndCommitEnable(binding, tvPos, true, false);
                String tag = tvPos.getTag().toString();
                if (tvPos.isSelected()) {
                    if ("changePhone1".equals(tag)) {
                        // Moving from step 1 to step 2 shows the close icon and hides cancel. It
                        // also stacks the button row vertically with one centred 115dp button and
                        // reveals the link to other verification methods.
                        tvClose.setVisibility(View.VISIBLE);
                        binding.tvChangeTip.setVisibility(View.GONE);
                        binding.cslVerifyPhone.setVisibility(View.VISIBLE);
                        tvPos.setTag("changePhone2");
                        tvPos.setSelected(false);
                        txt_title.setText(R.string.phone_change_verify);
                        tvNeg.setVisibility(View.GONE);
                        lytButton.setOrientation(LinearLayout.VERTICAL);
                        LinearLayout.LayoutParams layoutParamsPos = (LinearLayout.LayoutParams) tvPos.getLayoutParams();
                        layoutParamsPos.weight = 0.0f;
                        layoutParamsPos.width = DimensionUtils.dp2px(115f);
                        layoutParamsPos.gravity = Gravity.CENTER_HORIZONTAL;
                        tvBottomTip.setVisibility(View.VISIBLE);
                        tvPos.setText(R.string.phone_change_next);
                        // The tag already reads changePhone2 here, so the phone watcher fired by
                        // setText validates the bound number and can select get-code before the
                        // field is disabled.
                        binding.edtPhone.setText(bindPhone);
                        binding.edtPhone.setEnabled(false);
                    } else if ("changePhone2".equals(tag)) {
                        phoneVerifyPresenter.bindPhone(1, binding.edtPhone.getText().toString().trim(), binding.edtCode.getText().toString().trim());
                    } else if ("changePhoneID".equals(tag)) {
                        phoneVerifyPresenter.checkIDCard(binding.edtIDName.getText().toString().trim(), binding.edtID.getText().toString().trim());
                    } else if ("changePhoneFinal".equals(tag)) {
                        phoneVerifyPresenter.bindPhone(2, binding.edtPhone.getText().toString().trim(), binding.edtCode.getText().toString().trim());
                    }
                }
            }
        };

        // Switches to the chooser of other verification methods. Both action buttons are hidden,
        // so only the chooser's items lead onward.
        tvBottomTip.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View v) {
                SoftKeyboardUtils.hideKeyboard(binding.getRoot());
                binding.tvChangeTip.setVisibility(View.GONE);
                tvBottomTip.setVisibility(View.GONE);
                binding.cslVerifyPhone.setVisibility(View.GONE);
                binding.llOtherVerify.setVisibility(View.VISIBLE);
                tvNeg.setVisibility(View.GONE);
                tvPos.setVisibility(View.GONE);
                txt_title.setText(R.string.phone_change_other_title);
            }
        });

        binding.ctvID.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View v) {
                // ID verification is offered only when the cached identityStatus is 1; otherwise a
                // toast explains why and the chooser stays on screen.
                if (GameAppUtils.getUserInfo().identityStatus == 1) {
                    //1为实名认证成功
                    binding.llOtherVerify.setVisibility(View.GONE);
                    binding.cslVerifyID.setVisibility(View.VISIBLE);
                    lytButton.setOrientation(LinearLayout.HORIZONTAL);
                    LinearLayout.LayoutParams layoutParamsPos = (LinearLayout.LayoutParams) tvPos.getLayoutParams();
                    layoutParamsPos.weight = 1.0f;
                    layoutParamsPos.width = 0;
                    layoutParamsPos.gravity = Gravity.CENTER;
                    tvNeg.setVisibility(View.VISIBLE);
                    tvPos.setVisibility(View.VISIBLE);
                    tvPos.setText(R.string.phone_commit);
                    // The ID step starts unselected until RealNameUtils enables it from the typed
                    // name and ID.
                    tvPos.setSelected(false);
                    tvPos.setTag("changePhoneID");
                    txt_title.setText(R.string.profile_real_name);
                } else {
                    ToastUtilWraps.showToast(R.string.phone_change_id_fail_tip);
                }
            }
        });

        binding.ctvService.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View v) {
                // Choosing customer service hides the dialog before opening the customer page,
                // leaving the change flow unfinished.
                DialogUtils.hideDialog(dialog);
                CustomerUtils.goCustomer(context, null, null);
            }
        });


        // As in the bind dialog, every dismissal detaches the presenter view and cancels a running
        // countdown.
        dialog.setOnDismissListener(dialogInterface -> {
            phoneVerifyPresenter.detachView();
            if (binding.txtGetCode.getTag() instanceof Subscription) {
                ((Subscription) binding.txtGetCode.getTag()).unsubscribe();
            }
        });
        // The close icon is hidden for the first step and shown once step 2 begins.
        tvClose.setVisibility(View.GONE);
        return dialog;
    }


    /**
     * Validator for the change dialog. On changePhone1 it does nothing. On changePhoneID it only
     * toasts, when tips are on and either the name or the ID is empty, because RealNameUtils owns
     * the button state there. On phone steps it applies the same 11-character phone and
     * 4-character code rules as the bind dialog.
     */
    private static void checkSendCodeAndCommitEnable(DialogPhoneChangeBinding binding, TextView tvCommit, boolean showError,
                                                     boolean skipCodeErrorTip) {
        // The tag is read with toString, so tvCommit must carry a step tag before any call.
        String tag = tvCommit.getTag().toString();
        if ("changePhone1".equals(tag)) return;
        if ("changePhoneID".equals(tag)) {
            String name = binding.edtIDName.getText().toString().trim();
            String idCard = binding.edtID.getText().toString().trim();
            // 姓名和身份证必须同时存在
            if (showError && (TextUtils.isEmpty(idCard) || TextUtils.isEmpty(name))) {
                ToastUtilWraps.showToast(R.string.verified_no_input);
            }
            return;
        }
        String phone = binding.edtPhone.getText().toString().trim();
        String code = binding.edtCode.getText().toString().trim();
        boolean phoneLegal = false;
        if (TextUtils.isEmpty(phone)) {
            phoneLegal = false;
            binding.txtGetCode.setSelected(false);
            if (showError) {
                ToastUtilWraps.showToast((String) binding.edtPhone.getHint());
            }
        } else {
            if (phone.length() == 11) {
                // A running countdown keeps get-code unselected even for a valid 11-character
                // number.
                if (binding.txtGetCode.getTag() == null) {
                    binding.txtGetCode.setSelected(true);
                } else {
                    binding.txtGetCode.setSelected(false);
                }
                phoneLegal = true;
            } else {
                phoneLegal = false;
                binding.txtGetCode.setSelected(false);
                if (showError) {
                    ToastUtilWraps.showToast(R.string.phone_error);
                }
            }
        }
        if (phoneLegal) {
            if (TextUtils.isEmpty(code)) {
                tvCommit.setSelected(false);
                if (showError) {
                    if (!skipCodeErrorTip)
                        ToastUtilWraps.showToast((String) binding.edtCode.getHint());
                }
            } else {
                if (code.length() == 4) {
                    tvCommit.setSelected(true);
                } else {
                    tvCommit.setSelected(false);
                    if (showError) {
                        if (!skipCodeErrorTip)
                            ToastUtilWraps.showToast(R.string.code_error);
                    }
                }
            }
        }
    }
}
