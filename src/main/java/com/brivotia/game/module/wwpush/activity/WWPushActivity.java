/*
 * Runs one live-streamed machine room, either a coin pusher (mRoomType equal to ROOM_PUSH_COIN) or
 * a room that MMCommUtils.isWWRoom accepts, and drives its whole play session. initViews reads the
 * launch extras, builds a Pano or non-Pano player layout and requests room data. Once the stream
 * reports completion, onDataInit logs into the room through CorePushUtil, starts the periodic
 * handler messages and a background ping thread. Server results then arrive as EventBus events on
 * the main thread and set the shared play state (isSelfGaming, isFunPlaying, mCountDown, isPushFix
 * and others). All timers are messages on the single CommonHandler, and networkInfoBean is shared
 * with the ping thread under a lock on itself.
 */
package com.brivotia.game.module.wwpush.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.TrafficStats;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.MainChannelGuideBean;
import com.brivotia.game.bean.RechargeDialogParamsBean;
import com.brivotia.game.bean.RechargeDialogParamsWrapBean;
import com.brivotia.game.bean.RechargeSourceParamsBean;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.compack.mmutils.ConvertUtil;
import com.brivotia.game.compack.mmutils.DateUtils;
import com.brivotia.game.compack.mmutils.DensityUtils;
import com.brivotia.game.compack.mmutils.FileUtil;
import com.brivotia.game.compack.mmutils.PayUtils;
import com.brivotia.game.compack.mmutils.SPUtil;
import com.brivotia.game.compack.mmutils.StringUtil;
import com.brivotia.game.compack.mmutils.UMStaHelper;
import com.brivotia.game.databinding.ActivityGrabDollDetailBinding;
import com.brivotia.game.event.BalanceChangeEvent;
import com.brivotia.game.event.RechargeSuccessEvent;
import com.brivotia.game.event.TaskNewCountDownEvent;
import com.brivotia.game.module.SystemOfAnnouncementEvent;
import com.brivotia.game.module.arcadegame.bean.RedPacketBean;
import com.brivotia.game.module.arcadegame.bean.UserPacketBean;
import com.brivotia.game.module.arcadegame.mvp.GameRoomContract;
import com.brivotia.game.module.arcadegame.mvp.GameRoomPresenter;
import com.brivotia.game.module.coinpush.CoinPushGuideUtils;
import com.brivotia.game.module.mmpush.clientmm.MMTcpConnection;
import com.brivotia.game.module.mmpush.coremm.CorePushUtil;
import com.brivotia.game.module.mmpush.coremm.MMEventUtil;
import com.brivotia.game.module.mmpush.coremm.MMRoomOptEnum;
import com.brivotia.game.module.profile.vip.VipPrivilegeUtils;
import com.brivotia.game.module.recharge.RechargeUtils;
import com.brivotia.game.module.recharge.bean.RechargeSourceBean;
import com.brivotia.game.module.recharge.event.FunRechargeEvent;
import com.brivotia.game.module.wwpush.api.GrabDollApi;
import com.brivotia.game.module.wwpush.api.UserMMApi;
import com.brivotia.game.module.wwpush.bean.BalanceMMBean;
import com.brivotia.game.module.wwpush.bean.FunPlayingInfoBean;
import com.brivotia.game.module.wwpush.bean.PushCoinMsgBean;
import com.brivotia.game.module.wwpush.bean.PushMMLinkInfo;
import com.brivotia.game.module.wwpush.bean.RechargeListBean;
import com.brivotia.game.module.wwpush.bean.WWLogBean;
import com.brivotia.game.module.wwpush.dialog.ComDlgMMBack;
import com.brivotia.game.module.wwpush.dialog.CommonMMDlg;
import com.brivotia.game.module.wwpush.dialog.RechargeDlgUtils;
import com.brivotia.game.module.wwpush.entity.MMOptResultEntity;
import com.brivotia.game.module.wwpush.entity.MMPlayingUserEntity;
import com.brivotia.game.module.wwpush.entity.MMRoomDetailEntity;
import com.brivotia.game.module.wwpush.entity.MMRoomNotifyEntity;
import com.brivotia.game.module.wwpush.entity.MMRoomStatusEntity;
import com.brivotia.game.module.wwpush.event.GuideFunPlayingEvent;
import com.brivotia.game.module.wwpush.event.MMCommonEvent;
import com.brivotia.game.module.wwpush.event.MMGameLogoutEvent;
import com.brivotia.game.module.wwpush.event.MMGameSpeakEvent;
import com.brivotia.game.module.wwpush.event.MMIORoomResultEvent;
import com.brivotia.game.module.wwpush.event.MMOptResultEvent;
import com.brivotia.game.module.wwpush.event.MMPushCharterEvent;
import com.brivotia.game.module.wwpush.event.MMRoomNotifyEvent;
import com.brivotia.game.module.wwpush.mmpano.MMPanoPlayerLayout;
import com.brivotia.game.module.wwpush.mmpano.MMPanoTokenController;
import com.brivotia.game.module.wwpush.mmzg.MMZGApiManager;
import com.brivotia.game.module.wwpush.mmzg.MMZGLiveUtils;
import com.brivotia.game.module.wwpush.mmzg.MMZGPlayerLayout;
import com.brivotia.game.module.wwpush.utils.LogPushUtils;
import com.brivotia.game.module.wwpush.utils.MMCommUtils;
import com.brivotia.game.module.wwpush.utils.MMCommWWViewUtils;
import com.brivotia.game.module.wwpush.utils.MMMediaController;
import com.brivotia.game.module.wwpush.utils.MMTimeDlgUtils;
import com.brivotia.game.module.wwpush.utils.MMTrafficUtil;
import com.brivotia.game.module.wwpush.utils.PushDialogUtils;
import com.brivotia.game.module.wwpush.view.BaseMMPlayerLayout;
import com.brivotia.game.module.wwpush.view.MMDanmuLayout;
import com.brivotia.game.module.wwpush.view.MMLoadingRoomLayout;
import com.brivotia.game.module.wwpush.view.OptPushLayout;
import com.brivotia.game.module.wwpush.view.WWOptLayout;
import com.brivotia.game.module.wwpush.view.WWPushHeadLayout;
import com.brivotia.game.utils.ActivityUtils;
import com.brivotia.game.utils.DialogUtils;
import com.brivotia.game.utils.GameTypeUtils;
import com.brivotia.game.utils.ListUtils;
import com.brivotia.game.utils.Log;
import com.brivotia.game.utils.NumberUtils;
import com.brivotia.game.utils.OnLookersUtils;
import com.brivotia.game.utils.RechargeConfigUtils;
import com.brivotia.game.utils.ScreenUtils;
import com.brivotia.game.utils.TipDialogUtils;
import com.brivotia.game.utils.ToastUtilWraps;
import com.brivotia.game.utils.UserUtils;
import com.brivotia.game.weight.FavoriteStarView;
import com.brivotia.game.weight.SystemOfAnnouncementView;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.pano.rtc.api.Constants;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Besides hosting the room, the activity receives recharge results through
 * PayUtils.RechargeListenerWithSourceListener, onlooker-ban support through OnLookersUtils, and
 * presenter callbacks such as userPacketInfoSuc through GameRoomContract.IGameRoomView.
 */
public class WWPushActivity extends BaseNoInvokeActivity<ActivityGrabDollDetailBinding, GameRoomContract.IGameRoomView, GameRoomPresenter> implements PayUtils.RechargeListenerWithSourceListener, OnLookersUtils.SupportBanOnlookers, GameRoomContract.IGameRoomView {
    private static final String TAG = "WWPushActivity";

    private static final int WHAT_DIALOG = 0x51;
    /**
     * Value of mRoomType that selects coin-pusher behaviour everywhere in this class; it is also
     * the default when the launch intent carries no "roomType" extra.
     */
    public static final int ROOM_PUSH_COIN = 5;
    /**
     * Compared with roomTypeTry, which comes from the "useType" extra; a match forces mRoomAmount
     * to 0 in initViews.
     */
    public static final int ROOM_PUSH_COIN_TRY = 2;
    /**
     * Assigned to roomTypeTry by initPanoPushViewData when the push info carries a non-empty link
     * list; while it is set, every room broadcast is also passed to
     * headerLayout.onOnlinePushHeaderChange.
     */
    public static final int ROOM_PUSH_COIN_ONLINE = 3;
    /**
     * Minimum number of seconds given to result dialogs, applied through Math.max; a server time
     * of 3 becomes 5, while a time of 8 stays 8.
     */
    private static final int DIALOG_CONTINUE_TIME = 5;
    /**
     * onCreate increments this static counter once for each created room activity.
     */
    public static int sEnterWawaRoomCount;
    /**
     * Compared with mVideoType: VIDEO_PANO, the default, selects MMPanoPlayerLayout; any other
     * value selects MMZGPlayerLayout, and VIDEO_JEGO also makes initViews call
     * MMZGApiManager.checkUnInit.
     */
    public static final int VIDEO_JEGO = 1;
    public static final int VIDEO_PANO = 3;
    public static final int VIDEO_QINIU = 4;
    /**
     * Static flag that is true while the current user holds the machine. startPlayingStatus and
     * room broadcast type 99 set it; the end paths, onCreate and onDestroy clear it. Being static,
     * other classes can read it without an instance.
     */
    public static boolean isSelfGaming;
    /**
     * Message codes for mCommonHandler, each handled in CommonHandler.handleMessage. ROOM_HUMENS
     * and ROOM_RED_PACKET_CHECK reschedule themselves every 5000 ms; TIME_BOSS_CHARTER and
     * TIME_GAME_COUNT tick once a second; the others fire once after the delay they were posted
     * with.
     */
    private static final int WHAT_ROOM_HUMENS = 0x53;
    private static final int WHAT_CHECK_LONG_LOADING = 0x55;
    private static final int WHAT_CHECK_NET = 0x56;
    private static final int WHAT_PUSH_COIN_OFTEN = 0x57;
    private static final int WHAT_TIME_LOADING = 0x59;
    private static final int WHAT_TIME_BOSS_CHARTER = 0x5A;
    private static final int WHAT_TIME_GAME_COUNT = 0x5B;
    private static final int WHAT_ADD_COIN_ANIM = 0x5C;
    private static final int WHAT_PUSH_FIX_WAIT = 0x5D;
    private static final int WHAT_PUSH_FUN_PLAYING_LOADING = 0x5E;
    /**
     * Public so that the code which shows the prize-pool tip can schedule its removal; the handler
     * answers it by calling prizePoolView.hidePoolTip when that view exists.
     */
    public static final int WHAT_PUSH_MID_TIP = 0x5F;
    private static final int WHAT_ROOM_AMOUNT_CHECK = 0x61;
    private static final int WHAT_ROOM_RED_PACKET_CHECK = 0x62;
    /**
     * Delay in ms that onDataInit uses for the first red-packet check and the first room-price
     * check after the stream is up.
     */
    public static final int DURATION_NEW_USER_PUSH_LOADING = 2000;
    public int mSessionID;
    public int mGameId;
    public boolean isUiVisiable;
    public boolean isVideoComplete;
    public boolean isAutoCoin;
    public boolean isPushRewarding;
    /**
     * These three fields are filled by getPlayingUserInfo from the server's description of whoever
     * currently holds the machine, together with canForcibily.
     */
    public int mPlayingTotalAmount;
    public int mPlayingUserId;
    public String mPlayingUserName;
    public OptPushLayout mOperationPushLayout;
    public int mMachineId;
    public String mZegoRoomId;
    public BaseMMPlayerLayout mPlayerLayout;
    public MMRoomDetailEntity mRoomDetailEntity;
    /**
     * Countdown length in seconds used when a push or broadcast resets mCountDown. It starts from
     * the "timeLimit" extra (default 40), and for coin pushers result 2 replaces it with the
     * server countdown; mGameTimeLimitSouce keeps the original extra value for checkPushFixTime.
     */
    public int mGameTimeLimit;
    public int joystickSwitch;
    public int canForcibily;
    public WWOptLayout mOperationLayout;
    private long inRoomTime;
    public int roomLevel;
    private boolean jumpByRoomPrice;
    private String jumpLoadingTip;
    /**
     * 进入房间剩余时间
     */
    public int mCountDown;
    public boolean hasCatch;
    public OnLookersUtils mOnLookersUtils;

    /**
     * 判断用户是否在娃娃机间
     */
    public boolean mIsCardIn;
    /**
     * 是否需要上传首抓图片
     */
    public boolean mShouldUploadFirstPic;
    /**
     * Per-game network statistics. The ping thread, setNetworkInfoBean and gameOver all access it
     * inside synchronized (networkInfoBean) because the ping loop runs off the main thread.
     * gameOver uploads it for non-coin rooms.
     */
    private WWLogBean networkInfoBean = new WWLogBean();
    /**
     * Created during construction, which happens on the main thread, so its no-argument Handler
     * constructor binds it to the main looper and every handled message runs on the UI thread.
     */
    private CommonHandler mCommonHandler = new CommonHandler();

    private WWPushHeadLayout headerLayout;
    public int mGameTimeLimitSouce;
    private FavoriteStarView mFavoriteStarView;
    /**
     * True after onSaveInstanceState or onStop and false again in onStart, onResume and onCreate.
     * showRoomRechargeDlg returns early while it is true, because committing a DialogFragment
     * after the state is saved throws IllegalStateException.
     */
    private boolean mStateSaved;
    public String panoToken;
    public String mMasterUrl;

    public boolean mGrabClickPlayAgain = false;
    public String mVideoId;
    public String mGrabId;
    public int mVideoType;
    public int mGoodsType;
    public int mRoomAmount;

    public boolean canSharePlay = true;

    public String experienceCardIds;
    public int shareType;

    private boolean mHadPlayGrab = false;
    public int currentSteamSate;
    /**
     * Seconds left on an active machine charter. pushCoinInfo sets it from pushLimitTimeLeft /
     * 1000, so 125000 ms becomes 125; a charter card activation also sets it.
     * WHAT_TIME_BOSS_CHARTER decrements it once a second until it goes below zero.
     */
    public long bossCharterTime;
    public int pushLimitTime;
    public long pushLimitUserId;
    public String pushLimitCardIds;
    public boolean isPushCoinOften;
    public boolean isRechargeSuccess;
    public Dialog roomChargeDlg;
    /**
     * Fragment form of the room recharge dialog, kept so that checkHideDialog and checkDialogShow
     * can find it alongside roomChargeDlg; showRoomRechargeDlg stores its result here.
     */
    public DialogFragment roomChargeDlgFragment;
    public int graspType;
    /**
     * Room type from the "roomType" extra; it decides between the coin-pusher paths and the
     * MMCommUtils.isWWRoom paths in almost every method.
     */
    public int mRoomType;
    public int roomTypeTry;
    public PushCoinMsgBean pushData;
    /**
     * 推币 掉平台
     */
    public int funPlayingDeplaneCoin;
    public int funPlayingDeplaneKeep;
    public int funPlayDeplaneScore;
    public boolean isWholeScreen;
    public boolean hasNotch;
    public int statusH;
    private TextView txt_title;
    private View title_whole;
    private View view_back_pressed;
    private View mViewDailyRecharge;
    private MMLoadingRoomLayout mLoadingLayout;
    private MMDanmuLayout mDanmuLayout;
    public Dialog endComfirmDlg;
    public boolean mClickClose;
    public Dialog amountChangeDlg;
    public boolean jumpTip;
    /**
     * True while the current session is a free-play session. It can come from the launch extra,
     * from result 2 or 4, or from onFunPlayingRechargeSuc, and resetFunPlaying clears it. When it
     * is set, the countdown is not reset on each push and the end dialog uses the free-play
     * values.
     */
    public boolean isFunPlaying;
    private int haveFunPushSwitch;
    public boolean funPlayingFirstDis;

    public int funPlayingCoin;
    /**
     * Score of the running coin-pusher game. Result 2 zeroes it; reconnect result 4, broadcast 99
     * and updateUserInfo in free play set it. deplane reads it to choose between the fail and
     * success dialogs.
     */
    public int curScore = 0;
    public int totalPoolScore = 0;
    public List<Integer> coinAnimIndex = new ArrayList<>();
    public int funPlayingTimeNext;
    /**
     * Seconds that a machine-fix wait lasts, with a default of 900. setTimeCount stores the last
     * positive wait here and subtracts mGameTimeLimit from it to time the WHAT_PUSH_FIX_WAIT
     * message.
     */
    private int pushFixWaitTime = 900;
    /**
     * Free-play duration in seconds. updateUserInfo sets it from haveFunTimes / 1000, and result 2
     * sets it from the server countdown; onFunPlayingRechargeSuc copies it into funPlayingTimeNext
     * when free play cannot start.
     */
    public int funPlayingTime = 1800;

