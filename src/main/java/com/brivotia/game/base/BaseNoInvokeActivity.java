/*
 * Base activity that ties each screen to field injection, a Mosby MVP delegate, a ViewBinding
 * layout and optional EventBus and Rx subscriptions. onCreate runs a fixed sequence: an
 * app-restart check, restoring a task countdown after recreation, EventBus registration, setting
 * the binding root as content, delegate creation, status bar, then the subclass hooks initViews,
 * initData and initEvents. Each lifecycle callback is forwarded to the MVP delegate, and mVisible
 * follows resume and pause so a pending push-reward result is shown only while the screen is
 * visible and otherwise cached in MMCommUtils.personExtend. It also offers a loading dialog, a
 * per-activity emergency dialog helper and hooks run before each dispatched touch event.
 */
package com.brivotia.game.base;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.brivotia.game.MainActivity;
import com.brivotia.game.R;
import com.brivotia.game.bean.MainUnreadBean;
import com.brivotia.game.bean.UpgradeBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.compack.mmutils.StringUtil;
import com.brivotia.game.dagger.AppInjector;
import com.brivotia.game.dagger.Injectable;
import com.brivotia.game.module.login.LoginActivity;
import com.brivotia.game.module.mmpush.coremm.CorePushUtil;
import com.brivotia.game.module.profile.vip.VipPrivilegeUtils;
import com.brivotia.game.module.room.cloud.CloudGameActivity;
import com.brivotia.game.module.version.AppUpdateManager;
import com.brivotia.game.module.version.VersionUpgradeUtils;
import com.brivotia.game.module.wwpush.activity.WWPushActivity;
import com.brivotia.game.module.wwpush.api.UserMMApi;
import com.brivotia.game.module.wwpush.entity.MMUserExtendEntity;
import com.brivotia.game.module.wwpush.utils.MMCommUtils;
import com.brivotia.game.utils.ActivityUtils;
import com.brivotia.game.utils.AppRestartUtils;
import com.brivotia.game.utils.CommonDialogUtils;
import com.brivotia.game.utils.EmergencyUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.ListUtils;
import com.brivotia.game.utils.NumberUtils;
import com.brivotia.game.utils.SPKeyUtils;
import com.brivotia.game.utils.SharedPreferencesUtils;
import com.brivotia.game.utils.SystemTimeDlgUtils;
import com.brivotia.game.utils.SystemUtils;
import com.brivotia.game.utils.TaskNewUtils;
import com.brivotia.game.weight.OnFilterMultipleClickListener;
import com.echatsoft.echatsdk.core.EChatSDK;
import com.gyf.immersionbar.ImmersionBar;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.hannesdorfmann.mosby3.mvp.delegate.ActivityMvpDelegate;
import com.hannesdorfmann.mosby3.mvp.delegate.ActivityMvpDelegateImpl;
import com.hannesdorfmann.mosby3.mvp.delegate.MvpDelegateCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Activity 基类
 */
