/*
 * Runs a live-video arcade game room: it reads the room's settings from the launching Intent,
 * builds either a SurfaceView for the Zego stream (videoType 1) or a Pano player view for any
 * other type, and logs the user into the room once the video first reaches a playing state. Server
 * replies arrive as EventBus events (enter/exit results, operation results, room broadcasts) on
 * the main thread. These events change shared fields such as isSelfGaming, tipDeplane,
 * playCountTime and userAmount, and they drive the header, operation and barrage layouts.
 * MyHandler runs the one-second countdowns, the coin animation, the delayed re-enabling of the
 * add-coin control and a red-packet refresh every five seconds. onPause and onResume pause and
 * resume the stream, and exitRoom sends the logout command, tears down the player and finishes the
 * activity.
 */
package com.brivotia.game.module.arcadegame.mmball.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.RechargeDialogParamsBean;
import com.brivotia.game.bean.RechargeDialogParamsWrapBean;
import com.brivotia.game.bean.RechargeSourceParamsBean;
import com.brivotia.game.bean.RoomBean;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.compack.mmutils.ConvertUtil;
import com.brivotia.game.compack.mmutils.PayUtils;
import com.brivotia.game.compack.mmutils.SPUtil;
import com.brivotia.game.compack.mmutils.StringUtil;
import com.brivotia.game.databinding.ActivityMmballBinding;
import com.brivotia.game.event.BalanceChangeEvent;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.module.SystemOfAnnouncementEvent;
import com.brivotia.game.module.arcadegame.bean.RedPacketBean;
import com.brivotia.game.module.arcadegame.bean.UserPacketBean;
import com.brivotia.game.module.arcadegame.mmball.event.MMBallIOEvent;
import com.brivotia.game.module.arcadegame.mmball.event.MMBallNotifyEvent;
import com.brivotia.game.module.arcadegame.mmball.event.MMBallOptEvent;
import com.brivotia.game.module.arcadegame.mmball.view.MMBallDanmuLayout;
import com.brivotia.game.module.arcadegame.mmball.view.MMBallHeaderLayout;
import com.brivotia.game.module.arcadegame.mmball.view.MMBallOptLayout;
import com.brivotia.game.module.arcadegame.mvp.GameRoomContract;
import com.brivotia.game.module.arcadegame.mvp.GameRoomPresenter;
import com.brivotia.game.module.mmgem.bean.MMGemRoomBean;
import com.brivotia.game.module.mmpush.coremm.CorePushUtil;
import com.brivotia.game.module.mmpush.coremm.MMRoomOptEnum;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMMBBarrageMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMMBIORoomMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMMBOperateMessage;
import com.brivotia.game.module.recharge.RechargeUtils;
import com.brivotia.game.module.wwpush.api.UserMMApi;
import com.brivotia.game.module.wwpush.bean.BalanceMMBean;
import com.brivotia.game.module.wwpush.dialog.ComDlgMMBack;
import com.brivotia.game.module.wwpush.dialog.RechargeDlgUtils;
import com.brivotia.game.module.wwpush.event.MMCommonEvent;
import com.brivotia.game.module.wwpush.event.MMGameSpeakEvent;
import com.brivotia.game.module.wwpush.mmzg.MMZGApiManager;
import com.brivotia.game.module.wwpush.mmzg.MMZGLiveUtils;
import com.brivotia.game.module.wwpush.utils.MMOSSUploadPicUtils;
import com.brivotia.game.module.wwpush.utils.PushDialogUtils;
import com.brivotia.game.module.wwpush.utils.RoomAnimUtils;
import com.brivotia.game.module.wwpush.view.MMLoadingRoomLayout;
import com.brivotia.game.utils.ActivityUtils;
import com.brivotia.game.utils.DialogUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.HandlerUtils;
import com.brivotia.game.utils.Log;
import com.brivotia.game.utils.NumberUtils;
import com.brivotia.game.utils.ThreadUtils;
import com.brivotia.game.utils.ToastUtilWraps;
import com.brivotia.game.utils.UserUtils;
import com.brivotia.game.weight.SystemOfAnnouncementView;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import video.pano.liveplayer.api.Constants;
import video.pano.liveplayer.api.LivePlayerCallback;
import video.pano.liveplayer.api.PanoLivePlayer;
import video.pano.liveplayer.api.PanoVideoView;
import video.pano.liveplayer.api.model.PlayerStats;

/**
 * 游戏房
 */