    /**
     * When true, onFunPlayingRechargeSuc still has a free-play recharge to apply; it is cleared
     * only after the socket client is enabled and the switch to free play has happened.
     */
    public boolean receiveFunRechargeLoc;
    /**
     * Game id recorded at coin-pusher start (result 2). Room broadcast type 1 ends the local game
     * only if its game id matches this id or this id is 0, and then clears it back to 0.
     */
    private int optDeplaneGameId;
    /**
     * Overwritten in onCreate from UserUtils.isEconnoisseur; when true, the stream login is
     * deferred by a random 5 to 10 seconds through WHAT_CHECK_LONG_LOADING.
     */
    public boolean isLongLoading = true;
    /**
     * Set when the end-of-game deplane message has been sent for the current game. Reward-end
     * broadcasts 40 and 105 check it so that a deplane held back during a reward is sent at most
     * once.
     */
    public boolean hasSendDeplaneMsg = false;
    public String isRoomNotExitStr = null;

    public String mRoomThumb;
    public String mRoomName;
    public String mRoomStatus;
    public boolean isPushFix;
    public String mMac;
    public int mRoomId;
    public String mSlideUrl;
    public boolean isDialogWaiting;
    public String mRemark;

    private SystemOfAnnouncementView mSystemOfAnnouncementView;
    private Handler mHandlerCountdownRefreshTask;
    private Runnable mRunnableRefreshTask;

    private View iv_angle;
    public BaseMMPlayerLayout.Angle mCurrentAngle = BaseMMPlayerLayout.Angle.FIRST;//摄像头视角

    private FrameLayout playContentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MMMediaController.getInstance().destroy();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        sEnterWawaRoomCount++;
        getWindow().setBackgroundDrawable(null);
        UMStaHelper.onEvent(mActivity, "room");
        EventBus.getDefault().register(this);
        isLongLoading = UserUtils.isEconnoisseur(mActivity);
        boolean isDismiss = UserUtils.isDismiss(mActivity);
        boolean isDismissPush = mRoomType == ROOM_PUSH_COIN && UserUtils.isDismissPush(mActivity);
        String isOpenTeenMode = SPUtil.getString(mActivity, "SP_OPEN_TEEN_MODE");
        // Loading continues only when none of the blockers is set: a dismissed user, a dismissed
        // push user in a coin-pusher room, or a non-empty teen-mode preference. If any is set,
        // only the failure toast is shown and the stream never starts.
        if (!isDismiss && !isDismissPush && TextUtils.isEmpty(isOpenTeenMode)) {
            if (isLongLoading) {
                // The delayed WHAT_CHECK_LONG_LOADING message calls inRoomInit, so the stream
                // login for these users starts 5 to 10 seconds after creation; the random seconds
                // are converted to ms.
                sendCommonMessage(mCommonHandler, WHAT_CHECK_LONG_LOADING, NumberUtils.getRandomNumber(5, 10) * 1000);
            } else {
                // inRoomTime is recorded only on the immediate path, just before the stream login
                // begins.
                inRoomTime = System.currentTimeMillis();
                inRoomInit();
            }
        } else {
            ToastUtilWraps.showToast(R.string.room_loading_failed);
        }
        mStateSaved = false;
        isSelfGaming = false;