public abstract class BaseNoInvokeActivity<VB extends ViewBinding, V extends MvpView, P extends MvpPresenter<V>>
        extends AppCompatActivity implements IBaseView, MvpDelegateCallback<V, P>, Injectable {

    public VB mBinding;
    protected Dialog mDialogProgress;
    /**
     * True between onResume and onPause; checkPushFixReward shows its dialog only while this is
     * set.
     */
    protected boolean mVisible;
    protected ActivityMvpDelegate<V, P> mMvpDelegate;
    /**
     * Set to this in onCreate before the views are built, so anonymous classes and callbacks can
     * reach the activity.
     */
    protected BaseNoInvokeActivity<VB, V, P> mActivity;
    private CompositeSubscription mSubscription;


    /**
     * Handed to the MVP delegate through createPresenter, so it must be filled before
     * getMvpDelegate().onCreate runs in onCreate.
     */
    @Inject
    protected P mPresenter;

    @Inject
    protected UserInfoBean mUserBean;
    protected Application mGameApp;

    /**
     * Created at most once per activity instance, by checkForceVersion, and paused in onPause.
     */
    private AppUpdateManager baseUpdateManager;
    private boolean mBackPressed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInjector.handle(this);
        super.onCreate(savedInstanceState);
        // 云游戏界面不重启
        if(AppRestartUtils.getInstance().getAppStatus() == -1 && !(this instanceof CloudGameActivity)) {
            // A status of -1 starts a restart, but the rest of onCreate still runs afterwards.
            SystemUtils.restart(this);
        }

        // A non-null bundle means the activity is being recreated, the only case in which the
        // countdown state is restored.
        if(savedInstanceState != null) {
            checkFillTaskNewCountDown(savedInstanceState);
        }

        // Must return the same value here and in onDestroy, or registration and unregistration get
        // out of step.
        if (usingTheEventBus()) {
            EventBus.getDefault().register(this);
        }

        mGameApp = GameAppUtils.getInstance();

        mActivity = this;
        mBinding = getViewBinding();
        // The binding root becomes the content view before the delegate and subclass hooks run, so
        // initViews can rely on mBinding's views.
        setContentView(mBinding.getRoot());

        getMvpDelegate().onCreate(savedInstanceState);
        setStatusBar();

        // Subclass hooks run in this order: views, the shared back-button view, data, then events.
        initViews();

        initBackPressedView();

        initData();

        initEvents();
    }

    private EmergencyUtils mEmergencyUtils;

    public EmergencyUtils getEmergencyUtils() {
        // Created lazily; onDestroy and hideAllEmergencyDialog only act on it once it exists.
        if (mEmergencyUtils == null) {
            mEmergencyUtils = new EmergencyUtils();
        }
        return mEmergencyUtils;
    }

    /**
     * 被回收了再回来
     * @param savedInstanceState
     */
    private void checkFillTaskNewCountDown(Bundle savedInstanceState) {
        // Nothing is restored while a countdown is already running. With no in-memory bean, the
        // user-keyed JSON copy in SharedPreferences is parsed and, when viewBookBootCamp() holds
        // and countDownLocal is positive, that value is copied into mxzTaskInvalidMs, published
        // through MainActivity and the countdown restarted; an in-memory bean only needs
        // viewBookBootCamp() to restart it.
        if(TaskNewUtils.notInCountDown()) {
            MainUnreadBean mainUnreadBean = MainActivity.getMainUnreadBean(true);
            if (mainUnreadBean == null) {
                String sObject = SharedPreferencesUtils.getString(SPKeyUtils.getKeyBindUser("SP_OBJECT_TASK_NEW_COUNT_DOWN"));
                if (!TextUtils.isEmpty(sObject)) {
                    MainUnreadBean mainUnreadBea1n = GameAppUtils.getGson().fromJson(sObject, MainUnreadBean.class);
                    if (mainUnreadBea1n.viewBookBootCamp() && mainUnreadBea1n.countDownLocal > 0) {
                        mainUnreadBea1n.mxzTaskInvalidMs = mainUnreadBea1n.countDownLocal;
                        MainActivity.setsMainUnreadBean(mainUnreadBea1n);
                        TaskNewUtils.startCountDown(mainUnreadBea1n);
                    }
                }
            } else if (mainUnreadBean.viewBookBootCamp()) {
                TaskNewUtils.startCountDown(mainUnreadBean);
            }
        }
    }

    /**
     * 是否加入eventBus
     * 需要时，子类覆写此方法
     * 功能：注册和反注册
     *
     * @return
     */
    protected boolean usingTheEventBus() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // The emergency helper is torn down before super.onDestroy, everything else afterwards.
        if (mEmergencyUtils != null) {
            mEmergencyUtils.onDestroy();
        }
        super.onDestroy();

        if (usingTheEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        getMvpDelegate().onDestroy();
        if (mSubscription != null) {
            // Cancels every Rx subscription registered through addSubscribe.
            mSubscription.unsubscribe();
        }

        if (!ListUtils.isEmpty(mRunnableDispatchTouch)) {
            mRunnableDispatchTouch.clear();
        }
        CorePushUtil.getInstance(mActivity).clearReconnectionListener();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The delegate saves its state into the same bundle after the framework has written its
        // own.
        getMvpDelegate().onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getMvpDelegate().onPause();
        // From here on checkPushFixReward caches incoming results instead of showing them.
        mVisible = false;
        if (baseUpdateManager != null) {
            baseUpdateManager.onPause();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This is set after super and only while the activity is finishing, so later touches
        // are swallowed by dispatchTouchEvent only during closing.
        mBackPressed = isFinishing();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMvpDelegate().onResume();
        mVisible = true;
        // Each resume re-checks the forced update and replays any push reward cached while the
        // screen was hidden.
        checkForceVersion();
        checkPushFixReward(MMCommUtils.personExtend, false);
    }

    private void checkForceVersion() {
        // The login and main screens are left out of the forced-update dialog here.
        if (this instanceof LoginActivity || this instanceof MainActivity) {
            return;
        }
        UpgradeBean upgradeBean = GameAppUtils.getSystemInfoBean().versionModel;
        // Only a forced update builds the manager, and the null check limits it to one dialog per
        // activity instance.
        if (upgradeBean != null && upgradeBean.update && upgradeBean.force && baseUpdateManager == null) {
            baseUpdateManager = AppUpdateManager.getInstance(mGameApp);
            baseUpdateManager.updateManagerInit(null);
            baseUpdateManager.cancel();
            VersionUpgradeUtils.showVersionUpgradeDialog(this, baseUpdateManager, upgradeBean, true);
        }
    }

    /**
     * 检测推币，补偿奖励
     *
     * @param personExtend
     * @param onUiThread
     */
    public void checkPushFixReward(MMUserExtendEntity personExtend, boolean onUiThread) {
        if (personExtend == null || StringUtil.isEmpty(personExtend.content)) {
            return;
        }

        if (mVisible && !MMCommUtils.isUserInPlaying(mActivity)) {
            // Content is split on "@#" and needs at least four pieces: piece 2 becomes the
            // integral total, pieces 0 and 3 go to the dialog, and piece 1 is not read here.
            String[] contents = personExtend.content.split("@#");
            if (contents.length >= 4) {
                int totalIntegral = NumberUtils.getIntValue(contents[2]);
                // The dialog is shown in landscape style unless this activity requested portrait
                // orientation.
                boolean isPortrait = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ==  mActivity.getRequestedOrientation();
                // When onUiThread is true the dialog work is posted with runOnUiThread; otherwise
                // it runs on the calling thread.
                if (onUiThread) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SystemTimeDlgUtils.showPushFixRewardDlg(mActivity, !isPortrait,
                                    totalIntegral, contents[0], contents[3]);
                            UserMMApi.getBalanceInfo(mActivity, true,  null);
                            // Clearing the static cache after showing keeps onResume from showing
                            // the same reward again.
                            MMCommUtils.personExtend = null;
                        }
                    });
                } else {
                    SystemTimeDlgUtils.showPushFixRewardDlg(mActivity, !isPortrait,
                            totalIntegral, contents[0], contents[3]);
                    UserMMApi.getBalanceInfo(mActivity, true,  null);
                    MMCommUtils.personExtend = null;
                }
            }
        } else {
            // 缓存起来，等页面可见时再处理
            if (!(mActivity instanceof WWPushActivity)
                    || !((WWPushActivity) mActivity).isCoinPusher()
                    || !WWPushActivity.isSelfGaming) {
                // Cached for the next onResume; the result is dropped instead only when this is a
                // WWPushActivity whose isCoinPusher() is true while WWPushActivity.isSelfGaming is
                // set.
                MMCommUtils.personExtend = personExtend;
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        hideEChat();
        getMvpDelegate().onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getMvpDelegate().onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getMvpDelegate().onRestart();
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        getMvpDelegate().onContentChanged();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getMvpDelegate().onPostCreate(savedInstanceState);
    }

    @Override
    public P createPresenter() {
        return mPresenter;
    }

    protected ActivityMvpDelegate<V, P> getMvpDelegate() {
        if (mMvpDelegate == null) {
            // The true flag asks Mosby to keep the presenter across configuration changes;
            // presenter creation goes through createPresenter, which returns the injected field.
            mMvpDelegate = new ActivityMvpDelegateImpl<>(this, this, true);
        }
        return mMvpDelegate;
    }

    @Override
    public P getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(P presenter) {
        // Lets the delegate put back a presenter it kept, replacing the injected one.
        this.mPresenter = presenter;
    }

    public void setCancelOut(boolean isCancelOut) {
        // Affects only a dialog showing at this moment; later dialogs use the flag passed to
        // showLoadingDialog.
        if (mDialogProgress != null && mDialogProgress.isShowing()) {
            mDialogProgress.setCancelable(isCancelOut);
            mDialogProgress.setCanceledOnTouchOutside(isCancelOut);
        }
    }

    public void showLoadingDialog(boolean isCancelOut) {
        // A dialog already showing is reused, and nothing is shown once the activity is destroyed
        // or finishing.
        if (mDialogProgress != null && mDialogProgress.isShowing()) {

        } else {
            if (isDestroyed() || isFinishing()) {
                return;
            }
            mDialogProgress = CommonDialogUtils.showLoadingDialog(this, "", isCancelOut);
        }
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog(true);
    }

    @Override
    public void hideLoadingDialog() {
        if (mDialogProgress != null && mDialogProgress.isShowing()) {
            mDialogProgress.dismiss();
            // Dropping the reference makes the next showLoadingDialog build a fresh dialog.
            mDialogProgress = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * 设置状态栏
     */
    protected void setStatusBar() {
        // Transparent status bar with light text by default; subclasses override for other styles.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
    }

    /**
     * 点击 view_back_pressed 时执行返回
     */
    private void initBackPressedView() {
        View viewBackPressed = findViewById(R.id.view_back_pressed);
        // Any layout containing view_back_pressed gets back navigation; since this runs after
        // initViews, it replaces a click listener set on that view there.
        if(viewBackPressed != null) {
            viewBackPressed.setOnClickListener(new OnFilterMultipleClickListener() {
                @Override
                protected void onFilterMultipleClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    public void addPresenter(BasePresenter presenter) {
        // Ignored when the injected presenter is not a BasePresenter.
        if (mPresenter instanceof BasePresenter)
            ((BasePresenter) mPresenter).addPresenter(presenter);
    }

    protected void onGoEvent(String activityName) {

    }

    protected void hideEChat() {
        // Preloads the chat SDK on every start; any exception is swallowed so onStart never fails
        // because of it.
        try {
            EChatSDK.preload(this);
        } catch (Exception e) {
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // Activity.startActivity also routes through this method, so onGoEvent sees both kinds of
        // start, but only for intents with an explicit component.
        super.startActivityForResult(intent, requestCode, options);
        if(intent != null && intent.getComponent() != null) {
            onGoEvent(intent.getComponent().getClassName());
        }
    }

    public void addSubscribe(Subscription subscription) {
        if (mSubscription == null) {
            mSubscription = new CompositeSubscription();
        }
        // All collected subscriptions are unsubscribed in onDestroy.
        mSubscription.add(subscription);
    }

    public void showEmergencyDialog(Activity activity, int type) {
        // The activity argument is not used; this activity and its own emergency helper are passed
        // on.
        VipPrivilegeUtils.showEmergencyDialog(mActivity, type, getEmergencyUtils());
    }

    /**
     * 隐藏所有页面的紧急弹框
     */
    public static void hideAllEmergencyDialog() {
        // Walks the activity stack kept by ActivityUtils and closes the emergency helper of each
        // BaseNoInvokeActivity that has created one.
        Stack<Activity> stack = ActivityUtils.getStack();
        if (stack != null) {
            for (Activity activity : stack) {
                if (activity instanceof BaseNoInvokeActivity) {
                    ((BaseNoInvokeActivity) activity).checkHideEmergency();
                }
            }
        }
    }

    private void checkHideEmergency() {
        if (mEmergencyUtils != null) {
            mEmergencyUtils.onDestroy();
        }
    }

// ========>>>>>>>> dispatchTouchEvent 事件处理
    /**
     * 处理dispatchTouchEvent问题
     */
    private List<Runnable> mRunnableDispatchTouch;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
       if(mBackPressed) return true;

        // Hooks run before every dispatched touch event, whatever its action, and never consume
        // it; super still decides the result.
        if (!ListUtils.isEmpty(mRunnableDispatchTouch)) {
            for (Runnable runnable : mRunnableDispatchTouch) {
                runnable.run();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setRunnableDispatchTouch(Runnable runnable) {
        if (mRunnableDispatchTouch == null) {
            mRunnableDispatchTouch = new ArrayList<>();
        }
        // Duplicates are allowed, so a runnable added twice runs twice per event.
        mRunnableDispatchTouch.add(runnable);
    }

    public void removeRunnableDispatchTouch(Runnable runnable) {
        if (!ListUtils.isEmpty(mRunnableDispatchTouch)) {
            // List.remove(Object) drops only the first matching entry.
            mRunnableDispatchTouch.remove(runnable);
        }
    }
//    <<<<<<<<===========

    @Override
    public V getMvpView() {
        // Unchecked cast: subclasses must implement their view type V.
        return (V) this;
    }

    /**
     * 初始化视图
     */
    protected abstract void initViews();

    /**
     * 加载数据
     */
    protected abstract void initData();

    /**
     * 初始化对外事件
     */
    protected abstract void initEvents();

    /**
     * 设置视图
     * @return
     */
    public abstract VB getViewBinding();
}
