/*
 * Shows the real-name verification dialog and sends the entered name and ID number to one of two
 * checks. The plain check goes through RealNamePresenter and updates the cached user info on
 * success. The liveness check asks for camera permission, gets a token from the server, runs the
 * RPVerify face check, and then asks the server for the result. Cancelling a recharge or liveness
 * dialog tells the server verification is now required. The dialog never closes by itself, so each
 * handler calls dismiss or dialog.dismiss.
 */
package com.brivotia.game.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.alibaba.security.realidentity.ALRealIdentityResult;
import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.brivotia.game.MainActivity;
import com.brivotia.game.R;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.ActiveCheckResultBean;
import com.brivotia.game.bean.ActiveCheckResultCheckBean;
import com.brivotia.game.bean.CommonDialogBean;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.PermissionParamsBean;
import com.brivotia.game.bean.RealNameParamsBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.compack.mmutils.StringUtil;
import com.brivotia.game.compack.mmutils.UMStaHelper;
import com.brivotia.game.databinding.DialogRealNameBinding;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.module.profile.realname.RealNameContract;
import com.brivotia.game.module.profile.realname.RealNamePresenter;
import com.brivotia.game.utils.input.ComTextWatcher;
import com.brivotia.game.utils.web.PerfectlyWebView;
import com.brivotia.game.utils.web.WebViewUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

public class RealNameUtils {
    /**
     * Dialog modes read from RealNameParamsBean.type: each one sets the title, the submit button
     * text and which check submit runs.
     */
    public final static int REAL_NAME_NORMAL = 0;
    public final static int REAL_NAME_RECHARGE = 1;
    public final static int REAL_NAME_ACTIVE = 2;
    /**
     * Static and shared by every dialog: the handler is made on first use and the runnable is
     * replaced on each submit, so a dialog may close 2000 ms after submit when canCloseNoInput is
     * set.
     */
    private static Handler mNewUserCheckAgreeTimeOutCheckHandler;
    private static Runnable mNewUserCheckAgreeTimeOutCheckRunnable;

    /**
     * Closing hides the keyboard against the top activity, destroys the web view when one is
     * passed, and then hides the dialog.
     */
    private static void dismiss(Dialog dialog, WebView webView) {
        Activity activity = ActivityUtils.findTopActivity();
        if (activity != null) {
            SoftKeyboardUtils.hideKeyboard(dialog, activity);
        }
        if (webView != null) {
            WebViewUtils.onDestroy(webView);
        }
        DialogUtils.hideDialog(dialog);
    }

