/*
 * Runs a coin-pusher room screen. It reads the room from the launching Intent, starts the video
 * stream, and once the stream reports completion it starts music, fetches the balance, polls the
 * room headcount and starts a ping loop. Game state arrives as EventBus events from the push
 * connection: room in/out results, operation results and room broadcasts. These update curScore,
 * mCountDown, mGameId and the static isSelfGaming, and drive the header, operation and danmu
 * layouts. The game countdown, the fix wait, the coin animation and the headcount and network
 * polls are messages on one CommonHandler, so removing a message code cancels that timer. Leaving
 * goes through goBack and exitRoom, which end by finishing the activity.
 */
package com.brivotia.game.module.wwpush.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.base.IBaseView;
import com.brivotia.game.base.SimplePresenter;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.RechargeDialogParamsBean;
import com.brivotia.game.bean.RechargeDialogParamsWrapBean;
import com.brivotia.game.bean.RechargeSourceParamsBean;
import com.brivotia.game.bean.RoomBean;
import com.brivotia.game.bean.RoomRechargeDialogParamsBean;
import com.brivotia.game.compack.mmutils.ConvertUtil;
import com.brivotia.game.compack.mmutils.DateUtils;
import com.brivotia.game.compack.mmutils.FileUtil;
import com.brivotia.game.compack.mmutils.PayUtils;
import com.brivotia.game.compack.mmutils.SPUtil;
import com.brivotia.game.compack.mmutils.StringUtil;
import com.brivotia.game.compack.mmutils.UMStaHelper;
import com.brivotia.game.databinding.ActivityPushTowerBinding;
import com.brivotia.game.event.BalanceChangeEvent;
import com.brivotia.game.module.SystemOfAnnouncementEvent;
import com.brivotia.game.module.mmpush.coremm.CorePushUtil;
import com.brivotia.game.module.mmpush.coremm.MMRoomOptEnum;
import com.brivotia.game.module.recharge.bean.RechargeSourceBean;
import com.brivotia.game.module.wwpush.api.GrabDollApi;
import com.brivotia.game.module.wwpush.api.UserMMApi;
import com.brivotia.game.module.wwpush.bean.BalanceMMBean;
import com.brivotia.game.module.wwpush.bean.RechargeListBean;
import com.brivotia.game.module.wwpush.dialog.ComDlgMMBack;
import com.brivotia.game.module.wwpush.dialog.CommonMMDlg;
import com.brivotia.game.module.wwpush.dialog.RechargeDlgUtils;
import com.brivotia.game.module.wwpush.entity.MMOptResultEntity;
import com.brivotia.game.module.wwpush.entity.MMPlayingUserEntity;
import com.brivotia.game.module.wwpush.entity.MMRoomNotifyEntity;
import com.brivotia.game.module.wwpush.entity.MMRoomStatusEntity;
import com.brivotia.game.module.wwpush.event.MMCommonEvent;
import com.brivotia.game.module.wwpush.event.MMGameLogoutEvent;
import com.brivotia.game.module.wwpush.event.MMIORoomResultEvent;
import com.brivotia.game.module.wwpush.event.MMOptResultEvent;
import com.brivotia.game.module.wwpush.event.MMRoomNotifyEvent;
import com.brivotia.game.module.wwpush.mmpano.MMPanoPlayerLayout;
import com.brivotia.game.module.wwpush.mmpano.MMPanoTokenController;
import com.brivotia.game.module.wwpush.utils.LogPushUtils;
import com.brivotia.game.module.wwpush.utils.MMCommUtils;
import com.brivotia.game.module.wwpush.utils.MMCommWWViewUtils;
import com.brivotia.game.module.wwpush.utils.MMMediaController;
import com.brivotia.game.module.wwpush.utils.MMTimeDlgUtils;
import com.brivotia.game.module.wwpush.utils.MMTrafficUtil;
import com.brivotia.game.module.wwpush.view.BaseMMPlayerLayout;
import com.brivotia.game.module.wwpush.view.MMLoadingRoomLayout;
import com.brivotia.game.module.wwpush.view.MMTowerDanmuLayout;
import com.brivotia.game.module.wwpush.view.MMTowerHeadLayout;
import com.brivotia.game.module.wwpush.view.MMTowerOptLayout;
import com.brivotia.game.utils.DialogUtils;
import com.brivotia.game.utils.GameTypeUtils;
import com.brivotia.game.utils.Log;
import com.brivotia.game.utils.NumberUtils;
import com.brivotia.game.utils.OnLookersUtils;
import com.brivotia.game.utils.ScreenUtils;
import com.brivotia.game.utils.ToastUtilWraps;
import com.brivotia.game.utils.UserUtils;
import com.brivotia.game.weight.SystemOfAnnouncementView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the recharge listener so that recharge results started from this screen come back to
 * exchangeSuccess, rechargeSuccess and rechargeFail.
 */
public class PushTowerActivity extends BaseNoInvokeActivity<ActivityPushTowerBinding, IBaseView, SimplePresenter> implements PayUtils.RechargeListenerWithSourceListener, OnLookersUtils.SupportBanOnlookers {

    private static final String TAG = "PushTowerActivity";
    /**
     * Message codes for mCommonHandler. Each only has to differ from the others, because
     * handleMessage switches on them and removeMessages cancels by code.
     */
    private static final int WHAT_ROOM_HUMENS = 83;
    private static final int WHAT_CHECK_LONG_LOADING = 85;
    private static final int WHAT_CHECK_NET = 86;
    private static final int WHAT_PUSH_COIN_OFTEN = 87;
    private static final int WHAT_TIME_GAME_COUNT = 91;
    private static final int WHAT_TIME_LOADING = 89;
    private static final int WHAT_ADD_COIN_ANIM = 92;
    private static final int WHAT_PUSH_FIX_WAIT = 93;

    public static final int DURATION_NEW_USER_PUSH_LOADING = 2000;
    public static final int VIDEO_PANO = 3;
    /**
     * Static, so it is shared by every instance of this activity. onCreate and onDestroy reset it
     * to false, and the game results set or clear it while this user is the one playing.
     */
    public static boolean isSelfGaming;

    private SystemOfAnnouncementView mSystemOfAnnouncementView;

    private CommonHandler mCommonHandler = new CommonHandler();
    public int mRoomId;
    public BaseMMPlayerLayout mPlayerLayout;

    public boolean isLongLoading = true;
    private long inRoomTime;
    private String jumpLoadingTip;

    public String panoToken;
    private FrameLayout playContentView;

    public int mVideoType;
    public int mRoomType;
    public int mMachineId;
    public String mVideoId;

    public int mGameId;
    public String mZegoRoomId;

    /**
     * 房间价格
     */
    public int mRoomAmount;

    /**
     * 房间价格的备注
     */
    public String mRemark;
    public String mMac;

    /**
     * 游戏时间限制
     */
    public int mGameTimeLimit;
    public int mSessionID;
    /**
     * Read by getNestState to choose the ping thresholds. At 0 or 1, a speed under 50 yields state
     * 0.
     */
    public int currentSteamSate;
    /**
     * Game id from the last start result (operation result 2). Room broadcast type 1 ends the game
     * only when its first field equals this id, or when this id is 0.
     */
    private int optDeplaneGameId;
    public String isRoomNotExitStr = null;

    /**
     * Filled by getPlayingUserInfo from the server's current-player query and shown in the header.
     */
    public int mPlayingUserId, mPlayingTotalAmount;
    public String mPlayingUserName;

