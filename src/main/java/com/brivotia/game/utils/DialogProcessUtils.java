/*
 * Runs the main screen's start-up dialogs as a numbered chain of steps. startProcess(step) either
 * shows that step's dialog or skips it, and nextProcess moves mCurrentProcess up by one and runs
 * the next step. The chain only moves forward from a dismiss listener, a button callback or a
 * network callback, so one dialog closing leads to the next step being checked. The single
 * instance keeps per-pass flags, the user and page beans that callers set beforehand, and the
 * guide list. done() ends the chain and reports false to the change listener, and
 * setMainUnreadBean resumes a first-charge step that was waiting for data.
 */
package com.brivotia.game.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brivotia.game.MainActivity;
import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.CouponBean;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.MainChannelGuideBean;
import com.brivotia.game.bean.MainPageBean;
import com.brivotia.game.bean.MainUnreadBean;
import com.brivotia.game.bean.RealNameParamsBean;
import com.brivotia.game.bean.SystemInfoBean;
import com.brivotia.game.bean.UpgradeBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.compack.mmutils.SPUtil;
import com.brivotia.game.compack.mmutils.UMStaHelper;
import com.brivotia.game.module.coinpush.CoinPushGuideUtils;
import com.brivotia.game.module.main.welcome.WelcomeContract;
import com.brivotia.game.module.main.welcome.WelcomePresenter;
import com.brivotia.game.module.main.welcome.WelcomeUtils;
import com.brivotia.game.module.recharge.activity.RechargeActivity;
import com.brivotia.game.module.recharge.bean.RechargeSourceBean;
import com.brivotia.game.module.room.RoomListActivity;
import com.brivotia.game.module.version.AppUpdateManager;
import com.brivotia.game.module.version.UpdatePressEvent;
import com.brivotia.game.module.version.VersionUpgradeUtils;
import com.brivotia.game.module.wwpush.api.UserMMApi;
import com.brivotia.game.module.wwpush.bean.FunPlayingInfoBean;
import com.brivotia.game.module.wwpush.dialog.ComDlgMMBack;
import com.brivotia.game.module.wwpush.utils.MMCommUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DialogProcessUtils {

    private static final String TAG = "DialogProcessUtils";
    /**
     * The step numbers run 0 to 11 with no gaps, and nextProcess adds one each time, so the
     * numeric order is the display order. Adding a step means renumbering every later constant.
     */
    public static final int PROCESS_UPDATE = 0;
    public static final int PROCESS_WELCOME = 1;
    public static final int PROCESS_REAL_NAME = 2;
    public static final int PROCESS_BACK_USER = 3;
    public static final int PROCESS_FUN_PLAYING = 4;
    public static final int PROCESS_THRESHOLD = 5;
    public static final int PROCESS_GUIDE = 6;
    public static final int PROCESS_WX_SERVICES = 7;
    public static final int PROCESS_PUSH_GUIDE = 8;
    public static final int PROCESS_COUPON = 9;
    public static final int PROCESS_FIRST_CHARGE = 10;
    public static final int PROCESS_END = 11;

    /**
     * Set to false on each startProcess entry that finds MainActivity, and back to true only in
     * done() or by the teen-mode short cut.
     */
    public boolean mProcessDone = true;
    /**
     * Overwritten on every startProcess call. nextProcess increments it before re-entering, so
     * this field decides which step comes next.
     */
    private int mCurrentProcess = PROCESS_WELCOME;

    /**
     * Holds the most recently shown dialog. isShow, hideDialog and setDismissListener all act on
     * it, so it must be assigned before setDismissListener is called.
     */
    private Dialog mCurrentShowDialog;
    /**
     * Created lazily in getInstance. reset() sets it to null, so the next getInstance builds a new
     * instance with every flag back at its initial value.
     */
    private static DialogProcessUtils sInstance;
    private boolean mHandShowNewUserAuthDialog;
    /**
     * One-shot flags like this one block a step's dialog from appearing again while this instance
     * lives, even when the same step runs again.
     */
    private boolean mHandCheckUpdate;
    public boolean mShowUserTreatyDialog;

    private UserInfoBean mUserInfoBean;
    private MainPageBean mMainPageBean;

    /**
     * Set when the first-charge step could not run yet, either because there was no unread data or
     * because a dialog was still showing. setMainUnreadBean reads it to restart that step once.
     */
    private boolean mWaitPROCESS_FIRST_CHARGE = false;
    private boolean mHandShowWxServiceDialog;
    private boolean mHandShowFunPlayingDialog;
    private boolean mHandShowUserBackDialog;
    private boolean mHasCheckCouponLogin;
    private boolean mThisStartCheckCollectionDialog;
    private boolean mHandShowNewUserGuideDialog;
    private DialogProcessChangeListener mDialogProcessChangeListener;

    /**
     * Reset to true at the start of each guide step and cleared when the guide dialog is actually
     * shown. The first-charge step uses it, so its guide branch applies only when the guide step
     * did not display its dialog on this pass.
     */
    private boolean mCurrentStepCheckGuideFirstCharge = true;
    private boolean mHadBuyStartCharge = false;
    /**
     * Marks a new user who may get reward coins. It is set when identity is still unverified on
     * the first real-name check, or when a stored guide list is only partly shown.
     */
    private boolean mNewUserProcessRewardCoin;
    private List<MainChannelGuideBean> mMainChannelGuideBeans;
    /**
     * Once true, the WeChat-service step skips its dialog.
     */
    private boolean mNewUserProcess;
    /**
     * One-shot request to show the first-charge dialog for a new user. The first-charge step
     * consumes it and clears it.
     */
    private boolean mCheckGoNewUserGuideAndShowStartCharge;
    private boolean mHadShowActiveDialog;
    private boolean mHadShowRealNameDialog;

    private DialogProcessUtils() {

    }

    /**
     * Not synchronized: callers are expected to use it from one thread, such as the main thread.
     */
    public static DialogProcessUtils getInstance() {
        if (sInstance == null) {
            sInstance = new DialogProcessUtils();
        }
        return sInstance;
    }

    public int getCurrentProcess() {
        return mCurrentProcess;
    }

    /**
     * Runs a single step. It returns without changing any state when no MainActivity is found.
     * Steps that wait on a dialog or a request break out of the switch, and the chain picks up
     * again from their callbacks.
     */
    public void startProcess(int process) {
        MainActivity mainActivity;
        Activity currentActivity = ActivityUtils.getActivity(MainActivity.class);
        if (currentActivity instanceof MainActivity) {
            mainActivity = (MainActivity) currentActivity;
        } else {
            mainActivity = null;
        }
        if (mainActivity == null) {
            return;
        }
        Log.e(TAG, process);
        // These are set before the teen-mode check so that done() reports the step that was
        // entered.
        mProcessDone = false;
        mCurrentProcess = process;
        // A non-empty teen-mode password ends the whole chain, whatever step was requested.
        if (!TextUtils.isEmpty(GameAppUtils.getUserInfo().teenModePwd)) {
            mProcessDone = true;
            done();
            return;
        }
        switch (process) {
            case PROCESS_UPDATE:
                //检查版本升级
            {
                // The listener is told the chain has started only here, so a chain that begins at
                // a later step never sends true.
                if (mDialogProcessChangeListener != null) {
                    mDialogProcessChangeListener.onDialogProcessChange(true);
                }
                // The upgrade is checked at most once per instance, and never on an emulator. When
                // this is skipped, control falls through to nextProcess below.
                if (!mHandCheckUpdate && !DeviceUtils.isEmulator()) {
                    SystemInfoBean systemInfoBean = GameAppUtils.getSystemInfoBean();
                    UpgradeBean updateBean = systemInfoBean.versionModel;
                    if (updateBean != null && updateBean.update) {
                        mHandCheckUpdate = true;
                        Log.e(TAG, "updateBean.version====" + updateBean.version);
                        AppUpdateManager appUpdateManager = AppUpdateManager.getInstance(GameAppUtils.getInstance());
                        appUpdateManager.updateManagerInit(updateBean.version);
                        appUpdateManager.cancel();
                        mCurrentShowDialog = VersionUpgradeUtils.showVersionUpgradeDialog(mainActivity, appUpdateManager, updateBean, true);
                        // A forced upgrade calls done() right away, so no later step runs behind
                        // the upgrade dialog. A dialog that can be dismissed instead leads on to
                        // the next step when closed.
                        if (!updateBean.force) {
                            setDismissListener();
                            EventBus.getDefault().post(new UpdatePressEvent(1, updateBean.checkHasReward()));
                            break;
                        } else {
                            done();
                            break;
                        }
                    } else {
                        //检测删除apk
                        AppUpdateManager.checkDeleteApkFile(mainActivity);
                    }
                }
                nextProcess();
            }
            break;
            // The welcome step has no dialog of its own here, so it only moves on.
            case PROCESS_WELCOME: {
                nextProcess();
            }
            break;
            case PROCESS_REAL_NAME: {
                // With no user info set, the step returns without moving on. mProcessDone stays
                // false until someone calls startProcess again.
                if (mUserInfoBean == null) {
                    return;
                }
                //实名认证
                if (!TextUtils.isEmpty(mUserInfoBean.teenModePwd)) {
                    done();
                    return;
                }
                // The first time an unverified user reaches this check, a forced real-name dialog
                // is shown that cannot be closed without input. The user is also marked as a new
                // user eligible for reward coins.
                if (mUserInfoBean.identityStatus != 1 && !mHandShowNewUserAuthDialog) {
                    mNewUserProcessRewardCoin = true;
                    mNewUserProcess = true;
                    RealNameParamsBean paramsBean = new RealNameParamsBean();
                    mHandShowNewUserAuthDialog = true;
                    paramsBean.type = 0;
                    paramsBean.checkPhone = false;
                    paramsBean.force = true;
                    paramsBean.canCloseNoInput = false;
                    paramsBean.hadReward = true;
                    UMStaHelper.onEvent("verified");
                    mCurrentShowDialog = RealNameUtils.showRealNameDialog(mainActivity, paramsBean);
                    mCurrentShowDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // The bean is marked verified locally and this same step runs again.
                            // On the rerun, the treaty and verification checks below decide what
                            // follows, and needVerifiedMark 3 stops the generic verification
                            // dialog unless an amount or active check is still pending.
                            mUserInfoBean.identityStatus = 1;
                            mUserInfoBean.needVerifiedMark = 3;
                            startProcess(mCurrentProcess);
                        }
                    });
                    break;
                }
                //用户协议
                if (mUserInfoBean.userTreaty == 0 && !mShowUserTreatyDialog) {
                    mNewUserProcess = true;
                    mShowUserTreatyDialog = true;
                    SystemInfoBean systemInfoBean = GameAppUtils.getSystemInfoBean();
                    // A new user with guide configs gets the welcome request sent without a
                    // dialog. The chain moves on only from welcomeSuccess, since the other view
                    // callbacks do nothing.
                    if (mNewUserProcessRewardCoin && !ListUtils.isEmpty(systemInfoBean.newUserGuideConfigModels)) {
                        WelcomePresenter presenter = new WelcomePresenter();
                        presenter.setView(new WelcomeContract.IWelcomeView() {
                            @Override
                            public void showLoadingDialog() {

                            }

                            @Override
                            public void hideLoadingDialog() {

                            }

                            @Override
                            public void welcomeSuccess() {
                                SharedPreferencesUtils.setBoolean("KEY_B_NEW_USER", false);
                                nextProcess();
                            }
                        });
                        presenter.welcome();
                    } else {
                        UMStaHelper.onEvent("welcome");
                        mCurrentShowDialog = WelcomeUtils.showWelcomeDialog(mainActivity, mNewUserProcessRewardCoin);
                        // Closing the welcome dialog reruns this step, so the verification checks
                        // that follow the treaty block still run.
                        mCurrentShowDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                startProcess(mCurrentProcess);
                            }
                        });
                    }
                    break;
                }
                boolean amountVerify = UserInfoBean.shouldAmountRealNameCheck(mUserInfoBean);
                boolean activeVerify = UserInfoBean.shouldActiveCheck(mUserInfoBean);
                // needVerifiedMark and needFaceMark values of 2 or 4 make the matching dialog
                // forced.
                boolean realVerifyForce = mUserInfoBean.needVerifiedMark == 2
                        || mUserInfoBean.needVerifiedMark == 4;
                boolean faceVerifyForce = mUserInfoBean.needFaceMark == 2
                        || mUserInfoBean.needFaceMark == 4;

                // The dialog is shown when needVerifiedMark is not 3, or when an amount or active
                // check is still pending. For example, with needVerifiedMark 3 and only
                // amountVerify true, a type 1 dialog appears whose force comes from
                // realVerifyForce. If both checks apply, the active settings are written last, so
                // they win.
                if (mUserInfoBean.needVerifiedMark != 3 || (amountVerify && !mHadShowRealNameDialog) || (activeVerify && !mHadShowActiveDialog)) {
                    RealNameParamsBean paramsBean = new RealNameParamsBean();
                    paramsBean.checkPhone = mUserInfoBean.verifiedPhoneNumberFlag == 1 && TextUtils.isEmpty(mUserInfoBean.mobileNum);
                    if (amountVerify) {
                        paramsBean.type = 1;
                        mHadShowRealNameDialog = true;
                        paramsBean.force = realVerifyForce;
                    }
                    if (activeVerify) {
                        paramsBean.type = 2;
                        paramsBean.name = mUserInfoBean.realName;
                        paramsBean.idCard = mUserInfoBean.idCardNum;
                        mHadShowActiveDialog = true;
                        paramsBean.force = faceVerifyForce;
                    }
                    UMStaHelper.onEvent("verified");
                    mCurrentShowDialog = RealNameUtils.showRealNameDialog(mainActivity, paramsBean);
                    // Whichever of these dialogs closes, the chain moves to the next step, so this
                    // step does not loop.
                    setDismissListener();
                } else {
                    nextProcess();
                }
            }
            break;
            case PROCESS_BACK_USER: {
                if (!mHandShowUserBackDialog) {
                    // The returning-user dialog is shown once, and only when the page bean has
                    // returnUser equal to 1.
                    if (mMainPageBean != null && mMainPageBean.returnUser == 1) {
                        mHandShowUserBackDialog = true;
                        mCurrentShowDialog = WelcomeUtils.showBackDialog((AppCompatActivity) mainActivity, mMainPageBean.returnBonus);
                        setDismissListener();
                        break;
                    }
                }
                nextProcess();
            }
            break;
            case PROCESS_FUN_PLAYING: {
                // The flag is set before the request goes out, so a repeat of this step while the
                // request is pending moves straight on.
                if (!mHandShowFunPlayingDialog) {
                    mHandShowFunPlayingDialog = true;
                    final MainActivity finalActivity = mainActivity;
                    UserMMApi.funPlayingInfo("", "", new BaseSubscribe<FunPlayingInfoBean>() {
                        @Override
                        public void onSucceeded(FunPlayingInfoBean t) {
                            // A result with status 1 and a usable activity shows the dialog. Any
                            // other result moves on, and so does a failed request.
                            if (ActivityUtils.checkCanUse(currentActivity) && t != null && t.status == 1) {
                                long jumpRoomId = t.roomId;
                                // Only positive ids get the home text, matching the button handler,
                                // which jumps to a room for positive ids and otherwise opens the room list.
                                String content = currentActivity.getString(jumpRoomId > 0 ? R.string.fun_playing_home_dlg_content_tip : R.string.fun_playing_start_dlg_content_tip);
                                String pos = currentActivity.getString(R.string.fun_playing_home_dlg_pos);
                                mCurrentShowDialog = TipDialogUtils.showComTip(currentActivity, content, pos, null, new ComDlgMMBack() {
                                    @Override
                                    public void onBtnMMBack(Dialog dialog, View view, int which) {
                                        // Only which == 1, the positive button, sets from-type 5
                                        // and navigates. Closing the dialog in any way still moves
                                        // the chain on through the dismiss listener.
                                        if (which == 1) {
                                            finalActivity.setFromRoomListType(5);
                                            if (jumpRoomId > 0) {
                                                MMCommUtils.jumpToRoom((BaseNoInvokeActivity) currentActivity, 5, (int) jumpRoomId, true, null);
                                            } else {
                                                RoomListActivity.start(currentActivity, CoinPushThresholdUtils.getCoinPushJumpLevel(), 118);
                                            }
                                        }
                                    }
                                });
                                setDismissListener();
                            } else {
                                nextProcess();
                            }
                        }

                        @Override
                        public void onFailed(HttpParamsResultBean<FunPlayingInfoBean> result) {
                            nextProcess();
                        }
                    });
                    // The chain continues from the request callback, not from here.
                    break;
                }
                nextProcess();
            }
            break;
            case PROCESS_THRESHOLD: {
                nextProcess();
            }
            break;
            case PROCESS_GUIDE: {
                //新手引导 接口判断是否显示
                mCurrentStepCheckGuideFirstCharge = true;
                // A stored per-user guide list is restored. If every entry has been shown, the
                // stored copy is cleared. Otherwise the user is treated again as a new user
                // eligible for reward coins.
                String result = SharedPreferencesUtils.getString(SPKeyUtils.getKeyBindUser("SP_S_NEW_USER_GUIDE"));
                if (!TextUtils.isEmpty(result)) {
                    mMainChannelGuideBeans = GsonUtils.parseString2ListCheckNullSetEmpty(result, MainChannelGuideBean.class);
                    if (MainChannelGuideBean.isShowAllGuide(mMainChannelGuideBeans)) {
                        SharedPreferencesUtils.setString(SPKeyUtils.getKeyBindUser("SP_S_NEW_USER_GUIDE"), "");
                    } else {
                        mNewUserProcess = true;
                        mNewUserProcessRewardCoin = true;
                    }
                }
                // The guide is skipped for users who are not new reward users, and when it was
                // already shown and every entry is done.
                if (!mNewUserProcessRewardCoin || (mHandShowNewUserGuideDialog && MainChannelGuideBean.isShowAllGuide(mMainChannelGuideBeans))) {
                    nextProcess();
                    break;
                }
                SystemInfoBean systemInfoBean = GameAppUtils.getSystemInfoBean();
                // The list is built from system config only when nothing was restored. Only the
                // first entry is split on a comma. For example, gameType "3,9" with btnContent
                // "A,B" keeps type 3 with "A" and adds a new entry of type 9 with "B",
                // configPicTwo and the same content. Both entries are marked multi.
                if (mMainChannelGuideBeans == null && !ListUtils.isEmpty(systemInfoBean.newUserGuideConfigModels)) {
                    mMainChannelGuideBeans = new ArrayList<>(systemInfoBean.newUserGuideConfigModels);
                    if (!ListUtils.isEmpty(mMainChannelGuideBeans)) {
                        MainChannelGuideBean bean = mMainChannelGuideBeans.get(0);
                        if (bean.gameType.contains(",")) {
                            String[] gameTypes = bean.gameType.split(",");
                            String[] tips = bean.btnContent.split(",");
                            // Integer.parseInt throws NumberFormatException if a game-type part is
                            // not numeric.
                            bean.gameTypeOne = Integer.parseInt(gameTypes[0]);
                            bean.multi = true;
                            bean.btnContent = tips[0];
                            MainChannelGuideBean two = new MainChannelGuideBean(Integer.parseInt(gameTypes[1]));
                            two.multi = true;
                            two.gameTypeOne = Integer.parseInt(gameTypes[1]);
                            two.btnContent = tips.length > 1 ? tips[1] : "";
                            two.configPic = bean.configPicTwo;
                            two.content = bean.content;
                            mMainChannelGuideBeans.add(two);
                        } else {
                            bean.gameTypeOne = Integer.parseInt(bean.gameType);
                        }

                        // Entries for game types that are currently hidden are removed, which may
                        // leave the list empty.
                        filterUnableGameType(mMainChannelGuideBeans);
                    }
                }
                if (ListUtils.isEmpty(mMainChannelGuideBeans)) {
                    mHandShowNewUserGuideDialog = true;
                    nextProcess();
                    break;
                }
                //首充逻辑
                if (mUserInfoBean.getbalance() <= 20 && MainChannelGuideBean.hadShowGuide(mMainChannelGuideBeans)) {
                    for (MainChannelGuideBean guideBean : mMainChannelGuideBeans) {
                        if (!guideBean.showed) {
                            SharedPreferencesUtils.setString(SPKeyUtils.getKeyBindUser("SP_S_NEW_USER_GUIDE_FIRST_CHARGE_CONTINUE"), GameAppUtils.getGson().toJson(guideBean));
                            break;
                        }
                    }
                    MainChannelGuideBean.setShowAllGuide(mMainChannelGuideBeans, false);
                    mHandShowNewUserGuideDialog = true;
                    nextProcess();
                    break;
                }
                List<MainChannelGuideBean> guideMultiList = MainChannelGuideBean.getMultiList(mMainChannelGuideBeans);
                // A multi list with at most one entry counts as a single config and logs an
                // analytics event for its game type. Otherwise a trial event is logged only when
                // the first multi entry is a local guide.
                if (ListUtils.isEmpty(guideMultiList) || guideMultiList.size() <= 1) {
                    //单个配置
                    MainChannelGuideBean currentGuideBean = MainChannelGuideBean.getFirstShowGuide(mMainChannelGuideBeans);
                    if (currentGuideBean == null) {
                        mHandShowNewUserGuideDialog = true;
                        nextProcess();
                        break;
                    }
                    switch (currentGuideBean.gameTypeOne) {
                        case 0:
                        case 100:
                            UMStaHelper.onEvent("clawguide");
                            UMStaHelper.onEvent("ClawGuide");
                            break;
                        case 3:
                        case 103:
                            UMStaHelper.onEvent("DozerGuide");
                            break;
                        case 6:
                            UMStaHelper.onEvent("HalloweenGuide");
                            break;
                        case 9:
                            UMStaHelper.onEvent("gemGuide");
                            break;
                        case 10:
                            UMStaHelper.onEvent("LegendGuide");
                            break;
                    }
                } else if (MainChannelGuideBean.isLocalGuide(guideMultiList.get(0))) {
                    UMStaHelper.onEvent("trialguide2");
                }
                mHandShowNewUserGuideDialog = true;
                // Clearing this flag stops the first-charge step from taking its guide branch on
                // this pass.
                mCurrentStepCheckGuideFirstCharge = false;
                mCurrentShowDialog = GuideUtils.showNewUserGuideDialog(mainActivity, mMainChannelGuideBeans, mNewUserProcessRewardCoin);
                setDismissListener();
            }
            break;
            case PROCESS_WX_SERVICES: {
                if (!mHandShowWxServiceDialog) {
                    // Shown at most once a day under this record key, and never during a new-user
                    // pass.
                    if (mMainPageBean != null && mMainPageBean.showQyWx() && !mNewUserProcess && !DateUtils.isSameDay("SP_B_WX_SERVICES_TIME_DIALOG")) {
                        mHandShowWxServiceDialog = true;
                        DateUtils.setDayRecord("SP_B_WX_SERVICES_TIME_DIALOG");
                        mCurrentShowDialog = MainDialogUtils.showHomeWxDlg(currentActivity, mMainPageBean.qyCode, mMainPageBean.qyGift);
                        setDismissListener();
                        break;
                    }
                }
                // The step is marked handled even when nothing was shown, so later passes skip it
                // straight away.
                mHandShowWxServiceDialog = true;
                nextProcess();
            }
            break;
            case PROCESS_PUSH_GUIDE: {
                //推币机引导
                if (GameTypeUtils.isShowCoinPush() && mainActivity.mFromRoomListType == 3 && mUserInfoBean != null && !SPUtil.getBoolean(currentActivity, UserUtils.getKeyAppendUserID("SP_KEY_PUSH_GUIDE_ROOM_LIST_SWITCH_SHOW"), false)) {
                    mainActivity.mFromRoomListType = -1;
                    if (mUserInfoBean.wawaRoomListPushGuideSwitch == 1 && mUserInfoBean.pushNum != 0) {
                        if (!SPUtil.getBoolean(currentActivity, UserUtils.getKeyAppendUserID("SP_KEY_PUSH_GUIDE_PLAYED"), false)) {
                            SPUtil.setBoolean(currentActivity, UserUtils.getKeyAppendUserID("SP_KEY_PUSH_GUIDE_ROOM_LIST_SWITCH_SHOW"), true);
                            mCurrentShowDialog = CoinPushGuideUtils.showPushGuideDialog(mainActivity, 3);
                            setDismissListener();
                            break;
                        }
                    }
                }
                nextProcess();
            }
            break;
            case PROCESS_COUPON: {
                //获取优惠券
                if (mNewUserProcessRewardCoin && !ListUtils.isEmpty(mMainChannelGuideBeans) && !MainChannelGuideBean.isShowAllGuide(mMainChannelGuideBeans)) {
                    nextProcess();
                    break;
                }
                // The first coupon check starts at the login-gift tier (1). Every later check
                // starts at the expiry tier (2).
                int checkCoupon = mHasCheckCouponLogin ? 2 : 1;
                final MainActivity finalActivity = mainActivity;
                checkCoupon(finalActivity, checkCoupon, new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        Object o = msg.obj;
                        if (o != null) {
                            List<CouponBean> beans = (List<CouponBean>) o;
                            if (!ListUtils.isEmpty(beans)) {
                                // When coupons arrive, the stored and in-memory guide lists are
                                // cleared, because the coupon dialog takes over from the guide.
                                SharedPreferencesUtils.setString(SPKeyUtils.getKeyBindUser("SP_S_NEW_USER_GUIDE"), "");
                                if (!ListUtils.isEmpty(mMainChannelGuideBeans)) {
                                    mMainChannelGuideBeans.clear();
                                }
                                mCurrentShowDialog = CouponUtils.showGotCouponDialog(currentActivity, beans, msg.what, new ComDlgMMBack() {
                                    @Override
                                    public void onBtnMMBack(Dialog dialog, View button, int which) {
                                        // This dialog has no dismiss listener, so the chain moves
                                        // on only for which == 3. which == 1 opens recharge with
                                        // the tier code from msg.what.
                                        if (which == 3) {
                                            nextProcess();
                                        } else if (which == 1) {
                                            //点击立即充值
                                            RechargeActivity.start(currentActivity, 5, msg.what);
                                        }
                                    }
                                });
                            } else {
                                nextProcess();
                            }
                        } else {
                            nextProcess();
                        }
                        return false;
                    }
                });
                // This is set right after the request starts, so any later pass begins at tier 2.
                mHasCheckCouponLogin = true;
            }
            break;
            case PROCESS_FIRST_CHARGE:
                //首冲相关弹窗检查
            {
                MainUnreadBean mainUnreadBean = MainActivity.getMainUnreadBean(true);
                // If there is no unread data, or a dialog is already showing, the step parks and
                // waits for setMainUnreadBean.
                if (mainUnreadBean != null && !isShow()) {
                    boolean can;
                    boolean hasInvalidCycCard = false;
                    // 充值弹窗来源类型，非新手流程时为 -1
                    int fromType = 2;
                    // This is true only when the guide step did not show its dialog, the pass is a
                    // new-user pass, and a non-empty guide list is fully shown.
                    boolean showNewUserGuide = mCurrentStepCheckGuideFirstCharge && mNewUserProcess && !ListUtils.isEmpty(mMainChannelGuideBeans) && MainChannelGuideBean.isShowAllGuide(mMainChannelGuideBeans);
                    if (mNewUserProcessRewardCoin) {
                        // If a new user has already bought the starter pack, the guide lists are
                        // cleared.
                        if (showNewUserGuide && mHadBuyStartCharge) {
                            SharedPreferencesUtils.setString(SPKeyUtils.getKeyBindUser("SP_S_NEW_USER_GUIDE"), "");
                            mMainChannelGuideBeans.clear();
                        }
                        boolean show = ((mainUnreadBean.showStartCharge() && !mHadBuyStartCharge)
                                || mainUnreadBean.showLifeCharge()
                                || mainUnreadBean.showSign()
                                || mainUnreadBean.containsType(0));
                        can = show;
                        if (can) {
                            // Even when some charge item is pending, a new user sees the dialog
                            // only through the one-shot request flag or the guide condition. The
                            // request flag is used up either way.
                            if (mCheckGoNewUserGuideAndShowStartCharge || showNewUserGuide) {
                                can = true;
                            } else {
                                can = false;
                            }
                            if (mCheckGoNewUserGuideAndShowStartCharge) {
                                mCheckGoNewUserGuideAndShowStartCharge = false;
                            }
                        }
                    } else {
                        // A user who is not new gets this check once per instance, and the
                        // cycle-card id is passed on only when an expiring card exists.
                        if (!mThisStartCheckCollectionDialog) {
                            mThisStartCheckCollectionDialog = true;
                            can = true;
                            hasInvalidCycCard = mainUnreadBean.willInvalidCycCard != null;
                        } else {
                            can = false;
                        }
                        fromType = -1;
                    }
                    if (can) {
                        RechargeSourceBean.getInstance().onStartRecharge("1,14");
                        RechargeSourceBean.getInstance().sourceCard = "3,4";
                        // nextProcess is passed as the dialog's completion callback, which moves
                        // the chain on in place of a dismiss listener.
                        mCurrentShowDialog = MainDialogUtils.showMainChargeDialog(mainActivity, this::nextProcess,
                                fromType,
                                -1,
                                hasInvalidCycCard ? mainUnreadBean.willInvalidCycCard.configType : -1
                        );
                        if (mMainChannelGuideBeans != null) {
                            SharedPreferencesUtils.setString(SPKeyUtils.getKeyBindUser("SP_S_NEW_USER_GUIDE"), "");
                            mMainChannelGuideBeans.clear();
                        }
                    } else {
                        nextProcess();
                    }
                } else {
                    mWaitPROCESS_FIRST_CHARGE = true;
                    break;
                }
            }
            break;
            case PROCESS_END:
                // Reaching PROCESS_END (11) finishes the chain.
                done();
                break;
        }
    }

    public void setHandShowFunPlayingDialog(boolean handShowFunPlayingDialog) {
        mHandShowFunPlayingDialog = handShowFunPlayingDialog;
    }

    /**
     * This throws if mCurrentShowDialog is null, so it must be called only after a dialog has been
     * assigned.
     */
    private void setDismissListener() {
        mCurrentShowDialog.setOnDismissListener(mDismissListener);
    }

    /**
     * One shared listener moves the chain by a single step whenever any dialog it is attached to
     * is dismissed.
     */
    private DialogInterface.OnDismissListener mDismissListener = dialog -> nextProcess();

    private void nextProcess() {
        // Pre-increment makes the new value both stored and run. For example, from PROCESS_COUPON
        // (9) it runs PROCESS_FIRST_CHARGE (10).
        startProcess(++mCurrentProcess);
    }

    public void setMainPageBean(MainPageBean mainPageBean) {
        mMainPageBean = mainPageBean;
    }

    public void setUserInfoBean(UserInfoBean userInfoBean) {
        mUserInfoBean = userInfoBean;
    }

    public MainPageBean getMainPageBean() {
        return mMainPageBean;
    }

    public UserInfoBean getUserInfoBean() {
        return mUserInfoBean;
    }

    public void setHasCheckCouponLogin(boolean hasCheckCouponLogin) {
        mHasCheckCouponLogin = hasCheckCouponLogin;
    }

    public boolean isShow() {
        return mCurrentShowDialog != null && mCurrentShowDialog.isShowing();
    }

    public void hideDialog() {
        if (mCurrentShowDialog != null) {
            DialogUtils.hideDialog(mCurrentShowDialog);
        }
    }

    public void reset() {
        // Only the static reference is cleared. Code still holding this instance keeps its flags,
        // and its current dialog is closed.
        sInstance = null;
        hideDialog();
    }


    /**
     * 本流程最后的操作，通知流程结束
     */
    public void done() {
        mProcessDone = true;
        // Fires false each time done() runs, including a teen-mode stop or a forced upgrade.
        if (mDialogProcessChangeListener != null) {
            mDialogProcessChangeListener.onDialogProcessChange(false);
        }
    }

    public boolean isProcessDone() {
        return mProcessDone;
    }

    public List<MainChannelGuideBean> getMainChannelGuideBeans() {
        return mMainChannelGuideBeans;
    }

    /**
     * 查看是否继续首冲流程
     */
    public void setMainUnreadBean() {
        // The step restarts only when the chain is parked at first charge, is not done, shows no
        // dialog and is marked waiting. The flag is cleared first so a second call does nothing.
        if (mCurrentProcess == PROCESS_FIRST_CHARGE && !mProcessDone && !isShow() && mWaitPROCESS_FIRST_CHARGE) {
            mWaitPROCESS_FIRST_CHARGE = false;
            startProcess(PROCESS_FIRST_CHARGE);
        }
    }

    public void setCheckGoNewUserGuideAndShowStartCharge(boolean checkGoNewUserGuideAndShowStartCharge) {
        mCheckGoNewUserGuideAndShowStartCharge = checkGoNewUserGuideAndShowStartCharge;
    }

    public void setHadBuyStartCharge(boolean hadBuyStartCharge) {
        mHadBuyStartCharge = hadBuyStartCharge;
    }

    /**
     * Removes entries whose game type is hidden right now. Types not listed in the switch are
     * always kept.
     */
    private static void filterUnableGameType(List<MainChannelGuideBean> mMainChannelGuideBeans) {
        Iterator<MainChannelGuideBean> iterator = mMainChannelGuideBeans.iterator();
        while (iterator.hasNext()) {
            MainChannelGuideBean next = iterator.next();
            int gameType = next.gameTypeOne;
            switch (gameType) {
                case 0:
                case 100:
                    if (!GameTypeUtils.isShowGrab()) {
                        iterator.remove();
                    }
                    break;
                case 3:
                case 103:
                    if (!GameTypeUtils.isShowCoinPush()) {
                        iterator.remove();
                    }
                    break;
                case 8:
                    if (!GameTypeUtils.isShowMagicBall()) {
                        iterator.remove();
                    }
                    break;
                case 6:
                    if (!GameTypeUtils.isShowDevil()) {
                        iterator.remove();
                    }
                    break;
                case 9:
                    if (!GameTypeUtils.isShowGem()) {
                        iterator.remove();
                    }
                    break;
                case 13:
                    if (!GameTypeUtils.isShowCloud()) {
                        iterator.remove();
                    }
                    break;
                case 10:
                    if (!GameTypeUtils.isShowCow()) {
                        iterator.remove();
                    }
                    break;
            }
        }
    }

    public void onResume() {
    }

    /**
     * Receives true when the chain starts at the update step, and false from done().
     */
    public interface DialogProcessChangeListener {

        /**
         * @param change true 弹窗流程开始 false 结束
         */
        void onDialogProcessChange(boolean change);
    }

    public void setDialogProcessChangeListener(DialogProcessChangeListener dialogProcessChangeListener) {
        mDialogProcessChangeListener = dialogProcessChangeListener;
    }

    public boolean isNewUserProcessRewardCoin() {
        return mNewUserProcessRewardCoin;
    }

    /**
     * Tries coupon tiers in order: 1 is the login gift, 2 is expiry and 3 is the general check
     * with type 0 and source 1. Each tier that does not apply or finds nothing moves on to the
     * next one. The callback receives what 3 for tier 2, what 1 for tier 3, and a null obj when
     * nothing was found.
     */
    private void checkCoupon(Activity activity, int checkType, Handler.Callback callback) {
        int type = 0;
        int source = 1;
        if (checkType == 1) {
            if (mMainPageBean != null) {
                type = mMainPageBean.lbSwitch;
            }
            // Tier 1 applies only when lbSwitch is 1 and the gift was not yet recorded today. type
            // can become 1 here only when mMainPageBean is non-null, so reading lblCoin is reached
            // only then.
            if (type == 1 && !DateUtils.isSameDay(UserUtils.getKeyAppendUserID("SP_L_COUPON_GIFT_LOGIN_TIME"))) {
                int userAmount = UserUtils.getUserAmount(activity);
                int rechargeAmount = GameAppUtils.getUserInfo().getRechargeAmount();
                int lblCoin = mMainPageBean.lblCoin;
                // A balance above lblCoin skips the gift. For example, balance 50 against lblCoin
                // 30 moves on to tier 2.
                if (userAmount > lblCoin) {
                    checkCoupon(activity, checkType + 1, callback);
                    return;
                }
                type = 1;
                // Source 1 means the user has recharged before and source 2 means never.
                source = rechargeAmount > 0 ? 1 : 2;
            } else {
                checkCoupon(activity, checkType + 1, callback);
                return;
            }
        } else if (checkType == 2) {
            // Tier 2 runs at most once a day under its record key.
            if (!DateUtils.isSameDay(UserUtils.getKeyAppendUserID("SP_L_COUPON_EXPIRE_TIME"))) {
                type = 2;
            } else {
                checkCoupon(activity, checkType + 1, callback);
                return;
            }
        }
        UserMMApi.cardForCheck(String.valueOf(type), String.valueOf(source), new BaseSubscribe<List<CouponBean>>() {
            @Override
            public void onSucceeded(List<CouponBean> t) {
                CouponUtils.getCouponFilterList(t);
                Log.v(TAG, "cardForCheck====" + checkType + "===" + t);
                // If the activity is no longer usable, the callback is never called, so the coupon
                // step does not move the chain on.
                if (!ActivityUtils.checkCanUse(activity)) {
                    return;
                }
                if (!ListUtils.isEmpty(t)) {
                    // A non-empty tier 1 result records today's date and continues to tier 2
                    // without passing its own list to the callback.
                    if (checkType == 1) {
                        DateUtils.setDayRecord(UserUtils.getKeyAppendUserID("SP_L_COUPON_GIFT_LOGIN_TIME"));
                        checkCoupon(activity, checkType + 1, callback);
                    } else {
                        if (checkType == 2) {
                            DateUtils.setDayRecord(UserUtils.getKeyAppendUserID("SP_L_COUPON_EXPIRE_TIME"));
                        }
                        if (callback != null) {
                            Message message = Message.obtain();
                            message.what = checkType == 2 ? 3 : 1;
                            message.obj = t;
                            callback.handleMessage(message);
                        }
                    }
                } else {
                    // An empty result at tier 3 sends a message with no obj, and the coupon step
                    // treats that as nothing to show and moves on.
                    if (checkType < 3) {
                        checkCoupon(activity, checkType + 1, callback);
                    } else if (checkType == 3) {
                        Message message = Message.obtain();
                        message.what = 1;
                        callback.handleMessage(message);
                    }
                }
            }

            @Override
            public void onFailed(HttpParamsResultBean<List<CouponBean>> result) {
                if (!ActivityUtils.checkCanUse(activity)) {
                    return;
                }
                // A failure passes to the next tier in the same way an empty result does.
                if (checkType < 3) {
                    checkCoupon(activity, checkType + 1, callback);
                } else if (checkType == 3) {
                    Message message = Message.obtain();
                    message.what = 1;
                    callback.handleMessage(message);
                }
            }
        });
    }

    public static void checkFillChargeStartOrLifeInCoupon() {
    }
}
