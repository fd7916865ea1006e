/*
 * Runs the launch and login screen. A logo slide animation plays first; after it ends, a logged-in
 * user is sent to MainActivity and a logged-out user is shown the login controls. Until the user
 * ticks the agreement row (saved under KEY_B_AGREE_PRIVATE), the login buttons only show a toast;
 * once agreed, device IDs are gathered and SecVerify one-tap pre-verification starts. Login goes
 * through WeChat (when drVSwitch is 1), SecVerify one-tap or a phone-code dialog, and all paths
 * finish in loginSuccess. The shared mInLogin flag blocks overlapping attempts, and a
 * global-layout listener re-lays out the phone dialog when the soft keyboard shows or hides.
 */
package com.brivotia.game.module.login;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brivotia.game.MainActivity;
import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.LoginUserInfoBean;
import com.brivotia.game.bean.WeChatBean;
import com.brivotia.game.compack.mmutils.MSAHelper;
import com.brivotia.game.compack.mmutils.StringUtil;
import com.brivotia.game.databinding.ActivityLoginBinding;
import com.brivotia.game.event.SystemInfoEvent;
import com.brivotia.game.event.WeChatLoginEvent;
import com.brivotia.game.module.gt.GeTuiUtils;
import com.brivotia.game.module.profile.UserDlgUtils;
import com.brivotia.game.module.wwpush.api.UserMMApi;
import com.brivotia.game.utils.ActivityUtils;
import com.brivotia.game.utils.AppRestartUtils;
import com.brivotia.game.utils.DeviceUtils;
import com.brivotia.game.utils.DimensionUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.H5Utils;
import com.brivotia.game.utils.JRTTUtils;
import com.brivotia.game.utils.Log;
import com.brivotia.game.utils.PermissionUtils;
import com.brivotia.game.utils.RouterUtils;
import com.brivotia.game.utils.ScreenUtils;
import com.brivotia.game.utils.SharedPreferencesUtils;
import com.brivotia.game.utils.ToastUtilWraps;
import com.brivotia.game.utils.UserUtils;
import com.brivotia.game.utils.WeChatUtils;
import com.brivotia.game.weight.OnFilterMultipleClickListener;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.mob.MobSDK;
import com.mob.secverify.PreVerifyCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.VerifyCallback;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.UiSettings;
import com.mob.secverify.datatype.VerifyResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the ILoginView for LoginPresenter; mBinding, mPresenter, mActivity and the loading
 * dialog are not declared here and come from the base class.
 */
public class LoginActivity extends BaseNoInvokeActivity<ActivityLoginBinding, LoginContract.ILoginView, LoginPresenter> implements LoginContract.ILoginView {

    private TextView mTxtContract;
    private View mLytContract;

    /**
     * Last visible window height recorded by the keyboard listener; 0 means nothing has been
     * measured yet, so the first callback only stores a baseline.
     */
    private int rootViewVisibleHeight;
    /**
     * True while a one-tap or WeChat login is in flight; it is checked before starting another, so
     * double clicks or repeated events don't send a second request.
     */
    private boolean mInLogin;
    /**
     * Phone-code dialog kept for the keyboard listener; it stays null until showOtherPhoneLogin
     * first runs.
     */
    private Dialog dialogPhone;