    public static Dialog showRealNameDialog(Context context, RealNameParamsBean realNameParamsBean) {
        DialogRealNameBinding binding = DialogRealNameBinding.inflate(LayoutInflater.from(context));
        CommonDialogBean commonDialogBean = new CommonDialogBean();
        commonDialogBean.heightWrap = true;
        commonDialogBean.widthMatch = true;
        commonDialogBean.viewContent = binding.getRoot();
        // A forced dialog has no cancel button, so it cannot be closed from there.
        if (!realNameParamsBean.force) {
            commonDialogBean.buttonNeg = context.getString(R.string.cancel);
        }
        commonDialogBean.buttonPos = context.getString(realNameParamsBean.type == REAL_NAME_ACTIVE ? R.string.phone_commit_active : R.string.phone_commit);
        commonDialogBean.title = context.getString(R.string.profile_real_name);
        // With autoDismiss false, the positive button leaves the dialog open until a handler
        // closes it, e.g. after a missing-phone toast.
        commonDialogBean.autoDismiss = false;
        commonDialogBean.showClose = false;
        Dialog dialog = CommonDialogUtils.showCommonDialog(context, commonDialogBean);
        TextView txtPos = dialog.findViewById(R.id.txt_pos);
        // Submit starts deselected; only the text watchers below can select it.
        txtPos.setSelected(false);
        switch (realNameParamsBean.type) {
            case REAL_NAME_NORMAL:
                binding.tvTitle.setText(R.string.real_name_verify_title);
                break;
            case REAL_NAME_RECHARGE:
                if (realNameParamsBean.checkPhone) {
                    binding.etPhone.setVisibility(View.VISIBLE);
                    binding.llPhoneCode.setVisibility(View.VISIBLE);
                } else {
                    binding.tvTitle.setText(R.string.real_name_verify_title_set);
                }
                break;
            case REAL_NAME_ACTIVE:
                binding.tvTitle.setText(R.string.real_name_verify_title_again);
                break;
        }
        // Both fields share one rule, so each watcher reads both fields again instead of using
        // only the text that changed.
        binding.etName.addTextChangedListener(new ComTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String name = binding.etName.getText().toString().trim();
                String nameCode = binding.etNameCode.getText().toString().trim();
                setButtonPosState(txtPos, name, nameCode);
            }
        });
        binding.etNameCode.addTextChangedListener(new ComTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String name = binding.etName.getText().toString().trim();
                String nameCode = binding.etNameCode.getText().toString().trim();
                setButtonPosState(txtPos, name, nameCode);
                binding.imgClear.setVisibility(TextUtils.isEmpty(nameCode) ? View.GONE : View.VISIBLE);
            }
        });
        // In liveness mode, saved name and ID fill the fields; setText fires the watchers, so the
        // submit state and clear icon update too.
        if (realNameParamsBean.type == REAL_NAME_ACTIVE && !TextUtils.isEmpty(realNameParamsBean.name) && !TextUtils.isEmpty(realNameParamsBean.idCard)) {
            binding.etName.setText(realNameParamsBean.name);
            binding.etNameCode.setText(realNameParamsBean.idCard);
        }
        commonDialogBean.negClickListener = new DialogUtils.OnClickListener() {
            @Override
            public void onClick(Dialog dialog) {
                // Cancelling a recharge dialog requires real-name verification, and cancelling a
                // liveness dialog requires liveness; cancelling a normal dialog only closes it.
                if (realNameParamsBean.type == REAL_NAME_RECHARGE) {
                    setMustRealName();
                } else if (realNameParamsBean.type == REAL_NAME_ACTIVE) {
                    setMustActive();
                }
                dismiss(dialog, null);
            }
        };
        commonDialogBean.posClickListener = new DialogUtils.OnClickListener() {
            @Override
            public void onClick(Dialog dialog) {
                UMStaHelper.onEvent("submit-verified");
                // This timeout is scheduled on every submit with canCloseNoInput, before input is
                // checked, so the dialog can close 2 s later even while a request is still
                // running.
                if (realNameParamsBean.canCloseNoInput) {
                    if (mNewUserCheckAgreeTimeOutCheckHandler == null) {
                        mNewUserCheckAgreeTimeOutCheckHandler = new Handler();
                    }
                    mNewUserCheckAgreeTimeOutCheckRunnable = () -> {
                        dismiss(dialog, null);
                    };
                    mNewUserCheckAgreeTimeOutCheckHandler.postDelayed(mNewUserCheckAgreeTimeOutCheckRunnable, 2000);
                }
                String name = binding.etName.getText().toString().trim();
                String nameCode = binding.etNameCode.getText().toString().trim();
                // With canCloseNoInput, submitting both fields empty just closes the dialog.
                if (TextUtils.isEmpty(name) && TextUtils.isEmpty(nameCode) && realNameParamsBean.canCloseNoInput) {
                    dismiss(dialog, null);
                    return;
                }
                try {
                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(nameCode)) {
                        // This casts the context to Activity; a non-Activity context throws, and
                        // the catch below turns it into an input-error toast.
                        SoftKeyboardUtils.hideKeyboard((Activity) context);
                        if (realNameParamsBean.type == REAL_NAME_ACTIVE) {
                            goActiveCheck(name, nameCode, dialog);
                        } else {
                            String phone = "";
                            String code = "";
                            // Phone and code are required only when checkPhone is set; otherwise
                            // empty strings go to the request.
                            if (realNameParamsBean.checkPhone) {
                                phone = binding.etPhone.getText().toString().trim();
                                code = binding.etPhoneCode.getText().toString().trim();
                                if (TextUtils.isEmpty(phone)) {
                                    ToastUtilWraps.showToast(context.getString(R.string.phone_input_tip));
                                    return;
                                }
                                if (TextUtils.isEmpty(code)) {
                                    ToastUtilWraps.showToast(context.getString(R.string.code_input_tip));
                                    return;
                                }
                            }
                            updateIDCard(name, nameCode, dialog, binding.fyt, null, phone, code, realNameParamsBean);
                        }
                        // After a check starts, return here so the trailing dismiss does not close
                        // the dialog before the result arrives.
                        return;
                    } else if (!realNameParamsBean.canCloseNoInput) {
                        ToastUtilWraps.showToast(context.getString(R.string.verified_no_input));
                    }
                } catch (Exception e) {
                    if (!realNameParamsBean.canCloseNoInput) {
                        ToastUtilWraps.showToast(context.getString(R.string.verified_input_error));
                    }
                }
                // Reached on incomplete input or an exception; with canCloseNoInput the dialog
                // closes, otherwise it stays open after the toast.
                if (realNameParamsBean.canCloseNoInput) {
                    dismiss(dialog, null);
                }
            }
        };
        binding.imgClear.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View view) {
                binding.etNameCode.setText("");
            }
        });
        return dialog;
    }

    /**
     * Submit is selected only when the name has 2 or more characters and the ID has exactly 18;
     * e.g. "Li" with 18 digits selects it, and 17 digits does not.
     */
    public static void setButtonPosState(TextView txtPos, String name, String nameCode) {
        if (StringUtil.isEmpty(name) || StringUtil.isEmpty(nameCode)) {
            txtPos.setSelected(false);
        } else {
            txtPos.setSelected(name.length() < 2 || nameCode.length() != 18 ? false : true);
        }
    }

    /**
     * 活体检测
     *
     * @param name
     * @param nameCode
     */
    private static void goActiveCheck(String name, String nameCode, Dialog dialog) {
        // The liveness flow always runs on MainActivity, whatever context opened the dialog, and
        // stops if it is not running.
        RPVerify.init(GameAppUtils.getInstance());
        Activity activity = ActivityUtils.getActivity(MainActivity.class);
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) return;
        // Without camera permission, an explanation dialog comes first, and only its confirm
        // action goes on to the system request; cancel does nothing.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            PermissionParamsBean permissionParamsBean = new PermissionParamsBean(activity.getString(R.string.permission_cramer),
                    () -> {
                        requestPermission(activity, name, nameCode, dialog);
                    });
            permissionParamsBean.textNeg = activity.getString(R.string.cancel);
            permissionParamsBean.runnableCancel = () -> {
            };
            PermissionUtils.showPermissionDialog(activity, permissionParamsBean);
        } else {
            requestPermission(activity, name, nameCode, dialog);
        }
    }

    private static void requestPermission(Activity activity, String name, String nameCode, Dialog dialog) {
        // RxPermissions emits true at once if the permission is already granted, so both paths
        // above end up here.
        new RxPermissions(activity).request(Manifest.permission.CAMERA).subscribe(aBoolean -> {
            if (aBoolean) {
                MainActivity mainActivity = (MainActivity) activity;
                mainActivity.showLoadingDialog(false);
                GameAppUtils.getApi().activeCheck(HttpParamsConfig.getCommParamMap("idCard", nameCode, "userName", name)).compose(ThreadUtils.io2Main()).subscribe(new BaseSubscribe<ActiveCheckResultBean>() {
                    @Override
                    public void onSucceeded(ActiveCheckResultBean bean) {
                        if (ActivityUtils.checkCanUse(mainActivity)) {
                            // The token from the server starts the SDK face check; the loading
                            // dialog stays up through it, and on AUDIT_PASS until the result query
                            // ends.
                            RPVerify.startByNative(activity, bean.checkToken, new RPEventListener() {
                                @Override
                                public void onFinish(RPResult rpResult, String s, String s1) {
                                    if (rpResult == RPResult.AUDIT_PASS) {
                                        // A pass from the SDK is not final: the server is asked
                                        // for the result, keyed by the check id from the first
                                        // response.
                                        checkActiveResult(mainActivity, dialog, bean.checkId);
                                    } else if (rpResult == RPResult.AUDIT_FAIL) {
                                        mainActivity.hideLoadingDialog();
                                    } else if (rpResult == RPResult.AUDIT_NOT) {
                                        mainActivity.hideLoadingDialog();
                                    }
                                }
                            });
                        } else {
                            mainActivity.hideLoadingDialog();
                        }
                    }

                    private void checkActiveResult(MainActivity mainActivity, Dialog dialog, String checkId) {
                        GameAppUtils.getApi().activeCheckResult(HttpParamsConfig.getCommParamMap("bizId", checkId)).compose(ThreadUtils.io2Main()).subscribe(new BaseSubscribe<ActiveCheckResultCheckBean>() {
                            @Override
                            public void onSucceeded(ActiveCheckResultCheckBean bean) {
                                mainActivity.hideLoadingDialog();
                                if (ActivityUtils.checkCanUse(mainActivity)) {
                                    // Success is when the server status equals the SDK's pass
                                    // code; then both user marks go to 3 and the dialog closes,
                                    // otherwise the server's description is shown.
                                    if (bean.verifyStatus == ALRealIdentityResult.AUDIT_PASS.audit) {
                                        ToastUtilWraps.showToast(R.string.active_check_success);
                                        UserInfoBean user = GameAppUtils.getUserInfo();
                                        user.needFaceMark = 3;
                                        user.needVerifiedMark = 3;
                                        dialog.dismiss();
                                    } else {
                                        ToastUtilWraps.showToast(bean.verifyDesc);
                                    }

                                }
                            }

                            @Override
                            public void onFailed(HttpParamsResultBean<ActiveCheckResultCheckBean> result) {
                                mainActivity.hideLoadingDialog();
                            }
                        });
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<ActiveCheckResultBean> result) {
                        if (ActivityUtils.checkCanUse(mainActivity)) {
                            mainActivity.hideLoadingDialog();
                        }
                    }
                });
            }
        });
    }

    /**
     * verifiedType "0" marks real-name verification as required; the response is ignored.
     * setMustActive sends "1" for liveness.
     */
    private static void setMustRealName() {
        GameAppUtils.getApi().setMustRealNameOrActive(HttpParamsConfig.getCommParamMap("verifiedType", "0")).compose(ThreadUtils.io2Main()).subscribe(new BaseSubscribe<Object>() {

            @Override
            public void onSucceeded(Object bean) {
            }

            @Override
            public void onFailed(HttpParamsResultBean<Object> result) {
            }
        });
    }

    private static void setMustActive() {
        GameAppUtils.getApi().setMustRealNameOrActive(HttpParamsConfig.getCommParamMap("verifiedType", "1")).compose(ThreadUtils.io2Main()).subscribe(new BaseSubscribe<Object>() {
            @Override
            public void onSucceeded(Object bean) {
            }

            @Override
            public void onFailed(HttpParamsResultBean<Object> result) {
            }
        });
    }

    private static void updateIDCard(String name, String idCard, Dialog dialog, FrameLayout fyt,
                                     PerfectlyWebView webView, String phone, String code, RealNameParamsBean realNameParamsBean) {
        // The view's loading methods do nothing, so no progress is shown; only success changes
        // state.
        RealNamePresenter realNamePresenter = new RealNamePresenter();
        realNamePresenter.setView(new RealNameContract.IRealNameView() {
            @Override
            public void showLoadingDialog() {
            }

            @Override
            public void hideLoadingDialog() {
            }

            @Override
            public void realNameAuthSuccess() {
                // Success updates the cached user (identity status 1, mark 3) before closing the
                // dialog and running the caller's callback.
                GameAppUtils.getUserInfo().identityStatus = 1;
                GameAppUtils.getUserInfo().needVerifiedMark = 3;
                dismiss(dialog, webView);
                if (realNameParamsBean.authSuccessCallBack != null) {
                    realNameParamsBean.authSuccessCallBack.run();
                }
            }
        });
        realNamePresenter.realNameAuth(name, idCard, phone, code);
    }
}