    /**
     * isUiVisiable is true between onResume and onPause. It gates the action sounds and the
     * end-of-game dialog in result 16.
     */
    public boolean isRechargeSuccess, isUiVisiable, jumpTip;
    private Dialog endComfirmDlg;
    public Dialog roomChargeDlg;
    public DialogFragment roomChargeDlgFragment;
    public String mRoomThumb, mRoomName;
    public int roomLevel;
    private MMTowerHeadLayout headerLayout;
    public MMTowerOptLayout mOperationPushLayout;
    private MMTowerDanmuLayout mDanmuLayout;
    private MMLoadingRoomLayout mLoadingLayout;

    /**
     * hasSendDeplaneMsg is set when the countdown reaches zero and sendPushDeplane fires, and is
     * cleared by startPlayingStatus for each new game.
     */
    public boolean hasNotch, hasSendDeplaneMsg;
    /**
     * isVideoComplete is set once onDataInit runs. exitRoom and onResume check it before talking
     * to the room or the sublayouts.
     */
    public boolean isVideoComplete, isWholeScreen, isPushCoinOften, mShouldUploadFirstPic;
    /**
     * curScore is the score of the current game. It is reset to 0 on start and set from server
     * fields; deplane chooses the failure dialog when it is 0.
     */
    public int statusH, curScore, totalPoolScore;