        mHandlerCountdownRefreshTask = new Handler();
        // onCatchSuccess posts this runnable on mHandlerCountdownRefreshTask once the success
        // dialog time has passed. Each run first removes any other pending copy, then asks the
        // header to check for a refreshed grab task.
        mRunnableRefreshTask = new Runnable() {

            @Override
            public void run() {
                resetRefreshTaskHandler();
                headerLayout.checkRefreshGrabTask();
            }
        };
    }

    public void resetRefreshTaskHandler() {
        // Removes pending refresh-task runnables; onDestroy calls this so that no header callback
        // runs after the views are torn down.
        if (mHandlerCountdownRefreshTask != null) {
            mHandlerCountdownRefreshTask.removeCallbacks(mRunnableRefreshTask);
        }
    }

    @Override
    public ActivityGrabDollDetailBinding getViewBinding() {
        return ActivityGrabDollDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init();
    }

    @Override
    protected void initViews() {
        // Reads all room parameters from the launch intent inside one try block, so a bad extra
        // only prints a stack trace and the remaining fields keep their defaults. The price
        // arrives as a string and is parsed with NumberUtils.getIntValue.
        try {
            Intent intent = getIntent();
            mRoomId = intent.getIntExtra("roomId", 0);
            mRoomType = intent.getIntExtra("roomType", ROOM_PUSH_COIN);
            mVideoType = intent.getIntExtra("videoType", VIDEO_PANO);
            mMachineId = intent.getIntExtra("machineId", 0);
            mZegoRoomId = intent.getStringExtra("zegoRoomId");
            mMasterUrl = intent.getStringExtra("masterUrl");
            mSlideUrl = intent.getStringExtra("slideUrl");
            mRoomAmount = NumberUtils.getIntValue(intent.getStringExtra("amount"));
            mRemark = intent.getStringExtra("remark");

            mMac = intent.getStringExtra("mac");

            // Both fields get the same value here. mGameTimeLimit may later be replaced by the
            // server countdown, while mGameTimeLimitSouce keeps the launch value.
            mGameTimeLimitSouce = mGameTimeLimit = intent.getIntExtra("timeLimit", 40);
            mGoodsType = intent.getIntExtra("goodsType", 0);
            mRoomThumb = intent.getStringExtra("thumb");
            mRoomName = intent.getStringExtra("name");
            mRoomStatus = intent.getStringExtra("status");
            mIsCardIn = intent.getBooleanExtra("isCardIn", false);
            graspType = intent.getIntExtra("graspType", 0);
            roomTypeTry = intent.getIntExtra("useType", 0);
            roomLevel = intent.getIntExtra("roomLevel", 0);
            jumpLoadingTip = intent.getStringExtra("jumpLoadingTip");
            jumpTip = intent.getBooleanExtra("jumpTip", false);
            isFunPlaying = intent.getBooleanExtra("isFunPlaying", false);
            jumpByRoomPrice = intent.getBooleanExtra("jumpByRoomPrice", false);

            shareType = intent.getIntExtra("shareType", 0);

            // A try room is free, so its price is forced to 0 regardless of the "amount" extra.
            if (roomTypeTry == ROOM_PUSH_COIN_TRY) {
                mRoomAmount = 0;
            }

            if (mVideoType == VIDEO_JEGO) {
                MMZGApiManager.getInstance().checkUnInit(mActivity);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        mRoomName = ConvertUtil.NVL(mRoomName, mActivity.getString(R.string.room_name_default));

        mSystemOfAnnouncementView = new SystemOfAnnouncementView(this);

        isWholeScreen = ScreenUtils.isWholeScreen(mActivity);
        statusH = ScreenUtils.getStatusBarHeight(mActivity);

        if (mRoomType == ROOM_PUSH_COIN) {
            hasNotch = ScreenUtils.hasNotchScreen(mActivity);
        }

        mViewDailyRecharge = findViewById(R.id.img_daily);
        title_whole = findViewById(R.id.title_whole);
        view_back_pressed = findViewById(R.id.view_back_pressed);
        txt_title = findViewById(R.id.txt_title);

        mLoadingLayout = findViewById(R.id.loading_layout);
        mLoadingLayout.onCreate(jumpLoadingTip);

        playContentView = findViewById(R.id.player_layout);

        // The stream backend is picked once per activity. Only VIDEO_PANO gets the Pano layout,
        // and initListener casts to it on the same condition.
        if (mVideoType == VIDEO_PANO) {
            mPlayerLayout = new MMPanoPlayerLayout(mActivity);
        } else {
            mPlayerLayout = new MMZGPlayerLayout(mActivity);
        }
        playContentView.addView(mPlayerLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mPlayerLayout.initView(mRoomType, mRoomId);

        headerLayout = findViewById(R.id.headerLayout);
        mOperationLayout = findViewById(R.id.doll_operation);
        mOperationPushLayout = findViewById(R.id.push_operation);

        mFavoriteStarView = findViewById(R.id.favorite_star_grab);
        // For coin pushers, clearing the constraint ratio and using MATCH_PARENT height lets the
        // player fill the whole constraint area instead of keeping an aspect ratio.
        if (mRoomType == ROOM_PUSH_COIN) {
            mOperationPushLayout.initView();
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) playContentView.getLayoutParams();
            layoutParams.dimensionRatio = null;
            layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
        } else {
            mOperationLayout.initView();
            MainChannelGuideBean.checkStartGrabGuideWaitShow();
        }

        // The third argument is true for every room except coin pushers.
        mOnLookersUtils = new OnLookersUtils(this, mRoomId, mRoomType != ROOM_PUSH_COIN, roomLevel);

        iv_angle = findViewById(R.id.fl_angle);

        mDanmuLayout = findViewById(R.id.danmuLayout);

        // Coin pushers fetch push-room info, and the first result is applied at once only for
        // non-Pano streams; other rooms fetch room detail. The charge config is queried with 2 or
        // 3 depending on the room kind.
        if (mRoomType == ROOM_PUSH_COIN) {
            pushCoinInfo(true);
            RechargeConfigUtils.checkQueryChargeConfig(2);
        } else {
            getRoomDetail(mRoomId, true);
            RechargeConfigUtils.checkQueryChargeConfig(3);
        }
        initListener();
    }

    private void initListener() {
        // Both quality listeners store the latest state in currentSteamSate, which getNestState
        // uses for the header network icon, and keep the worst (highest) state per stream slot in
        // networkInfoBean since the last reset.
        if (mVideoType == VIDEO_PANO) {
            ((MMPanoPlayerLayout) mPlayerLayout).setNetListener(new MMPanoPlayerLayout.PanoNetListener() {
                @Override
                public void onNetworkQuality(long remoteNodeId, Constants.QualityRating qualityRating) {
                    // Pano ratings are mapped to the same scale: Good or better gives 0, Poor or
                    // better gives 1, and anything lower gives 3.
                    int qualityRating2 = qualityRating.getValue();
                    if (qualityRating2 >= Constants.QualityRating.Good.getValue()) {
                        currentSteamSate = 0;
                    } else if (qualityRating2 >= Constants.QualityRating.Poor.getValue()) {
                        currentSteamSate = 1;
                    } else {
                        currentSteamSate = 3;
                    }
                    networkInfoBean.videoIdA = "PNMM";
                    if (currentSteamSate > networkInfoBean.videoStatusA) {
                        networkInfoBean.videoStatusA = currentSteamSate;
                    }
                }
            });
        } else {
            MMZGLiveUtils.setVideoQualityCallback(new MMZGLiveUtils.VideoQualityCallback() {
                @Override
                public void videoQuality(String quality, int steamSate) {
                    currentSteamSate = steamSate;
                    // A quality id ending in "_2" goes to the B slot and any other id to the A
                    // slot, so two streams can be tracked separately.
                    if (quality.endsWith("_2")) {
                        networkInfoBean.videoIdB = quality;
                        if (steamSate > networkInfoBean.videoStatusB) {
                            networkInfoBean.videoStatusB = steamSate;
                        }
                    } else {
                        networkInfoBean.videoIdA = quality;
                        if (steamSate > networkInfoBean.videoStatusA) {
                            networkInfoBean.videoStatusA = steamSate;
                        }
                    }

                }
            });
        }

        // The first completed stream triggers onDataInit, so room login, timers and the ping
        // thread all wait for video.
        mPlayerLayout.setLiveCallBack(new BaseMMPlayerLayout.LiveCallBack() {

            @Override
            public void completed() {
                onDataInit();
            }
        });

        //窥视按钮的点击事件
        iv_angle.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View v) {
                //切换到第二视角
                if (mCurrentAngle == BaseMMPlayerLayout.Angle.FIRST) {
                    mPlayerLayout.showSecondAngel();
                    mCurrentAngle = BaseMMPlayerLayout.Angle.SECOND;
                    //切换到第一视角
                } else {
                    mPlayerLayout.showFirstAngel();
                    mCurrentAngle = BaseMMPlayerLayout.Angle.FIRST;
                }
            }
        });
    }

    private void inOrOutRoom(byte type) {
        // Chooses the socket command by room kind. When a coin-pusher user logs out while still
        // playing, the header first confirms the deplane, then the logout is sent.
        if (MMCommUtils.isWWRoom(mRoomType)) {
            CorePushUtil.getInstance(mActivity).inOrOutRoom(type, mRoomId);
        } else if (mRoomType == ROOM_PUSH_COIN) {
            if (type == MMRoomOptEnum.OPTION_LOGOUT.cmd && isSelfGaming) {
                headerLayout.confirmDeplane();
            }
            CorePushUtil.getInstance(mActivity).pushCoinIORoom(mRoomId, type, "");
        }
    }

    private void inRoomInit() {
        // Refreshes the push connection and unbound users, then starts the stream. The Pano token
        // is fetched only while panoToken is null, so a later call reuses the first token.
        CorePushUtil.getInstance(mActivity).checkMMPush(mActivity);
        //更新未绑定用户
        CorePushUtil.getInstance(mActivity).checkUnBindUser();
        if (MMCommUtils.isWWRoom(mRoomType) || mRoomType == ROOM_PUSH_COIN) {
            if (panoToken == null && mVideoType == VIDEO_PANO) {
                panoToken = MMPanoTokenController.getPaiLToken(mZegoRoomId, mActivity);
            }
            videoLoginRoom(false);
        }
    }

    private void videoLoginRoom(boolean isReconnect) {
        // isReconnect does not change the call; the stream is always started with the current room
        // id and Pano token.
        mPlayerLayout.startPlayStream(mZegoRoomId, panoToken);
    }

    public void onDataInit() {
        // Runs after the first stream completion, or again through WHAT_TIME_LOADING. It starts
        // music, refreshes the balance and the room UI, sends the room login, and schedules the
        // occupancy poll (immediately), the red-packet poll and the price check (after 2000 ms),
        // plus the ping thread.
        if (!jumpByRoomPrice && isCoinPusher()) {
            CoinPushGuideUtils.checkShowCoinPushNewCountDownTipDialog(mActivity);
        }

        MMMediaController.getInstance().playBGMMusic(mActivity, mRoomType == ROOM_PUSH_COIN ? R.raw.bgm_coin : R.raw.bgm_1);
        isVideoComplete = true;
        mSystemOfAnnouncementView.setMachineActivity(this);
        setUserAmount();

        setDollWholeScreenTitle();
        mPlayerLayout.videoComplete();
        if (mRoomType == ROOM_PUSH_COIN) {
            mOperationPushLayout.videoComplete();
        } else {
            iv_angle.setVisibility(View.VISIBLE);
            mOperationLayout.videoComplete();
        }
        mDanmuLayout.videoComplete();
        mLoadingLayout.videoComplete();
        headerLayout.videoComplete();

        updateUserInfo();
        if (MMCommUtils.isWWRoom(mRoomType)) {
            inOrOutRoom(MMRoomOptEnum.OPTION_LOGIN.cmd);
        } else if (mRoomType == ROOM_PUSH_COIN) {
            inOrOutRoom(MMRoomOptEnum.OPTION_LOGIN.cmd);
            // For non-Pano coin pushers the push info is fetched again. For Pano streams the info
            // stored by the first pushCoinInfo call is applied now; initPanoPushViewData does
            // nothing if that request has not returned yet.
            if (mVideoType != VIDEO_PANO) {
                pushCoinInfo(true);
            } else {
                initPanoPushViewData(pushData);
            }
        }
        sendCommonMessage(mCommonHandler, WHAT_ROOM_HUMENS, 0);
        sendCommonMessage(mCommonHandler, WHAT_ROOM_RED_PACKET_CHECK, DURATION_NEW_USER_PUSH_LOADING);
        sendCommonMessage(mCommonHandler, WHAT_ROOM_AMOUNT_CHECK, DURATION_NEW_USER_PUSH_LOADING);
        startPingThread();

        if (mOnLookersUtils != null) {
            mOnLookersUtils.videoComplete();
        }
    }

    public boolean hasWhatPushFixWaitMessage() {
        // Lets other views ask whether a fix-wait timer is still pending; broadcast 102 uses it to
        // decide whether to resume the countdown.
        return mCommonHandler.hasMessages(WHAT_PUSH_FIX_WAIT);
    }

    private boolean checkPushCoinResetCountDown() {
        // Returns true when a push may reset the countdown: no danmu layout, no fix in progress, a
        // fixer already on the way, or a fix wait that has timed out. It returns false only while
        // a fix is pending without a fixer.
        return mDanmuLayout == null || !mDanmuLayout.inFix() || mDanmuLayout.isFixComing() || mDanmuLayout.isPushFixTimeOut();
    }

    private void checkSendSystemMessage(String message) {
        // Expects "@#"-separated text with at least three parts, the user id at index 1 and the
        // tip at index 2. For "x@#123@#Hello" and current user 123 it shows "Hello"; for any other
        // user or fewer parts nothing is shown.
        Log.e(TAG, "checkSendSystemMessage   " + message);
        String[] ss = message.split("@#");
        if (ss.length > 2) {
            String uid = ss[1];
            if (TextUtils.equals(UserUtils.getUserId(mActivity), uid)) {
                String tipContent = ss[2];
                ToastUtilWraps.showToast(tipContent);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BalanceChangeEvent event) {
        // A balance change closes the recharge dialogs first, then refreshes the header and the
        // amount shown on the operation layout.
        checkHideDialog();
        headerLayout.updateUserPlayHeadView();
        setUserAmount();
    }

    public void checkHideDialog() {
        // Dismisses both forms of the recharge dialog; each is checked separately because either
        // may be null or not showing.
        if (roomChargeDlg != null && roomChargeDlg.isShowing()) {
            roomChargeDlg.dismiss();
        }
        if (DialogUtils.isDialogShowing(roomChargeDlgFragment)) {
            roomChargeDlgFragment.dismiss();
        }
    }

    public boolean checkDialogShow() {
        // Reports whether either recharge dialog is on screen; showRoomRechargeDlg uses it to
        // avoid opening a second one.
        if (roomChargeDlg != null && roomChargeDlg.isShowing()) {
            return true;
        }
        if (DialogUtils.isDialogShowing(roomChargeDlgFragment)) {
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RechargeSuccessEvent event) {
        headerLayout.checkHideTaskGetInAdvanceGuide();
    }

    /**
     * 设置虚拟摇杆旁的 全屏模式的标题栏
     */
    private void setDollWholeScreenTitle() {
        // Only non-coin rooms on a whole-screen device get this bar; its height is the status bar
        // height plus 50 dp, and its back button goes through the same onBackPressed confirmation
        // flow.
        if (mRoomType != ROOM_PUSH_COIN) {
            if (isWholeScreen) {
                title_whole.getLayoutParams().height = statusH + DensityUtils.dp2px(50);
                title_whole.setVisibility(View.VISIBLE);
                mFavoriteStarView.onVideoComplete(String.valueOf(mRoomId), 3);
                txt_title.setText(mRoomName);
                view_back_pressed.setOnClickListener(new OnSingleCMMListener() {
                    @Override
                    protected void onMMClick(View v) {
                        onBackPressed();
                    }
                });
            }
        }
    }

    private void startPlayingStatus(int roomId, int timeLimit, boolean hasCatch, String mac) {
        // Before play begins, each statistics key pair is handed to
        // UMStaHelper.checkContainsAndRemoveAndAdd; "check_clawguide" appears twice with two
        // different start keys.
        UMStaHelper.checkContainsAndRemoveAndAdd("pushroom_cancel_guide_push_trialguide2", "start_pushroom_cancel_guide_push_trialguide2");
        UMStaHelper.checkContainsAndRemoveAndAdd("award_know_guide_push_trialguide2", "start_award_know_guide_push_trialguide2");
        UMStaHelper.checkContainsAndRemoveAndAdd("leapfrog_know_guide_push_trialguide2", "start_leapfrog_know_guide_push_trialguide2");
        UMStaHelper.checkContainsAndRemoveAndAdd("pushroom_cancel_check_pushguide", "start_pushroom_cancel_check_pushguide");
        UMStaHelper.checkContainsAndRemoveAndAdd("leapfrog_know_check_pushguide", "start_leapfrog_know_check_pushguide");
        UMStaHelper.checkContainsAndRemoveAndAdd("award_know_check_pushguide", "start_award_know_check_pushguide");
        UMStaHelper.checkContainsAndRemoveAndAdd("check_clawguide", "start_check_clawguide");
        UMStaHelper.checkContainsAndRemoveAndAdd("check_clawguide", "start_check_ClawGuide");

        UMStaHelper.checkContainsAndRemoveAndAdd("recommend_quickstart", "recommend_quickstart_start");
        UMStaHelper.checkContainsAndRemoveAndAdd("invite_go", "invite_go_start");
        UMStaHelper.checkContainsAndRemoveAndAdd("catch-trialguide2", "start_catch_trialguide2");

        // Marks the user as playing, resets network statistics, and starts the matching operation
        // layout. A coin pusher also records that the user has played one and re-arms
        // hasSendDeplaneMsg for this game.
        isSelfGaming = true;
        updateUserInfo();
        getPlayingUserInfo(roomId, mac);
        setNetworkInfoBean();
        this.hasCatch = hasCatch;
        if (mRoomType == ROOM_PUSH_COIN) {
            mUserBean.setPlayedOnCoinPusher();
            this.hasSendDeplaneMsg = false;
            mOperationPushLayout.startPlayingStatus(timeLimit);
        } else {
            mHadPlayGrab = true;
            mOperationLayout.startPlayingStatus(timeLimit, hasCatch);
        }
        mDanmuLayout.startPlayingStatus();

        headerLayout.startPlayingStatus(timeLimit);
        headerLayout.setSharePlayLooking(true);
        // With a time limit of 0, for example a reconnect whose remaining time ran out, no
        // countdown starts. Otherwise pending ticks are removed before sending the first one, so
        // only one chain of one-second ticks runs.
        this.mCountDown = timeLimit;

        //这里不用再setTime了，已经在上面调用过了
        if (mCountDown > 0) {
            mCommonHandler.removeMessages(WHAT_TIME_GAME_COUNT);
            mCommonHandler.sendEmptyMessage(WHAT_TIME_GAME_COUNT);
        }
    }

    private void setNetworkInfoBean() {
        // Resets the per-game statistics to -1 or empty. The ping thread treats a worstNetSpeed of
        // -1 as "no sample yet", and the quality listeners only raise the status values above
        // these.
        synchronized (networkInfoBean) {
            networkInfoBean.packetLoss = -1;
            networkInfoBean.videoIdA = "";
            networkInfoBean.videoIdB = "";
            networkInfoBean.videoStatusA = -1;
            networkInfoBean.videoStatusB = -1;
            networkInfoBean.worstNetSpeed = -1;
            networkInfoBean.avgNetSpeed = "";
            networkInfoBean.sumAvgCount = 0;
            networkInfoBean.sumAvgSpeed = 0;
        }
    }

    private void controlAreaStatus() {
        // Ends local play state and re-enables the start button for this room.
        isSelfGaming = false;
        refreshBtnStartStatus(true, mRoomId, mMac);
    }

    private void initPanoPushViewData(PushCoinMsgBean pushCoinMsgBean) {
        // Applies push-room info to the header and operation views; a null bean, such as pushData
        // before its request has returned, does nothing.
        if (pushCoinMsgBean != null) {
            pushLimitCardIds = pushCoinMsgBean.pushLimitCardIds;
            headerLayout.initPushBossView(pushCoinMsgBean.pushLimitCardIds);
            mDanmuLayout.setRepairStatus(pushCoinMsgBean.repairStatus);
            mDanmuLayout.setShowAutoCoin(pushCoinMsgBean.showPushCoinAuto == 1);
            List<PushMMLinkInfo> linkInfo = pushCoinMsgBean.linkInfoList;
            // A non-empty link list turns this into an online linked room for header updates of
            // later broadcasts.
            if (linkInfo != null && !linkInfo.isEmpty()) {
                roomTypeTry = ROOM_PUSH_COIN_ONLINE;
                headerLayout.initPushOnlineHeader(linkInfo);
            }
            mOperationPushLayout.setTimePush(pushCoinMsgBean.onceFrequentlyMs, pushCoinMsgBean.multiFrequentlyMs);
            mOperationPushLayout.setPoolLimitGift(pushCoinMsgBean.poolLimitGift);
            haveFunPushSwitch = pushCoinMsgBean.haveFunPushSwitch;
            mDanmuLayout.setShowFunPlaying(haveFunPushSwitch == 1);
            int msgPlaying = pushCoinMsgBean.haveFunRoom;
            // A positive haveFunRoom that differs from this room means the user has free play open
            // in another room, so a dialog offers to jump there.
            if (msgPlaying > 0 && msgPlaying != mRoomId) {//在其他房间游玩
                showEnterPlayingDlg(msgPlaying, true);
            }
            // While a charter is active, the charter holder is shown. If the holder is not the
            // current user, the start button is disabled, and shareType 1 also turns off
            // share-play watching.
            if (bossCharterTime > 0) {
                String playIconStr = !ListUtils.isEmpty(pushCoinMsgBean.portraits) ? pushCoinMsgBean.portraits.get(0) : "";
                pushLimitUserId = pushCoinMsgBean.pushLimitUserId;
                headerLayout.setPlayingUserInfo(pushCoinMsgBean.pushLimitUserLevel, pushCoinMsgBean.effectLevelPortrait, playIconStr, "", pushCoinMsgBean.pushLimitNickName, pushCoinMsgBean.pushLimitUserId);
                mDanmuLayout.startBlockCard();
                if (pushLimitUserId != NumberUtils.getLongValue(UserUtils.getUserId(mActivity))) {//不是自己不可以直接加入
                    canSharePlay = shareType == 1 ? false : true;
                    if (!canSharePlay) {
                        headerLayout.setSharePlayLooking(false);
                    }
                    refreshBtnStartStatus(false, mRoomId, mMac);
                }
            }
        }
    }

    /**
     * 玩法失败的回调
     */
    public void onCatchDollFail(int timeOut) {
        // Shows the failure dialog only while the activity is visible, for at least
        // DIALOG_CONTINUE_TIME seconds. Button 1 plays again: if the balance is below the room
        // price the game is closed first and startPlay then handles the shortage. Buttons 2 and 4
        // close the game.
        if (isUiVisiable) {
            MMTimeDlgUtils.showWWFailDlg(mActivity, Math.max(timeOut, DIALOG_CONTINUE_TIME), new ComDlgMMBack() {
                @Override
                public void onBtnMMBack(Dialog dialog, View contentView, int btnFlag) {
                    if (btnFlag == 2 || btnFlag == 4) {
                        MMTimeDlgUtils.reset();
                        mOperationLayout.gameOver();
                        headerLayout.gameOver();
                    }
                    if (btnFlag == 1) {
                        mGrabClickPlayAgain = true;
                        if (UserUtils.getUserAmount(mActivity) < mRoomAmount) {
                            mOperationLayout.gameOver();
                            headerLayout.gameOver();
                        }
                        mOperationLayout.startPlay();
                        MMTimeDlgUtils.reset();
                    }
                }
            });
            // Collects leftover coins in the danmu layout however the dialog is closed.
            MMTimeDlgUtils.timeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mDanmuLayout.processGameOverCollectionCoin();
                }
            });
        }
    }


    private void deplane(boolean deplane, int timeOut) {
        // Shows the coin-pusher end dialog. In free play a dialog appears only when the machine
        // was left with coins or a score was carried; otherwise the next free game starts at once.
        // Outside free play it picks a deplane success, a zero-score failure with sound, or a
        // score success.
        headerLayout.setGameOverIntegral();
        if (isFunPlaying) {
            if (deplane || funPlayDeplaneScore > 0) {
                // In free play the dialog time is a fixed 3 seconds and the amount is
                // funPlayingDeplaneCoin when deplane is true, else the score carried into free
                // play.
                MMTimeDlgUtils.showPushSucDlg(mActivity, 3, String.valueOf(deplane ? funPlayingDeplaneCoin : funPlayDeplaneScore), totalPoolScore, isFunPlaying, deplane ? funPlayingDeplaneKeep : -1, getMaxRewardType(), roomLevel, new ComDlgMMBack() {
                    @Override
                    public void onBtnMMBack(Dialog mDialog, View mView, int btnIndex) {
                        if (btnIndex == 1) {
                            mOperationPushLayout.startPlay();
                            MMTimeDlgUtils.reset();
                        } else if (btnIndex == 4) {
                            mOperationPushLayout.startPlay();
                        }
                    }
                });
            } else {
                mOperationPushLayout.startPlay();
            }
            return;
        }
        updateUserInfo();
        ComDlgMMBack dlgMMBack = new ComDlgMMBack() {
            @Override
            public void onBtnMMBack(Dialog mDialog, View mView, int mWhich) {
                if (mWhich == 1) {
                    mOperationPushLayout.gameOver();
                    headerLayout.gameOver();
                    mOperationPushLayout.startPlay();
                    MMTimeDlgUtils.reset();
                } else if (mWhich == 2 || mWhich == 4) {
                    headerLayout.fillDeplaneUI();
                    MMTimeDlgUtils.reset();
                    mOperationPushLayout.gameOver();
                    headerLayout.gameOver();
                }
            }
        };
        // The dialog helper is reset before one of the three dialogs is built so that timeDialog
        // below refers to the new dialog.
        MMTimeDlgUtils.reset();
        if (deplane) {
            MMTimeDlgUtils.showPushSucDlg(mActivity, Math.max(DIALOG_CONTINUE_TIME, timeOut), String.valueOf(funPlayingDeplaneCoin), totalPoolScore, false, funPlayingDeplaneKeep, -1, -1, dlgMMBack);
        } else {
            if (curScore == 0) {
                MMMediaController.getInstance().playActionMusic(mActivity, R.raw.out_coin_failed);
                MMTimeDlgUtils.showPushFailDlg(mActivity, Math.max(DIALOG_CONTINUE_TIME, timeOut), dlgMMBack);
            } else {
                MMTimeDlgUtils.showPushSucDlg(mActivity, Math.max(DIALOG_CONTINUE_TIME, timeOut), String.valueOf(curScore), totalPoolScore, false, -1, getMaxRewardType(), roomLevel, dlgMMBack);
            }
        }
        MMTimeDlgUtils.timeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mDanmuLayout.processGameOverCollectionCoin();
            }
        });
    }

    /**
     * 玩法成功的回调
     */
    private void onCatchSuccess(int timeOut) {
        // Shows the success dialog only while the activity is visible; the bonus text is empty
        // until room detail has loaded. The header refresh task is posted for when the dialog time
        // ends, for example 5 s gives 5000 ms.
        if (isUiVisiable) {
            String bouns = mRoomDetailEntity == null ? "" : mRoomDetailEntity.bonusPoint;
            Dialog dialog = MMTimeDlgUtils.showWWSucDlg(mActivity, Math.max(timeOut, DIALOG_CONTINUE_TIME), bouns,
                    (dialog1, contentView, btnFlag) -> {
                        if (btnFlag == 2 || btnFlag == 4) {
                            MMTimeDlgUtils.reset();
                            mOperationLayout.gameOver();
                            headerLayout.gameOver();
                        }
                        if (btnFlag == 1) {
                            mGrabClickPlayAgain = true;
                            mOperationLayout.startPlay();
                            MMTimeDlgUtils.reset();
                        }
                    });
            if (mHandlerCountdownRefreshTask != null) {
                mHandlerCountdownRefreshTask.postDelayed(mRunnableRefreshTask, 1000 * timeOut);
            }
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mDanmuLayout.processGameOverCollectionCoin();
                    updateUserInfo();
                }
            });
        }
    }

    /**
     * 设置推币连续点击
     */

    public void setPushCoinView(int timeLimit) {
        // Marks pushing as too frequent, updates the view after 300 ms, and schedules
        // WHAT_PUSH_COIN_OFTEN after timeLimit ms to clear the flag; timeLimit is used directly as
        // a millisecond delay and any earlier timer is removed first.
        isPushCoinOften = true;
        mOperationPushLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mOperationPushLayout.setPushCoinOftenView(true);
            }
        }, 300);
        mCommonHandler.removeMessages(WHAT_PUSH_COIN_OFTEN);
        sendCommonMessage(mCommonHandler, WHAT_PUSH_COIN_OFTEN, timeLimit);
    }

    private void startPingThread() {
        // Loops until the activity is finishing. Each round pings, keeps the highest packet loss,
        // posts the ping text to WHAT_CHECK_NET, then sleeps 3 s and measures received bytes over
        // those 3 s.
        Thread pingThread = new Thread() {
            @Override
            public void run() {
                while (!WWPushActivity.this.isFinishing()) {
                    String[] pingResults = MMTrafficUtil.startPing();
                    double loss = NumberUtils.getDouble(pingResults[0]);
                    synchronized (networkInfoBean) {
                        if (loss > networkInfoBean.packetLoss) {
                            networkInfoBean.packetLoss = loss;
                        }
                    }
                    long beginTime = TrafficStats.getTotalRxBytes();
                    Message msg = new Message();
                    msg.what = WHAT_CHECK_NET;
                    msg.obj = pingResults[1];
                    mCommonHandler.sendMessage(msg);
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    double netSpeed = MMTrafficUtil.getOnNetSpeed(beginTime, 3);
                    synchronized (networkInfoBean) {
                        // Speed samples count only while the user is playing; the first sample
                        // replaces the -1 marker and later ones keep the minimum, while the sum
                        // and count give an average.
                        if (isSelfGaming) {
                            if (networkInfoBean.worstNetSpeed == -1) {
                                networkInfoBean.worstNetSpeed = netSpeed;
                            } else {
                                if (netSpeed < networkInfoBean.worstNetSpeed) {
                                    networkInfoBean.worstNetSpeed = netSpeed;
                                }
                            }
                            networkInfoBean.sumAvgCount++;
                            networkInfoBean.sumAvgSpeed += netSpeed;
                        }
                    }
                }
            }
        };
        pingThread.start();
    }

    @Override
    public void onBackPressed() {
        // The back key goes through goBack so that a running game is confirmed or ended before
        // leaving.
        goBack();
    }

    public void goBack() {
        goBack(false);
    }

    public void goBack(boolean isClick) {
        // While the user is playing, leaving needs a confirmation, unless a self-called fix dialog
        // is shown instead. Free-play coin pushers get a tip dialog whose button 1 ends and exits;
        // other rooms get a dialog whose negative button stops recording for non-coin rooms, ends
        // the game and exits.
        if (isSelfGaming) {
            if (showCallFixBackTipDialog(true)) {
                return;
            }
            if (mRoomType == ROOM_PUSH_COIN) {
                // Records whether the exit came from a click, so that a result-16 end dialog is
                // skipped when the user chose to leave.
                mClickClose = isClick;
            }
            if (mRoomType == ROOM_PUSH_COIN && isFunPlaying) {
                String tip = mActivity.getString(R.string.fun_playing_deplane_content);
                String negMsg = mActivity.getString(R.string.fun_playing_exit_neg);
                String posMsg = mActivity.getString(R.string.continue_play);
                endComfirmDlg = TipDialogUtils.showComTip(mActivity, tip, negMsg, posMsg, new ComDlgMMBack() {
                    @Override
                    public void onBtnMMBack(Dialog mDialog, View mView, int btnFlag) {
                        if (btnFlag == 1) {
                            UMStaHelper.onEvent("indemnity_quit");
                            gameOver();
                            exitRoom(false);
                        }
                    }
                });
            } else {
                String tip = mActivity.getString(R.string.push_exitroom_tip);
                String negMsg = mActivity.getString(R.string.push_deplane);
                endComfirmDlg = new CommonMMDlg.Builder(mActivity).setMessage(tip)
                        .setPositiveButton(mActivity.getString(R.string.continue_play), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mClickClose = false;
                            }
                        })
                        .setNegativeButton(negMsg, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (MMCommUtils.isWWRoom(mRoomType)) {
                                    mPlayerLayout.stopRecord(mVideoId);
                                }
                                gameOver();
                                exitRoom(false);
                            }
                        })
                        .create();
                endComfirmDlg.show();
            }
        } else {
            // A user who is not playing exits directly unless the fix reminder is shown.
            if (showCallFixBackTipDialog(false)) {
                return;
            }
            exitRoom(false);
        }
    }

    private boolean showCallFixBackTipDialog(boolean isDeplane) {
        // Shown only in coin pushers where the user called the fix. The positive button just
        // closes the dialog; the negative button leaves, and also ends the game when called with
        // isDeplane true. It returns true when the dialog was shown so the caller stops.
        if (mRoomType == ROOM_PUSH_COIN && mDanmuLayout.mSelfCallFix) {
            new CommonMMDlg.Builder(mActivity)
                    .setTitle(mActivity.getString(R.string.common_tip))
                    .setMessage(mActivity.getString(R.string.push_fix_dialog_tip_back_room))
                    .setPositiveButton(mActivity.getString(R.string.push_fix_dialog_tip_back_pos), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .setNegativeButton(mActivity.getString(R.string.push_fix_dialog_tip_back_neg), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (isDeplane) {
                                gameOver();
                            }
                            exitRoom(false);
                        }
                    })
                    .create()
                    .show();
            return true;
        }
        return false;
    }

    private void roomExtend(byte type) {
        // Sends the room extend command only for rooms accepted by MMCommUtils.isWWRoom.
        if (MMCommUtils.isWWRoom(mRoomType)) {
            CorePushUtil.getInstance(mActivity).roomExtend(type, (byte) 0, mRoomId, "");
        }
    }

    public boolean canContinue(int roomId, String mac) {
        // Decides whether an event concerns this room by comparing ids; the mac argument does not
        // affect the result.
        return roomId == mRoomId;
    }

    private void refreshBtnStartStatus(boolean isEnable, int room, String mac) {
        // Events for other rooms are ignored; otherwise the button on the operation layout for the
        // room kind is enabled or disabled.
        if (canContinue(room, mac)) {
            if (mRoomType != ROOM_PUSH_COIN) {
                mOperationLayout.refreshBtnStartStatus(isEnable);
            } else {
                mOperationPushLayout.refreshBtnStartStatus(isEnable);
            }
        }
    }

    public OptPushLayout getOperationPushLayout() {
        return mOperationPushLayout;
    }

    public void exitRoom(boolean isJump) {
        // Clears pending statistics keys, leaves the stream room and sends the room logout only if
        // onDataInit ran, since only that method sent the login. It stops media, releases the
        // player, returns RESULT_OK and finishes.
        UMStaHelper.checkRemove("pushroom_cancel_guide_push_trialguide2");
        UMStaHelper.checkRemove("award_know_guide_push_trialguide2");
        UMStaHelper.checkRemove("leapfrog_know_guide_push_trialguide2");
        UMStaHelper.checkRemove("catch-trialguide2");
        UMStaHelper.checkRemove("pushroom_cancel_check_pushguide");
        UMStaHelper.checkRemove("award_know_check_pushguide");
        UMStaHelper.checkRemove("leapfrog_know_check_pushguide");
        UMStaHelper.checkRemove("check_clawguide");
        UMStaHelper.checkRemove("recommend_quickstart");
        UMStaHelper.checkRemove("invite_go");

        MMZGLiveUtils.exitRoom();
        String room_id = MMCommUtils.isWWRoom(mRoomType) ? "quit_room" : "pushcoins_room_quit";
        UMStaHelper.onEvent(mActivity, room_id);
        if (isVideoComplete) {
            inOrOutRoom(MMRoomOptEnum.OPTION_LOGOUT.cmd);
        }
        MMMediaController.getInstance().stop();
        MMMediaController.getInstance().destroy();
        mPlayerLayout.onLeaveRoom();
        setResult(Activity.RESULT_OK);
        finish();
    }

    private int getNestState(String mac) {
        // Takes the number after the last '/' up to the first space as the ping in ms, so
        // "a/b/42.0 ms" gives 42. A state of 1 or less with ping under 50 gives 0, a state of 2 or
        // less with ping under 100 gives 1, and anything else gives 2; empty text counts as ping
        // 0.
        double ping = 0;
        if (!StringUtil.isEmpty(mac)) {
            ping = NumberUtils.getDouble(mac.substring(mac.lastIndexOf("/") + 1).split(" ")[0]);
        }
        //网络良好
        if (currentSteamSate <= 1 && ping >= 0 && ping < 50) {
            return 0;
        } else if (currentSteamSate <= 2 && ping >= 0 && ping < 100) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.v(TAG, "onResume =========" + isVideoComplete);
        // Visible again: the player resumes, and once video is up a pending free-play recharge is
        // checked after a 1 s loading delay, and balance, VIP state, music and the push connection
        // are refreshed.
        isUiVisiable = true;
        mStateSaved = false;
        mPlayerLayout.onResume();
        if (isVideoComplete) {
            checkFunPlayingRecharge(true);

            updateUserInfo();
            mDanmuLayout.onVIPLevelChangeEvent();
            MMMediaController.getInstance().resume();
            CorePushUtil.getInstance(mActivity).checkMMPush(mActivity);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // isUiVisiable goes false here so that result dialogs and sounds are skipped while the
        // room is in the background.
        isUiVisiable = false;
        mPlayerLayout.onPause();
        MMTrafficUtil.onStop();
        MMMediaController.getInstance().pause();
        Log.v(TAG, "onPause =========");
    }

    @Override
    public void finish() {
        // Audio is stopped and released before finishing, on every finish path including the one
        // in exitRoom.
        MMMediaController.getInstance().stop();
        MMMediaController.getInstance().destroy();
        super.finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Marks the state as saved so that no recharge DialogFragment is committed until onStart.
        mStateSaved = true;
        MMMediaController.getInstance().stop();
        Log.v(TAG, "onStop =========");
    }

    @Override
    protected void onStart() {
        super.onStart();
        mStateSaved = false;
    }

    private void gameOver() {
        // Stops the game countdown and traffic sampling, uploads network statistics for non-coin
        // rooms under the shared lock, and closes any price-change dialog.
        if (mCountDown > 0) {
            mCountDown = 0;
            mCommonHandler.removeMessages(WHAT_TIME_GAME_COUNT);
        }
        MMTrafficUtil.onStop();
        if (mRoomType != ROOM_PUSH_COIN) {
            synchronized (networkInfoBean) {
                GrabDollApi.uploadNetworkInfo(mGrabId, networkInfoBean, mVideoType == VIDEO_PANO);
            }
        }
        DialogUtils.hideDialog(amountChangeDlg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 121 is checked here; on return the header refreshes its go-customer task.
        if (requestCode == 121) {//联系客服
            headerLayout.refreshGoCustomerTask();
        }
    }

    @Override
    protected void onDestroy() {
        // Tears down every child layout and dialog helper, removes all handler messages and the
        // refresh runnable so no timer fires on destroyed views, and unregisters from EventBus to
        // match onCreate.
        mFavoriteStarView.onDestroy();
        headerLayout.onDestroy();
        mPlayerLayout.onDestroy();
        mDanmuLayout.onDestroy();
        mOperationLayout.onDestroy();
        mOperationPushLayout.onDestroy();
        MMTimeDlgUtils.onDestroy();
        mCommonHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        MMTrafficUtil.setTrafficStatsListener(null);
        isSelfGaming = false;
        resetRefreshTaskHandler();
        super.onDestroy();
    }

    /**
     * Runs every timed step of the room on the main looper; removeMessages followed by a send is
     * the pattern used to restart one timer without duplicating it.
     */
    public class CommonHandler extends Handler {

        private CommonHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages still queued while the activity is finishing are dropped.
            if (mActivity == null || isFinishing()) {
                return;
            }

            switch (msg.what) {
                case WHAT_TIME_LOADING:
                    onDataInit();
                    break;
                case WHAT_CHECK_LONG_LOADING:
                    inRoomInit();
                    break;
                case WHAT_ROOM_HUMENS:
                    headerLayout.getRoomHumens(mRoomId);
                    // Polls the room occupancy every 5000 ms for as long as the handler is alive.
                    sendCommonMessage(this, WHAT_ROOM_HUMENS, 5000);
                    break;
                case WHAT_TIME_BOSS_CHARTER:
                    // Ticks once a second while bossCharterTime is 0 or more, so 3 shows 3, 2, 1,
                    // 0 and ends on the fifth tick. At the end the start button is re-enabled only
                    // if the user is not playing and playState is 0, and charter blocking stops.
                    if (bossCharterTime >= 0) {
                        headerLayout.setBossCharterTime(bossCharterTime, mOperationPushLayout.playState);
                        bossCharterTime--;
                        sendCommonMessage(this, WHAT_TIME_BOSS_CHARTER, 1000);
                    } else {
                        if (!isSelfGaming) {
                            boolean isEnable = mOperationPushLayout.playState != 0 ? false : true;
                            mOperationPushLayout.refreshBtnStartStatus(isEnable);
                        }
                        mDanmuLayout.stopBlockCard();
                        if (mOnLookersUtils != null) {
                            mOnLookersUtils.endBlocking();
                        }
                    }
                    break;
                case WHAT_PUSH_COIN_OFTEN:
                    mOperationPushLayout.setPushCoinOftenView(false);
                    isPushCoinOften = false;
                    break;
                case WHAT_CHECK_NET:
                    String mac = msg.obj != null ? msg.obj.toString() : null;
                    int networkState = getNestState(mac);
                    headerLayout.setNetState(networkState);
                    break;
                // Ticks once a second. At 0 a coin pusher sends the deplane (or tries to
                // reconnect) unless a free-play reward is running, then closes dialogs and logs.
                // The next tick at -1 ends the game. For 3 seconds: 3, 2, 1, 0 (deplane) and -1
                // (game over) 4 s after start.
                case WHAT_TIME_GAME_COUNT:
                    if (mCountDown >= 0) {
                        headerLayout.setTimeCount(mCountDown);
                        if (mRoomType == ROOM_PUSH_COIN) {
                            if (mCountDown == 0) {
                                // The deplane is skipped only when free play and a reward are both
                                // active; broadcasts 40 and 105 send it later when that reward
                                // ends.
                                if (!isFunPlaying || !isPushRewarding) {
                                    if (CorePushUtil.getInstance(mActivity).isClientEnable()) {
                                        sendPushDeplane();
                                    } else {
                                        // With the socket down, only a reconnect is requested; its
                                        // listener is empty, so the deplane is not retried from
                                        // here.
                                        CorePushUtil.getInstance(mActivity).isClientEnableWithRunnable(new MMTcpConnection.OnReconnectionResultListener() {
                                            @Override
                                            public void onReconnectionResult(boolean connectSuc) {
                                            }
                                        });
                                    }
                                }
                                onTimeOutUI();
                                logTimeOut();
                            } else if (isFunPlaying && mCountDown == 10) {//提前10秒提示玩家
                                mOperationPushLayout.setFunPlayingTip(false);
                            }
                            mOperationPushLayout.setTimeCount(mCountDown);
                            mDanmuLayout.setTimeCount(mCountDown);
                        }
                        if (mCountDown >= 0) {
                            mCountDown--;
                            mCommonHandler.sendEmptyMessageDelayed(WHAT_TIME_GAME_COUNT, 1000);
                        }
                    } else {
                        headerLayout.setTimeCount(mCountDown);
                        if (mRoomType == ROOM_PUSH_COIN) {
                            if (!isFunPlaying || !isPushRewarding) {
                                mOperationPushLayout.gameOver();
                            }
                        } else {
                            mOperationLayout.onCountTimeOver();
                        }
                    }
                    break;
                // The fix wait has run out, so fix mode ends; a playing user gets a timeout toast
                // and a fresh countdown through setTimeCount(false, 0).
                case WHAT_PUSH_FIX_WAIT:
                    isPushFix = false;
                    if (isSelfGaming) {
                        mDanmuLayout.toastPushFixTimeOut(false);
                        setTimeCount(false, 0);
                        mOperationPushLayout.setPushFix(isPushFix);
                    }
                    break;
                // Fired 1 s after onResume, so a free-play recharge made outside the room is
                // applied once the room is back.
                case WHAT_PUSH_FUN_PLAYING_LOADING:
                    hideLoadingDialog();
                    onFunPlayingRechargeSuc();
                    break;
                case WHAT_PUSH_MID_TIP:
                    if (mOperationPushLayout.prizePoolView != null) {
                        mOperationPushLayout.prizePoolView.hidePoolTip();
                    }
                    break;
                case WHAT_ROOM_AMOUNT_CHECK:
                    // Fetches room detail; message.what 1 means the price changed. The dialog then
                    // appears only while nobody plays here, and its button starts play at the new
                    // price. This check is not rescheduled.
                    roomDetail(new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message message) {
                            if (message.what == 1) {//amount change, show dialog
                                if (mRoomType == ROOM_PUSH_COIN) {
                                    if (!isSelfGaming && getOperationPushLayout().playState == 0) {
                                        amountChangeDlg = PushDialogUtils.showRoomAmountChangeDlg(mActivity, mRoomAmount, false, new OnSingleCMMListener() {
                                            @Override
                                            protected void onMMClick(View v) {
                                                getOperationPushLayout().startPlay();
                                            }
                                        });
                                    }
                                } else {
                                    if (!isSelfGaming && mOperationLayout.playState == 0) {
                                        amountChangeDlg = PushDialogUtils.showRoomAmountChangeDlg(mActivity, mRoomAmount, false, new OnSingleCMMListener() {
                                            @Override
                                            protected void onMMClick(View v) {
                                                mOperationLayout.startPlay();
                                            }
                                        });
                                    }
                                }
                            }
                            return false;
                        }
                    });
                    break;
                case WHAT_ROOM_RED_PACKET_CHECK:
                    // Polls red-packet info for the room every 5000 ms.
                    mPresenter.userPacketInfo(String.valueOf(mRoomId), MMCommUtils.getGuideRoomType(mRoomType, false));
                    sendCommonMessage(this, WHAT_ROOM_RED_PACKET_CHECK, 5000);
                    break;
                default:
                    break;
            }
        }
    }

    public void sendCommonMessage(CommonHandler mCommonHandler, int what, long delay) {
        // A null handler argument falls back to the activity's own handler; otherwise a pooled
        // Message is sent to the given handler after the delay.
        if (mCommonHandler == null) {
            this.mCommonHandler.sendEmptyMessageDelayed(what, delay);
        } else {
            Message message = Message.obtain();
            message.what = what;
            mCommonHandler.sendMessageDelayed(message, delay);
        }
    }

    public void removeCommonMessage(CommonHandler mCommonHandler, int what) {
        // Like sendCommonMessage, a null handler means the activity's own handler.
        if (mCommonHandler == null) {
            this.mCommonHandler.removeMessages(what);
        } else {
            mCommonHandler.removeMessages(what);
        }
    }

    public MMDanmuLayout getmDanmuLayout() {
        return mDanmuLayout;
    }

    @Override
    public void exchangeSuccess(int buyCount) {
        checkHideDialog();
        RechargeDlgUtils.showRechargeSuc(mActivity, false, false, buyCount, null).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface di) {
                                        updateUserInfo();
                                    }
                                }
        );
    }

    @Override
    public void rechargeSuccess(RechargeSourceParamsBean payParams) {
        // A completed recharge refreshes the balance with amountAdd true so that the header play
        // view updates too.
        updateUserInfo(true);
    }

    @Override
    public void rechargeFail() {

    }

    public void checkShowPushTaskGetInAdvanceGuide() {
        headerLayout.checkShowTaskGetInAdvanceGuide(isSelfGaming);
    }

    public void checkHideTaskGetInAdvanceGuide() {
        headerLayout.checkHideTaskGetInAdvanceGuide();
    }

    public boolean noEnoughCoinToPush() {
        return noEnoughCoinToPush(false);
    }

    public boolean noEnoughCoinToPush(boolean isClick) {
        // Coin pushers treat a click or the header multi count as a request to check the
        // multi-push amount; other rooms use the grab layout's own check.
        if (isCoinPusher()) {
            return mOperationPushLayout.noEnoughCoinToPush(isClick || headerLayout.checkMultiCount());
        } else {
            return mOperationLayout.noEnoughToPlay();
        }
    }

    public boolean checkMultiCount() {
        return headerLayout.checkMultiCount();
    }

    public boolean checkShowPushTaskGetInAdvanceDialog() {
        return headerLayout.checkShowPushTaskGetInAdvanceDialog();
    }

    public void showToast(String msg) {
        ToastUtilWraps.showToast(msg);
    }

    public void showGetTaskRewardAnim(int runnerRewardType, boolean isIntegral) {
        // Skipped during free play. Otherwise three coin or integral icons fly from the header
        // task image to the amount view at 0, 50 and 100 ms so they do not overlap, then the
        // balance is refreshed; without a target view only a toast is shown.
        if (isFunPlaying) {
            return;
        }
        View targetView = null;
        final int[] startArray = new int[2];
        final int[] endArray = new int[2];
        final int[] endArray2 = new int[2];
        headerLayout.getTaskView().getLocationOnScreen(startArray);
        if (isCoinPusher()) {
            targetView = mOperationPushLayout.getAmountView(isIntegral);
        } else {
            targetView = mOperationLayout.getAmountView(isIntegral);
        }
        if (targetView == null) {
            ToastUtils.show(R.string.task_new_complete);
        } else {
            targetView.getLocationOnScreen(endArray);
            headerLayout.mImgTaskGet.getLocationInWindow(endArray2);
            //避免重叠，后两个分别延迟50ms/100ms发送
            final View finalTargetView = targetView;
            startGetReawrdAnim(endArray2, endArray, finalTargetView, isIntegral);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startGetReawrdAnim(endArray2, endArray, finalTargetView, isIntegral);
                }
            }, 50);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startGetReawrdAnim(endArray2, endArray, finalTargetView, isIntegral);
                }
            }, 100);
        }
        showLoadingDialog();
        updateUserInfo(true);
    }

    public void startGetReawrdAnim(int[] startArray, int[] endArray, View targetView, boolean isIntegral) {
        // Adds a 15 dp icon to the content view at the start point, shifted down by the task image
        // height, and animates it for 800 ms. The X move centres it on the target: start 100, end
        // 300, target width 80, size 45 px gives 300 - 22 - 100 + 40 = 218 px.
        final ImageView imageView = new ImageView(mActivity);
        imageView.setImageResource(isIntegral ? R.drawable.integral : R.drawable.coin);

        View decorView;
        int startY;
        ViewGroup contentView;
        int paramFlySize = DensityUtils.dp2px(15);
        decorView = getWindow().getDecorView();
        FrameLayout.LayoutParams paramFlyPop = new FrameLayout.LayoutParams(paramFlySize, paramFlySize);
        startY = startArray[1];
        contentView = decorView.findViewById(android.R.id.content);

        startY += headerLayout.mImgTaskGet.getHeight();
        paramFlyPop.topMargin = startY;
        paramFlyPop.leftMargin = startArray[0];
        contentView.addView(imageView, paramFlyPop);

        ObjectAnimator anim1 = ObjectAnimator.ofFloat(imageView, View.TRANSLATION_X, 0, endArray[0] - paramFlySize / 2 - startArray[0] + targetView.getWidth() / 2);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(imageView, View.TRANSLATION_Y, 0, endArray[1] - startY);
        AnimatorSet animSet = new AnimatorSet();

        animSet.playTogether(anim1, anim2);
        animSet.setDuration(800);
        animSet.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The icon is removed when the animation ends, so repeated rewards do not leave
                // views behind.
                ActivityUtils.safeRemoveView(imageView);
            }
        });
        animSet.start();
    }

    public boolean inFix() {
        return mDanmuLayout.inFix();
    }

    @Override
    public boolean isVideoComplete() {
        return isVideoComplete;
    }

    @Override
    public boolean isSelfGaming() {
        return isSelfGaming;
    }

    @Override
    public void getRoomHumens() {
        headerLayout.getRoomHumens(mRoomId);
    }

    @Override
    public void exitRoom() {
        exitRoom(false);
    }


    private void onTimeOutUI() {
        // At countdown end, clearing mClickClose lets the result-16 dialog show, and any exit
        // confirmation and recharge dialog are closed.
        mClickClose = false;
        if (endComfirmDlg != null && endComfirmDlg.isShowing()) {
            endComfirmDlg.dismiss();
        }
        checkHideDialog();
    }

    private void sendPushDeplane() {
        // Free play is cleared before the deplane is sent, and the flag stops a second deplane for
        // this game from the reward-end broadcasts.
        resetFunPlaying();
        hasSendDeplaneMsg = true;
        mOperationPushLayout.sendPushDeplaneMsg();
    }

    public void resetFunPlaying() {
        // The old value is kept so that the header end-of-free-play refresh runs only on a
        // true-to-false change.
        boolean isFunPlaying = this.isFunPlaying;
        this.isFunPlaying = false;
        if (isFunPlaying) {
            headerLayout.onFunPlayEndRefreshTask();
        }
    }

    @Override
    public void userPacketInfoSuc(UserPacketBean resultBean) {
        mDanmuLayout.setPacketBean(resultBean);
    }

    @Override
    public void userGrabPacketInfoSuc(RedPacketBean redPacketBean) {
        mDanmuLayout.setPacketView(redPacketBean);
    }

    @Override
    public void userGrabPacketSuc(RedPacketBean redPacketBean) {
        // When the grab succeeds, a dialog shows the rounded amount; after it is acknowledged, a
        // barrage is sent with the packet sender's nickname.
        if (redPacketBean != null) {
            RechargeDlgUtils.showGetPacketSuc(mActivity, NumberUtils.getHalfUpValue(redPacketBean.amount), redPacketBean.redPacketNickName, new ComDlgMMBack() {
                @Override
                public void onBtnMMBack(Dialog mDialog, View mView, int btnType) {
                    mDanmuLayout.sendBarrageMsg(mRoomId, redPacketBean.redPacketNickName, mRoomType, "", true);
                }
            });
        }
    }

    @Override
    public void userSendPacketSuc() {
        updateUserInfo();
    }

    private void setUserAmount() {
        setUserAmount(false);
    }

    private void setUserAmount(boolean isEffect) {
        // For non-coin rooms, having enough coins hides the header guide for getting a task reward
        // in advance.
        if (mRoomType == ROOM_PUSH_COIN) {
            mOperationPushLayout.setUserAmount(isEffect, false);
        } else {
            mOperationLayout.setUserAmount();
            if (!noEnoughCoinToPush()) {
                headerLayout.checkHideTaskGetInAdvanceGuide();
            }
        }
    }

    public void jumpToRoom(int roomId, boolean keepPlay4Share, int videoType) {
        // Does nothing for a non-positive id, while playing, for the current room or when
        // keepPlay4Share is set. Otherwise it fetches the target room, applies its video config,
        // starts the new room and exits this one.
        if (roomId <= 0 || isSelfGaming || roomId == mRoomId || keepPlay4Share) {
            return;
        }
        GrabDollApi.roomMMDetail(mActivity, String.valueOf(roomId), videoType, new BaseSubscribe<MMRoomDetailEntity>() {
            @Override
            public void onSucceeded(MMRoomDetailEntity response) {
                if (response != null) {
                    MMCommUtils.initVideoConfig(response.videoConfig);
                }
                Intent intent = MMCommUtils.getWWIntent(mActivity, response);
                if (intent != null) {
                    mActivity.startActivity(intent);
                    exitRoom(true);
                }
            }

            @Override
            public void onFailed(HttpParamsResultBean<MMRoomDetailEntity> errorModel) {
            }
        });
    }

    private void getPlayingUserInfo(int room, String mac) {
        // Fills the holder fields and header with whoever holds the machine now; failures are
        // ignored and the old values stay.
        if (canContinue(room, mac)) {
            GrabDollApi.getRoomPlayingInfo(mActivity, mRoomId, mRoomType, mMac, new BaseSubscribe<MMPlayingUserEntity>() {
                @Override
                public void onSucceeded(MMPlayingUserEntity response) {
                    canForcibily = response.canHoldRoom;
                    mPlayingUserId = response.userId;
                    mPlayingTotalAmount = response.totalMoney;
                    mPlayingUserName = response.nickName;
                    headerLayout.setPlayingUserInfo(response.userLevel, response.effectLevelPortrait, response.portrait, response.photo, mPlayingUserName, mPlayingUserId);
                }

                @Override
                public void onFailed(HttpParamsResultBean<MMPlayingUserEntity> errorModel) {

                }
            });
        }
    }

    public void showRoomRechargeDlg(boolean isCountDownDlg, String coinCheckTitle, String coinCheckSource, boolean onlln) {
        // Short form without free-play data.
        showRoomRechargeDlg(isCountDownDlg, coinCheckTitle, coinCheckSource, onlln, false, null);
    }

    public void showRoomRechargeDlg(boolean isCountDownDlg, String coinCheckTitle, String coinCheckSource, boolean onlln, boolean isFun, List<RechargeListBean> funData) {
        // A coin pusher may show the task-in-advance dialog instead. No dialog opens if one is
        // already showing or the state is saved. showStatus is 2 for free play, 1 for onlln and 0
        // otherwise, and an empty title marks the coin-shortage case.
        if (mRoomType == ROOM_PUSH_COIN) {
            if (headerLayout.checkShowPushTaskGetInAdvanceDialog(true)) {
                return;
            }
        }
        boolean isNoCoin = TextUtils.isEmpty(coinCheckTitle);
        // Non-coin rooms count as playing once a grab has been played in this activity, even after
        // it ended.
        boolean isPlaying = isSelfGaming || (!isCoinPusher() && mHadPlayGrab);
        if (checkDialogShow()) {
            return;
        }
        if (mStateSaved) {
            return;
        }
        RechargeDialogParamsWrapBean wrapBean = new RechargeDialogParamsWrapBean();

        RechargeDialogParamsBean paramsBean = new RechargeDialogParamsBean();
        paramsBean.showStatus = isFun ? 2 : (onlln ? 1 : 0);
        paramsBean.coinLess = isNoCoin;
        paramsBean.playing = isPlaying;
        paramsBean.funList = funData;
        paramsBean.coinPush = isCoinPusher();
        paramsBean.rechargeShowType = 2;
        wrapBean.exchangeListener = new PayUtils.RechargeListenerWithSourceListener() {
            @Override
            public void rechargeSuccess(RechargeSourceParamsBean payParams) {

                updateUserInfo(true);
            }

            @Override
            public void exchangeSuccess(int buyCount) {
                checkHideDialog();
                RechargeDlgUtils.showRechargeSuc(mActivity, false, false, buyCount, new ComDlgMMBack() {
                    @Override
                    public void onBtnMMBack(Dialog mDialog, View mView, int btnType) {

                        updateUserInfo();
                    }
                });
            }

            @Override
            public void rechargeFail() {

            }
        };
        // Runs when the dialog closes and refreshes the charge unread mark on the operation layout
        // for this room kind.
        wrapBean.runnableDismiss = () -> {
            if (mRoomType != ROOM_PUSH_COIN) {
                if (mBinding.dollOperation != null) {
                    mBinding.dollOperation.refreshChargeUnread();
                }
            } else {
                if (mBinding.pushOperation != null) {
                    mBinding.pushOperation.refreshChargeUnread();
                }
            }
        };

        wrapBean.paramsBean = paramsBean;
        if (RechargeUtils.checkShowRechargeNewUserDialogCoinCheck(isSelfGaming, isNoCoin)) {
            //充值配置
            wrapBean.paramsBean.alwaysShowType = 8;
        }
        roomChargeDlgFragment = RechargeDlgUtils.showRoomRechargeDlg(mActivity, wrapBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSystemOfAnnouncementEvent(SystemOfAnnouncementEvent event) {
        mSystemOfAnnouncementView.setMainActivity(this);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When the header uses the touch to hide its task popup, the event still reaches the
        // views, but true is returned whatever they did with it.
        if (headerLayout.checkHideOtherPushTask(ev)) {
            super.dispatchTouchEvent(ev);
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 设置计时器的状态
     *
     * @param isStopCount 是否关闭计时器
     * @param waitTime    当前关闭倒计时倒计时时间
     */
    public void setTimeCount(boolean isStopCount, int waitTime) {
        // Only for coin pushers; both timers are cleared first. Free play resumes ticking without
        // resetting, or on stop schedules only the fix-wait end. Otherwise a restart resets to the
        // full limit, and a stop resets and shows it and ends the wait after pushFixWaitTime minus
        // the limit: 900 and 40 give 860 s.
        if (mRoomType != ROOM_PUSH_COIN) {
            return;
        }
        Log.v(TAG, "Fix setTimeCount====" + isStopCount + "===" + waitTime);
        logPushFixState(isStopCount, waitTime);
        mCommonHandler.removeMessages(WHAT_TIME_GAME_COUNT);
        mCommonHandler.removeMessages(WHAT_PUSH_FIX_WAIT);

        if (isFunPlaying) {//免费玩法不重置倒计时，修复等待到时间后结束
            if (!isStopCount) {
                mCommonHandler.sendEmptyMessage(WHAT_TIME_GAME_COUNT);
            } else {
                if (waitTime > 0) {
                    pushFixWaitTime = waitTime;
                    mCommonHandler.sendEmptyMessageDelayed(WHAT_PUSH_FIX_WAIT, waitTime * 1000);
                }
            }
            return;
        }
        if (!isStopCount) {
            mCountDown = mGameTimeLimit;
            mCommonHandler.sendEmptyMessage(WHAT_TIME_GAME_COUNT);
        } else {
            if (waitTime > 0) {
                pushFixWaitTime = waitTime;
            }
            // If the wait is not longer than the limit, the delay is 0 or negative, and Handler
            // treats a negative delay as 0, so the wait ends at once.
            int delay = pushFixWaitTime - mGameTimeLimit;
            mCountDown = mGameTimeLimit;
            headerLayout.setTimeCount(mCountDown);
            mCommonHandler.sendEmptyMessageDelayed(WHAT_PUSH_FIX_WAIT, delay * 1000);
        }
    }

    private void checkPushFixTime(int fixWaitTime) {
        // Repair time is the server wait minus the launch time limit: 100 - 40 gives 60 s of fix
        // mode. A result of 0 or less, including a wait of 0 from a reconnect without expand data,
        // changes nothing.
        int repairTime = fixWaitTime - mGameTimeLimitSouce;
        if (repairTime > 0) {
            isPushFix = true;
            boolean noSelfFix = !mDanmuLayout.inFix();
            // If the danmu layout is already in fix, the fix is marked as self-called and repair
            // status 1 is set; otherwise the current status stays.
            if (!noSelfFix) {//修复中，标记为自己呼叫的修复
                mDanmuLayout.mSelfCallFix = true;
            }
            mDanmuLayout.setFixTime(repairTime);
            mDanmuLayout.setRepairStatus(noSelfFix ? mDanmuLayout.mRepairStatus : 1);
            mCommonHandler.removeMessages(WHAT_TIME_GAME_COUNT);
            if (!isFunPlaying) {//免费玩法不需要重新开始倒计时
                mCountDown = mGameTimeLimit;
                headerLayout.setTimeCount(mCountDown);
            }
            mCommonHandler.removeMessages(WHAT_PUSH_FIX_WAIT);
            mCommonHandler.sendEmptyMessageDelayed(WHAT_PUSH_FIX_WAIT, repairTime * 1000);
        }
    }

    public void updateUserInfo() {
        updateUserInfo(false);
    }

    public void updateUserInfo(boolean amountAdd) {
        // Free play in a coin pusher queries the free-play info of the current game, and only when
        // mGameId is positive; haveFunTimes is in ms, so 1200000 gives 1200 s. All other cases
        // refresh the ordinary balance. amountAdd also updates the header play view.
        if (isFunPlaying && mRoomType == ROOM_PUSH_COIN) {
            if (mGameId > 0) {
                UserMMApi.funPlayingInfo(String.valueOf(3), String.valueOf(mGameId), new BaseSubscribe<FunPlayingInfoBean>() {
                    @Override
                    public void onSucceeded(FunPlayingInfoBean response) {
                        funPlayingCoin = response.amount;
                        curScore = response.bonusPoint;
                        if (response.haveFunTimes > 0) {
                            funPlayingTime = response.haveFunTimes / 1000;
                        }
                        setUserAmount(true);
                        if (amountAdd) {
                            headerLayout.updateUserPlayHeadView();
                        }
                        headerLayout.checkFunPlayingBtn();
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<FunPlayingInfoBean> errorModel) {

                    }
                });
            }
        } else {
            UserMMApi.getBalanceInfo(mActivity, amountAdd, new BaseSubscribe<BalanceMMBean>() {
                @Override
                public void onSucceeded(BalanceMMBean response) {
                    setUserAmount(true);
                    if (amountAdd) {
                        headerLayout.updateUserPlayHeadView();
                    }
                }

                @Override
                public void onFailed(HttpParamsResultBean<BalanceMMBean> errorModel) {

                }
            });
        }
    }

    private void pushCoinInfo(boolean isFirst) {
        // Stores the push-room info in pushData and restarts the charter ticker when time is left.
        // On the first call a Pano stream defers initPanoPushViewData to onDataInit, so the views
        // are filled only after video is up; later calls apply it at once.
        GrabDollApi.pushRoomInfo(mActivity, mRoomId, mRoomAmount, new BaseSubscribe<PushCoinMsgBean>() {
            @Override
            public void onSucceeded(PushCoinMsgBean response) {
                mFavoriteStarView.setStared(response.collectStatus == 1);
                pushData = response;
                //初始化观战按钮
                if (mOnLookersUtils != null) {
                    mOnLookersUtils.setStatus(pushData.onlookerSwitch);
                }
                funPlayingTimeNext = pushData.haveFunTimes / 1000;
                funPlayingFirstDis = pushData.haveFunGuideGame == 1;
                mDanmuLayout.setRepairStatus(pushData.repairStatus);
                bossCharterTime = pushData.pushLimitTimeLeft / 1000L;
                pushLimitTime = pushData.pushLimitTime;
                if (bossCharterTime > 0) {
                    mCommonHandler.removeMessages(WHAT_TIME_BOSS_CHARTER);
                    mCommonHandler.sendEmptyMessage(WHAT_TIME_BOSS_CHARTER);
                }
                headerLayout.setStared(response.collectStatus == 1);
                experienceCardIds = pushData.experienceCardIds;
                if (isFirst) {
                    if (mVideoType != VIDEO_PANO) {//全景的先拉流 后初始化
                        initPanoPushViewData(pushData);
                    }
                } else {
                    initPanoPushViewData(pushData);
                }
            }

            @Override
            public void onFailed(HttpParamsResultBean<PushCoinMsgBean> errorModel) {

            }
        });
    }

    private void getRoomDetail(int mRoomId, boolean isLoading) {
        // Non-coin rooms send 3 as the type, coin pushers send 5.
        int videoType = mRoomType != ROOM_PUSH_COIN ? 3 : ROOM_PUSH_COIN;
        GrabDollApi.wwRoomInfo(mActivity, videoType, mRoomId, mRoomStatus, new BaseSubscribe<MMRoomDetailEntity>() {

            @Override
            public void onSucceeded(MMRoomDetailEntity response) {
                mFavoriteStarView.setStared(response.collectStatus == 1);
                headerLayout.setStared(response.collectStatus == 1);
                mRoomDetailEntity = response;
                joystickSwitch = mRoomDetailEntity.joystickSwitch;
                mOperationLayout.disPlayRoomPic(mRoomDetailEntity.bonusPoint);
                if (mOnLookersUtils != null) {
                    mOnLookersUtils.setStatus(response.onlookerSwitch);
                }
            }

            @Override
            public void onFailed(HttpParamsResultBean<MMRoomDetailEntity> errorModel) {

            }
        });
    }

    public void recordPushGame(long gameId, final BaseMMPlayerLayout.GetCurrentSnapShotCallBack outCallBack) {
        // Delegates the push record for the given game to the player layout, which answers through
        // outCallBack.
        mPlayerLayout.savePushRecord(gameId, outCallBack);
    }


    public void setCurPoolScore(int recordState, int poolScore) {
        // The pool total is always stored for the end dialogs; the header shows it only when
        // recordState is GameConfig.MM_STATE_YES and the game is not free play.
        totalPoolScore = poolScore;
        if (recordState == GameConfig.MM_STATE_YES) {
            if (!isFunPlaying) {
                headerLayout.setPoolScore(poolScore);
            }
        }
    }

    private void logTimeOut() {
        // Appends one line to the day's push log. pushInFix is the negation of
        // checkPushCoinResetCountDown at the moment the time ran out.
        boolean isClientEnable = CorePushUtil.getInstance(mActivity).isClientEnable();
        FileUtil.input2File(DateUtils.dateFormatYMDHMS.format(new Date(System.currentTimeMillis())) + " send: push deplane time out roomID==" + mRoomId + "==curScore==" + curScore + "==pushInFix==" + !checkPushCoinResetCountDown() + "==clientEnable==" + isClientEnable + "\n",
                LogPushUtils.getLogDirDay(null), LogPushUtils.getLogFileName(false, false, null));
    }

    private void logPushFixState(boolean isFix, int waitTime) {
        FileUtil.input2File(DateUtils.dateFormatYMDHMS.format(new Date(System.currentTimeMillis())) + " log: push fix state roomID==" + mRoomId + "==stopTime==" + isFix + "==waitTime==" + waitTime + "==isFunPlaying==" + isFunPlaying + "\n",
                LogPushUtils.getLogDirDay(null), LogPushUtils.getLogFileName(false, false, null));
    }

    public boolean isCoinPusher() {
        return mRoomType == ROOM_PUSH_COIN;
    }

    public void checkFunPlayingRecharge(boolean start) {
        // With start true, a loading dialog appears and the recharge is applied 1 s later by
        // WHAT_PUSH_FUN_PLAYING_LOADING; with false, the pending message is removed and it is
        // applied now.
        if (start) {
            showLoadingDialog();
            mCommonHandler.sendEmptyMessageDelayed(WHAT_PUSH_FUN_PLAYING_LOADING, 1000);
        } else {
            hideLoadingDialog();
            mCommonHandler.removeMessages(WHAT_PUSH_FUN_PLAYING_LOADING);
            onFunPlayingRechargeSuc();
        }
    }

    public void onFunPlayingRechargeSuc() {
        // Does nothing unless a free-play recharge is pending, the room is visible and it is a
        // coin pusher. With the socket down it keeps the loading dialog up and leaves the flag
        // set, so a later call can finish the work.
        if (!receiveFunRechargeLoc || !isUiVisiable || mRoomType != ROOM_PUSH_COIN) {
            return;
        }
        if (!CorePushUtil.getInstance(mActivity).isClientEnable()) {
            showLoadingDialog();
        } else {
            hideLoadingDialog();
            isFunPlaying = true;
            headerLayout.onFunPlayingRechargeSuc();
            receiveFunRechargeLoc = false;
            funPlayDeplaneScore = curScore;
            // The score before switching is kept for the end dialog. A playing user's current game
            // is closed with a deplane; if someone else is playing (playState 2) a tip is shown
            // and free play is undone; otherwise play starts right away.
            if (isSelfGaming) {
                hasSendDeplaneMsg = true;
                mOperationPushLayout.sendPushDeplaneMsg();
                MMEventUtil.setLogRecord("  onFunPlayingRechargeSuc==Deplane==" + curScore + "==mRoomId==" + mRoomId + "\n");
            } else if (mOperationPushLayout.playState == 2) {//有人游玩中
                Dialog tipDig = new CommonMMDlg.Builder(mActivity)
                        .setTitle(mActivity.getString(R.string.common_tip))
                        .setMessage(mActivity.getString(R.string.fun_playing_looking_dlg_content))
                        .setPositiveButton(mActivity.getString(R.string.common_ok), null).create();
                tipDig.show();
                funPlayingTimeNext = funPlayingTime;
                resetFunPlaying();
            } else {
                mOperationPushLayout.startPlay();
            }
        }
    }

    private void showEnterPlayingDlg(int enterRoomId, boolean isZero) {
        // The dialog cannot be cancelled, so the user must jump to the room where free play is
        // running; the jump callback exits this room. It is shown only when the activity can be
        // used, and show errors are swallowed.
        int title = R.string.common_tip;
        String tip = mActivity.getString(R.string.fun_playing_home_dlg_content);
        String posMsg = mActivity.getString(R.string.fun_playing_home_dlg_pos);
        Dialog mFunPlayingDlg = new CommonMMDlg.Builder(mActivity).setTitle(mActivity.getString(title)).setMessage(tip).setCancelAble(false).setPositiveButton(posMsg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MMCommUtils.jumpToRoom(mActivity, ROOM_PUSH_COIN, enterRoomId, true, new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        exitRoom(true);
                        return false;
                    }
                });
            }
        }).create();
        if (ActivityUtils.checkCanUse(mActivity)) {
            try {
                mFunPlayingDlg.show();
            } catch (Exception e) {
            }
        }
    }

    public void setAutoPushCount(int onceMs, int multiMs) {
        if (mOperationPushLayout != null) {
            mOperationPushLayout.setAutoPushCount(onceMs, multiMs);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFunRechargeEvent(FunRechargeEvent event) {
        // The event either opens the free-play rules dialog or handles a free-play recharge item
        // click on the push layout.
        if (event.isFunRule) {
            //免费玩法游戏规则
            mOperationPushLayout.showFunRuleDlg();
        } else {
            mOperationPushLayout.onFunRechargeClick(event.funItem);
        }
    }

    /**
     * 检查玩家不同状态下余额不足到时间时的逻辑
     */
    private void checkPushLessCoin() {
        // A playing user without a recharge record first gets the task-in-advance dialog (with a
        // VIP check), then free-play offers if enabled. A user with a record gets the free-play
        // recharge dialog in free play, or free-play offers if enabled. Otherwise the ordinary
        // recharge dialog opens; recharge source is "6" while playing and "5" otherwise.
        if (isSelfGaming()) {//玩家状态中余额不足
            if (mUserBean.noRecharge()) {//没有充值记录
                boolean hasTaskGetInAdvance = headerLayout.checkShowTaskGetInAdvanceGuide(isSelfGaming, true);
                if (headerLayout.checkShowPushTaskGetInAdvanceDialog(true, hasTaskGetInAdvance)) {
                    VipPrivilegeUtils.checkSetCheckShowVipEmergencyDialog(isSelfGaming(), mRoomAmount);
                    return;
                }
                if (haveFunPushSwitch == 1) {
                    checkFunPlayingCoinLess(isSelfGaming, "", "", false);
                    RechargeSourceBean.getInstance().onStartRecharge("6");
                    return;
                }
            } else {
                if (isFunPlaying) {
                    mOperationPushLayout.showFunRechargeDlg();
                    RechargeSourceBean.getInstance().onStartRecharge("6");
                    return;
                } else if (haveFunPushSwitch == 1) {
                    VipPrivilegeUtils.checkSetCheckShowVipEmergencyDialog(isSelfGaming(), mRoomAmount);
                    checkFunPlayingCoinLess(isSelfGaming, "", "", false);
                    RechargeSourceBean.getInstance().onStartRecharge("6");
                    return;
                }
            }
            showRoomRechargeDlg(isSelfGaming, "", "", false);
            RechargeSourceBean.getInstance().onStartRecharge("6");
        } else {//非玩家状态下余额不足到时间时
            if (haveFunPushSwitch == 1) {
                checkFunPlayingCoinLess(false, "", "", false);
            } else {
                showRoomRechargeDlg(false, "", "", false);
            }
            RechargeSourceBean.getInstance().onStartRecharge("5");
        }
    }

    /**
     * 使用包机卡
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MMPushCharterEvent event) {
        // Only charter events for this room are handled. The first useCardCount ids of the comma
        // list are used and the rest kept: "a,b,c" with 2 uses "a,b" and keeps "c". A count equal
        // to or above the list size uses all ids.
        if (!TextUtils.equals(event.roomID, String.valueOf(mRoomId))) {
            return;
        }
        if (!StringUtil.isEmpty(pushLimitCardIds)) {
            String[] cardArray = pushLimitCardIds.split(",");
            String useCards = pushLimitCardIds;
            String unUseCards = "";
            if (event.useCardCount < cardArray.length) {
                StringBuilder useCardStr = new StringBuilder();
                StringBuilder unUseCardStr = new StringBuilder();
                for (int i = 0; i < cardArray.length; i++) {
                    if (i < event.useCardCount) {
                        if (i == event.useCardCount - 1) {
                            useCardStr.append(cardArray[i]);
                        } else {
                            useCardStr.append(cardArray[i]).append(",");
                        }
                    } else {
                        if (i == cardArray.length - 1) {
                            unUseCardStr.append(cardArray[i]);
                        } else {
                            unUseCardStr.append(cardArray[i]).append(",");
                        }
                    }
                }
                useCards = useCardStr.toString();
                unUseCards = unUseCardStr.toString();
            }
            Log.v(TAG, "useCards=====" + useCards + "======" + unUseCards);
            showLoadingDialog();
            String finalUnUseCards = unUseCards;
            UserMMApi.pushCardLimitActive(mActivity, useCards, String.valueOf(mMachineId), new BaseSubscribe<String>() {
                @Override
                public void onSucceeded(String msg) {
                    if (ActivityUtils.checkCanUse(mActivity)) {
                        hideLoadingDialog();
                        // The server returns the charter length in ms; it is rounded to seconds
                        // and shown in whole minutes, so "1800000" gives 1800 s and a 30-minute
                        // toast. The current user becomes the charter holder and the once-a-second
                        // ticker restarts.
                        bossCharterTime = NumberUtils.getHalfUpValue(NumberUtils.getLongValue(msg) / 1000.0f);
                        int minute = (int) (bossCharterTime / 60);
                        ToastUtilWraps.showToast(mActivity.getString(R.string.push_charter_use_suc_tip, minute));
                        pushLimitCardIds = finalUnUseCards;
                        pushLimitUserId = NumberUtils.getLongValue(UserUtils.getUserId(mActivity));
                        headerLayout.updateLimitCardsView(pushLimitCardIds);
                        mCommonHandler.removeMessages(WHAT_TIME_BOSS_CHARTER);
                        mCommonHandler.sendEmptyMessage(WHAT_TIME_BOSS_CHARTER);
                        mDanmuLayout.startBlockCard();
                    }

                }

                @Override
                public void onFailed(HttpParamsResultBean<String> errorModel) {
                    if (ActivityUtils.checkCanUse(mActivity)) {
                        hideLoadingDialog();
                    }
                }
            });
        }
    }

    /**
     * Socket连接状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MMCommonEvent event) {
        Log.v(TAG, "Socket 连接状态监听 onEvent: " + event.scence);
        // Scene 4 hides the loading dialog, 5 shows it and stops coin-pusher auto push, 6 sends
        // the room login again, and 10 reloads room detail; other scenes are ignored.
        switch (event.scence) {
            case 4:
                hideLoadingDialog();
                break;
            case 5:
                showLoadingDialog();
                if (mRoomType == ROOM_PUSH_COIN && mOperationPushLayout != null) {
                    mOperationPushLayout.setAutoPushState(false, 0);
                }
                break;
            case 6:
                inOrOutRoom(MMRoomOptEnum.OPTION_LOGIN.cmd);
                break;
            case 10:
                //获取房间详情
                getRoomDetail(mRoomId, true);
                break;
            default:
                break;
        }
    }

    /**
     * 进出房间结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MMIORoomResultEvent event) {
        // Result 1 re-enables the start button for a user who is no longer playing. Result 2 marks
        // another holder and disables it; with shareType 1 share-play watching is also turned off.
        // Both end local play and apply any pending free-play recharge.
        MMRoomStatusEntity entity = event.roomStatusEntity;
        Log.v(TAG, "进出房间事件监听 onEvent: " + entity.toString());
        switch (entity.getResult()) {
            case 1:
                //出房结果
                isSelfGaming = false;
                if (mRoomType != ROOM_PUSH_COIN) {
                    mOperationLayout.gameOver();
                } else {
                    mOperationPushLayout.gameOver();
                }
                headerLayout.gameOver();
                mDanmuLayout.gameOver();
                refreshBtnStartStatus(true, mRoomId, mMac);
                checkFunPlayingRecharge(false);
                break;
            case 2:
                isSelfGaming = false;
                if (mRoomType != ROOM_PUSH_COIN) {
                    mOperationLayout.gameOver();
                } else {
                    canSharePlay = shareType == 1 ? false : true;
                    if (!canSharePlay) {
                        headerLayout.setSharePlayLooking(false);
                    }
                    mOperationPushLayout.gameOver();
                }
                getPlayingUserInfo(mRoomId, mMac);
                mDanmuLayout.gameOver();
                headerLayout.gameOver();
                refreshBtnStartStatus(false, mRoomId, mMac);
                checkFunPlayingRecharge(false);
                break;
            // Result 4 restores a game that is still running for this user after re-entering or
            // reconnecting.
            case 4:
                if (mRoomType == ROOM_PUSH_COIN) {
                    mGameId = (int) entity.getGameId();
                    String msg = entity.getExpand();
                    int time = entity.getCountDown() > 0 ? entity.getCountDown() : 0;
                    int pushFixWaitTime = 0;
                    // Expand parts split by "@#": with more than three, index 2 is the fix wait,
                    // and a positive index 3 is the free-play time, otherwise index 1 is the
                    // score. "x@#120@#900@#0" gives score 120 and a 900 s wait, which becomes 860
                    // s of fix mode with a limit of 40.
                    if (!StringUtil.isEmpty(msg)) {
                        String[] ss = msg.split("@#");
                        if (ss.length > 3) {
                            pushFixWaitTime = NumberUtils.getIntValue(ss[2]);
                            int haveFunTimes = NumberUtils.getIntValue(ss[3]);
                            if (haveFunTimes > 0) {
                                time = haveFunTimes;
                            } else {
                                curScore = NumberUtils.getIntValue(ss[1]);
                            }
                            isFunPlaying = haveFunTimes > 0;
                        } else if (ss.length > 1) {
                            resetFunPlaying();
                            curScore = NumberUtils.getIntValue(ss[1]);
                        }
                    }
                    startPlayingStatus(mRoomId, time, false, mMac);
                    checkPushFixTime(pushFixWaitTime);
                    mDanmuLayout.startGame();
                    // Auto push resumes unless a reward is running; the reward-end broadcast turns
                    // it back on.
                    if (!isPushRewarding) {
                        mOperationPushLayout.setAutoPushState(true, 0);
                    }
                    checkFunPlayingRecharge(false);
                } else {
                    MMCommUtils.checkWWInRoom(mActivity);
                    //游戏中回调
                    boolean hasCatch = false;
                    int time = 0;
                    // Remaining time is the saved game length minus the seconds since the saved
                    // start: a 40 s game started 15 s ago gives 25. A negative result, or no saved
                    // grab id, gives 0, which marks the claw as already caught and starts no
                    // countdown.
                    if (!StringUtil.isEmpty(MMCommWWViewUtils.saveGrabId)) {
                        mGrabId = MMCommWWViewUtils.saveGrabId;
                        time = MMCommWWViewUtils.saveGameTime - (int) ((System.currentTimeMillis() - MMCommWWViewUtils.saveStartTime) / 1000);
                        if (time >= 0) {
                            ToastUtilWraps.showToast(R.string.room_start_continue);
                        } else {
                            time = 0;
                        }
                    }
                    if (time == 0) {
                        hasCatch = true;
                    }
                    startPlayingStatus(mRoomId, time, hasCatch, mMac);
                }

                break;
            case 7:
                getPlayingUserInfo(mRoomId, mMac);
                refreshBtnStartStatus(false, mRoomId, mMac);
                break;
            case 8:
                ToastUtilWraps.showToast(getString(R.string.doll_mpush_room_distribution_error));
                break;
            case 3:
            case 5:
                refreshBtnStartStatus(true, mRoomId, mMac);
                ToastUtilWraps.showToast(getString(R.string.doll_mpush_system_error));
                break;

            default:
                break;
        }
    }

    /**
     * 其他设备登录之类结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MMGameLogoutEvent event) {
        Log.v(TAG, "GameLogoutEvent=====");
        exitRoom(true);
    }

    /**
     * 操作娃娃机结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MMOptResultEvent event) {
        MMOptResultEntity entity = event.optionResultEntity;
        Log.v(TAG, "操作娃娃机结果事件监听 onEvent: " + entity.toString());
        // Results for other rooms are ignored, apart from result 9 after this block; for this room
        // the loading state is cleared before the result is handled.
        if (canContinue(entity.getRoomId(), mMac)) {
            hideLoadingDialog();
            if (mRoomType == ROOM_PUSH_COIN) {
                mOperationPushLayout.removeLoadingMsg();
            } else {
                mOperationLayout.removeLoadingMsg();
            }
            switch (entity.getResult()) {
                case 0://抓取失败
                {
                    // The display time is taken from index 1 of the "@#"-split mac in ms, so
                    // "id@#8000" gives 8 s; otherwise it stays 5. The room is refreshed, the
                    // controls reset and the fail dialog shown before gameOver uploads the
                    // statistics.
                    String mac = entity.getMac();
                    int showTime = 5;
                    if (!StringUtil.isEmpty(mac)) {
                        String[] ss = mac.split("@#");
                        if (ss.length > 1) {
                            showTime = NumberUtils.getIntValue(ss[1]) / 1000;
                        }
                    }

                    UMStaHelper.onEvent(mActivity, "catch_room");
                    getRoomDetail(mRoomId, true);
                    controlAreaStatus();
                    onCatchDollFail(showTime);
                    gameOver();
                    // machineOver reloads the room price after each round so that mRoomAmount and
                    // the operation layouts follow server changes.
                    machineOver();
                    refreshBtnStartStatus(true, entity.getRoomId(), entity.getMac());
                    if (isUiVisiable) {
                        // The fail sound is played only while visible; the success branch below
                        // plays its sound unconditionally.
                        MMMediaController.getInstance().playActionMusic(mActivity, R.raw.catch_failed);
                    }
                    mPlayerLayout.stopRecord(mVideoId);
                }
                break;
                case 1://抓取成功
                {
                    String mac = entity.getMac();
                    int showTime = 5;
                    if (!StringUtil.isEmpty(mac)) {
                        String[] ss = mac.split("@#");
                        if (ss.length > 1) {
                            showTime = NumberUtils.getIntValue(ss[1]) / 1000;
                        }
                    }
                    UMStaHelper.onEvent(mActivity, "catch_room");
                    controlAreaStatus();
                    onCatchSuccess(showTime);
                    gameOver();
                    machineOver();
                    refreshBtnStartStatus(true, entity.getRoomId(), entity.getMac());
                    MMMediaController.getInstance().playActionMusic(mActivity, R.raw.catch_success);
                    mPlayerLayout.stopRecord(mVideoId);
                }
                break;
                case 2://开始游戏
                {
                    UMStaHelper.onEvent(mActivity, MMCommUtils.isWWRoom(mRoomType) ? "start_room" : "pushcoins_start");
                    // Scores reset at every start. A coin pusher takes its countdown and game id
                    // from the entity, the video id from expand index 0, and free play from index
                    // 1 being 1. A first free-play game uses the server countdown and clears
                    // funPlayingTimeNext.
                    curScore = 0;
                    totalPoolScore = 0;
                    if (mRoomType == ROOM_PUSH_COIN) {
                        isPushRewarding = false;
                        isAutoCoin = false;
                        mGameTimeLimit = entity.getCountDown();
                        optDeplaneGameId = mGameId = (int) entity.getGameId();
                        String expand = entity.getExpand();
                        if (!TextUtils.isEmpty(expand)) {
                            String[] ss = expand.split("@#");
                            mVideoId = ss[0];
                            if (ss.length > 1) {
                                isFunPlaying = NumberUtils.getIntValue(ss[1]) == 1;
                            }
                        }
                        if (isFunPlaying) {
                            headerLayout.onFunPlayingRechargeSuc();
                            funPlayingTime = mGameTimeLimit;
                            funPlayingTimeNext = 0;
                        }
                        mOperationPushLayout.gameStart();
                        mDanmuLayout.startGame();
                        // Marks once, in preferences, that the user has played a coin pusher.
                        if (!SPUtil.getBoolean(mActivity, "SP_KEY_PUSH_PLAYED", false)) {
                            SPUtil.setBoolean(mActivity, "SP_KEY_PUSH_PLAYED", true);
                        }
                    } else {
                        if (MMCommUtils.isWWRoom(mRoomType)) {
                            // The mac holds "grabId@#videoId". Grab id, start time and length are
                            // saved in static fields and through saveUserPlayState so that result
                            // 4 can compute the remaining time later.
                            mGrabId = entity.getMac().split("@#")[0];
                            mVideoId = entity.getMac().split("@#")[1];
                        }
                        MMCommWWViewUtils.saveGrabId = mGrabId;
                        MMCommWWViewUtils.saveStartTime = System.currentTimeMillis();
                        MMCommWWViewUtils.saveGameTime = mGameTimeLimit;
                        MMCommUtils.saveUserPlayState(mRoomId, mGrabId, mGameTimeLimit, MMCommWWViewUtils.saveStartTime);
                        MMMediaController.getInstance().playActionMusic(mActivity, R.raw.ready_go);
                        mPlayerLayout.startScreenRecord(mVideoId);
                    }
                    startPlayingStatus(entity.getRoomId(), isFunPlaying ? funPlayingTime : mGameTimeLimit, false, entity.getMac());
                }
                break;
                case 3:
                case 12:
                    ToastUtilWraps.showToast(getString(R.string.net_server_error));
                    break;
                case 4:
                    controlAreaStatus();
                    ToastUtilWraps.showToast(ConvertUtil.NVL(entity.getMac(), mActivity.getString(R.string.doll_mpush_system_error)));
                    break;
                case 5://余额不足
                    // Non-coin rooms may show the task-in-advance dialog and return early;
                    // otherwise controls are reset and the recharge dialog opens. Coin pushers use
                    // the checkPushLessCoin decision tree instead.
                    if (MMCommUtils.isWWRoom(mRoomType)) {
                        if (headerLayout.checkShowTaskGetInAdvanceGuide(isSelfGaming, true)) {
                            if (headerLayout.checkShowPushTaskGetInAdvanceDialog(false, true)) {
                                return;
                            }
                        }

                        controlAreaStatus();
                        showRoomRechargeDlg(false, "", "", false);
                        RechargeSourceBean.getInstance().onStartRecharge(isSelfGaming() ? "6" : "5");
                    } else if (mRoomType == ROOM_PUSH_COIN) {
                        checkPushLessCoin();
                    }
                    break;
                case 6:
                    // Another user got the machine first; only a user who is not playing gets the
                    // toast and the disabled button.
                    if (!isSelfGaming) {
                        ToastUtilWraps.showToast(getString(R.string.doll_mpush_has_someone));
                        if (canContinue(entity.getRoomId(), entity.getMac())) {
                            getPlayingUserInfo(entity.getRoomId(), entity.getMac());
                            refreshBtnStartStatus(false, entity.getRoomId(), entity.getMac());
                        }
                    }
                    break;
                case 7://用户被封号
                    controlAreaStatus();
                    ToastUtilWraps.showToast(getString(R.string.server_user_forbidden));
                    updateUserInfo();
                    break;
                case 8:
                    ToastUtilWraps.showToast(R.string.room_user_level_less_tip);
                    controlAreaStatus();
                    break;
                case 10://推币成功
                    // Outside free play the local balance is lowered at once by pushes times
                    // price, at least 0: balance 100, 3 pushes, price 20 gives 40. The server
                    // balance is then fetched, and the countdown is reset to the full limit unless
                    // a fix is pending or it is free play.
                    if (!isFunPlaying) {
                        int amount = UserUtils.getUserAmount(mActivity) - entity.getNum() * mRoomAmount;
                        UserUtils.setUserAmount(mActivity, Math.max(amount, 0));
                        mOperationPushLayout.setUserAmount(false, entity.getNum() > 0);
                    }
                    updateUserInfo();
                    headerLayout.pushCoinSuccess(entity.getNum() * mRoomAmount);
                    if (noEnoughCoinToPush()) {
                        headerLayout.checkShowTaskGetInAdvanceGuide(isSelfGaming);
                    }
                    if (checkPushCoinResetCountDown() && !isFunPlaying) {
                        mCountDown = mGameTimeLimit;
                        mCommonHandler.removeMessages(WHAT_TIME_GAME_COUNT);
                        mCommonHandler.sendEmptyMessage(WHAT_TIME_GAME_COUNT);
                    }
                    if (isUiVisiable) {
                        MMMediaController.getInstance().playActionMusic(mActivity, R.raw.add_coin);
                    }
                    break;
                case 11:
                    // The busy toast is suppressed while auto push sends coins, since those pushes
                    // can hit this result without a user tap.
                    if (!isAutoCoin) {
                        ToastUtilWraps.showToast(R.string.room_push_coin_busy);
                    }
                    break;
                case 13:
                    //坏机模式下重新开始游玩状态
                    int curRoomId = entity.getRoomId();
                    // After a broken-machine pause the game resumes with the remaining seconds, or
                    // the full limit if the countdown had reached 0.
                    startPlayingStatus(curRoomId, mCountDown <= 0 ? mGameTimeLimit : mCountDown, false, mMac);
                    mDanmuLayout.startGame();
                    break;
                case 14://系统提示语
                    String systemTip = entity.getExpand();
                    if (!StringUtil.isEmpty(systemTip)) {
                        String[] system = systemTip.split("@#");
                        ToastUtilWraps.showToast(system[0]);
                    }
                    break;
                case 15:
                    // Result 15 ends a coin-pusher game locally without any result dialog; the
                    // countdown is stopped and the start button re-enabled.
                    if (mRoomType == ROOM_PUSH_COIN) {
                        isSelfGaming = false;
                        controlAreaStatus();
                        mCommonHandler.removeMessages(WHAT_TIME_GAME_COUNT);
                        mOperationPushLayout.gameOver();
                        mDanmuLayout.gameOver();
                        headerLayout.gameOver();
                        refreshBtnStartStatus(true, entity.getRoomId(), entity.getMac());
                    }
                    break;
                case 16:
                    //免费玩法结束
                    String msgFunPlaying = entity.getExpand();
                    boolean coinEnough = false;
                    int funPlayDeplaneTime = 5;
                    // Expand parts split by "@#": with more than four, index 1 says whether coins
                    // were left (GameConfig.MM_STATE_YES), index 2 the coins, index 3 the keep
                    // value and index 4 the pool total; index 5, when present, is the dialog time
                    // in ms.
                    if (!StringUtil.isEmpty(msgFunPlaying)) {
                        String[] ss = msgFunPlaying.split("@#");
                        if (ss.length > 4) {
                            coinEnough = NumberUtils.getIntValue(ss[1]) == GameConfig.MM_STATE_YES;
                            funPlayingDeplaneKeep = NumberUtils.getIntValue(ss[3]);
                            totalPoolScore = NumberUtils.getIntValue(ss[4]);
                            funPlayingDeplaneCoin = NumberUtils.getIntValue(ss[2]);
                        }
                        if (ss.length > 5) {
                            funPlayDeplaneTime = NumberUtils.getIntValue(ss[5]) / 1000;
                        }
                    }
                    // If the room is hidden while the user plays, the game id is zeroed so no end
                    // dialog appears later; the self-fix record is then written with that id.
                    if (!isUiVisiable && isSelfGaming) {
                        mGameId = 0;
                    }
                    if (mDanmuLayout.mSelfCallFix) {
                        mDanmuLayout.addPushFixRecord(mGameId);
                    }
                    isSelfGaming = false;
                    isPushRewarding = false;
                    isAutoCoin = false;
                    if (coinEnough) {
                        funPlayingFirstDis = false;
                    }
                    gameOver();
                    machineOver();
                    mOperationPushLayout.preGameOver();
                    mDanmuLayout.gameOver();
                    // The dialog shows only when visible, for a non-zero game id and when the user
                    // did not close by click; mGameId is cleared first so a repeated result 16
                    // does not show it again. Otherwise a coins-left result gives only a toast.
                    if (isUiVisiable && mGameId != 0 && !mClickClose) {
                        mGameId = 0;
                        deplane(coinEnough, funPlayDeplaneTime);
                    } else {
                        if (coinEnough) {
                            if (funPlayingDeplaneKeep > 0) {
                                ToastUtilWraps.showToast(mActivity.getString(R.string.fun_playing_end_keep_toast, "" + funPlayingDeplaneCoin, funPlayingDeplaneKeep));
                            } else {
                                ToastUtilWraps.showToast(mActivity.getString(R.string.fun_playing_end_dlg_content, "" + funPlayingDeplaneCoin));
                            }
                        }
                    }
                    break;
                case 18:
                    ToastUtilWraps.showToast(R.string.push_fix_in_fix_toast);
                    break;
                case 19:
                    mShouldUploadFirstPic = true;
                    break;
                case 20:
                    ToastUtilWraps.showToast(R.string.fun_playing_looking_tip);
                    break;
                default:
                    break;
            }
        }
        // Result 9 is checked for any room id. Non-coin rooms show the current holder and disable
        // the button; coin pushers reset controls and show a system error toast.
        if (9 == entity.getResult()) {//获取房间游玩人信息时返回
            if (MMCommUtils.isWWRoom(mRoomType)) {
                getPlayingUserInfo(entity.getRoomId(), entity.getMac());
                refreshBtnStartStatus(false, entity.getRoomId(), entity.getMac());
            } else if (mRoomType == ROOM_PUSH_COIN) {
                controlAreaStatus();
                ToastUtilWraps.showToast(getString(R.string.doll_mpush_system_error));
            }

        }
    }

    /**
     * 处理房间广播消息（不限于当前房间）
     */
    private void doCoverMessage(MMRoomNotifyEntity bean) {
        // Handles broadcasts for any room. 22 adds a catch barrage, 39 and 40 start and end a
        // linked reward, 104 shows a pool reward, 105 ends a link reward, and 101 refreshes the
        // balance when it names the current user.
        int mmMessageType = bean.getType();
        if (mmMessageType == 22) {
            if (GameTypeUtils.isShowGrab()) {
                mDanmuLayout.catchSuccessBarrage(bean.getMessage());
            }
        } else if (mmMessageType == 39) {
            String onlineRewardStr = bean.getMessage();
            int roomId = bean.getRoomId();

            // The header and danmu reward displays are updated only when coin pushers are shown;
            // the reward check below runs either way.
            if (GameTypeUtils.isShowCoinPush()) {
                if (isSelfGaming && roomId == mRoomId) {
                    headerLayout.pushReward();
                }
                headerLayout.onOnlinePushRewardChange(true, roomId, onlineRewardStr);
                mDanmuLayout.pushRewardBarrage(onlineRewardStr);
                mOperationPushLayout.startLinkReward(onlineRewardStr, true);
            }

            // A reward for the current player pauses auto push, and isPushRewarding holds back the
            // countdown-end deplane until a reward-end broadcast.
            boolean isMyReward = MMCommWWViewUtils.isMyPushReward(onlineRewardStr, true);
            if (isMyReward) {//正在游玩的人获得奖励
                isPushRewarding = true;
                mOperationPushLayout.setAutoPushState(false, 0);
            }
            if (roomId == mRoomId && !StringUtil.isEmpty(onlineRewardStr)) {
                String[] recordInfo = onlineRewardStr.split("@#");
                // With at least eight "@#" parts, a speed at index 7 of 500 or more starts the
                // reward animation for the time at index 5.
                if (recordInfo.length >= 8) {
                    int speed = NumberUtils.getIntValue(recordInfo[7]);
                    if (speed >= 500) {
                        int rewardTime = NumberUtils.getIntValue(recordInfo[5]);
                        mOperationPushLayout.startPushRewardGif(rewardTime, isMyReward);
                    }
                }
            }
        } else if (mmMessageType == 40) {
            headerLayout.onOnlinePushRewardChange(false, bean.getRoomId(), null);
            //连线推币结束
            if (mRoomId == bean.getRoomId()) {
                // For the player in this room the reward ended, so auto push resumes. A free-play
                // game whose countdown ran out during the reward is closed now, once.
                if (isSelfGaming) {//在游玩中的人
                    isPushRewarding = false;
                    mOperationPushLayout.setAutoPushState(true, 0);
                    if (isFunPlaying && mCountDown <= 0 && !hasSendDeplaneMsg) {
                        sendPushDeplane();
                        MMEventUtil.setLogRecord(" FunPlaying REWARD_END==Deplane==" + curScore + "==mRoomId==" + mRoomId + "\n");
                    }
                }
                mOperationPushLayout.endPushRewardGif();
            }
        } else if (mmMessageType == 104) {
            mDanmuLayout.pushPoolRewardMsg(bean.getMessage());
        } else if (mmMessageType == 105) {
            mOperationPushLayout.startLinkReward(bean.getMessage(), false);
            boolean isMyReward = MMCommWWViewUtils.isMyPushReward(bean.getMessage(), false);
            // Same resume and held-back deplane as broadcast 40, but decided by whether the link
            // reward belongs to the current user rather than by room id.
            if (isMyReward) {//连线奖励结束
                isPushRewarding = false;
                mOperationPushLayout.setAutoPushState(true, 0);
                if (isFunPlaying && mCountDown <= 0 && !hasSendDeplaneMsg) {
                    sendPushDeplane();
                    MMEventUtil.setLogRecord(" FunPlaying LINK_REWARD_END==Deplane==" + curScore + "==mRoomId==" + mRoomId + "\n");
                }
            }

            if (mRoomId == bean.getRoomId()) {
                mOperationPushLayout.endPushRewardGif();
            }
        }
        if (roomTypeTry == ROOM_PUSH_COIN_ONLINE) {
            headerLayout.onOnlinePushHeaderChange(bean);
        }
        if (mmMessageType == 101) {
            if (!isCoinPusher()) {
                return;
            }
            String msgFunPlaying = bean.getMessage();
            if (!StringUtil.isEmpty(msgFunPlaying)) {
                String[] ss = msgFunPlaying.split("@#");
                // Index 1 of the "@#"-split message must be the current user id; the tip toast is
                // shown only while that user is playing.
                if (ss.length > 1 && UserUtils.getUserId().equals(ss[1])) {
                    if (isSelfGaming) {
                        checkSendSystemMessage(bean.getMessage());
                    }
                    updateUserInfo();
                }
            }
        }
    }

    /**
     * 房间广播事件监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MMRoomNotifyEvent event) {
        // Every broadcast first goes through doCoverMessage. Only messages for this room reach the
        // switch, and a message consumed by onlooker-ban handling stops there, so a type such as
        // 101 is handled by both steps.
        MMRoomNotifyEntity entity = event.roomNotifyEntity;
        Log.v(TAG, "房间广播事件监听 onEvent: " + entity.toString());
        doCoverMessage(entity);
        if (!canContinue(entity.getRoomId(), entity.getMac())) {
            return;
        }
        if (mOnLookersUtils.processBanOnlookerMessage(entity)) {
            return;
        }
        switch (entity.getType()) {
            case 1:
                //游戏开始已过1s才处理
                if (System.currentTimeMillis() - MMCommWWViewUtils.saveStartTime >= 1000) {
                    if (MMCommUtils.isWWRoom(mRoomType)) {
                        isSelfGaming = false;
                        headerLayout.gameOver();
                        mDanmuLayout.gameOver();
                        mOperationLayout.gameOver();
                        if (isUiVisiable) {
                            MMMediaController.getInstance().playBGMMusic(mActivity, R.raw.bgm_1);
                        }
                        refreshBtnStartStatus(true, mRoomId, entity.getMac());
                    } else if (mRoomType == ROOM_PUSH_COIN) {
                        int gameId = 0;
                        if (!StringUtil.isEmpty(entity.getMessage())) {
                            String[] ss = entity.getMessage().split("@#");
                            if (ss.length > 0) {
                                gameId = NumberUtils.getIntValue(ss[0]);
                            }
                        }
                        //只处理同一局的出房消息
                        if (optDeplaneGameId == 0 || gameId == optDeplaneGameId) {
                            isSelfGaming = false;
                            headerLayout.gameOver();
                            mDanmuLayout.gameOver();
                            isPushRewarding = false;
                            isAutoCoin = false;
                            optDeplaneGameId = 0;
                            updateUserInfo();
                            mOperationPushLayout.gameOver();
                            if (isUiVisiable) {
                                MMMediaController.getInstance().playBGMMusic(mActivity, R.raw.bgm_coin);
                            }
                            refreshBtnStartStatus(true, mRoomId, entity.getMac());
                        }
                    }
                }
                break;
            case 2:
                // Another user started playing; a watcher gets share-play off when shareType is 1,
                // sees the new holder and has the start button disabled.
                if (!isSelfGaming) {
                    boolean tryPink = shareType == 1 ? false : true;
                    canSharePlay = tryPink;
                    if (!tryPink) {
                        headerLayout.setSharePlayLooking(false);
                    }
                    getPlayingUserInfo(mRoomId, entity.getMac());
                    refreshBtnStartStatus(false, mRoomId, entity.getMac());
                }
                break;
            case 19://用户入场动画
                // Coin pushers with roomLevel 2 or higher also show the entry on the prize-pool
                // view; every room plays the danmu entry animation.
                if (roomLevel >= 2 && mRoomType == ROOM_PUSH_COIN && mOperationPushLayout.prizePoolView != null) {
                    mOperationPushLayout.prizePoolView.startInRoomState(entity.getMessage(), mDanmuLayout.mSelfCallFix);
                }
                mDanmuLayout.onUserInRoomAnim(entity.getMessage());
                break;
            case 21:
                String playingMsg = entity.getMessage();
                if (!StringUtil.isEmpty(playingMsg)) {
                    // Index 0 of the "@#" message is the playing user; when it is someone else,
                    // the playing status is shown and the start button disabled.
                    String playingUserId = playingMsg.split("@#")[0];
                    if (!TextUtils.equals(UserUtils.getUserId(mActivity), playingUserId)) {
                        headerLayout.tvPlayingUserStatus(true);
                        refreshBtnStartStatus(false, mRoomId, mMac);
                    }
                }
                break;
            case 41://弹幕消息
                mDanmuLayout.chatBarrage(entity.getMessage(), 0);
                break;
            case 63://开始弹幕红包
                String redIdMsg = entity.getMessage();
                if (!TextUtils.isEmpty(redIdMsg)) {
                    String[] redData = redIdMsg.split("@#");
                    // Needs at least five "@#" parts; index 4 equal to 0 shows the packet from
                    // sender index 0, id index 1, seconds left index 2 and amount index 3, any
                    // other value clears the packet view.
                    if (redData.length >= 5) {
                        if (NumberUtils.getIntValue(redData[4]) == 0) {
                            RedPacketBean bean;
                            bean = new RedPacketBean();
                            bean.amount = NumberUtils.getDouble(redData[3]);
                            bean.redPacketId = redData[1];
                            bean.remainSecond = NumberUtils.getIntValue(redData[2]);
                            bean.redPacketUserId = redData[0];
                            mDanmuLayout.setPacketView(bean);
                        } else {
                            mDanmuLayout.setPacketView(null);
                        }

                    }
                }
                break;
            case 64:
                String barragePrivate = entity.getMessage();
                if (!TextUtils.isEmpty(barragePrivate)) {
                    String[] barrageStr = barragePrivate.split("@#");
                    // Needs at least four "@#" parts; parts 0, 2 and 1 and the number in part 3
                    // are passed to chatDanmu in that order.
                    if (barrageStr.length >= 4) {
                        mDanmuLayout.chatDanmu(barrageStr[0], barrageStr[2], barrageStr[1], 2, NumberUtils.getIntValue(barrageStr[3]), 0);
                    }
                }
                break;
            case 65://评论发言
                mDanmuLayout.chatBarrage(entity.getMessage(), 1);
                break;
            case 99:
                String balanceInfo = entity.getMessage();
                if (!StringUtil.isEmpty(balanceInfo)) {
                    String[] ss = balanceInfo.split("@#");
                    // Needs at least three "@#" parts: index 1 is the new score and index 2 the
                    // user. The score animation runs for everyone, but only the matching user is
                    // marked as playing and gets the countdown reset, unless a fix is pending or
                    // it is free play.
                    if (ss.length >= 3) {
                        curScore = NumberUtils.getIntValue(ss[1]);
                        Log.v("balanceAnim  curScore ", curScore);
                        boolean self = ss[2].equals(UserUtils.getUserId(mActivity));
                        headerLayout.addCoinAnim(curScore);
                        if (self) {

                            isSelfGaming = true;
                            if (checkPushCoinResetCountDown() && !isFunPlaying) {
                                mCountDown = mGameTimeLimit;
                                mCommonHandler.removeMessages(WHAT_TIME_GAME_COUNT);
                                mCommonHandler.sendEmptyMessage(WHAT_TIME_GAME_COUNT);
                            }

                            if (isUiVisiable) {
                                MMMediaController.getInstance().playActionMediaMusic(mActivity, R.raw.out_coin_success);
                            }
                        }
                    }
                }
                break;
            case 100:
                if (mRoomType == ROOM_PUSH_COIN) {
                    pushCoinInfo(false);
                }
                break;
            case 101://修复结束
                // Fix end: the push info is reloaded, and the fix display and the isPushFix flag
                // are cleared.
                if (mRoomType == ROOM_PUSH_COIN) {
                    pushCoinInfo(false);
                    mDanmuLayout.showInFix(false, true);
                    mOperationPushLayout.setPushFix(false);
                    isPushFix = false;
                }
                break;
            case 102:
                if (mRoomType == ROOM_PUSH_COIN) {
                    mDanmuLayout.showFixerComing();
                    // A fixer is on the way; a playing user with a fix wait pending gets a fresh
                    // countdown, and the pending wait timer is removed by setTimeCount.
                    if (isSelfGaming && hasWhatPushFixWaitMessage()) {
                        setTimeCount(false, 0);
                    }
                }
                break;
            case 103://坏机开始
                if (mRoomType == ROOM_PUSH_COIN) {
                    // Index 0 of the "@#" message is parsed as the error code; the machine enters
                    // fix mode and auto push stops with state 1.
                    String breakCode = entity.getMessage();
                    String[] ss = breakCode.split("@#");
                    String errorCode = ss[0];
                    mDanmuLayout.showMachineInError(Integer.parseInt(errorCode));
                    mOperationPushLayout.setPushFix(true);
                    isPushFix = true;
                    mOperationPushLayout.setAutoPushState(false, 1);
                    mOperationPushLayout.endPushRewardGif();
                    MMEventUtil.setLogRecord("  push auto infix==" + curScore + "==mRoomId==" + mRoomId + "\n");
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskNewCountDownEvent(TaskNewCountDownEvent event) {
        if (headerLayout != null) {
            headerLayout.taskNewCountDown();
        }
    }

    public int getMaxRewardType(){
        // Always returns -2, which is passed to the success dialogs as the reward type.
        return -2;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MMGameSpeakEvent event) {
        // Clears the danmu speech when isClearSpeak is set, otherwise refreshes the comment view
        // state.
        Log.v(TAG, "GameSpeakEvent====" + event.isClearSpeak);
        if (event.isClearSpeak) {
            mDanmuLayout.clearDanmuSpeak();
        } else {
            mDanmuLayout.setCommentViewState();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GuideFunPlayingEvent event) {
        mOperationPushLayout.showFunRechargeDlg();
    }

    private void checkFunPlayingCoinLess(boolean isCountDownDlg, String coinCheckTitle, String coinCheckSource, boolean onlln) {
        // The first free-play offer is requested with room id "0", later ones with the current
        // game id. A successful list is shown in the recharge dialog; on failure the plain dialog
        // opens. Both results are ignored once the activity is unusable.
        String roomId = funPlayingFirstDis ? "0" : String.valueOf(mGameId);
        showLoadingDialog();
        UserMMApi.funPlayingRechargeList(mRoomType, roomId, roomLevel, mRoomAmount, new BaseSubscribe<List<RechargeListBean>>() {
            @Override
            public void onSucceeded(List<RechargeListBean> response) {
                if (ActivityUtils.checkCanUse(mActivity)) {
                    hideLoadingDialog();
                    showRoomRechargeDlg(isCountDownDlg, coinCheckTitle, coinCheckSource, onlln, false, response);
                }
            }

            @Override
            public void onFailed(HttpParamsResultBean<List<RechargeListBean>> errorModel) {
                if (ActivityUtils.checkCanUse(mActivity)) {
                    hideLoadingDialog();
                    showRoomRechargeDlg(isCountDownDlg, coinCheckTitle, coinCheckSource, onlln);
                }
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Marked after the super call so that no recharge DialogFragment is committed once the
        // state is saved.
        mStateSaved = true;
    }

    private void machineOver() {
        // Refreshes the room price after a round; the callback ignores the result, so only
        // mRoomAmount and the amount views change.
        roomDetail(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                return false;
            }
        });
    }

    public void roomDetail(Handler.Callback amountCheckDlgCallback) {
        // With shareType 1 the callback gets an empty message and the price is left alone. A
        // positive server price that differs is stored and the layouts updated, and what is set to
        // 1: price 20 with server "30" gives 30. Failures also pass an empty message.
        GrabDollApi.roomMMDetail(mActivity, String.valueOf(mRoomId), MMCommUtils.isWWRoom(mRoomType) ? 3 : mRoomType, mRoomAmount, -1, new BaseSubscribe<MMRoomDetailEntity>() {
            @Override
            public void onSucceeded(MMRoomDetailEntity response) {
                if (amountCheckDlgCallback != null) {
                    if (shareType == 1) {
                        amountCheckDlgCallback.handleMessage(Message.obtain());
                        return;
                    }
                    Message message = Message.obtain();
                    int amount = NumberUtils.getIntValue(response.amount);
                    if (amount > 0 && amount != mRoomAmount) {
                        mRoomAmount = amount;
                        if (mRoomType == ROOM_PUSH_COIN) {
                            mOperationPushLayout.updateAmount();
                        } else {
                            mOperationLayout.updateAmount();
                        }
                        message.what = 1;
                    }
                    amountCheckDlgCallback.handleMessage(message);
                }
            }

            @Override
            public void onFailed(HttpParamsResultBean<MMRoomDetailEntity> errorModel) {
                if (amountCheckDlgCallback != null) {
                    amountCheckDlgCallback.handleMessage(Message.obtain());
                }
            }
        });
    }
}