    /**
     * Hides only the navigation bar; onResume and the keyboard-hidden branch of the layout
     * listener apply this again.
     */
    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so it is already recorded even when one of the checks below
        // finishes this instance.
        AppRestartUtils.getInstance().setAppStatus(2);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // 不是任务根且由桌面图标启动时直接结束，防止重复启动
            if (!isTaskRoot() && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(intent.getAction())) {
                finish();
                return;
            }
            // An intent that brought an existing task forward also finishes this instance, so a
            // second login screen is not stacked.
            if (((intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) > 0)) {
                finish();
                return;
            }
        }
        // Full-screen window; on Android 9 and later content may also extend into the display
        // cutout on the short edges.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        // READ_PHONE_STATE is the only permission that checkPermission requests.
        mPermissionList = new String[]{Manifest.permission.READ_PHONE_STATE};
    }

    @Override
    protected void initViews() {
        mLytContract = findViewById(R.id.lyt_contract);
        mTxtContract = findViewById(R.id.txt_contract);
        // Restored from preferences so the permission prompt is offered at most once across
        // launches; once true, the agree dialog, the agreement toggle and the phone dialog no
        // longer call checkPermission.
        mToastPermission = SharedPreferencesUtils.getBoolean("KEY_B_LOGIN_TOAST_PERMISSION", false);
        // Only logged-out users get the agreement links, because logged-in users leave as soon as
        // the animation ends.
        if (!UserUtils.logged()) {
            fillLoginContract(this, mLytContract, mTxtContract);
        }
        ((ViewGroup.MarginLayoutParams) mLytContract.getLayoutParams()).bottomMargin = (int) (ScreenUtils.getScreenHeight(this) * 0.02f);
        // The logo position and the age and health notices come from string resources, so they
        // follow the resource configuration rather than code.
        mBinding.guideLogo.setGuidelinePercent(Float.parseFloat(getString(R.string.login_logo_guide)));
        if (Boolean.parseBoolean(getString(R.string.login_show_young))) {
            mBinding.ivAgeTip.setVisibility(View.VISIBLE);
            mBinding.txtHealth.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Makes the two link phrases inside the agreement sentence green and clickable, opening the
     * user agreement and the privacy page. Each phrase is found with indexOf, so only its first
     * occurrence is linked; both phrases must appear in login_contract_bottom, or indexOf returns
     * -1 and setSpan throws.
     */
    public static void fillLoginContract(BaseNoInvokeActivity context, View lytContract, TextView txtContract) {
        String user = context.getString(R.string.login_contract_bottom_link_0);
        String private_ = context.getString(R.string.login_contract_bottom_link_1);
        String bottom = context.getString(R.string.login_contract_bottom);
        SpannableString spannable = new SpannableString(bottom);
        int userStart = bottom.indexOf(user);
        int privateStart = bottom.indexOf(private_);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                H5Utils.goUser(context);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(context, R.color.green_06A61A));
            }
        }, userStart, userStart + user.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                H5Utils.goPrivate(context);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(context, R.color.green_06A61A));
            }
        }, privateStart, privateStart + private_.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        lytContract.setVisibility(View.VISIBLE);
        txtContract.setText(spannable);
        // Without LinkMovementMethod, taps on the ClickableSpans never reach onClick.
        txtContract.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initData() {
        boolean isLogged = UserUtils.logged();
        // For a logged-in user the image is pinned to the parent's top and bottom, which centres
        // it vertically.
        if (isLogged) {
            ConstraintLayout.LayoutParams lyt = (ConstraintLayout.LayoutParams) mBinding.img.getLayoutParams();
            lyt.topToTop = ConstraintSet.PARENT_ID;
            lyt.bottomToBottom = ConstraintSet.PARENT_ID;
        }
        // Logged out, the image slides up over 1 s from 34% of screen height below its place, for
        // example from 816 px on a 2400 px screen. Logged in, it starts and ends at 0, so the
        // animation is only a 1 s pause before MainActivity opens.
        mAnimator = ObjectAnimator.ofFloat(mBinding.img, View.TRANSLATION_Y, isLogged ? 0 : ScreenUtils.getScreenHeight(this) * 0.34f, 0f);
        mAnimator.setDuration(1_000L);
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (ActivityUtils.checkCanUse(mActivity)) {
                    // Login state is read again here instead of reusing isLogged, because it may
                    // have changed during the animation.
                    if (UserUtils.logged()) {
                        RouterUtils.startActivity(mActivity, MainActivity.class);
                        finish();
                    } else {
                        mBinding.txtLogin.setVisibility(View.VISIBLE);
                        checkShowWeChatLogin();
                    }
                }
            }
        });
        mAnimator.start();
        // The listener added here is removed in onDestroy.
        setSoftKeyBoardListener(mActivity);
    }

    /**
     * Set once the phone-state permission flow has been triggered; checkPermission also saves it
     * under KEY_B_LOGIN_TOAST_PERMISSION when it has to show the dialog.
     */
    private boolean mToastPermission;

    /**
     * The agreement prompt waits until the window is attached instead of running in onCreate;
     * logged-in users skip it.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!UserUtils.logged()) {
            showConfirmDialog();
        }
    }

    /**
     * If the user has not agreed, the tip dialog appears unless KEY_B_LOGIN_NO_SHOW_RULE is set,
     * and its callback may ask for the phone permission. If the user has agreed, device IDs and
     * one-tap pre-verification start at once. In both cases the agreement row reflects the saved
     * choice.
     */
    private void showConfirmDialog() {
        boolean agreePrivate = SharedPreferencesUtils.getBoolean("KEY_B_AGREE_PRIVATE", false);
        if (!agreePrivate) {
            if (!SharedPreferencesUtils.getBoolean("KEY_B_LOGIN_NO_SHOW_RULE", false)) {
                LoginUtils.showLoginTipDialog(mActivity, () -> {
                    if (!mToastPermission) {
                        checkPermission();
                    }
                });
            }
        }
        if (agreePrivate) {
            checkStateMSA();
            preLogin(true);
        }
        mLytContract.setSelected(agreePrivate);
    }

    /**
     * Reports consent to MobSDK only when agree is true, and every call here passes true. It sets
     * the one-tap page to dialog style with the account-switch option hidden, then starts
     * pre-verification; success needs no action, and failures are only logged with their cause.
     */
    private void preLogin(boolean agree) {
        if (agree) {
            MobSDK.submitPolicyGrantResult(true);
        }
        SecVerify.setUiSettings(new UiSettings.Builder().setDialogTheme(true).setSwitchAccHidden(true).build());
        SecVerify.setDebugMode(true);
        SecVerify.preVerify(new PreVerifyCallback() {
            @Override
            public void onComplete(Void data) {

            }

            @Override
            public void onFailure(VerifyException e) {
                e.getCode();
                String message = e.getMessage();
                Throwable cause = e.getCause();
                if (cause != null) {
                    Log.e("秒验   " + cause.getMessage());
                }
                Log.e("秒验   " + message);
            }
        });
    }

    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE_PHONE_PERMISSION = 99;

    /**
     * Runs SecVerify one-tap verification with the loading dialog shown. frequency counts retries
     * already made: starting from 0, a retryable failure calls again with 1 and then 2, and a
     * failure at 2 shows the toast, so there are at most three attempts.
     */
    private void phoneLogin(int frequency) {
        showLoadingDialog();
        mInLogin = true;
        SecVerify.verify(new VerifyCallback() {
            @Override
            public void onOtherLogin() {
                mInLogin = false;
                //用户切换到其他登录方式，如切换到验证码登录。
            }

            @Override
            public void onUserCanceled() {
                mInLogin = false;
                hideLoadingDialog();
                //用户点击授权页返回按钮

            }

            @Override
            public void onComplete(VerifyResult data) {
                //到自己业务服务器进行登录或注册
                String opToken = data.getOpToken();
                String token = data.getToken();
                String operator = data.getOperator();
                // mInLogin stays true until the presenter calls back loginSuccess or loginFailed.
                mPresenter.loginQuick(token, opToken, operator);
            }

            @Override
            public void onFailure(VerifyException e) {
                mInLogin = false;
                Log.e("秒验   " + e.toString());
                int code = e.getCode();
                //取号失败
                switch (code) {
                    // These codes, like any code not listed, end the attempt at once with the
                    // generic failure toast.
                    case 6119000:
                    case 6119002:
                    case 6119004:
                        hideLoadingDialog();
                        ToastUtilWraps.showToast(R.string.phone_login_failed);
                        break;
                    case 6119144: //以下错误码最多重试两次一键登录
                    case 6119127:
                    case 6119128:
                    case 6119129:
                        // Example: a retryable code at frequency 1 retries with 2; the same code
                        // at 2 falls to the else branch.
                        if (frequency < 2) {
                            // The retry shows the loading dialog again and sets mInLogin back to
                            // true, since it was cleared above.
                            phoneLogin(frequency + 1);
                        } else {
                            hideLoadingDialog();
                            ToastUtilWraps.showToast(R.string.phone_login_failed);
                        }
                        break;
                    default:
                        hideLoadingDialog();
                        ToastUtilWraps.showToast(R.string.phone_login_failed);
                }
            }
        });
    }

    @Override
    protected void initEvents() {
        // Each toggle saves the choice. Agreeing starts the chat and push SDKs, gathers device IDs
        // and pre-verifies; withdrawing initialises MobSDK and reports that consent is refused.
        mLytContract.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                boolean selected = !mLytContract.isSelected();
                mLytContract.setSelected(selected);
                SharedPreferencesUtils.setBoolean("KEY_B_AGREE_PRIVATE", selected);
                if (selected) {
                    GameAppUtils.initEChat();
                    GeTuiUtils.init(mActivity);
                    checkStateMSA();
                    preLogin(true);
                } else {
                    MobSDK.init(mActivity);
                    MobSDK.submitPolicyGrantResult(false);
                }
                // The permission flow runs only on the first agree, because mToastPermission is
                // set before checkPermission is called.
                if (!mToastPermission && selected) {
                    mToastPermission = true;
                    checkPermission();
                }
            }
        });
        // The phone icon needs agreement and does nothing while a login is running; otherwise it
        // opens the phone-code dialog.
        mBinding.imgPhoneLogin.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                if (!mLytContract.isSelected()) {
                    ToastUtilWraps.showToast(R.string.login_contract_toast);
                } else if (!mInLogin) {
                    showOtherPhoneLogin();
                }
            }
        });
        // Unlike the phone icon, this link opens the dialog without checking agreement or
        // mInLogin.
        mBinding.txtOtherPhone.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                showOtherPhoneLogin();
            }
        });
        // The main button needs agreement, then uses WeChat when drVSwitch is 1 and the phone-code
        // dialog otherwise.
        mBinding.txtLogin.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                if (!mLytContract.isSelected()) {
                    ToastUtilWraps.showToast(R.string.login_contract_toast);
                } else {
                    if (GameAppUtils.getSystemInfoBean().drVSwitch == 1) {
                        WeChatUtils.weChatLogin(mActivity);
                    } else {
                        showOtherPhoneLogin();
                    }
                }
            }
        });
        mBinding.ivAgeTip.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                UserDlgUtils.showUserAgeTipDlg(mActivity);
            }
        });
    }

    /**
     * If READ_PHONE_STATE is already granted, device info is uploaded at once. Otherwise the flag
     * is set and saved so the prompt is not repeated, an explanation dialog appears, and its
     * confirm callback shows the tip bar and sends the system request, which
     * onRequestPermissionsResult answers.
     */
    private void checkPermission() {
        if (PermissionUtils.checkPermission(Manifest.permission.READ_PHONE_STATE)) {
            //已有权限时直接上传设备信息
            UserMMApi.userSystemOpen(mActivity);
        } else {
            mToastPermission = true;
            SharedPreferencesUtils.setBoolean("KEY_B_LOGIN_TOAST_PERMISSION", true);
            PermissionUtils.showPermissionDialog(mActivity, getString(R.string.permission_idfa), () -> {
                mBinding.llPermissionTip.setVisibility(View.VISIBLE);
                ActivityCompat.requestPermissions(mActivity, mPermissionList, REQUEST_CODE_PHONE_PERMISSION);
            });
        }
    }

    /**
     * Hides the agreement row while the phone-code dialog is up. The first callback runs the
     * permission flow once. The second re-reads the saved agreement, shows the row again and
     * re-hides the navigation bar. The third hands a successful login to loginSuccess.
     */
    private void showOtherPhoneLogin() {
        mLytContract.setVisibility(View.INVISIBLE);
        dialogPhone = LoginUtils.showPhoneLoginDialog(mActivity, () -> {
            if (!mToastPermission) {
                mToastPermission = true;
                checkPermission();
            }
        }, () -> {
            boolean agreePrivate = SharedPreferencesUtils.getBoolean("KEY_B_AGREE_PRIVATE", false);
            if (agreePrivate) {
                checkStateMSA();
            }
            mLytContract.setSelected(agreePrivate);
            mLytContract.setVisibility(View.VISIBLE);
            ImmersionBar.with(mActivity)
                    .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
        }, this::loginSuccess);
    }

    @Override
    public ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    /**
     * Makes the delayed system-info request in onResume run only on this instance's first resume.
     */
    private boolean mFirst = true;

    @Override
    protected void onResume() {
        super.onResume();
        if (mFirst) {
            mFirst = false;
            // After 500 ms this clears the shared logout flag and requests system info.
            new Handler().postDelayed(() -> {
                BaseSubscribe.sInLogout = false;
                GameAppUtils.getSystemInfo();
            }, 500L);
        }
        // Unlike the block above, the logout call and the status-bar setup run on every resume.
        ActivityUtils.logout(this);
        setStatusBar();
    }

    /**
     * When system info arrives, the login labels are refreshed for drVSwitch and a pending
     * JRTTUtils init is completed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSystemInfoEvent(SystemInfoEvent event) {
        checkShowWeChatLogin();
        if (JRTTUtils.inWaitInit()) {
            JRTTUtils.checkInit(this);
        }
    }

    private ObjectAnimator mAnimator;

    /**
     * Shared end of every login path: it reports "register" when isNew is 1, clears mInLogin,
     * opens MainActivity and closes this screen.
     */
    @Override
    public void loginSuccess(LoginUserInfoBean data) {
        if (data.isNew == 1) {
            JRTTUtils.checkJRTTReport("register");
        }
        mInLogin = false;
        RouterUtils.startActivity(this, MainActivity.class);
        finish();
    }

    /**
     * Only clears mInLogin, so a new attempt can start.
     */
    @Override
    public void loginFailed(HttpParamsResultBean<LoginUserInfoBean> bean) {
        mInLogin = false;
    }

    /**
     * Handles WeChat auth results by stateEvent. A value of 2 shows the WeChat error toast. A
     * value of 4 drops the stored auth and shows the event's message, or the retry text when it is
     * empty. A value of 3 with a bean starts the server login unless one is already running. Other
     * values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(WeChatLoginEvent event) {
        if (event.stateEvent == 2) {
            hideLoadingDialog();
            ToastUtilWraps.showToast(R.string.login_wechat_error);
        } else if (event.stateEvent == 4) {
            hideLoadingDialog();
            WeChatUtils.deleteAuth(this);
            String message = event.errorMsg;
            ToastUtilWraps.showToast(TextUtils.isEmpty(message) ? getString(R.string.net_error_retry) : message);
        } else if (event.stateEvent == 3) {
            WeChatBean chatBean = event.chatBean;
            if (chatBean != null) {
                if (mInLogin) {
                    return;
                }
                mInLogin = true;
                mPresenter.login(chatBean.openId, chatBean.accessToken);//微信登录
            }
        }
    }

    /**
     * Listeners are removed before cancel because cancel also fires onAnimationEnd, which could
     * otherwise start MainActivity from a screen being destroyed. mAnimator is null if initData
     * never ran.
     */
    @Override
    protected void onDestroy() {
        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
        if (mAnimator != null) {
            mAnimator.removeAllListeners();
            mAnimator.cancel();
        }
        super.onDestroy();
        BaseSubscribe.sInLogout = false;
    }

    /**
     * Filled in onCreate before any permission request can use it.
     */
    private String[] mPermissionList;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PHONE_PERMISSION) {
            /**
             * 授权后保存IMEI的MD5，无论是否授权都上传设备信息
             */
            for (int i = 0; i < permissions.length; i++) {
                // Only the READ_PHONE_STATE entry is handled. The raw IMEI is never saved, only
                // its MD5, and an empty IMEI leaves the stored value unchanged.
                if (TextUtils.equals(Manifest.permission.READ_PHONE_STATE, permissions[i])) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        String imei = DeviceUtils.getIMEI(mActivity, "");
                        if (!TextUtils.isEmpty(imei)) {
                            SharedPreferencesUtils.setString("KEY_DEVICES_INFO_IMEI", StringUtil.md5(imei));
                        }
                    }
                    UserMMApi.userSystemOpen(mActivity);
                    mBinding.llPermissionTip.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Detects the soft keyboard from changes in visible window height. A drop of more than 200 px
     * counts as shown: the dialog's agreement row is anchored under lyt_button, and the dialog
     * wraps its content and is centred. A rise of more than 200 px restores a full-height dialog
     * with the row at the bottom. Changes of 200 px or less are ignored and not recorded; for
     * example, 2340 to 2200 keeps 2340 as the baseline.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            //获取当前根视图在屏幕上显示的高度
            Rect r = new Rect();
            mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            //第一次只记录根视图显示的高度
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            //根视图显示高度没有变化，可以不用处理是显示还是隐藏
            if (rootViewVisibleHeight == visibleHeight) {
                return;
            }
            //根视图显示高度变小超过200，认为软键盘弹出
            if (rootViewVisibleHeight - visibleHeight > 200) {
                if (dialogPhone != null) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dialogPhone.findViewById(R.id.lyt_contract).getLayoutParams();
                    layoutParams.topToBottom = R.id.lyt_button;
                    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
                    layoutParams.bottomMargin = 0;
                    WindowManager.LayoutParams lp = dialogPhone.getWindow().getAttributes();
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    dialogPhone.getWindow().setAttributes(lp);
                    dialogPhone.getWindow().setGravity(Gravity.CENTER);
                }
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            //根视图显示高度变大超过200，认为软键盘收起，恢复键盘弹出前的布局
            if (visibleHeight - rootViewVisibleHeight > 200) {
                if (dialogPhone != null) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dialogPhone.findViewById(R.id.lyt_contract).getLayoutParams();
                    layoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
                    layoutParams.bottomToBottom = ConstraintSet.PARENT_ID;
                    WindowManager.LayoutParams lp = dialogPhone.getWindow().getAttributes();
                    lp.height = ScreenUtils.getAppScreenH(mActivity);
                    dialogPhone.getWindow().setAttributes(lp);
                    if (ImmersionBar.hasNavigationBar(mActivity)) {
                        // With a navigation bar, the margin is the bar height but at least 35 dp;
                        // without one, it is 2% of app height.
                        layoutParams.bottomMargin = Math.max(DimensionUtils.dp2px(35f), ImmersionBar.getNavigationBarHeight(mActivity));
                    } else {
                        layoutParams.bottomMargin = (int) (ScreenUtils.getAppScreenH(mActivity) * 0.02f);
                    }
                }
                ImmersionBar.with(mActivity).
                        hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
                rootViewVisibleHeight = visibleHeight;
            }

        }

    };

    /**
     * Paired with the removal in onDestroy, since the listener refers to mActivity.
     */
    private void setSoftKeyBoardListener(Activity activity) {
        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }

    /**
     * Asks MSAHelper for the OAID only on a non-emulator with no OAID stored yet, and saves a
     * non-empty result as its MD5. It uses the application instance as context, so it needs no
     * activity.
     */
    public static void checkStateMSA() {
        if (DeviceUtils.isEmulator()) {
            return;
        }
        //判断是否需要重新上传
        boolean doUpdate = false;
        String oaid = SharedPreferencesUtils.getString(GameAppUtils.sInstance, "KEY_DEVICES_INFO_OAID");
        if (StringUtil.isEmpty(oaid)) {
            doUpdate = true;
        }
        if (doUpdate) {
            MSAHelper helper = new MSAHelper(new MSAHelper.AppIdsUpdater() {
                @Override
                public void onIdsValid(String oaid) {
                    if (!TextUtils.isEmpty(oaid)) {
                        SharedPreferencesUtils.setString("KEY_DEVICES_INFO_OAID", StringUtil.md5(oaid));
                    }
                }
            });
            helper.getDeviceIds(GameAppUtils.sInstance, true, false, false);
        }
    }

    /**
     * Runs after the animation and on each SystemInfoEvent. For a logged-out user, drVSwitch 1
     * shows the WeChat label, the other-login tip and the phone icon; any other value shows the
     * phone-only label. Views made visible earlier are not hidden again if the switch changes
     * later.
     */
    private void checkShowWeChatLogin() {
        if (!UserUtils.logged()) {
            if (GameAppUtils.getSystemInfoBean().drVSwitch == 1) {
                mBinding.txtLoginOtherTip.setVisibility(View.VISIBLE);
                mBinding.txtLoginTxt.setText(R.string.login_wechat);
                mBinding.imgPhoneLogin.setVisibility(View.VISIBLE);
            } else {
                mBinding.txtLoginTxt.setText(R.string.login_phone_only);
            }
        }
    }

    @Override
    protected boolean usingTheEventBus() {
        return true;
    }

}