    /**
     * Only the extras put here reach initViews. remark, thumb, roomLevel, jumpLoadingTip and
     * jumpTip are not set, so a launch through this method leaves them at the defaults used in
     * initViews.
     */
    public static void start(Context context, RoomBean item) {
        Intent intent = new Intent(context, PushTowerActivity.class);
        intent.putExtra("roomId", item.roomId);
        intent.putExtra("roomType", item.roomType);
        intent.putExtra("machineId", item.machineId);
        intent.putExtra("videoType", item.videoType);
        intent.putExtra("zegoRoomId", item.zegoRoomId);
        intent.putExtra("amount", item.amount);
        intent.putExtra("mac", item.mac);
        intent.putExtra("timeLimit", item.timeLimit);
        intent.putExtra("name", item.name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stops whatever the shared media controller was doing before this room starts its own
        // music.
        MMMediaController.getInstance().destroy();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setBackgroundDrawable(null);
        UMStaHelper.onEvent(mActivity, "room");
        // Paired with the unregister in onDestroy. All subscribers below run on the main thread.
        EventBus.getDefault().register(this);
        isLongLoading = UserUtils.isEconnoisseur(mActivity);
        inRoomTime = System.currentTimeMillis();
        // inRoomInit starts the stream through mPlayerLayout, so it relies on that layout and on
        // mZegoRoomId and mVideoType already being set up by initViews.
        inRoomInit();
        isSelfGaming = false;
    }

    @Override
    public ActivityPushTowerBinding getViewBinding() {
        return ActivityPushTowerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init();
    }

    @Override
    protected void initViews() {
        // An exception while reading extras is only printed. The fields not yet read keep their
        // Java defaults, and mRoomName still gets the default name below.
        try {
            Intent intent = getIntent();
            mRoomId = intent.getIntExtra("roomId", 0);
            mRoomType = intent.getIntExtra("roomType", 0);
            // Defaults to VIDEO_PANO, so inRoomInit fetches a pano token unless the launcher
            // passed another type.
            mVideoType = intent.getIntExtra("videoType", VIDEO_PANO);
            mMachineId = intent.getIntExtra("machineId", 0);
            mZegoRoomId = intent.getStringExtra("zegoRoomId");
            // The amount comes in as a string and goes through NumberUtils.getIntValue. It is the
            // per-coin price that result 10 deducts from the stored balance.
            String amountStr = intent.getStringExtra("amount");
            mRoomAmount = NumberUtils.getIntValue(amountStr);
            mRemark = intent.getStringExtra("remark");
            mMac = intent.getStringExtra("mac");
            // Defaults to 40. This is the value the countdown is reset to; a start result later
            // replaces it with the server's countdown.
            mGameTimeLimit = intent.getIntExtra("timeLimit", 40);
            mRoomThumb = intent.getStringExtra("thumb");
            mRoomName = intent.getStringExtra("name");
            roomLevel = intent.getIntExtra("roomLevel", 0);
            jumpLoadingTip = intent.getStringExtra("jumpLoadingTip");
            jumpTip = intent.getBooleanExtra("jumpTip", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mRoomName = ConvertUtil.NVL(mRoomName, mActivity.getString(R.string.room_name_default));
        mSystemOfAnnouncementView = new SystemOfAnnouncementView(this);
        isWholeScreen = ScreenUtils.isWholeScreen(mActivity);
        statusH = ScreenUtils.getStatusBarHeight(mActivity);
        hasNotch = ScreenUtils.hasNotchScreen(mActivity);

        mLoadingLayout = findViewById(R.id.loading_layout);
        // The loading layout is given the optional tip from the Intent, which is null when the
        // extra is absent.
        mLoadingLayout.onCreate(jumpLoadingTip);

        // 房间内的播放器布局
        playContentView = findViewById(R.id.player_layout);
        // The player layout is built in code and fills the player container. Its completion
        // callback, set in initListener, is what triggers onDataInit.
        mPlayerLayout = new MMPanoPlayerLayout(mActivity);
        playContentView.addView(mPlayerLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mPlayerLayout.initView(mRoomType, mRoomId);

        headerLayout = findViewById(R.id.headerLayout);
        mOperationPushLayout = findViewById(R.id.push_operation);
        mOperationPushLayout.initView();
        mDanmuLayout = findViewById(R.id.danmuLayout);
        pushCoinInfo(true);
        initListener();
    }

    private void initListener() {
        // The stream's completion is the point where the room becomes interactive, so everything
        // in onDataInit waits for it.
        mPlayerLayout.setLiveCallBack(new BaseMMPlayerLayout.LiveCallBack() {
            @Override
            public void completed() {
                onDataInit();
            }
        });
    }

    private void inOrOutRoom(byte option) {
        // Before a logout while this user is playing, the header confirms the deplane first. The
        // room command is sent in either case, with an empty extra field.
        if (option == MMRoomOptEnum.OPTION_LOGOUT.cmd && isSelfGaming) {
            headerLayout.confirmDeplane();
        }
        CorePushUtil.getInstance(mActivity).pushCoinIORoom(mRoomId, option, "");
    }

    private void inRoomInit() {
        CorePushUtil.getInstance(mActivity).checkMMPush(mActivity);
        CorePushUtil.getInstance(mActivity).checkUnBindUser();
        // The token is fetched only while panoToken is null, so a retry through
        // WHAT_CHECK_LONG_LOADING reuses the first token.
        if (panoToken == null && mVideoType == VIDEO_PANO) {
            panoToken = MMPanoTokenController.getPaiLToken(mZegoRoomId, mActivity);
        }
        videoLoginRoom(false);
    }

    private void videoLoginRoom(boolean isRelogin) {
        mPlayerLayout.startPlayStream(mZegoRoomId, panoToken);
    }

    /**
     * Runs when the stream completes, or on WHAT_TIME_LOADING. It sets isVideoComplete, tells each
     * sublayout the video is ready, fetches the balance, starts the headcount poll at once and
     * launches the ping loop.
     */
    public void onDataInit() {
        MMMediaController.getInstance().playBGMMusic(mActivity, R.raw.bgm_coin);
        isVideoComplete = true;
        mSystemOfAnnouncementView.setMachineActivity(PushTowerActivity.this);
        setUserAmount();
        mPlayerLayout.videoComplete();
        mDanmuLayout.videoComplete();
        mOperationPushLayout.videoComplete();
        mLoadingLayout.videoComplete();
        headerLayout.videoComplete();

        updateUserInfo();
        // The first headcount request goes out with no delay. The handler then re-sends
        // WHAT_ROOM_HUMENS every 5000 ms until the activity finishes or onDestroy clears the
        // handler.
        sendCommonMessage(mCommonHandler, WHAT_ROOM_HUMENS, 0);
        startPingThread();
    }

    /**
     * Room broadcast 102 uses this to tell whether a fix wait timer is still pending before
     * restarting the countdown.
     */
    public boolean hasWhatPushFixWaitMessage() {
        return mCommonHandler.hasMessages(WHAT_PUSH_FIX_WAIT);
    }

    /**
     * True unless the machine is in fix with the fixer neither coming nor timed out; a null danmu
     * layout also gives true. Callers reset the game countdown only on true, so during an active
     * fix wait the countdown stays where it is.
     */
    private boolean checkPushCoinResetCountDown() {
        return mDanmuLayout == null || !mDanmuLayout.inFix() || mDanmuLayout.isFixComing() || mDanmuLayout.isPushFixTimeOut();
    }

    /**
     * Expects fields separated by "@#". For "a@#42@#Hi", the toast "Hi" appears only for user 42.
     * Messages with fewer than three fields show nothing.
     */
    private void checkSendSystemMessage(String message) {
        Log.e(TAG, "checkSendSystemMessage   " + message);
        String[] split = message.split("@#");
        if (split.length > 2) {
            if (TextUtils.equals(UserUtils.getUserId(mActivity), split[1])) {
                ToastUtilWraps.showToast(split[2]);
            }
        }
    }

    /**
     * A balance change closes any open recharge dialog, then refreshes the header and the shown
     * amount from the stored balance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BalanceChangeEvent event) {
        checkHideDialog();
        headerLayout.updateUserPlayHeadView();
        setUserAmount();
    }


    /**
     * Puts the screen into this user's playing state. The sublayouts get countDown, and the
     * countdown starts at once with that many seconds. getPlayingUserInfo only queries when
     * roomState equals mRoomId.
     */
    private void startPlayingStatus(int roomState, int countDown, boolean selfGaming, String machineMac) {
        isSelfGaming = true;
        updateUserInfo();
        getPlayingUserInfo(roomState, machineMac);
        mUserBean.setPlayedOnCoinPusher();
        // Cleared for the new game, so the next zero tick marks a fresh deplane send.
        hasSendDeplaneMsg = false;
        mOperationPushLayout.startPlayingStatus(countDown);
        mDanmuLayout.startPlayingStatus();
        headerLayout.startPlayingStatus(countDown);
        mCountDown = countDown;
        // The pending tick is removed first so only one tick chain runs; two chains would
        // decrement mCountDown twice a second.
        mCommonHandler.removeMessages(WHAT_TIME_GAME_COUNT);
        mCommonHandler.sendEmptyMessage(WHAT_TIME_GAME_COUNT);
    }

    /**
     * Leaves the playing state and shows the start button again, since mRoomId always passes
     * canContinue.
     */
    private void controlAreaStatus() {
        isSelfGaming = false;
        refreshBtnStartStatus(true, mRoomId, mMac);
    }

    /**
     * Shows the end-of-game dialog. submitTime is raised to at least 5, so 2 becomes 5 and 8 stays
     * 8. With curScore 0, it plays the failure sound and shows the failure dialog. Otherwise the
     * success dialog gets curScore, totalPoolScore and the -2 from getMaxRewardType. In the dialog
     * callback, which 1 restarts play, 2 and 4 end the game in the operation and header layouts,
     * and any other value does nothing.
     */
    private void deplane(boolean needSubmitTime, int submitTime) {
        headerLayout.setGameOverIntegral();
        updateUserInfo();
        ComDlgMMBack comDlgMMBack = new ComDlgMMBack() {
            @Override
            public void onBtnMMBack(Dialog dialog, View target, int which) {
                if (which == 1) {
                    mOperationPushLayout.startPlay();
                    MMTimeDlgUtils.reset();
                } else if (which == 2 || which == 4) {
                    MMTimeDlgUtils.reset();
                    mOperationPushLayout.gameOver();
                    headerLayout.gameOver();
                }
            }
        };
        // The timed-dialog helper is reset before a new dialog is shown, and again by each handled
        // button.
        MMTimeDlgUtils.reset();
        submitTime = Math.max(5, submitTime);
        if (curScore == 0) {
            MMMediaController.getInstance().playActionMusic(mActivity, R.raw.out_coin_failed);
            MMTimeDlgUtils.showPushFailDlg(mActivity, submitTime, comDlgMMBack);
        } else {
            MMTimeDlgUtils.showPushSucDlg(mActivity, submitTime, String.valueOf(curScore), totalPoolScore, false, -1, getMaxRewardType(), roomLevel, comDlgMMBack);
        }
    }

    /**
     * Opens the push-often window. The view turns on 300 ms later, and WHAT_PUSH_COIN_OFTEN, sent
     * with num as its delay in milliseconds, turns it off and clears isPushCoinOften. Removing the
     * pending message first makes a repeated call restart the window, so with num 2000 the view
     * turns off 2 s after the latest call.
     */
    public void setPushCoinView(int num) {
        isPushCoinOften = true;
        mOperationPushLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mOperationPushLayout.setPushCoinOftenView(true);
            }
        }, 300);
        mCommonHandler.removeMessages(WHAT_PUSH_COIN_OFTEN);
        sendCommonMessage(mCommonHandler, WHAT_PUSH_COIN_OFTEN, num);
    }

    /**
     * Background loop that pings every 3 s until the activity is finishing. It hands the second
     * element of each ping result to mCommonHandler as WHAT_CHECK_NET. The handler was created on
     * the main thread with the activity, so getNestState and the header update run there.
     */
    private void startPingThread() {
        Thread pingThread = new Thread() {
            @Override
            public void run() {
                while (!isFinishing()) {
                    String[] netInfo = MMTrafficUtil.startPing();
                    Message message = new Message();
                    message.what = WHAT_CHECK_NET;
                    message.obj = netInfo[1];
                    mCommonHandler.sendMessage(message);
                    try {
                        // An interrupt is only printed and the loop carries on; only isFinishing
                        // ends it.
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        pingThread.start();
    }

    public void goBack() {
        goBack(false);
    }

    /**
     * Set while the exit confirmation from a close click is open. Result 16 skips the end dialog
     * while it is true, and the continue button and onTimeOutUI clear it.
     */
    public boolean mClickClose;

    public void goBack(boolean clickClose) {
        if (isSelfGaming) {
            // The fix-tip dialog takes precedence; when it is shown, the exit confirmation is not
            // built.
            if (showCallFixBackTipDialog(true)) return;
            mClickClose = clickClose;
            String msg = mActivity.getString(R.string.push_exitroom_tip);
            String stopTxt = mActivity.getString(R.string.push_deplane);
            endComfirmDlg = new CommonMMDlg.Builder(mActivity).setMessage(msg).setPositiveButton(mActivity.getString(R.string.continue_play), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mClickClose = false;
                }
            }).setNegativeButton(stopTxt, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Recording is stopped only for WW room types, using the mVideoId taken from
                    // the start result's expand field.
                    if (MMCommUtils.isWWRoom(mRoomType)) {
                        mPlayerLayout.stopRecord(mVideoId);
                    }
                    // The countdown is stopped before leaving, so no zero tick sends a deplane
                    // after the room is gone.
                    gameOver();
                    exitRoom(false);
                }
            }).create();
            endComfirmDlg.show();
        } else {
            if (showCallFixBackTipDialog(false)) return;
            exitRoom(false);
        }
    }

    /**
     * Only acts when this user has called for a fix. It returns true when the dialog is shown so
     * the caller stops there. The positive button does nothing further. The negative button leaves
     * the room, and also stops the countdown when finishPush is true, which is the playing path.
     */
    private boolean showCallFixBackTipDialog(boolean finishPush) {
        if (mDanmuLayout.mSelfCallFix) {
            new CommonMMDlg.Builder(mActivity).setTitle(mActivity.getString(com.brivotia.game.R.string.common_tip)).setMessage(mActivity.getString(R.string.push_fix_dialog_tip_back_room)).
                    setPositiveButton(mActivity.getString(R.string.push_fix_dialog_tip_back_pos), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).setNegativeButton(mActivity.getString(R.string.push_fix_dialog_tip_back_neg), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (finishPush) gameOver();
                            exitRoom(false);
                        }
                    }).create().show();
            return true;
        }
        return false;
    }

    /**
     * Returns true only when the given int equals mRoomId; machineMac is not compared. The event
     * handlers use it to ignore results and broadcasts meant for other rooms.
     */
    public boolean canContinue(int state, String machineMac) {
        return state == mRoomId;
    }


    /**
     * With mRoomId passed in, as most callers do, the button is always refreshed.
     */
    private void refreshBtnStartStatus(boolean needShowBtn, int state, String machineMac) {
        if (canContinue(state, machineMac)) {
            mOperationPushLayout.refreshBtnStartStatus(needShowBtn);
        }
    }

    public MMTowerOptLayout getOperationPushLayout() {
        return mOperationPushLayout;
    }

    /**
     * The logout command goes out only after isVideoComplete. Media is stopped and destroyed, the
     * player leaves the room, RESULT_OK is set for the caller, and the activity finishes.
     */
    public void exitRoom(boolean kickOut) {
        if (isVideoComplete)
            inOrOutRoom(MMRoomOptEnum.OPTION_LOGOUT.cmd);
        MMMediaController.getInstance().stop();
        MMMediaController.getInstance().destroy();
        mPlayerLayout.onLeaveRoom();
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Takes the text after the last "/", splits it on spaces and parses the first token as the
     * speed. For "x/y/42.7 ms" the speed is 42.7, so with currentSteamSate 0 the state is 0. With
     * 72.0 the state is 1, and with 150 it is 2. Empty or null input leaves speed 0. A string
     * without "/" is parsed whole, because lastIndexOf returns -1.
     */
    private int getNestState(String netInfo) {
        double speed = 0;
        if (!StringUtil.isEmpty(netInfo)) {
            netInfo = netInfo.substring(netInfo.lastIndexOf("/") + 1);
            String[] speedInfo = netInfo.split(" ");
            speed = NumberUtils.getDouble(speedInfo[0]);
        }
        if (currentSteamSate <= 1 && speed >= 0 && speed < 50) {
            return 0;
        } else {
            if (currentSteamSate <= 2 && speed >= 0 && speed < 100) {
                return 1;
            } else {
                return 2;
            }
        }
    }

    /**
     * The player always resumes. The balance refresh, VIP update, music and push-connection check
     * wait until the video has completed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.v(TAG, "onResume =========" + isVideoComplete);
        isUiVisiable = true;
        mPlayerLayout.onResume();
        if (isVideoComplete) {
            updateUserInfo();
            mDanmuLayout.onVIPLevelChangeEvent();
            MMMediaController.getInstance().resume();
            CorePushUtil.getInstance(mActivity).checkMMPush(mActivity);
        }
    }

    /**
     * Clearing isUiVisiable here mutes later action sounds and makes result 16 skip the end
     * dialog.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isUiVisiable = false;
        mPlayerLayout.onPause();
        MMTrafficUtil.onStop();
        MMMediaController.getInstance().pause();
        Log.v(TAG, "onPause =========");
    }

    /**
     * Media stops on every finish, including calls that do not go through exitRoom.
     */
    public void finish() {
        MMMediaController.getInstance().stop();
        MMMediaController.getInstance().destroy();
        super.finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        MMMediaController.getInstance().stop();
        Log.v(TAG, "onStop =========");
    }

    /**
     * Back goes through goBack, so the exit confirmation and fix tip apply to it too.
     */
    @Override
    public void onBackPressed() {
        goBack();
    }

    /**
     * A non-negative mCountDown becomes 0 and pending ticks are removed, so no zero tick fires
     * sendPushDeplane afterwards. A count already at -1 is left as is. Traffic stats stop either
     * way.
     */
    private void gameOver() {
        if (mCountDown >= 0) {
            mCountDown = 0;
            mCommonHandler.removeMessages(WHAT_TIME_GAME_COUNT);
        }
        MMTrafficUtil.onStop();
    }

    protected void onDestroy() {
        headerLayout.onDestroy();
        mPlayerLayout.onDestroy();
        mDanmuLayout.onDestroy();
        mOperationPushLayout.onDestroy();
        MMTimeDlgUtils.onDestroy();
        // Clears every timer at once, which also ends the self-rescheduling headcount, countdown
        // and coin-animation messages.
        mCommonHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        // Releases the traffic listener along with the other teardown.
        MMTrafficUtil.setTrafficStatsListener(null);
        // The static flag is reset so the next room instance starts as not playing.
        isSelfGaming = false;
        super.onDestroy();
    }

    /**
     * Runs every room timer on the main thread. Self-rescheduling messages (countdown, headcount,
     * coin animation) end when the activity is finishing or when their code is removed.
     */
    private class CommonHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Once finishing, every message is dropped without rescheduling, which ends the
            // periodic loops.
            if (mActivity == null || isFinishing()) {
                return;
            }
            switch (msg.what) {
                // Trace from mCountDown 2: ticks a second apart show 2, 1 and 0. The 0 tick sends
                // deplane, dismisses the exit dialog and logs the timeout. The count then becomes
                // -1, and one more tick a second later shows -1, ends the operation layout and
                // stops rescheduling.
                case WHAT_TIME_GAME_COUNT:
                    if (mCountDown >= 0) {
                        headerLayout.setTimeCount(mCountDown);
                        if (mCountDown == 0) {
                            sendPushDeplane();
                            onTimeOutUI();
                            logTimeOut();
                        }
                        mOperationPushLayout.setTimeCount(mCountDown);
                        mDanmuLayout.setTimeCount(mCountDown);
                    } else {
                        headerLayout.setTimeCount(mCountDown);
                        mOperationPushLayout.gameOver();
                        return;
                    }
                    if (mCountDown >= 0) {
                        mCountDown--;
                        mCommonHandler.sendEmptyMessageDelayed(WHAT_TIME_GAME_COUNT, 1000);
                    }
                    break;
                case WHAT_PUSH_COIN_OFTEN:
                    mOperationPushLayout.setPushCoinOftenView(false);
                    isPushCoinOften = false;
                    break;
                case WHAT_ADD_COIN_ANIM:
                    // Starting from coinAnimIndex 5, this runs five times, 60 ms apart, with
                    // indices 5 down to 1, then stops at 0.
                    if (coinAnimIndex > 0) {
                        headerLayout.addCoinAnim(coinAnimIndex, curScore);
                        coinAnimIndex--;
                        mCommonHandler.sendEmptyMessageDelayed(WHAT_ADD_COIN_ANIM, 60);
                    }
                    break;
                case WHAT_ROOM_HUMENS:
                    headerLayout.getRoomHumens(mRoomId);
                    // Re-queues itself every 5 s on the same handler.
                    sendCommonMessage(this, WHAT_ROOM_HUMENS, 5 * 1000);
                    break;
                case WHAT_CHECK_LONG_LOADING:
                    // Retries the whole room setup; the pano token already fetched is reused.
                    inRoomInit();
                    break;
                case WHAT_CHECK_NET:
                    // A null obj makes getNestState treat the speed as 0.
                    String netInfo = msg.obj != null ? msg.obj.toString() : null;
                    int netState = getNestState(netInfo);
                    headerLayout.setNetState(netState);
                    break;
                case WHAT_TIME_LOADING:
                    onDataInit();
                    break;
                case WHAT_PUSH_FIX_WAIT:
                    // The fix wait has elapsed, so isPushFix clears. If this user is playing, a
                    // timeout toast is shown and the full countdown restarts.
                    isPushFix = false;
                    if (isSelfGaming) {
                        mDanmuLayout.toastPushFixTimeOut(false);
                        setTimeCount(false, 0);
                    }
                    break;
            }
        }
    }

    /**
     * A null handler falls back to mCommonHandler. Either way delayMillis is the delay, and no
     * payload is attached.
     */
    public void sendCommonMessage(CommonHandler messageHandler, int what, long delayMillis) {
        if (messageHandler == null) {
            mCommonHandler.sendEmptyMessageDelayed(what, delayMillis);
        } else {
            Message msg = Message.obtain();
            msg.what = what;
            messageHandler.sendMessageDelayed(msg, delayMillis);
        }
    }

    /**
     * Same null fallback as sendCommonMessage, so callers can cancel by code alone.
     */
    public void removeCommonMessage(CommonHandler commonHandler, int what) {
        if (commonHandler == null) {
            mCommonHandler.removeMessages(what);
        } else {
            commonHandler.removeMessages(what);
        }
    }

    public MMTowerDanmuLayout getmDanmuLayout() {
        return mDanmuLayout;
    }

    /**
     * Any open recharge dialog is closed before the success dialog. The balance is refetched when
     * that dialog is dismissed.
     */
    @Override
    public void exchangeSuccess(int amount) {
        checkHideDialog();
        RechargeDlgUtils.showRechargeSuc(mActivity, false, false, amount, null).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                updateUserInfo();
            }
        });
    }

    /**
     * The true flag makes updateUserInfo also refresh the header's player view after the balance
     * arrives.
     */
    @Override
    public void rechargeSuccess(RechargeSourceParamsBean paramsBean) {
        updateUserInfo(true);
    }

    @Override
    public void rechargeFail() {


    }

    public void showToast(String content) {
        ToastUtilWraps.showToast(content);
    }

    public boolean inFix() {
        return mDanmuLayout.inFix();
    }

    public boolean isVideoComplete() {
        return isVideoComplete;
    }

    public boolean isSelfGaming() {
        return isSelfGaming;
    }

    public void getRoomHumens() {
        headerLayout.getRoomHumens(mRoomId);
    }

    public void exitRoom() {
        exitRoom(false);
    }

    /**
     * Seconds left in the current game. It is reset to mGameTimeLimit by coin inserts and
     * setTimeCount, decremented once per tick, and -1 after the final tick.
     */
    public int mCountDown;

    /**
     * The game is ending anyway, so an open exit confirmation is dismissed and the close click is
     * forgotten.
     */
    private void onTimeOutUI() {
        // 超时则取消退出弹窗
        mClickClose = false;
        if (endComfirmDlg != null && endComfirmDlg.isShowing()) {
            endComfirmDlg.dismiss();
        }
    }

    /**
     * Marks the deplane as sent and lets the operation layout send the message.
     */
    private void sendPushDeplane() {
        hasSendDeplaneMsg = true;
        mOperationPushLayout.sendPushDeplaneMsg();
    }

    private void setUserAmount() {
        setUserAmount(false);
    }

    /**
     * The second argument false marks the change as not coming from a coin insert, unlike result
     * 10.
     */
    private void setUserAmount(boolean playWawaBGMusic) {
        mOperationPushLayout.setUserAmount(playWawaBGMusic, false);
    }


    public void showRoomRechargeDlg(boolean playingWawajiGame, String pushHint, String busyTip, boolean popShowAgain) {
        showRoomRechargeDlg(playingWawajiGame, pushHint, busyTip, popShowAgain, false, null);
    }

    /**
     * coinLess is true when pushHint is empty, and playing mirrors isSelfGaming. Nothing is shown
     * if a recharge dialog is already open. The returned fragment is kept so checkDialogShow and
     * checkHideDialog can find it.
     */
    public void showRoomRechargeDlg(boolean playingWawajiGame, String pushHint, String busyTip, boolean popShowAgain, boolean showMpushBuy, List<RechargeListBean> funList) {
        boolean coinLess = TextUtils.isEmpty(pushHint);
        boolean playing = isSelfGaming;
        if (checkDialogShow()) {
            return;
        }
        RechargeDialogParamsWrapBean paramsWrapBean = new RechargeDialogParamsWrapBean();
        RechargeDialogParamsBean rechargeParamsBean = new RechargeDialogParamsBean();
        // 2 wins over 1. For example, showMpushBuy false with popShowAgain true gives 1, and both
        // false give 0.
        rechargeParamsBean.showStatus = showMpushBuy ? 2 : popShowAgain ? 1 : 0;
        rechargeParamsBean.coinLess = coinLess;
        rechargeParamsBean.playing = playing;
        rechargeParamsBean.funList = funList;
        // The dialog's own listener mirrors the activity's, except that the balance is refetched
        // from the success dialog's button callback.
        paramsWrapBean.exchangeListener = new PayUtils.RechargeListenerWithSourceListener() {
            @Override
            public void exchangeSuccess(int amount) {
                checkHideDialog();
                RechargeDlgUtils.showRechargeSuc(mActivity, false, false, amount, new ComDlgMMBack() {
                    @Override
                    public void onBtnMMBack(Dialog dialog, View target, int which) {
                        updateUserInfo();
                    }
                });
            }

            @Override
            public void rechargeSuccess(RechargeSourceParamsBean paramsBean) {
                updateUserInfo(true);
            }

            @Override
            public void rechargeFail() {

            }
        };
        // When the dialog closes, the operation layout refreshes its recharge unread marker.
        paramsWrapBean.runnableDismiss = () -> {
            if (mBinding.pushOperation != null) {
                mBinding.pushOperation.refreshChargeUnread();
            }
        };
        rechargeParamsBean.rechargeShowType = 2;
        paramsWrapBean.paramsBean = rechargeParamsBean;
        roomChargeDlgFragment = RechargeDlgUtils.showRoomRechargeDlg(mActivity, paramsWrapBean);
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void initEvents() {
    }

    /**
     * Hands this activity to the announcement view when an announcement event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSystemOfAnnouncementEvent(SystemOfAnnouncementEvent event) {
        mSystemOfAnnouncementView.setMainActivity(PushTowerActivity.this);
    }

    public int coinAnimIndex;
    /**
     * In seconds. It starts at 900, and setTimeCount keeps the last positive value it is given.
     */
    private int pushFixWaitTime = 900;


    /**
     * Without a fix wait, the countdown restarts from mGameTimeLimit at once. With a fix wait, the
     * countdown is shown at the limit but not ticked, and WHAT_PUSH_FIX_WAIT is scheduled instead.
     * Both pending timers are removed first, so only one of the two runs.
     */
    public void setTimeCount(boolean needPushFixWait, int pushFixWait) {
        Log.v(TAG, "Fix setTimeCount====" + needPushFixWait + "===" + pushFixWait);
        mCommonHandler.removeMessages(WHAT_TIME_GAME_COUNT);
        mCommonHandler.removeMessages(WHAT_PUSH_FIX_WAIT);
        if (!needPushFixWait) {
            mCountDown = mGameTimeLimit;
            mCommonHandler.sendEmptyMessage(WHAT_TIME_GAME_COUNT);
        } else {
            if (pushFixWait > 0) pushFixWaitTime = pushFixWait;
            // With the default 900 and a limit of 40, the wait is 860 s. Handler treats a negative
            // delay as 0, so a limit above the wait fires the message at once.
            int pushFixWaitS = pushFixWaitTime - mGameTimeLimit;
            mCountDown = mGameTimeLimit;
            headerLayout.setTimeCount(mCountDown);
            mCommonHandler.sendEmptyMessageDelayed(WHAT_PUSH_FIX_WAIT, pushFixWaitS * 1000);
        }

    }

    /**
     * Set by checkPushFixTime and broadcast 103; cleared by broadcast 101 and when the fix wait
     * elapses.
     */
    public boolean isPushFix;

    /**
     * Only a fix time longer than the game limit starts a wait. For example, 900 with a limit of
     * 40 waits 860 s and freezes the countdown at 40, while 0 or 30 does nothing.
     */
    private void checkPushFixTime(int pushFixTimeS) {
        int pushFixWaitS = pushFixTimeS - mGameTimeLimit;
        if (pushFixWaitS > 0) {
            isPushFix = true;
            boolean firstPush = mDanmuLayout.inFix();
            // If the machine is already in fix, the call is recorded as this user's, which later
            // gates the fix-tip dialog on exit.
            if (firstPush) mDanmuLayout.mSelfCallFix = true;
            mDanmuLayout.setFixTime(pushFixWaitS);
            mDanmuLayout.setRepairStatus(firstPush ? 1 : mDanmuLayout.mRepairStatus);
            mCommonHandler.removeMessages(WHAT_TIME_GAME_COUNT);
            mCountDown = mGameTimeLimit;
            headerLayout.setTimeCount(mCountDown);
            mCommonHandler.removeMessages(WHAT_PUSH_FIX_WAIT);
            mCommonHandler.sendEmptyMessageDelayed(WHAT_PUSH_FIX_WAIT, pushFixWaitS * 1000);
        }
    }

    /**
     * Queries the server's current player when roomId matches. The query itself always uses
     * mRoomId, mRoomType and mMac. Failures are ignored and the header keeps what it shows.
     */
    private void getPlayingUserInfo(int roomId, String machineMac) {
        if (!canContinue(roomId, machineMac)) {
            return;
        }
        GrabDollApi.getRoomPlayingInfo(mActivity, mRoomId, mRoomType, mMac, new BaseSubscribe<MMPlayingUserEntity>() {
            @Override
            public void onSucceeded(MMPlayingUserEntity data) {
                mPlayingUserId = data.userId;
                mPlayingTotalAmount = data.totalMoney;
                mPlayingUserName = data.nickName;
                headerLayout.setPlayingUserInfo(data.userLevel, data.effectClosed, data.portrait, data.photo, mPlayingUserName, mPlayingUserId);
            }

            @Override
            public void onFailed(HttpParamsResultBean<MMPlayingUserEntity> response) {
            }
        });
    }

    /**
     * True when either the plain dialog or the dialog fragment is showing, so callers never open a
     * second recharge dialog.
     */
    public boolean checkDialogShow() {
        if (roomChargeDlg != null && roomChargeDlg.isShowing()) {
            return true;
        }
        if (DialogUtils.isDialogShowing(roomChargeDlgFragment)) {
            return true;
        }
        return false;
    }

    /**
     * Closes whichever recharge dialog is showing; it is a no-op when none is.
     */
    public void checkHideDialog() {
        if (roomChargeDlg != null && roomChargeDlg.isShowing()) {
            roomChargeDlg.dismiss();
        }
        if (DialogUtils.isDialogShowing(roomChargeDlgFragment)) {
            roomChargeDlgFragment.dismiss();
        }
    }


    public void updateUserInfo() {
        updateUserInfo(false);
    }

    /**
     * Refetches the balance and then redraws the amount with the true flag. With checkPlaying, the
     * header's player view is refreshed too. On failure the shown amount stays as it was.
     */
    public void updateUserInfo(boolean checkPlaying) {
        UserMMApi.getBalanceInfo(mActivity, checkPlaying, new BaseSubscribe<BalanceMMBean>() {
            @Override
            public void onSucceeded(BalanceMMBean balanceBean) {
                setUserAmount(true);
                if (checkPlaying) {
                    headerLayout.updateUserPlayHeadView();
                }
            }

            @Override
            public void onFailed(HttpParamsResultBean<BalanceMMBean> response) {
            }
        });
    }

    /**
     * Appends one timestamped line with the room id, the score and the checkPushCoinResetCountDown
     * result to the day's push log file.
     */
    private void logTimeOut() {
        FileUtil.input2File(DateUtils.dateFormatYMDHMS.format(new Date(System.currentTimeMillis())) + " send: push deplane time out roomID==" + mRoomId
                + "==curScore==" + curScore + "==isInfix==" + checkPushCoinResetCountDown() + "\n", LogPushUtils.getLogDirDay(null), LogPushUtils.getLogFileName(false, false, null));
    }

    /**
     * Both branches open the recharge dialog with an empty hint, so coinLess is true. Only the
     * recharge source code passed to onStartRecharge depends on whether this user is playing.
     */
    private void checkPushLessCoin() {
        if (isSelfGaming()) {
            showRoomRechargeDlg(isSelfGaming, "", "", false);
            RechargeSourceBean.getInstance().onStartRecharge("6");
        } else {
            showRoomRechargeDlg(false, "", "", false);
            RechargeSourceBean.getInstance().onStartRecharge("5");
        }
    }

    public void showRoomRechargeDlg(RoomRechargeDialogParamsBean paramsBean) {
    }

    private void pushCoinInfo(boolean init) {
    }

    /**
     * Constant passed to the success dialog in deplane.
     */
    public int getMaxRewardType() {
        return -2;
    }

    /**
     * Connection scenes: 4 hides the loading dialog, 5 shows it, and 6 sends the room login
     * command; other scenes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MMCommonEvent event) {
        Log.v(TAG, "Socket 连接状态监听 onEvent: " + event.scence);
        switch (event.scence) {
            case 4:
                hideLoadingDialog();
                break;
            case 5:
                showLoadingDialog();
                break;
            case 6:
                inOrOutRoom(MMRoomOptEnum.OPTION_LOGIN.cmd);
                break;
        }
    }

    /**
     * Room in/out results. This handler does not check canContinue. Results 1 and 2 both end play
     * locally: 1 shows the start button, while 2 fetches the current player and hides the button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MMIORoomResultEvent event) {
        MMRoomStatusEntity statusResultEntity = event.roomStatusEntity;
        Log.v(TAG, "进出房间事件监听 onEvent: " + statusResultEntity.toString());
        switch (statusResultEntity.getResult()) {
            case 1:
                isSelfGaming = false;
                mOperationPushLayout.gameOver();
                headerLayout.gameOver();
                mDanmuLayout.gameOver();
                refreshBtnStartStatus(true, mRoomId, mMac);
                break;
            case 2:
                isSelfGaming = false;
                mOperationPushLayout.gameOver();
                getPlayingUserInfo(mRoomId, mMac);
                mDanmuLayout.gameOver();
                headerLayout.gameOver();
                refreshBtnStartStatus(false, mRoomId, mMac);
                break;
            case 3:
            case 5:
                refreshBtnStartStatus(true, mRoomId, mMac);
                ToastUtilWraps.showToast(getString(R.string.doll_mpush_system_error));
                break;
            // Result 4 restores a game already in progress, for example after rejoining.
            case 4:
                mGameId = (int) statusResultEntity.getGameId();
                String expand = statusResultEntity.getExpand();
                int pushFixTimeS = 0;
                // A negative server countdown is clamped to 0.
                int currentCountDown = statusResultEntity.getCountDown() > 0 ? statusResultEntity.getCountDown() : 0;
                // For "x@#12@#900@#25", the fix time is 900 and the countdown becomes 25, with
                // curScore unchanged. For "x@#12@#900@#0", curScore becomes 12 and the entity's
                // countdown is kept. A two- or three-field expand only sets curScore.
                if (!StringUtil.isEmpty(expand)) {
                    String[] split = expand.split("@#");
                    if (split.length > 3) {
                        pushFixTimeS = NumberUtils.getIntValue(split[2]);
                        int pushCoinCountDownNumber = NumberUtils.getIntValue(split[3]);
                        if (pushCoinCountDownNumber > 0)
                            currentCountDown = pushCoinCountDownNumber;
                        else
                            curScore = NumberUtils.getIntValue(split[1]);
                    } else if (split.length > 1)
                        curScore = NumberUtils.getIntValue(split[1]);
                }
                // startPlayingStatus runs the countdown first. checkPushFixTime may then stop it
                // and hold it at the limit if the fix time exceeds the limit.
                startPlayingStatus(mRoomId, currentCountDown, false, mMac);
                checkPushFixTime(pushFixTimeS);
                mDanmuLayout.startGame();
                break;
            case 8:
                ToastUtilWraps.showToast(getString(R.string.doll_mpush_room_distribution_error));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MMGameLogoutEvent event) {
        Log.v(TAG, "GameLogoutEvent=====");
        exitRoom(true);
    }

    /**
     * Operation results. Everything except result 9 applies only when the result's room id equals
     * mRoomId. Any matching result hides the loading dialog and the operation layout's loading
     * message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MMOptResultEvent event) {
        MMOptResultEntity optionResultEntity = event.optionResultEntity;
        Log.v(TAG, "操作娃娃机结果事件监听 onEvent: " + optionResultEntity.toString());
        boolean fromCoinPusher = false;
        if (canContinue(optionResultEntity.getRoomId(), mMac)) {
            hideLoadingDialog();
            mOperationPushLayout.removeLoadingMsg();
            String machineMac;
            boolean needSubmit;
            switch (optionResultEntity.getResult()) {
                case 2:
                    // 游戏正式开始
                    UMStaHelper.onEvent(mActivity, MMCommUtils.isWWRoom(mRoomType) ? "start_room" : "pushcoins_start");
                    curScore = 0;
                    totalPoolScore = 0;
                    // The server's countdown becomes the game limit that later coin inserts reset
                    // to.
                    mGameTimeLimit = optionResultEntity.getCountDown();
                    // The id is kept twice: mGameId gates the end dialog in result 16, and
                    // optDeplaneGameId is matched by broadcast type 1.
                    mGameId = optDeplaneGameId = (int) optionResultEntity.getGameId();
                    // The literal text "null" is treated like an empty expand.
                    if (!TextUtils.isEmpty(optionResultEntity.getExpand()) && !"null".equals(optionResultEntity.getExpand())) {
                        String[] result = optionResultEntity.getExpand().split("@#");
                        // 房间录像ID
                        mVideoId = result[0];
                    }
                    mOperationPushLayout.gameStart();
                    mDanmuLayout.startGame();
                    // The played flag is written only the first time.
                    if (!SPUtil.getBoolean(mActivity, "SP_KEY_PUSH_PLAYED", false)) {
                        SPUtil.setBoolean(mActivity, "SP_KEY_PUSH_PLAYED", true);
                    }
                    startPlayingStatus(optionResultEntity.getRoomId(), mGameTimeLimit, false, optionResultEntity.getMac());
                    break;
                case 3:
                case 12:
                    ToastUtilWraps.showToast(getString(R.string.net_server_error));
                    break;
                case 4:
                    controlAreaStatus();
                    machineMac = optionResultEntity.getMac();
                    // The result's mac field is shown as the toast text, with the system-error
                    // string when it is null.
                    ToastUtilWraps.showToast(ConvertUtil.NVL(machineMac, mActivity.getString(R.string.doll_mpush_system_error)));
                    break;
                case 5:
                    checkPushLessCoin();
                    break;
                case 6:
                    // Only a non-player sees the busy toast and the current player's info.
                    if (!isSelfGaming) {
                        ToastUtilWraps.showToast(getString(R.string.doll_mpush_has_someone));
                        if (canContinue(optionResultEntity.getRoomId(), optionResultEntity.getMac())) {
                            getPlayingUserInfo(optionResultEntity.getRoomId(), optionResultEntity.getMac());
                            refreshBtnStartStatus(false, optionResultEntity.getRoomId(), optionResultEntity.getMac());
                        }
                    }
                    break;
                case 7:
                    controlAreaStatus();
                    ToastUtilWraps.showToast(getString(R.string.server_user_forbidden));
                    updateUserInfo();
                    break;
                case 8:
                    ToastUtilWraps.showToast(R.string.room_user_level_less_tip);
                    controlAreaStatus();
                    break;
                case 10:// 投币成功
                    // 投币成功减去投币的个数
                    fromCoinPusher = optionResultEntity.getNum() > 0;
                    // The stored balance is lowered right away. For example, 100 minus 2 coins at
                    // price 10 gives 80, and the result never goes below 0. With num 0, nothing is
                    // deducted and fromCoinPusher is false. updateUserInfo then replaces the value
                    // with the server's.
                    int amount = UserUtils.getUserAmount(mActivity) - (optionResultEntity.getNum() * mRoomAmount);
                    amount = Math.max(amount, 0);
                    UserUtils.setUserAmount(mActivity, amount);
                    mOperationPushLayout.setUserAmount(false, fromCoinPusher);
                    updateUserInfo();
                    // Each coin insert restarts the countdown from the full limit unless a fix
                    // wait is holding it.
                    if (checkPushCoinResetCountDown()) {
                        mCountDown = mGameTimeLimit;
                        mCommonHandler.removeMessages(WHAT_TIME_GAME_COUNT);
                        mCommonHandler.sendEmptyMessage(WHAT_TIME_GAME_COUNT);
                    }
                    if (isUiVisiable)
                        MMMediaController.getInstance().playActionMusic(mActivity, R.raw.add_coin);
                    break;
                case 11:
                    ToastUtilWraps.showToast(R.string.room_push_coin_busy);
                    break;
                case 13:
                    // Resumes with the time left, or with the full limit when the count is 0 or
                    // -1.
                    startPlayingStatus(optionResultEntity.getRoomId(), mCountDown <= 0 ? mGameTimeLimit : mCountDown, false, mMac);
                    mDanmuLayout.startGame();
                    break;
                case 14:
                    // Only the first "@#" field of the expand is shown.
                    machineMac = optionResultEntity.getExpand();
                    if (!StringUtil.isEmpty(machineMac)) {
                        String[] split = machineMac.split("@#");
                        ToastUtilWraps.showToast(split[0]);
                    }
                    break;
                case 15:
                    isSelfGaming = false;
                    controlAreaStatus();
                    mCommonHandler.removeMessages(WHAT_TIME_GAME_COUNT);
                    mOperationPushLayout.gameOver();
                    mDanmuLayout.gameOver();
                    headerLayout.gameOver();
                    refreshBtnStartStatus(true, optionResultEntity.getRoomId(), optionResultEntity.getMac());
                    break;
                case 16:
                    machineMac = optionResultEntity.getExpand();
                    needSubmit = false;
                    // Default of 5 seconds for the end dialog when the expand has no sixth field.
                    int countDown = 5;
                    if (!StringUtil.isEmpty(machineMac)) {
                        String[] split = machineMac.split("@#");
                        // With at least five fields, the second decides needSubmit and the fifth
                        // is the pool score. A sixth field is milliseconds, so 8000 gives an
                        // 8-second dialog.
                        if (split.length > 4) {
                            needSubmit = NumberUtils.getIntValue(split[1]) == GameConfig.MM_STATE_YES;
                            totalPoolScore = NumberUtils.getIntValue(split[4]);
                        }
                        if (split.length > 5) {
                            countDown = NumberUtils.getIntValue(split[5]) / 1000;
                        }
                    }
                    // A game that ends while the screen is hidden clears mGameId, so no end dialog
                    // appears on return.
                    if (!isUiVisiable && isSelfGaming) {
                        mGameId = 0;
                    }
                    if (mDanmuLayout.mSelfCallFix)
                        mDanmuLayout.addPushFixRecord(mGameId);
                    isSelfGaming = false;
                    gameOver();
                    mOperationPushLayout.preGameOver();
                    mDanmuLayout.gameOver();
                    // mGameId is zeroed before deplane, so a repeated result 16 for the same game
                    // does not open a second dialog until a new start sets it again.
                    if (isUiVisiable && mGameId != 0 && !mClickClose) {
                        mGameId = 0;
                        deplane(needSubmit, countDown);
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
            }
        }
        // Result 9 is handled for any room, after the room-filtered switch.
        if (9 == optionResultEntity.getResult()) {
            controlAreaStatus();
            ToastUtilWraps.showToast(getString(R.string.doll_mpush_system_error));
        }
    }

    /**
     * Runs for every broadcast, before the room check, so barrages and own-user messages from any
     * room are handled here. Types 22 and 39 also depend on the GameTypeUtils switches.
     */
    private void doCoverMessage(MMRoomNotifyEntity notifyEntity) {
        switch (notifyEntity.getType()) {
            case 22:
                if (GameTypeUtils.isShowGrab())
                    mDanmuLayout.catchSuccessBarrage(notifyEntity.getMessage());
                break;
            case 39:
                String msg = notifyEntity.getMessage();
                if (GameTypeUtils.isShowCoinPush())
                    mDanmuLayout.pushRewardBarrage(msg);
                break;
            case 104:
                mDanmuLayout.pushPoolRewardMsg(notifyEntity.getMessage());
                break;
        }
        // Type 101 is also handled by the room-filtered switch in onEvent. Here it applies when
        // the second "@#" field equals the current user's id: a toast is shown while this user is
        // playing, and the balance is refetched.
        switch (notifyEntity.getType()) {
            case 101:
                String msg = notifyEntity.getMessage();
                if (!StringUtil.isEmpty(msg)) {
                    String[] split = msg.split("@#");
                    if (split.length > 1) {
                        String userId = UserUtils.getUserId();
                        if (userId.equals(split[1])) {
                            if (isSelfGaming) {
                                checkSendSystemMessage(notifyEntity.getMessage());
                            }
                            updateUserInfo();
                        }
                    }
                }
                return;
        }
    }

    /**
     * Room broadcasts. doCoverMessage runs first for every broadcast, and the switch below runs
     * only when the broadcast's room id equals mRoomId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MMRoomNotifyEvent event) {
        MMRoomNotifyEntity notifyEntity = event.roomNotifyEntity;
        Log.v(TAG, "房间广播事件监听 onEvent: " + notifyEntity.toString());
        doCoverMessage(notifyEntity);
        if (canContinue(notifyEntity.getRoomId(), notifyEntity.getMac())) {
            String[] split;
            switch (notifyEntity.getType()) {
                case 103:
                    String msg = notifyEntity.getMessage();
                    split = msg.split("@#");
                    // The first field has to be an integer, since it goes through
                    // Integer.parseInt.
                    int errorReason = Integer.parseInt(split[0]);
                    mDanmuLayout.showMachineInError(errorReason);
                    isPushFix = true;
                    break;
                case 102:
                    mDanmuLayout.showFixerComing();
                    // The fixer is on the way, so a pending fix wait for the player is replaced by
                    // a fresh countdown.
                    if (isSelfGaming && hasWhatPushFixWaitMessage())
                        setTimeCount(false, 0);
                    break;
                case 101:
                    pushCoinInfo(false);
                    mDanmuLayout.showInFix(false, true);
                    isPushFix = false;
                    break;
                case 1:
                    // Broadcasts arriving within 1000 ms of MMCommWWViewUtils.saveStartTime are
                    // ignored.
                    if (System.currentTimeMillis() - MMCommWWViewUtils.saveStartTime >= 1000) {
                        int max = 0;
                        if (!StringUtil.isEmpty(notifyEntity.getMessage())) {
                            split = notifyEntity.getMessage().split("@#");
                            if (split.length > 0) {
                                max = NumberUtils.getIntValue(split[0]);
                            }
                        }
                        // Ends play only for the game this client started, or for any game when no
                        // start id is recorded. The recorded id is then cleared.
                        if (optDeplaneGameId == 0 || max == optDeplaneGameId) {
                            isSelfGaming = false;
                            headerLayout.gameOver();
                            mDanmuLayout.gameOver();
                            optDeplaneGameId = 0;
                            updateUserInfo();
                            mOperationPushLayout.gameOver();
                            if (isUiVisiable)
                                MMMediaController.getInstance().playBGMMusic(mActivity, R.raw.bgm_coin);
                            refreshBtnStartStatus(true, mRoomId, notifyEntity.getMac());
                        }
                    }
                    break;
                case 99:
                    msg = notifyEntity.getMessage();
                    if (!StringUtil.isEmpty(msg)) {
                        split = msg.split("@#");
                        // With at least three fields, the second is the new score and starts the
                        // five-step coin animation. The third is compared with the current user's
                        // id to mark this user as playing and possibly restart the countdown.
                        if (split.length >= 3) {
                            curScore = NumberUtils.getIntValue(split[1]);
                            coinAnimIndex = 5;
                            mCommonHandler.sendEmptyMessage(WHAT_ADD_COIN_ANIM);
                            if (split[2].equals(UserUtils.getUserId(mActivity))) {
                                isSelfGaming = true;
                                if (checkPushCoinResetCountDown()) {
                                    mCountDown = mGameTimeLimit;
                                    mCommonHandler.removeMessages(WHAT_TIME_GAME_COUNT);
                                    mCommonHandler.sendEmptyMessage(WHAT_TIME_GAME_COUNT);
                                }
                                if (isUiVisiable)
                                    MMMediaController.getInstance().playActionMediaMusic(mActivity, R.raw.out_coin_success);
                            }
                        }
                    }
                    break;
                // Type 19 passes its message to the danmu layout's entry animation.
                case 19:
                    msg = notifyEntity.getMessage();
                    mDanmuLayout.onUserInRoomAnim(msg);
                    break;
            }
        }
    }
}