public class MMBallActivity extends BaseNoInvokeActivity<ActivityMmballBinding,
        GameRoomContract.IGameRoomView, GameRoomPresenter> implements
        MMZGLiveUtils.VideoQualityCallback, GameRoomContract.IGameRoomView {

    /**
     * Message codes read by MyHandler.handleMessage; the red-packet refresh uses the literal 14
     * instead of a named constant.
     */
    public static final int MESSAGE_WHAT_GAME_LOADING = 0;
    public static final int MESSAGE_WHAT_ADD_COIN_ANIM = 1;
    public static final int MESSAGE_WHAT_PLAY_COUNT = 4;
    public static final int MESSAGE_WHAT_ADD_COIN_ENABLE = 5;
    public static final int MESSAGE_WHAT_UPDATE_USER_BALANCE = 6;
    //下降剩余拍数
    public static final int MESSAGE_WHAT_TIP_TIME = 7;

    /**
     * Default game length in seconds; getRoomDetail replaces gameLimitTime with the server's value
     * only when that value is positive.
     */
    public static final int GAME_PLAY_TIME = 60;
    //加币数量
    public static final int GAME_SCORE_COUNT = 6;
    private static final String TAG = "MagicBallAct";
    /**
     * Seconds taken from room detail; operate code 2 uses it as both the countdown length and the
     * add-coin lock, with a lock of at least 3 s.
     */
    public int exchangePointTime;
    /**
     * Seconds from room detail that lock the add-coin control after operate code 1, with a minimum
     * of 3 s.
     */
    private int addPointTime;
    /**
     * Score parsed from the latest type-7 broadcast; each coin animation step receives it, and it
     * returns to 0 when the animation ends.
     */
    public int getScore;
    public View stvStartTip;
    public DialogFragment roomChargeDlgFragment;
    /**
     * True once the stream has been stopped or paused for the background; onResume restarts video
     * only when it is set, then clears it.
     */
    public boolean stopPlayStream = false;
    public int mRoomId;
    public int roomAmount;
    public int userAmount;
    public String userIdStr;
    public String roomName;
    public String macId;
    public String ruleUrl;
    public String zgStreamId;
    public boolean isVideoComplete;
    public boolean isSelfGaming;
    /**
     * True while the leave countdown runs; onBackPressed and checkUserDeplane skip the leave
     * command while it is set, so that command is sent once.
     */
    public boolean tipDeplane;
    /**
     * Remaining seconds on the play countdown; -1 means the countdown is stopped, and values above
     * 0 mean MyHandler is still ticking.
     */
    public int playCountTime;
    public MyHandler myHandler;
    /**
     * Remaining coin animation steps, counted down by MyHandler from GAME_SCORE_COUNT to 0.
     */
    public int coinAnimIndex;
    /**
     * Set in onResume and cleared in onPause; score broadcasts play the coin animation only while
     * it is true, unless uploadExit is set.
     */
    public boolean isUiVisible;
    public Dialog amountChangeDlg;
    public MMBallDanmuLayout danmuLayout;
    private Subscription subscription;
    private Dialog roomChargeDlg;
    private FrameLayout fl_play_view;
    private SurfaceView surfaceView;
    private PanoLivePlayer panoLivePlayer;
    private PanoVideoView panoVideoView;
    /**
     * Overwritten by room detail when the server sends a positive limit; both the play countdown
     * and the header timer start from it.
     */
    private int gameLimitTime = GAME_PLAY_TIME;
    private MMBallHeaderLayout headerLayout;
    private MMBallOptLayout operationLayout;
    /**
     * Seconds from room detail. startGameTime delays add-coin after a game starts, and settleTime
     * sets the leave countdown; both are 0 until getRoomDetail succeeds.
     */
    private int startGameTime, settleTime;
    //退出时返回截图
    private boolean uploadExit;
    private String videoPullUrl;
    /**
     * 1 selects the Zego SurfaceView path; any other value selects the Pano player path.
     */
    private int videoType = 3;
    private MMLoadingRoomLayout loadingLayout;
    private Animation animationPress;
    private boolean isAnimationPressing;
    /**
     * Seconds left on the leave/exchange countdown shown in llDeplanePress; MyHandler decrements
     * it once per second.
     */
    private int tipTime;
    private SystemOfAnnouncementView mSystemOfAnnouncementView;


    /**
     * Builds the launch Intent from a RoomBean; the extra keys must match those read in initViews.
     * For Zego rooms it checks that the Zego manager is initialized before the activity opens.
     */
    public static void start(Context mContext, RoomBean roomBean) {
        if (roomBean.videoType == 1) {
            MMZGApiManager.getInstance().checkUnInit(mContext);
        }
        Intent mIntent = new Intent(mContext, MMBallActivity.class);
        mIntent.putExtra("roomId", roomBean.roomId);
        mIntent.putExtra("roomAmount", NumberUtils.getIntValue(roomBean.amount));
        mIntent.putExtra("macId", roomBean.mac);
        mIntent.putExtra("videoType", roomBean.videoType);
        mIntent.putExtra("videoPullUrl", roomBean.videoPullUrl);
        mIntent.putExtra("roomName", roomBean.name);
        mContext.startActivity(mIntent);
    }

    @Override
    protected boolean usingTheEventBus() {
        return true;
    }


    @Override
    public ActivityMmballBinding getViewBinding() {
        return ActivityMmballBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Drops the window background drawable, so nothing is painted beneath the full-screen
        // layout.
        getWindow().setBackgroundDrawable(null);
    }

    /**
     * Reads the Intent extras with defaults (roomId 0, roomAmount 0, videoType 3). It then creates
     * the handler before initListener, because the player callbacks post to myHandler, and it
     * calls onStartRoom last, once the play view exists.
     */
    @Override
    protected void initViews() {
        Intent mIntent = getIntent();
        if (mIntent != null) {
            mRoomId = mIntent.getIntExtra("roomId", 0);
            roomAmount = mIntent.getIntExtra("roomAmount", 0);
            macId = mIntent.getStringExtra("macId");
            videoType = mIntent.getIntExtra("videoType", 3);
            videoPullUrl = mIntent.getStringExtra("videoPullUrl");
            roomName = mIntent.getStringExtra("roomName");
        }
        // Falls back to the default room name string when the extra is null.
        roomName = ConvertUtil.NVL(roomName, mActivity.getString(R.string.room_name_default));
        myHandler = new MyHandler(MMBallActivity.this);
        fl_play_view = findViewById(R.id.fl_play_view);
        loadingLayout = findViewById(R.id.loading_layout);
        headerLayout = findViewById(R.id.head_layout);
        danmuLayout = findViewById(R.id.danmu_layout);
        operationLayout = findViewById(R.id.operate_layout);
        stvStartTip = findViewById(R.id.stvStartTip);
        mSystemOfAnnouncementView = new SystemOfAnnouncementView(this);
        // Runs the CorePushUtil checks first, because inOrOutRoom later sends room commands
        // through the same instance.
        CorePushUtil.getInstance(mActivity).checkMMPush(mActivity);
        CorePushUtil.getInstance(mActivity).checkUnBindUser();
        loadingLayout.onCreate("");
        initListener();
        onStartRoom();
    }

    @Override
    protected void initData() {
    }


    @Override
    protected void initEvents() {
    }

    /**
     * Caches the user's balance and id, then builds the video view. When macId is empty it only
     * shows a toast and adds no view, so onStartRoom later finds surfaceView or panoLivePlayer
     * null and plays nothing.
     */
    private void initListener() {
        userAmount = UserUtils.getUserAmount(mActivity);
        userIdStr = UserUtils.getUserId(mActivity);
        if (StringUtil.isEmpty(macId)) {
            ToastUtilWraps.showToast(R.string.server_in_room_fail);
        } else {
            if (!StringUtil.isEmpty(videoPullUrl)) {
                if (videoType == 1) {
                    //地址/streamId
                    int endIndex = videoPullUrl.lastIndexOf("/");
                    if (endIndex > 0 && videoPullUrl.length() > endIndex + 1) {
                        zgStreamId = videoPullUrl.substring(endIndex + 1);
                        videoPullUrl = videoPullUrl.substring(0, endIndex + 1);
                        // Stores the base address in shared preferences under SP_ZG_DEFAULT_RTMP.
                        SPUtil.setString(mActivity, "SP_ZG_DEFAULT_RTMP", videoPullUrl);
                    }

                    // Full-size SurfaceView that MMZGLiveUtils.play renders into after the Zego
                    // room login completes.
                    surfaceView = new SurfaceView(mActivity);
                    FrameLayout.LayoutParams mLayParamsS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    fl_play_view.addView(surfaceView, mLayParamsS);
                } else {
                    // Pano path: the player renders into a PanoVideoView with FullFill scaling,
                    // and playback starts later in onStartRoom with videoPullUrl.
                    panoVideoView = new PanoVideoView(mActivity);
                    panoLivePlayer = PanoLivePlayer.create(mActivity.getApplicationContext());
                    panoVideoView.setScalingType(Constants.ScalingType.FullFill);
                    panoLivePlayer.setRenderView(panoVideoView);

                    panoLivePlayer.setCallback(new LivePlayerCallback() {
                        @Override
                        public void onError(PanoLivePlayer livePlayer, Constants.QResult error, String errorStr, Bundle bundle) {
                            super.onError(livePlayer, error, errorStr, bundle);
                            // Any player error only shows a toast; playback is not retried here.
                            ToastUtilWraps.showToast(R.string.devil_tip_url_empty);
                        }

                        @Override
                        public void onVideoPlayStatusUpdate(PanoLivePlayer livePlayer, Constants.PlayStatus status, Constants.StatusChangeReason reason, Bundle data) {
                            super.onVideoPlayStatusUpdate(livePlayer, status, reason, data);
                            // Every Playing status posts GAME_LOADING after 200 ms, which calls
                            // onVideoCompletion; its isVideoComplete guard turns every call after
                            // the first into a no-op.
                            if (Constants.PlayStatus.Playing == status) {
                                myHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_GAME_LOADING, 200);
                            }
                            Log.v(TAG, "onVideoPlayStatusUpdate===" + status + "====" + reason);
                        }

                        @Override
                        public void onStatsUpdate(PanoLivePlayer livePlayer, PlayerStats stats) {
                            super.onStatsUpdate(livePlayer, stats);
                            Log.v(TAG, "onStatsUpdate===" + stats.videoBitrate + "====" + stats.fps +
                                    "====" + stats.width + "===" + stats.height + "====" + stats.appCpu + "===" + stats.systemCpu);
                            // The live FPS is shown in the header only after the video has
                            // completed loading.
                            if (isVideoComplete) {
                                headerLayout.setCurrentFps(stats.fps);
                            }
                        }

                        @Override
                        public void onSnapshotComplete(PanoLivePlayer livePlayer, Bitmap bitmap) {
                            // The snapshot requested by onUserUploadPic is uploaded here; when
                            // exiting, operation 4 is then sent, and the exit finishes through the
                            // game-over broadcast.
                            MMOSSUploadPicUtils.getInstance(mActivity).saveAndUploadPic(bitmap);
                            if (uploadExit) {
                                operationLayout.magicBallOptionMessage((byte) 4);
                            }
                        }
                    });

                    // Starts with audio paused when the background-music switch is off; onResume
                    // resumes audio only when the switch is on.
                    if (!UserUtils.getMusicBgmSwitch(mActivity)) {
                        panoLivePlayer.pauseAudio();
                    }
                    FrameLayout.LayoutParams mLayParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    fl_play_view.addView(panoVideoView, mLayParams);
                }
            }
        }

    }

    @Override
    public void setStatusBar() {
        // Transparent status bar with light icons over the video.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
    }


    /**
     * 进出房间
     */
    private void inOrOutRoom(byte cmd, String playId) {
        if (CorePushUtil.getInstance(mActivity).hasStarted()) {
            CorePushUtil.getInstance(mActivity).ioMagicBallRoomResult(cmd, mRoomId, playId);
        } else {
            ToastUtilWraps.showToast(mActivity.getString(R.string.net_server_broken));
        }
    }

    /**
     * Zego path: registers this activity for video quality updates, logs into the room with a
     * fixed id and role 2, then plays the stream when login completes. Play completion calls
     * onVideoCompletion, and errors show a toast and upload a log with the code and stream id.
     * Pano path: starts playback from the URL, and completion arrives through the status callback.
     */
    private void onStartRoom() {
        if (videoType == 1) {
            MMZGLiveUtils.setVideoQualityCallback(this);
            MMZGApiManager.getInstance().getZegoLiveRoom().loginRoom("zegoMMBallRoom", 2,
                    new IZegoLoginCompletionCallback() {
                        @Override
                        public void onLoginCompletion(int i, ZegoStreamInfo[] zegoStreamInfos) {
                            // surfaceView is null when macId was empty or after exitRoom released
                            // it, so a late login completion does nothing.
                            if (surfaceView == null) {
                                return;
                            }

                            MMZGLiveUtils.play(surfaceView, true, getZgStreamId(), new MMZGLiveUtils.PlayerListener() {
                                @Override
                                public void onCompleted(int playChn, int playErrorCode) {
                                    onVideoCompletion();
                                }

                                @Override
                                public void onError(int errorCode, String streamId) {
                                    ToastUtils.show(getString(R.string.server_in_room_fail));
                                    UserMMApi.pushLogUpload(mActivity, String.valueOf(mRoomId), "playError==mmball==" + errorCode + "==streamId==" + streamId);
                                }
                            });
                        }
                    });
        } else if (StringUtil.isEmpty(videoPullUrl)) {
            ToastUtilWraps.showToast(R.string.devil_tip_url_empty);
        } else {
            if (panoLivePlayer != null) {
                panoLivePlayer.startPlay(videoPullUrl);
            }
        }

    }


    /**
     * Called from onPause when the stream is still running. For Zego it stops the stream
     * immediately. For Pano it starts a one-shot 60 s timer that pauses audio and video on the
     * main thread; onResume unsubscribes it, so returning within 60 s cancels the pause.
     */
    private void startStreamTime() {
        if (videoType == 1) {
            if (surfaceView != null) {
                stopPlayStream = true;
                MMZGApiManager.getInstance().getZegoLiveRoom().stopPlayingStream(getZgStreamId());
            }
        } else {
            subscription = Observable.interval(60, TimeUnit.SECONDS).take(1).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
                @Override
                public void onCompleted() {
                    // Skips the pause if the activity can no longer be used by the time the timer
                    // fires.
                    if (!ActivityUtils.checkCanUse(mActivity)) {
                        return;
                    }

                    // stopPlayStream makes the pause run once and tells onResume that video must
                    // be resumed.
                    if (!stopPlayStream) {
                        stopPlayStream = true;
                        if (videoType == 1) {
                            if (surfaceView != null) {
                                MMZGApiManager.getInstance().getZegoLiveRoom().stopPlayingStream(getZgStreamId());
                            }
                        } else {
                            if (panoLivePlayer != null) {
                                panoLivePlayer.pauseAudio();
                                panoLivePlayer.pauseVideo();
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(Long aLong) {
                }
            });
        }
    }

    /**
     * Ignored while finishing. scence 4 hides the loading dialog, 5 shows it, and 6 sends the
     * enter command again; other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MMCommonEvent messageEvent) {
        Log.v(TAG, "MMCommonEvent: " + messageEvent.scence);
        if (!isFinishing()) {
            switch (messageEvent.scence) {
                case 4:
                    hideLoadingDialog();
                    break;
                case 5:
                    showLoadingDialog();
                    break;
                case 6:
                    inOrOutRoom(MMRoomOptEnum.OPTION_LOGIN.cmd, "");
                    break;
            }
        }
    }

    /**
     * Enter/exit results for this room only. Result 6 marks the user as playing. Result 2 shows
     * another player (state 2), result 1 returns to idle (state 0), and results 3 and 5 show a
     * system error toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MMBallIOEvent event) {
        MMMBIORoomMessage message = event.roomMessage;
        Log.v(TAG, "进出结果=======" + message);
        if (mRoomId == message.roomId) {
            switch (message.result) {
                case 6:
                    isSelfGaming = true;
                    String extend = message.extend;
                    int tipFlag = 0;
                    String recorderId = "";
                    if (!StringUtil.isEmpty(extend)) {
                        // extend has the form "flag@#recorderId"; for example, "1@#r9" gives
                        // tipFlag 1 and recorderId "r9". Any flag other than 1 counts as 0, and a
                        // missing second field leaves recorderId empty.
                        String[] extendInfo = extend.split("@#");
                        tipFlag = NumberUtils.getIntValue(extendInfo[0]) == 1 ? 1 : 0;
                        if (extendInfo.length > 1) {
                            recorderId = extendInfo[1];
                        }
                    }
                    danmuLayout.onStartPlayStatus();
                    operationLayout.setPlayState(1);
                    // Flag 0 resumes the play countdown from the server's countDown. Flag 1 starts
                    // the leave countdown from countDown instead and locks the add-coin control.
                    if (tipFlag == 0) {
                        headerLayout.startPlayingStatus(gameLimitTime, message.countDown);
                        playCountTime = message.countDown;
                        // Removing pending ticks before posting keeps a single countdown loop;
                        // otherwise two loops would decrement the counter twice a second.
                        myHandler.removeMessages(MESSAGE_WHAT_PLAY_COUNT);
                        myHandler.sendEmptyMessage(MESSAGE_WHAT_PLAY_COUNT);
                        MMOSSUploadPicUtils.getInstance(mActivity).setRecorderId(recorderId, userIdStr, 8);
                    } else {
                        tipDeplane = true;
                        headerLayout.startPlayingStatus();
                        tipTime = message.countDown;
                        myHandler.removeMessages(MESSAGE_WHAT_TIP_TIME);
                        myHandler.sendEmptyMessage(MESSAGE_WHAT_TIP_TIME);
                        operationLayout.setAddCoinEnable(false);
                    }

                    break;
                case 3:
                case 5:
                    ToastUtilWraps.showToast(getString(R.string.doll_mpush_system_error));
                    break;
                case 2:
                    isSelfGaming = false;
                    headerLayout.startPlayingStatus();
                    operationLayout.setPlayState(2);
                    break;
                case 1:
                    isSelfGaming = false;
                    headerLayout.gameOver();
                    operationLayout.setPlayState(0);
                    break;
            }
        }
    }

    /**
     * Operation results for this room. Result 8 passes to onOperateSuc. Result 3 means another
     * player holds the machine and shows state 2. Results 1, 2 and 4 show a network error, 6 shows
     * forbidden, and 7 shows a level tip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MMBallOptEvent event) {
        MMMBOperateMessage message = event.optionReMessage;
        Log.v(TAG, "操作结果=======" + message);
        if (mRoomId == message.roomId) {
            switch (message.result) {
                case 6:
                    ToastUtilWraps.showToast(getString(R.string.server_user_forbidden));
                    break;
                case 5:
                    // expand has the form "x@#deficit". For example, "a@#30" opens the recharge
                    // dialog with 30. An empty expand opens it with 0, and a non-empty expand with
                    // fewer than two fields opens no dialog.
                    String moneyInfo = message.expand;
                    if (!StringUtil.isEmpty(moneyInfo)) {
                        String[] moneyArry = moneyInfo.split("@#");
                        if (moneyArry.length >= 2) {
                            showRoomRechargeDlg(NumberUtils.getIntValue(moneyArry[1]), getString(R.string.room_coin_not_enough), "magic", false);
                        }
                    } else {
                        showRoomRechargeDlg(0, getString(R.string.room_coin_not_enough), "magic", false);
                    }
                    break;
                case 1:
                case 2:
                case 4:
                    ToastUtilWraps.showToast(mActivity.getString(R.string.net_server_error));
                    break;
                case 3:
                    isSelfGaming = false;
                    headerLayout.startPlayingStatus();
                    operationLayout.setPlayState(2);
                    ToastUtilWraps.showToast(mActivity.getString(R.string.already_has_player));
                    break;
                case 8:
                    onOperateSuc(message);
                    break;
                case 9:
                    // Result 9 shows the server text and hides the loading dialog only when expand
                    // is non-empty.
                    if (!StringUtil.isEmpty(message.expand)) {
                        ToastUtilWraps.showToast(message.expand);
                        hideLoadingDialog();
                    }

                    break;
                case 7:
                    ToastUtilWraps.showToast(R.string.room_user_level_less_tip);
                    break;
            }
        }
    }

    /**
     * Room broadcasts, filtered to this room. The types handled are 7 score, 51 game over, 65 and
     * 41 chat, 19 user entered, 50 someone else playing, 63 red packet and 64 custom barrage;
     * other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MMBallNotifyEvent event) {
        MMMBBarrageMessage message = event.barrageMessage;
        Log.v(TAG, "广播======" + message);
        int roomId = message.roomId;
        if (mRoomId == roomId) {
            String content = message.message;
            switch (message.type) {
                case 7://得分
                    // Animates the score only while the user is playing, content is non-empty and
                    // the UI is visible, or whenever uploadExit is set. The score is the first
                    // "@#" field, and only a positive score starts the six-step animation.
                    if (((isSelfGaming && !StringUtil.isEmpty(content)
                            && isUiVisible) || uploadExit)) {
                        String[] contentArr = content.split("@#");
                        getScore = NumberUtils.getIntValue(contentArr[0]);
                        if (getScore > 0) {
                            coinAnimIndex = GAME_SCORE_COUNT;
                            myHandler.sendEmptyMessage(MESSAGE_WHAT_ADD_COIN_ANIM);
                        }
                    }

                    break;
                case 51://游戏结束
                    // For the user's own game it re-enables add-coin and posts a balance refresh,
                    // so the settled coins appear.
                    if (isSelfGaming) {
                        operationLayout.setAddCoinEnable(true);
                        myHandler.sendEmptyMessage(MESSAGE_WHAT_UPDATE_USER_BALANCE);
                    }
                    // Stops the countdown only if it is still running, and marks it stopped with
                    // -1 in both the field and the header.
                    if (playCountTime > 0) {
                        myHandler.removeMessages(MESSAGE_WHAT_PLAY_COUNT);
                        playCountTime = -1;
                        headerLayout.setTimeCount(-1);
                    }
                    isSelfGaming = false;
                    headerLayout.gameOver();
                    operationLayout.setPlayState(0);
                    // An exit in progress (uploadExit) finishes the room now; otherwise gameOver
                    // re-fetches room detail for the next game.
                    if (uploadExit) {
                        exitRoom();
                    } else {
                        gameOver();
                    }
                    break;
                case 65:
                    // Chat barrage with flag 1; type 41 below uses flag 0.
                    danmuLayout.chatBarrage(message.message, 1);
                    break;
                case 19://进入房间
                    danmuLayout.onUserInRoomAnim(message.message);
                    break;
                case 50:
                    // Shows the occupied state only when the user is not the player, so the user's
                    // own session state is left alone.
                    if (!isSelfGaming) {
                        headerLayout.startPlayingStatus();
                        operationLayout.setPlayState(2);
                    }
                    break;

                case 41:
                    danmuLayout.chatBarrage(message.message, 0);
                    break;
                case 63: {//红包
                    String packetMessage = message.message;
                    if (!TextUtils.isEmpty(packetMessage)) {
                        // Format "userId@#packetId@#remainSec@#amount@#status". For example,
                        // "u1@#p7@#30@#5.5@#0" shows packet p7 worth 5.5 for 30 s. Any nonzero
                        // status clears the packet view, and fewer than five fields are ignored.
                        String[] contentArray = packetMessage.split("@#");
                        if (contentArray.length >= 5) {
                            if (NumberUtils.getIntValue(contentArray[4]) == 0) {
                                //开启红包
                                RedPacketBean redPacketBean = new RedPacketBean();
                                redPacketBean.amount = NumberUtils.getDouble(contentArray[3]);
                                redPacketBean.redPacketId = contentArray[1];
                                redPacketBean.remainSecond = NumberUtils.getIntValue(contentArray[2]);
                                redPacketBean.redPacketUserId = contentArray[0];
                                danmuLayout.setPacketView(redPacketBean);
                            } else {
                                danmuLayout.setPacketView(null);
                            }
                        }
                    }
                    break;
                }
                case 64: {//自定义消息
                    String barrageMessage = message.message;
                    if (!TextUtils.isEmpty(barrageMessage)) {
                        // Needs at least four fields; fields 0, 2 and 1 are passed in that order,
                        // followed by the constant 2, field 3 as an int, and 0.
                        String[] contentArray = barrageMessage.split("@#");
                        if (contentArray.length >= 4) {
                            danmuLayout.chatDanmu(contentArray[0], contentArray[2],
                                    contentArray[1], 2,
                                    NumberUtils.getIntValue(contentArray[3]), 0);
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Handles successful operations by operate code: 3 starts a game, 4 begins leaving, 2
     * exchanges, and 1 adds a coin.
     */
    private void onOperateSuc(MMMBOperateMessage message) {
        switch (message.operate) {
            case 3:
                // Start: resets the leave and exit flags and starts a full gameLimitTime
                // countdown.
                headerLayout.resetNetTipCount();
                isSelfGaming = true;
                tipDeplane = false;
                uploadExit = false;
                operationLayout.setPlayState(1);
                headerLayout.startPlayingStatus(gameLimitTime, gameLimitTime);
                // Deducts the fee locally so the display updates at once; for example, 100 - 10
                // shows 90. updateUserBalance later replaces it with the server's figure.
                userAmount -= roomAmount;
                operationLayout.updateUserAmount(userAmount);
                playCountTime = gameLimitTime;
                myHandler.removeMessages(MESSAGE_WHAT_PLAY_COUNT);
                myHandler.sendEmptyMessage(MESSAGE_WHAT_PLAY_COUNT);
                operationLayout.setAddCoinEnable(false);
                myHandler.removeMessages(MESSAGE_WHAT_ADD_COIN_ENABLE);
                // Add-coin unlocks after startGameTime seconds; before room detail loads, that
                // value is 0, so the unlock comes almost at once.
                myHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_ADD_COIN_ENABLE, startGameTime * 1000);
                updateUserBalance();
                String recorderId = message.expand;
                if (!StringUtil.isEmpty(recorderId)) {
                    String[] recorderArr = recorderId.split("@#");
                    // The recorder id is the first "@#" field of expand and is handed to the
                    // picture uploader.
                    MMOSSUploadPicUtils.getInstance(mActivity).setRecorderId(recorderArr[0], userIdStr, 8);
                }
                danmuLayout.onStartPlayStatus();
                break;
            case 4://主动下飞
                // Starts the leave countdown from settleTime, cancels any pending add-coin unlock,
                // and stops the play countdown so the time-out leave cannot also fire.
                tipDeplane = true;
                tipTime = settleTime;
                myHandler.removeMessages(MESSAGE_WHAT_TIP_TIME);
                myHandler.sendEmptyMessage(MESSAGE_WHAT_TIP_TIME);

                myHandler.removeMessages(MESSAGE_WHAT_ADD_COIN_ENABLE);
                operationLayout.setAddCoinEnable(false);
                myHandler.removeMessages(MESSAGE_WHAT_PLAY_COUNT);
                playCountTime = -1;
                headerLayout.setTimeCount(-1);
                danmuLayout.gameOver();
                break;
            case 2:
                // Exchange: runs the countdown with tipDeplane false, so MyHandler shows the score
                // text instead of the press text.
                isSelfGaming = true;
                operationLayout.setAddCoinEnable(false);
                tipDeplane = false;
                tipTime = exchangePointTime;
                myHandler.removeMessages(MESSAGE_WHAT_TIP_TIME);
                myHandler.sendEmptyMessage(MESSAGE_WHAT_TIP_TIME);

                myHandler.removeMessages(MESSAGE_WHAT_ADD_COIN_ENABLE);
                // Locks add-coin for at least 3 s; exchangePointTime 2 gives 3000 ms, and 5 gives
                // 5000 ms.
                myHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_ADD_COIN_ENABLE, Math.max(3000, exchangePointTime * 1000));
                break;
            case 1:
                // Add coin: deducts the fee, plays the push animation and restarts the countdown
                // at gameLimitTime, so each coin extends play.
                isSelfGaming = true;
                tipDeplane = false;
                userAmount -= roomAmount;
                danmuLayout.pushCoin(roomAmount);
                operationLayout.updateUserAmount(userAmount);
                playCountTime = gameLimitTime;
                myHandler.removeMessages(MESSAGE_WHAT_PLAY_COUNT);
                myHandler.sendEmptyMessage(MESSAGE_WHAT_PLAY_COUNT);
                operationLayout.setAddCoinEnable(false, (byte) 1);
                myHandler.removeMessages(MESSAGE_WHAT_ADD_COIN_ENABLE);
                // Lock lasts max(3 s, addPointTime); addPointTime 0 still waits 3000 ms before the
                // next coin.
                myHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_ADD_COIN_ENABLE, Math.max(3000, addPointTime * 1000));
                updateUserBalance();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BalanceChangeEvent messageEvent) {
        checkHideDialog();
        if (isSelfGaming) {
            headerLayout.updateUserPlayHeadView();
        }
        operationLayout.updateUserAmount(UserUtils.getUserAmount(mActivity));
        userAmount = (int) mUserBean.balance;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSystemOfAnnouncementEvent(SystemOfAnnouncementEvent event) {
        // Hands this activity to the announcement view when an announcement event arrives.
        mSystemOfAnnouncementView.setMainActivity(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MMGameSpeakEvent messageEvent) {
        Log.v(TAG, "GameSpeakEvent====" + messageEvent.isClearSpeak);
        if (messageEvent.isClearSpeak) {
            danmuLayout.clearDanmuSpeak();
        } else {
            danmuLayout.setCommentViewState();
        }
    }


    @Override
    public void videoQuality(String streamId, int fps) {
        if (fps <= 1) {
            headerLayout.setCurrentFps(30);
        } else if (fps <= 2) {
            headerLayout.setCurrentFps(15);
        } else {
            headerLayout.setCurrentFps(5);
        }
    }

    @Override
    public void userPacketInfoSuc(UserPacketBean bean) {
        danmuLayout.setPacketBean(bean);
    }

    @Override
    public void userGrabPacketInfoSuc(RedPacketBean bean) {
        danmuLayout.setPacketView(bean);
    }

    @Override
    public void userGrabPacketSuc(RedPacketBean packetBean) {
        // Shows the grab-success dialog with the amount rounded half-up; its button sends a type-8
        // barrage naming the packet's sender.
        if (packetBean != null) {
            RechargeDlgUtils.showGetPacketSuc(mActivity, NumberUtils.getHalfUpValue(packetBean.amount), packetBean.redPacketNickName, new ComDlgMMBack() {
                @Override
                public void onBtnMMBack(Dialog mDialog, View view, int btnId) {
                    danmuLayout.sendBarrageMsg(mRoomId, packetBean.redPacketNickName, 8, "", true);
                }
            });
        }
    }

    @Override
    public void userSendPacketSuc() {
        updateUserBalance();
    }

    @Override
    public void onBackPressed() {
        if (isSelfGaming && !tipDeplane) {
            headerLayout.onUserExit();
        } else {
            exitRoom();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isUiVisible = false;
        if (stopPlayStream) {
            if (videoType == 1) {
                MMZGApiManager.getInstance().getZegoLiveRoom().stopPlayingStream(getZgStreamId());

            } else {
                if (panoLivePlayer != null) {
                    panoLivePlayer.pauseAudio();
                    panoLivePlayer.pauseVideo();
                }
            }
        } else {
            if (panoLivePlayer != null) {
                panoLivePlayer.pauseAudio();
            }
            //开启定时
            startStreamTime();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isUiVisible = true;
        if (isVideoComplete) {
            if (stopPlayStream) {
                if (videoType == 1) {
                    if (surfaceView != null) {
                        MMZGLiveUtils.play(surfaceView, true, getZgStreamId(), null);
                    }
                } else {
                    if (panoLivePlayer != null) {
                        panoLivePlayer.resumeVideo();
                    }
                }
            }
        }

        // Audio follows the background-music switch, whatever the video state.
        if (panoLivePlayer != null && UserUtils.getMusicBgmSwitch(mActivity)) {
            panoLivePlayer.resumeAudio();
        }
        // Clearing the flag and cancelling the timer makes the next onPause start a fresh 60 s
        // countdown.
        stopPlayStream = false;
        if (subscription != null) {
            subscription.unsubscribe();
        }

        updateUserBalance();
    }

    /**
     * checkUserDeplane runs first, so a running game receives the leave command before the logout
     * command. Zego rooms then stop the stream, release the surface and log out. Pano stops
     * playback and releases the view unless uploadExit is set.
     */
    public void exitRoom() {
        checkUserDeplane();
        isSelfGaming = false;
        inOrOutRoom(MMRoomOptEnum.OPTION_LOGOUT.cmd, "");

        if (videoType == 1) {
            MMZGLiveUtils.exitRoom();
            if (macId != null) {
                MMZGApiManager.getInstance().getZegoLiveRoom().stopPlayingStream(getZgStreamId());
            }
            if (surfaceView != null) {
                // surfaceView is set to null after release so that a late login callback in
                // onStartRoom returns early.
                surfaceView.getHolder().getSurface().release();
                surfaceView = null;
                MMZGLiveUtils.getZegoLiveRoom().logoutRoom();
            }
        } else {
            if (panoLivePlayer != null) {
                panoLivePlayer.stopPlay();
                if (panoVideoView != null && !uploadExit) {
                    panoVideoView.getHolder().getSurface().release();
                    panoVideoView.release();
                    panoVideoView = null;
                }
            }
        }

        finish();
    }

    /**
     * 下飞检查是否需要飞下去
     */
    public void checkUserDeplane() {
        if (isSelfGaming && !tipDeplane) {
            operationLayout.setAddCoinEnable(false);
            operationLayout.magicBallOptionMessage((byte) 4);
            isSelfGaming = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.headLayout.onDestroy();
        mBinding.danmuLayout.onDestroy();
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (panoLivePlayer != null) {
            panoLivePlayer.destroy();
        }
        if (panoVideoView != null) {
            panoVideoView.release();
            panoVideoView = null;
        }
    }

    /**
     * 视频播放完成
     */
    private void onVideoCompletion() {
        if (!isVideoComplete) {
            isVideoComplete = true;
            inOrOutRoom(MMRoomOptEnum.OPTION_LOGIN.cmd, "");
            mSystemOfAnnouncementView.setMachineActivity(this);
            //房费改变判断
            getRoomDetail(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    // what 1 means the server fee changed. The fee-change dialog appears only when
                    // the user is idle (not playing and playState 0), and its button sends
                    // operation 3 to start.
                    if (msg.what == 1 && !isSelfGaming
                            && operationLayout.playState == 0) {
                        amountChangeDlg = PushDialogUtils.showRoomAmountChangeDlg(mActivity, roomAmount, false, new OnSingleCMMListener() {
                            @Override
                            protected void onMMClick(View view) {
                                operationLayout.magicBallOptionMessage((byte) 3);
                            }
                        });
                    }
                    return false;
                }
            });
            loadingLayout.videoComplete();
            headerLayout.videoComplete(mRoomId, macId, 8, roomName);
            danmuLayout.videoComplete();
            operationLayout.videoComplete();
            HandlerUtils.sendHandlerMsg(myHandler, 14, 2000L);
        }
    }


    /**
     * 金币不足弹窗
     *
     * @param deficient 差异
     */
    public void showRoomRechargeDlg(int deficient, String tips, String type, boolean isDismiss) {
        boolean isShowStatus = isDismiss;
        boolean isShowTips = !TextUtils.isEmpty(tips);
        if (checkDialogShow()) {
            return;
        }

        RechargeDialogParamsWrapBean wrapBean = new RechargeDialogParamsWrapBean();
        RechargeDialogParamsBean paramsBean = new RechargeDialogParamsBean();
        paramsBean.showStatus = isShowStatus ? 1 : 0;
        paramsBean.coinLess = isShowTips;
        paramsBean.playing = isSelfGaming;

        wrapBean.exchangeListener = new PayUtils.RechargeListenerWithSourceListener() {
            @Override
            public void rechargeFail() {
            }

            @Override
            public void rechargeSuccess(RechargeSourceParamsBean rechargeOrderBonusMMBean) {
            }

            @Override
            public void exchangeSuccess(int exChange) {
                // A successful exchange closes the recharge dialog; the success dialog's button
                // then refreshes the balance.
                checkHideDialog();
                RechargeDlgUtils.showRechargeSuc(mActivity, false, false, exChange, new ComDlgMMBack() {
                    @Override
                    public void onBtnMMBack(Dialog mDialog, View view, int btnId) {
                        updateUserBalance();
                    }
                });
            }
        };
        paramsBean.rechargeShowType = 2;
        wrapBean.paramsBean = paramsBean;
        // alwaysShowType 8 is set only when RechargeUtils approves it for the current play state
        // and tip.
        if (RechargeUtils.checkShowRechargeNewUserDialogCoinCheck(isSelfGaming, isShowTips)) {
            wrapBean.paramsBean.alwaysShowType = 8;
        }

        roomChargeDlgFragment = RechargeDlgUtils.showRoomRechargeDlg(mActivity, wrapBean);
    }


    /**
     * 用户退出房间,上传图片
     */
    public void onUserUploadPic(boolean isExit) {
        this.uploadExit = isExit;
        if (videoType == 1) {
            if (isExit) {
                MMOSSUploadPicUtils.getInstance(mActivity).upLoadDevilImg(getZgStreamId(), new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        exitRoom();
                        return false;
                    }
                });
            } else {
                MMOSSUploadPicUtils.getInstance(mActivity).upLoadDevilImg(getZgStreamId(), null);
            }
        } else {
            if (panoLivePlayer != null) {
                panoLivePlayer.snapshot();
            }
        }

    }

    /**
     * 更新钱包
     */
    public void updateUserBalance() {
        UserMMApi.getBalanceInfo(mActivity, new BaseSubscribe<BalanceMMBean>() {
            @Override
            public void onSucceeded(BalanceMMBean balanceMMBean) {
                if (mActivity == null || mActivity.isFinishing() || balanceMMBean == null) {
                    return;
                }

                userAmount = NumberUtils.getIntValue(balanceMMBean.balance);
                UserUtils.setUserAmount(mActivity, userAmount);
                UserUtils.setUserBounsPoint(mActivity, (NumberUtils.getLongValue(balanceMMBean.bonusPoint)));
                operationLayout.updateUserAmount(userAmount);
            }

            @Override
            public void onFailed(HttpParamsResultBean<BalanceMMBean> mResponse) {
            }
        });
    }

    /**
     * 获取房间详情数据
     */
    public void getRoomDetail(Handler.Callback mCallBack) {
        Map<String, String> paramsL = HttpParamsConfig.getCommParamMap("roomId", String.valueOf(mRoomId));
        GameAppUtils.getApi().detailMagicBall(paramsL).
                compose(ThreadUtils.io2Main()).
                subscribe(new BaseSubscribe<MMGemRoomBean>() {
                    @Override
                    public void onSucceeded(MMGemRoomBean roomBean) {
                        if (!ActivityUtils.checkCanUse(mActivity)) {
                            return;
                        }

                        headerLayout.setStared(roomBean.collectStatus == 1);
                        mRoomId = roomBean.roomId;
                        Message message = Message.obtain();
                        if (roomBean.roomAmount > 0 && roomAmount != roomBean.roomAmount) {
                            roomAmount = roomBean.roomAmount;
                            operationLayout.updateAmount();
                            message.what = 1;
                        }
                        if (mCallBack != null) {
                            mCallBack.handleMessage(message);
                        }

                        exchangePointTime = roomBean.exchangePointTime;
                        addPointTime = roomBean.addPointTime;
                        startGameTime = roomBean.startGameTime;
                        settleTime = roomBean.settleTime;

                        // A zero or negative limit keeps the previous gameLimitTime, which starts
                        // at 60.
                        if (roomBean.gameLimitTime > 0) {
                            gameLimitTime = roomBean.gameLimitTime;
                        }
                        ruleUrl = roomBean.ruleUrl;
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<MMGemRoomBean> response) {
                    }
                });
    }

    /**
     * 游戏结束
     */
    public void gameOver() {
        DialogUtils.hideDialog(amountChangeDlg);
        getRoomDetail(null);
    }

    /**
     * Uses the id parsed from the pull address, or "mb-" plus the room id; room 12 gives "mb-12".
     */
    private String getZgStreamId() {
        return ConvertUtil.NVL(zgStreamId, "mb-" + mRoomId);
    }

    /**
     * Dismisses whichever recharge dialog or fragment is currently showing.
     */
    public void checkHideDialog() {
        if (roomChargeDlg != null && roomChargeDlg.isShowing()) {
            roomChargeDlg.dismiss();
        }
        if (DialogUtils.isDialogShowing(roomChargeDlgFragment)) {
            roomChargeDlgFragment.dismiss();
        }
    }

    /**
     * True when either recharge dialog form is visible; showRoomRechargeDlg uses this to avoid
     * stacking dialogs.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 121 refreshes the customer task in the barrage layout.
        if (requestCode == 121) {
            danmuLayout.refreshGoCustomerTask();
        }
    }

    /**
     * Holds the activity weakly, so delayed messages do not keep it alive; every message is
     * dropped once the activity is gone or finishing, which also ends the self-reposting loops.
     */
    public static class MyHandler extends Handler {

        private WeakReference<MMBallActivity> mainActWeakReference;

        public MyHandler(MMBallActivity mActivity) {
            mainActWeakReference = new WeakReference<>(mActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            MMBallActivity mActivity = mainActWeakReference.get();
            if (mActivity != null && !mActivity.isFinishing()) {
                switch (msg.what) {
                    case MESSAGE_WHAT_ADD_COIN_ANIM:
                        // With getScore 20, it calls addCoinAnim(6, 20), then (5, 20), and so on
                        // down to (1, 20), 60 ms apart; the tick at 0 resets getScore.
                        if (mActivity.coinAnimIndex > 0) {
                            mActivity.operationLayout.addCoinAnim(mActivity.coinAnimIndex, mActivity.getScore);
                            mActivity.coinAnimIndex--;
                            mActivity.myHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_ADD_COIN_ANIM, 60);
                        } else {
                            mActivity.getScore = 0;
                        }
                        break;
                    case MESSAGE_WHAT_PLAY_COUNT:
                        // With playCountTime 3, the header shows 3, 2 and 1 a second apart. The
                        // tick at 0 calls onUserOverTimeDeplane once and posts nothing further.
                        if (mActivity.playCountTime > 0) {
                            mActivity.headerLayout.setTimeCount(mActivity.playCountTime);
                            mActivity.myHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_PLAY_COUNT, 1000);
                            mActivity.playCountTime--;
                        } else {
                            mActivity.operationLayout.onUserOverTimeDeplane();
                        }
                        break;
                    case MESSAGE_WHAT_ADD_COIN_ENABLE:
                        mActivity.hideLoadingDialog();
                        mActivity.operationLayout.setAddCoinEnable(true);
                        break;
                    case MESSAGE_WHAT_UPDATE_USER_BALANCE:
                        mActivity.updateUserBalance();
                        break;
                    case MESSAGE_WHAT_TIP_TIME:
                        // The rotation starts only on the first tick while isAnimationPressing is
                        // false. The text uses the press string while leaving and the score string
                        // otherwise, formatted with the remaining seconds. At 0 the animation is
                        // cancelled and the panel hidden.
                        if (mActivity.tipTime > 0) {
                            if (!mActivity.isAnimationPressing) {
                                mActivity.animationPress = RoomAnimUtils.rotateAnimation(mActivity.mBinding.ivTitle);
                            }
                            mActivity.mBinding.llDeplanePress.setVisibility(View.VISIBLE);
                            mActivity.isAnimationPressing = true;
                            if (mActivity.tipDeplane) {
                                mActivity.mBinding.tvMessage.setText(Html.fromHtml(mActivity.getString(R.string.arcade_ball_deplane_press, mActivity.tipTime)));
                            } else {
                                mActivity.mBinding.tvMessage.setText(Html.fromHtml(mActivity.getString(R.string.arcade_ball_deplane_score, mActivity.tipTime)));
                            }
                            mActivity.tipTime--;
                            mActivity.myHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_TIP_TIME, 1000);
                        } else {
                            mActivity.isAnimationPressing = false;
                            if (mActivity.animationPress != null) {
                                mActivity.animationPress.cancel();
                            }
                            mActivity.mBinding.llDeplanePress.setVisibility(View.GONE);
                        }
                        break;
                    case MESSAGE_WHAT_GAME_LOADING:
                        mActivity.onVideoCompletion();
                        break;

                    // Reposts itself every 5 s after the first 2 s delay from onVideoCompletion,
                    // and stops once the activity is finishing.
                    case 14:
                        //定时刷新红包信息
                        mActivity.mPresenter.userPacketInfo(String.valueOf(mActivity.mRoomId), 8);
                        HandlerUtils.sendHandlerMsg(this, 14, 5000L);
                        break;

                }
            }

        }
    }
}
