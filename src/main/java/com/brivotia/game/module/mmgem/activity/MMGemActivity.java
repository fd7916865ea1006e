/*
 * Runs a live gem-game room screen. It reads the room from the launch intent and plays the
 * machine's video through the Zego SDK when videoType is 1, or through a Pano player for any other
 * value. When the first frame arrives, it joins the room over the push connection and fetches room
 * details. Push events on the EventBus main thread switch isSelfGaming and the operation layout
 * between watching and playing, start or clear countdowns, and feed the barrage layout. Timed work
 * runs through MyHandler messages that share this activity's fields, and leaving should go through
 * exitRoom so the room logout and stream teardown happen before finish.
 */
package com.brivotia.game.module.mmgem.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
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
import com.brivotia.game.compack.mmutils.DateUtils;
import com.brivotia.game.compack.mmutils.FileUtil;
import com.brivotia.game.compack.mmutils.PayUtils;
import com.brivotia.game.compack.mmutils.SPUtil;
import com.brivotia.game.compack.mmutils.StringUtil;
import com.brivotia.game.compack.mmutils.UMStaHelper;
import com.brivotia.game.databinding.ActGemGameBinding;
import com.brivotia.game.event.BalanceChangeEvent;
import com.brivotia.game.event.TaskNewCountDownEvent;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.module.SystemOfAnnouncementEvent;
import com.brivotia.game.module.arcadegame.bean.RedPacketBean;
import com.brivotia.game.module.arcadegame.bean.UserPacketBean;
import com.brivotia.game.module.arcadegame.mvp.GameRoomContract;
import com.brivotia.game.module.arcadegame.mvp.GameRoomPresenter;
import com.brivotia.game.module.devil.utils.MMDevDlgUtils;
import com.brivotia.game.module.mmgem.bean.MMGemRoomBean;
import com.brivotia.game.module.mmgem.event.MMGemNotifyEvent;
import com.brivotia.game.module.mmgem.event.MMGemOptEvent;
import com.brivotia.game.module.mmgem.event.MMIOGemEvent;
import com.brivotia.game.module.mmgem.view.MMGemDanmuLayout;
import com.brivotia.game.module.mmgem.view.MMGemOptLayout;
import com.brivotia.game.module.mmpush.clientmm.MMTcpConnection;
import com.brivotia.game.module.mmpush.coremm.CorePushUtil;
import com.brivotia.game.module.mmpush.coremm.MMRoomOptEnum;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMGemBarrageMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMGemIORoomMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMGemOperateMessage;
import com.brivotia.game.module.recharge.RechargeUtils;
import com.brivotia.game.module.recharge.bean.RechargeSourceBean;
import com.brivotia.game.module.wwpush.api.UserMMApi;
import com.brivotia.game.module.wwpush.bean.BalanceMMBean;
import com.brivotia.game.module.wwpush.dialog.ComDlgMMBack;
import com.brivotia.game.module.wwpush.dialog.RechargeDlgUtils;
import com.brivotia.game.module.wwpush.event.MMCommonEvent;
import com.brivotia.game.module.wwpush.event.MMGameSpeakEvent;
import com.brivotia.game.module.wwpush.mmzg.MMZGApiManager;
import com.brivotia.game.module.wwpush.mmzg.MMZGLiveUtils;
import com.brivotia.game.module.wwpush.utils.LogPushUtils;
import com.brivotia.game.module.wwpush.utils.MMOSSUploadPicUtils;
import com.brivotia.game.module.wwpush.utils.MMTimeDlgUtils;
import com.brivotia.game.module.wwpush.utils.MMTrafficUtil;
import com.brivotia.game.module.wwpush.utils.PushDialogUtils;
import com.brivotia.game.module.wwpush.utils.RoomAnimUtils;
import com.brivotia.game.utils.ActivityUtils;
import com.brivotia.game.utils.DialogUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.HandlerUtils;
import com.brivotia.game.utils.Log;
import com.brivotia.game.utils.NumberUtils;
import com.brivotia.game.utils.ScreenUtils;
import com.brivotia.game.utils.SharedPreferencesUtils;
import com.brivotia.game.utils.ThreadUtils;
import com.brivotia.game.utils.ToastUtilWraps;
import com.brivotia.game.utils.UserUtils;
import com.brivotia.game.weight.BalanceView;
import com.brivotia.game.weight.SystemOfAnnouncementView;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.lang.ref.WeakReference;
import java.util.Date;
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
 * 打宝石
 */
public class MMGemActivity extends BaseNoInvokeActivity<ActGemGameBinding, GameRoomContract.IGameRoomView, GameRoomPresenter> implements PayUtils.RechargeListenerWithSourceListener, MMZGLiveUtils.VideoQualityCallback, GameRoomContract.IGameRoomView {

    private static final String TAG = "GemGameAct";
    /**
     * MyHandler dispatches only on msg.what, so each of these codes must stay distinct from the
     * others.
     */
    public static final int MESSAGE_WHAT_CHECK_NET = 7;
    public static final int MESSAGE_WHAT_GAME_LOADING = 4;
    public static final int MESSAGE_WHAT_TIME_CLOCK = 9;
    public static final int MESSAGE_WHAT_PLAY_COUNT = 10;
    public static final int MESSAGE_WHAT_DEPLANE_PRESS = 11;
    public static final int MESSAGE_WHAT_AUTO_GO = 12;
    public static final int MESSAGE_WHAT_AUTO_WAITE_TIME = 13;
    public static final int WHAT_ROOM_RED_PACKET_CHECK = 14;

    public String roomName;//房间名称
    public int roomId = 0;
    public String macId;
    /**
     * The default 3 is kept when the intent carries no videoType extra, which selects the Pano
     * path.
     */
    public int videoType = 3;//1是智高，其他是pano
    private String videoPullUrl;
    public int roomAmount;//房间价格
    /**
     * The price-change dialog in onVideoCompletion appears only while this is 0.
     */
    public int playState = 0;
    public int userAmount;//余额
    /**
     * Stays at 100 until the Pano player reports stats after the first frame; this class updates
     * it only from Pano stats.
     */
    public int currentFps = 100;//帧率

    /**
     * Used as the fit-mode video height, with width derived from it. It is re-read when Pano
     * starts playing or when the Zego size changes, so layouts use the current height.
     */
    private int screenH;//其中全部都按高度为准
    /**
     * Seeds playCountTime whenever an operation succeeds. getRoomDetail replaces it only with a
     * positive server value.
     */
    private int gameLimitTime = COUNT_TIME_GAME_NORMAL;//游戏时间
    /**
     * MyHandler shows this value and then decrements it each second. Once it drops below zero the
     * tick stops rescheduling.
     */
    public int deplanePressTime = COUNT_TIME_GAME_DEPLANE_PRESS;//下飞机时间
    public String ruleUrl;//游戏规则

    private PanoVideoView panoVideoView;//拉流
    private SurfaceView surfaceView;//智高
    private Animation mLoadingAnimation;
    private BalanceView balanceView;
    private MMGemOptLayout operationLayout;
    private SystemOfAnnouncementView mSystemOfAnnouncementView;
    public Dialog playTipDlg;//游戏说明
    public Dialog amountChangeDlg;//房间价格修改
    private DialogFragment rechargeDlgFragment;
    /**
     * Time of the last insufficient-balance recharge prompt. Repeat prompts within 1000 ms of it
     * are ignored.
     */
    private long requestRechargeTime;
    public int autoTime;//自动投币的间隔时间
    /**
     * Counts down one step per AUTO_GO tick. An auto coin is sent whenever the remaining value is
     * divisible by autoTime.
     */
    public int totalAutoTime;//总时间
    public boolean isAutoCoin;//自动是否进入
    private ImageView mIvLoading;
    private View ll_loading, iv_how_play, iv_close;

    public boolean isSelfGaming;//是自己游戏还是别人游戏
    /**
     * Set once in onVideoCompletion. It gates the resume logic, screen-mode switching and fps
     * recording.
     */
    private boolean isVideoComplete;
    /**
     * elapsedRealtime taken at the last onPause. checkPlayTime compares against it on resume.
     */
    private long pauseTime;
    /**
     * Remaining seconds of the player's own game. It is set to -1 when the server reports the game
     * over, so the countdown's positive check fails.
     */
    private int playCountTime;//游戏倒计时
    public boolean fullScreenMode;//是否是全屏模式
    public boolean isTimeOverDeplane;//是否倒计时结束
    private String userIdStr;
    private TextView tv_time;
    public boolean isUiVisible;//ui可见
    private MMGemDanmuLayout danmuLayout;
    private FrameLayout.LayoutParams panoFullParams, panoFitParams;
    private FrameLayout fl_play_view;
    /**
     * The one-shot 60-second timer from startStreamTime. It is cancelled on resume, exit and
     * destroy so a stale timer cannot pause the stream later.
     */
    private Subscription subscription;
    public static final int COUNT_TIME_GAME_NORMAL = 180;
    public static final int COUNT_TIME_GAME_DEPLANE_PRESS = 5;
    /**
     * Created in initListener before onStartRoom runs, because player callbacks and
     * onVideoCompletion post to it.
     */
    public MyHandler mHandler;
    /**
     * True once the stream has been stopped or paused for background. onResume uses it to decide
     * whether to restart playback.
     */
    public boolean stopPlayStream;//是否停止拉流(进入后台)
    /**
     * Holds the last quality level passed to videoQuality by the Zego callback.
     */
    public int curZegoSteamSate = 1;
    private PanoLivePlayer panoLivePlayer;//拉流

    /**
     * Ensures the timeout actions run once per game. It is cleared when a new session starts and
     * on every room in/out event.
     */
    public boolean hasSendDeplaneMsg;//是否已经发送下飞机数据

    /**
     * The extra keys written here must match those read in initViews. Zego is initialised before
     * launch so the room login in onStartRoom can proceed.
     */
    public static void start(Context context, RoomBean bean) {
        if (bean.videoType == 1) {
            //先判断智高直播是否初始化，没初始化就会初始化
            MMZGApiManager.getInstance().checkUnInit(context);
        }
        Intent intent = new Intent(context, MMGemActivity.class);
        intent.putExtra("roomId", bean.roomId);
        intent.putExtra("roomAmount", NumberUtils.getIntValue(bean.amount));
        intent.putExtra("macId", bean.mac);
        intent.putExtra("videoType", bean.videoType);
        intent.putExtra("videoPullUrl", bean.videoPullUrl);
        intent.putExtra("roomName", bean.name);
        context.startActivity(intent);
    }

    /**
     * Static, holding the activity only weakly, so queued delayed messages do not keep a destroyed
     * activity alive. Messages that arrive after it is gone or finishing are dropped.
     */
    public static class MyHandler extends Handler {

        private WeakReference<MMGemActivity> mainActWeakReference;

        public MyHandler(MMGemActivity mainAct) {
            mainActWeakReference = new WeakReference<>(mainAct);
        }

        @Override
        public void handleMessage(Message msg) {
            final MMGemActivity mainAct = mainActWeakReference.get();
            if (mainAct == null || mainAct.isFinishing()) {
                return;
            }
            // Carries the ping result string posted every 3 s by startPingThread.
            if (msg.what == MESSAGE_WHAT_CHECK_NET) {
                if (msg.obj != null) {
                    mainAct.operationLayout.setNestState(msg.obj.toString());
                }
            } else if (msg.what == MESSAGE_WHAT_TIME_CLOCK) {
                // Refreshes the clock every 10 s. The chain ends once the activity is finishing,
                // because the early return skips the reschedule.
                String currentHHmmTime = DateUtils.getCurrentHHmmTime();
                mainAct.tv_time.setText(currentHHmmTime);
                mainAct.mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_TIME_CLOCK, 10 * 1000);
            } else if (msg.what == MESSAGE_WHAT_PLAY_COUNT) {
                // Shows the value and then decrements it. Starting from 180, the ticks display 180
                // down to 1, and the next tick sees 0 and takes the timeout branch, which does not
                // reschedule.
                if (mainAct.playCountTime > 0) {
                    mainAct.operationLayout.setPlayCountTime(mainAct.playCountTime);
                    mainAct.playCountTime -= 1;
                    mainAct.mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_PLAY_COUNT, 1000);
                } else {
                    // With auto-coin running, the countdown simply stops here without the timeout
                    // actions.
                    if (!mainAct.isAutoCoin) {
                        mainAct.isTimeOverDeplane = true;
                        // The flag makes the option 8 send, the snapshot and the log line happen
                        // only once per game, even if another PLAY_COUNT chain reaches zero.
                        if (!mainAct.hasSendDeplaneMsg) {
                            mainAct.hasSendDeplaneMsg = true;
                            mainAct.operationLayout.setDeplanePressDlg(true);
                            mainAct.operationLayout.gemOptionMessage((byte) 8);
                            //倒计时结束后截图
                            mainAct.onUserUploadPic();
                            mainAct.logTimeOut();
                        }
                        mainAct.operationLayout.setPlayCountTime(mainAct.playCountTime);
                    }
                }
            } else if (msg.what == MESSAGE_WHAT_DEPLANE_PRESS) {
                // Starting from 5, this displays 5, 4, 3, 2, 1, 0 over six ticks. The tick after
                // that sees -1 and stops.
                if (mainAct.deplanePressTime >= 0) {
                    mainAct.operationLayout.setTimeDeplanePressDlg(mainAct.deplanePressTime);
                    mainAct.mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_DEPLANE_PRESS, 1000);
                    mainAct.deplanePressTime -= 1;
                }
            } else if (msg.what == MESSAGE_WHAT_GAME_LOADING) {
                // Posted 200 or 400 ms after Pano reports Playing. onVideoCompletion ignores
                // repeat calls.
                mainAct.onVideoCompletion();
            } else if (msg.what == MESSAGE_WHAT_AUTO_WAITE_TIME) {
                // Clears any pending AUTO_GO first so only one auto chain ticks, then starts it
                // immediately.
                mainAct.mHandler.removeMessages(MESSAGE_WHAT_AUTO_GO);
                HandlerUtils.sendHandlerMsg(mainAct.mHandler, MESSAGE_WHAT_AUTO_GO, 0);
                mainAct.operationLayout.setAutoState();
                mainAct.operationLayout.autoWaiteStateDlg(false);
            } else if (msg.what == MESSAGE_WHAT_AUTO_GO) {
                // autoTime must be non-zero here because of the modulo. With 600 and 3, the
                // remaining values after each tick are 599, 598, 597, and so option 3 goes out on
                // every third second.
                if (mainAct.totalAutoTime > 0) {
                    mainAct.operationLayout.setPlayAutoTime(mainAct.totalAutoTime);
                    mainAct.totalAutoTime -= 1;
                    mainAct.mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_AUTO_GO, 1000);
                    if (mainAct.totalAutoTime % mainAct.autoTime == 0) {
                        mainAct.operationLayout.gemOptionMessage((byte) 3);
                    }
                } else {
                    // When the total reaches zero, auto mode ends and the layout's auto state is
                    // refreshed.
                    mainAct.isAutoCoin = false;
                    mainAct.operationLayout.setAutoState();
                }
            } else if (msg.what == WHAT_ROOM_RED_PACKET_CHECK) {
                // Polls the room's red packet info every 5 s. onVideoCompletion starts the poll 2
                // s after the first frame, and it repeats until the activity finishes.
                mainAct.mPresenter.userPacketInfo(String.valueOf(mainAct.roomId), 9);
                HandlerUtils.sendHandlerMsg(this, WHAT_ROOM_RED_PACKET_CHECK, 5 * 1000);
            }
        }
    }

    @Override
    protected boolean usingTheEventBus() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar and keeps the screen on for the whole session.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    public ActGemGameBinding getViewBinding() {
        return ActGemGameBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().init();
    }

    /**
     * Missing extras fall back to roomId 0, roomAmount 0 and videoType 3. initListener must run
     * before onStartRoom because it creates the handler and the player views that onStartRoom
     * starts.
     */
    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            roomId = intent.getIntExtra("roomId", 0);
            roomAmount = intent.getIntExtra("roomAmount", 0);
            macId = intent.getStringExtra("macId");
            videoType = intent.getIntExtra("videoType", 3);
            videoPullUrl = intent.getStringExtra("videoPullUrl");
            roomName = intent.getStringExtra("roomName");
        }
        ll_loading = findViewById(R.id.ll_loading);
        mIvLoading = findViewById(R.id.iv_loading);
        balanceView = findViewById(R.id.bvCoin);
        operationLayout = findViewById(R.id.operate_layout);
        tv_time = findViewById(R.id.tv_time);
        iv_how_play = findViewById(R.id.iv_how_play);
        iv_close = findViewById(R.id.iv_close);
        fl_play_view = findViewById(R.id.fl_play_view);
        danmuLayout = mBinding.danmuLayout;
        mSystemOfAnnouncementView = new SystemOfAnnouncementView(this);
        mSystemOfAnnouncementView.setHorizontal(true);
        userAmount = UserUtils.getUserAmount(mActivity);
        userIdStr = UserUtils.getUserId(mActivity);
        balanceView.setNumber(String.valueOf(userAmount));
        screenH = ScreenUtils.getAppScreenH(mActivity);
        // The key is combined with the user id, so each user keeps their own full-screen choice.
        fullScreenMode = SharedPreferencesUtils.getBoolean(UserUtils.getKeyAppendUserID("gem_full_screen"), false);
        initListener();
        onStartRoom();
    }

    @Override
    protected void initEvents() {
        // The returned animation is cancelled in onVideoCompletion when the first frame shows.
        mLoadingAnimation = RoomAnimUtils.rotateAnimation(mIvLoading);
    }

    private void initListener() {
        balanceView.setOnInnerClickListener(new BalanceView.OnInnerClickListener() {
            @Override
            public void onInnerClick() {
                UMStaHelper.onEvent(mActivity, "gem_recharge");
                showRechargeDlg("");
                RechargeSourceBean.getInstance().onStartRecharge(isSelfGaming ? "4,10" : "3,10");
            }
        });
        iv_close.setOnClickListener(singleClickListener);
        iv_how_play.setOnClickListener(singleClickListener);
        mHandler = new MyHandler(this);
        // Without macId only a toast appears and no video view is created. Both the Zego play in
        // onStartRoom and any later layout then have nothing to show.
        if (StringUtil.isEmpty(macId)) {
            ToastUtilWraps.showToast(R.string.server_in_room_fail);
        } else if (!StringUtil.isEmpty(videoPullUrl)) {
            if (videoType == 1) {
                // Keeps the URL up to and including its last slash and caches it; for example
                // "a/b/c" becomes "a/b/". A URL whose only slash is at index 0 is left as is and
                // not cached.
                int i = videoPullUrl.lastIndexOf("/");
                if (i > 0) {
                    videoPullUrl = videoPullUrl.substring(0, i + 1);
                    SPUtil.setString(mActivity, "SP_ZG_DEFAULT_RTMP", videoPullUrl);
                }
                surfaceView = new SurfaceView(mActivity);
            } else {
                panoVideoView = new PanoVideoView(mActivity);
                panoLivePlayer = PanoLivePlayer.create(mActivity.getApplicationContext());
                panoVideoView.setScalingType(fullScreenMode ? Constants.ScalingType.FullFill : Constants.ScalingType.Fit);
                panoLivePlayer.setRenderView(panoVideoView);
                panoLivePlayer.setCallback(new LivePlayerCallback() {
                    @Override
                    public void onError(PanoLivePlayer player, Constants.QResult error, String enterRoom, Bundle data) {
                        super.onError(player, error, enterRoom, data);
                        ToastUtilWraps.showToast(R.string.devil_tip_url_empty);
                    }

                    @Override
                    public void onVideoPlayStatusUpdate(PanoLivePlayer player, Constants.PlayStatus status, Constants.StatusChangeReason reason, Bundle data) {
                        super.onVideoPlayStatusUpdate(player, status, reason, data);
                        // screenH is re-read before the loading message is posted, so later fit
                        // layouts use the height at play time.
                        if (Constants.PlayStatus.Playing == status) {
                            screenH = ScreenUtils.getAppScreenH(mActivity);
                            mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_GAME_LOADING, fullScreenMode ? 200 : 400);
                        }
                        Log.v(TAG, "onVideoPlayStatusUpdate===" + status + "====" + reason);
                    }

                    @Override
                    public void onVideoSizeChanged(int width, int height) {
                        super.onVideoSizeChanged(width, height);
                        Log.v(TAG, "onVideoSizeChanged==width=" + width + "==height==" + height);
                        onPlaySizeChange(width, height);
                    }

                    @Override
                    public void onStatsUpdate(PanoLivePlayer player, PlayerStats stats) {
                        super.onStatsUpdate(player, stats);
                        Log.v(TAG, "onStatsUpdate===" + stats.videoBitrate + "====" + stats.fps + "====" + stats.width + "===" + stats.height + "====" + stats.appCpu + "===" + stats.systemCpu);
                        // fps is recorded only after the first frame has been handled.
                        if (isVideoComplete) {
                            currentFps = stats.fps;
                        }
                    }

                    @Override
                    public void onSnapshotComplete(PanoLivePlayer player, Bitmap snapshot) {
                        // Receives the snapshot requested by onUserUploadPic, which arrives
                        // asynchronously, and hands it to the upload helper.
                        MMOSSUploadPicUtils.getInstance(mActivity).saveAndUploadPic(snapshot);
                    }
                });
                // Audio starts paused when the background-music switch is off. onResume resumes it
                // only when the switch is on.
                if (!UserUtils.getMusicBgmSwitch(mActivity)) {
                    panoLivePlayer.pauseAudio();
                }
            }
            // Full mode fills the frame. Fit mode centres a box 1.25 times the height wide, so a
            // height of 1080 gives 1350 px, and then adds the side shadows.
            if (fullScreenMode) {
                panoFullParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                fl_play_view.addView(videoType == 1 ? surfaceView : panoVideoView, panoFullParams);
            } else {
                operationLayout.setScreenInitImg();
                int w = (int) (screenH * 1.25F);
                panoFitParams = new FrameLayout.LayoutParams(w, screenH);
                panoFitParams.gravity = Gravity.CENTER_HORIZONTAL;
                fl_play_view.addView(videoType == 1 ? surfaceView : panoVideoView, panoFitParams);
                addFitScreenView();
            }
        }
    }

    /**
     * The close button asks the operation layout to handle leaving while the user is playing, and
     * exits at once otherwise. The rule dialog is built once with the ruleUrl and roomAmount
     * current at the first tap, and later taps reshow that same dialog.
     */
    private final OnSingleCMMListener singleClickListener = new OnSingleCMMListener() {
        @Override
        protected void onMMClick(@NonNull View view) {
            int id = view.getId();
            if (id == R.id.iv_close) {
                if (isSelfGaming) {
                    operationLayout.onUserDeplane(true);
                } else {
                    exitRoom();
                }
            } else if (id == R.id.iv_how_play) {
                UMStaHelper.onEvent(mActivity, "stone_room_gameplay");
                if (playTipDlg == null) {
                    playTipDlg = MMDevDlgUtils.showWebPlayTipDlg(mActivity, ruleUrl, roomAmount);
                } else if (!playTipDlg.isShowing()) {
                    playTipDlg.show();
                }
            }
        }
    };

    /**
     * The room command is sent only after the push connection check reports connected; otherwise
     * it is dropped. roomId is read when the callback runs, not when this method is called.
     */
    public void inOrOutRoom(byte cmd, String expendStr) {
        CorePushUtil.getInstance(mActivity).isClientEnableWithRunnable(new MMTcpConnection.OnReconnectionResultListener() {
            @Override
            public void onReconnectionResult(boolean isConnect) {
                if (isConnect) {
                    CorePushUtil.getInstance(mActivity).inOrOutGemRoom(cmd, roomId, expendStr);
                }
            }
        });
    }

    /**
     * For Zego, the quality callback is registered, then the Zego room is logged in, and the
     * stream named by the lowercase macId plays only after login completes. For Pano, the
     * already-created player starts on the pull URL.
     */
    private void onStartRoom() {
        CorePushUtil.getInstance(mActivity).checkMMPush(mActivity);
        CorePushUtil.getInstance(mActivity).checkUnBindUser();
        if (videoType == 1) {
            MMZGLiveUtils.setVideoQualityCallback(this);
            MMZGApiManager.getInstance().getZegoLiveRoom().loginRoom("zegoMMGemRoom", 2, new IZegoLoginCompletionCallback() {
                @Override
                public void onLoginCompletion(int i, ZegoStreamInfo[] zegoStreamInfos) {
                    if (surfaceView != null && !StringUtil.isEmpty(macId)) {
                        // A size change re-reads screenH and re-lays out the fit view from the
                        // dimensions MMZGLiveUtils stores.
                        MMZGLiveUtils.setOnVideoSizeChangedListener(new MMZGLiveUtils.OnVideoSizeChangedListener() {
                            @Override
                            public void onVideoSizeChanged(boolean isVideoSizeChanged) {
                                screenH = ScreenUtils.getAppScreenH(mActivity);
                                onPlaySizeChange(MMZGLiveUtils.mWidth, MMZGLiveUtils.mHeight);
                            }
                        });
                        MMZGLiveUtils.play(surfaceView, true, macId.toLowerCase(), new MMZGLiveUtils.PlayerListener() {
                            @Override
                            public void onCompleted(int i, int i1) {
                                onVideoCompletion();
                            }

                            @Override
                            public void onError(int errorCode, String streamId) {
                                ToastUtils.show(getString(R.string.server_in_room_fail));
                                // Failed Zego plays are reported with the room id, error code and
                                // stream id for diagnosis.
                                UserMMApi.pushLogUpload(mActivity, String.valueOf(roomId), "playError==coincow==" + errorCode + "==streamId==" + streamId);
                            }
                        });
                    }
                }
            });
        } else if (StringUtil.isEmpty(videoPullUrl)) {
            ToastUtilWraps.showToast(R.string.devil_tip_url_empty);
        } else if (panoLivePlayer != null) {
            panoLivePlayer.startPlay(videoPullUrl);
        }
    }

    /**
     * Runs once, guarded by isVideoComplete, even though both the Zego completion and the delayed
     * Pano message may call it. It swaps the loading view for the controls, starts the clock, logs
     * into the push room, fetches room details, and starts the ping thread and red-packet polling.
     */
    private void onVideoCompletion() {
        if (!isVideoComplete) {
            isVideoComplete = true;
            mSystemOfAnnouncementView.setMachineActivity(this);
            mIvLoading.clearAnimation();
            ll_loading.setVisibility(View.GONE);
            mLoadingAnimation.cancel();
            iv_how_play.setVisibility(View.VISIBLE);
            tv_time.setVisibility(View.VISIBLE);
            balanceView.setVisibility(View.VISIBLE);
            mHandler.sendEmptyMessage(MESSAGE_WHAT_TIME_CLOCK);
            inOrOutRoom(MMRoomOptEnum.OPTION_LOGIN.cmd, "");
            getRoomDetail(new Handler.Callback() {
                @Override
                public boolean handleMessage(@NonNull Message msg) {
                    // what is 1 only when the server price differs from the current one. The
                    // dialog therefore appears only on a price change while the user is not
                    // playing and playState is 0, and tapping it sends option 1.
                    if (msg.what == 1 && !isSelfGaming && playState == 0) {
                        amountChangeDlg = PushDialogUtils.showRoomAmountChangeDlg(mActivity, roomAmount, true, new OnSingleCMMListener() {
                            @Override
                            protected void onMMClick(@NonNull View view) {
                                operationLayout.gemOptionMessage((byte) 1);
                            }
                        });
                    }
                    return false;
                }
            });
            operationLayout.onComplete();
            danmuLayout.videoComplete();
            startPingThread();
            HandlerUtils.sendHandlerMsg(mHandler, WHAT_ROOM_RED_PACKET_CHECK, 2000L);
        }
    }

    /**
     * Scene 5 shows the loading dialog, 4 hides it, and 6 re-sends the room login. Other values
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MMCommonEvent event) {
        Log.v(TAG, "MMCommonEvent: " + event.scence);
        switch (event.scence) {
            case 5:
                showLoadingDialog();
                break;
            case 4:
                hideLoadingDialog();
                break;
            case 6:
                inOrOutRoom(MMRoomOptEnum.OPTION_LOGIN.cmd, "");
                break;
        }
    }

    /**
     * Events for other rooms are ignored. Every matching event clears hasSendDeplaneMsg and
     * isAutoCoin first, so the auto timers are torn down after the switch unless case 6 turns
     * auto-coin back on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MMIOGemEvent event) {
        MMGemIORoomMessage roomMessage = event.ioRoomMessage;
        Log.v(TAG, "MMIOGemEvent:" + roomMessage);
        if (roomId == roomMessage.roomId) {
            hasSendDeplaneMsg = false;
            isAutoCoin = false;
            switch (roomMessage.result) {
                case 1:
                    isSelfGaming = false;
                    operationLayout.setPlayState(0);
                    break;
                case 2:
                    isSelfGaming = false;
                    operationLayout.setPlayState(2);
                    break;
                case 3:
                case 5:
                    ToastUtilWraps.showToast(getString(R.string.doll_mpush_system_error));
                    break;
                case 6:
                    isSelfGaming = true;
                    String extend = roomMessage.extend;
                    int isAuto = 0;
                    boolean hasAuto = false;
                    String macId = "";
                    int coinTime = 0;
                    // The extend value has the form flag@#id@#seconds. For "0@#M1@#5", the
                    // countdown restarts from countDown, the upload record id becomes M1, and
                    // auto-coin waits 5000 ms. With fewer than three fields only the flag is read.
                    // The local macId shadows the field, which stays unchanged.
                    if (!StringUtil.isEmpty(extend)) {
                        String[] tempStr = extend.split("@#");
                        isAuto = NumberUtils.getIntValue(tempStr[0]);
                        hasAuto = isAuto == 1;
                        if (tempStr.length > 2) {
                            macId = tempStr[1];
                            coinTime = NumberUtils.getIntValue(tempStr[2]);
                        }
                    }
                    operationLayout.setPlayState(1);
                    // When the flag is 1, only the playing state is set here; no countdown or auto
                    // timer starts.
                    if (!hasAuto) {
                        playCountTime = roomMessage.countDown;
                        mHandler.removeMessages(MESSAGE_WHAT_PLAY_COUNT);
                        mHandler.sendEmptyMessage(MESSAGE_WHAT_PLAY_COUNT);
                        //设置截图上传的记录id
                        MMOSSUploadPicUtils.getInstance(mActivity).setRecorderId(macId, userIdStr, 9);
                        if (coinTime > 0) {
                            isAutoCoin = true;
                            // A still-positive totalAutoTime from an earlier run is kept.
                            // Otherwise it starts at 600 with a 3-second interval.
                            if (totalAutoTime <= 0) {
                                totalAutoTime = 600;
                                autoTime = 3;
                            }
                            HandlerUtils.sendHandlerMsg(mHandler, MESSAGE_WHAT_AUTO_WAITE_TIME, coinTime * 1000);
                            operationLayout.autoWaiteStateDlg(true);
                        }
                    }
                    break;
            }
            // Any path that leaves auto-coin off cancels both auto messages and hides the waiting
            // dialog.
            if (!isAutoCoin) {
                mHandler.removeMessages(MESSAGE_WHAT_AUTO_WAITE_TIME);
                mHandler.removeMessages(MESSAGE_WHAT_AUTO_GO);
                operationLayout.setAutoState();
                operationLayout.autoWaiteStateDlg(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MMGemOptEvent event) {
        MMGemOperateMessage operateMessage = event.operateMessage;
        Log.v(TAG, "MMGemOptEvent:" + operateMessage);
        // Only result 7 leads to state changes through onOperateSuc. The other handled results
        // only show messages, except 2, which switches the view to another player's state.
        if (roomId == operateMessage.roomId) {
            switch (operateMessage.result) {
                case 7:
                    onOperateSuc(operateMessage);
                    break;
                case 1:
                case 3:
                    ToastUtilWraps.showToast(mActivity.getString(R.string.net_server_error));
                    break;
                case 2:
                    isSelfGaming = false;
                    operationLayout.setPlayState(2);
                    ToastUtilWraps.showToast(mActivity.getString(R.string.already_has_player));
                    break;
                case 4://余额不足
                    long currentTimeMillis = System.currentTimeMillis();
                    // At most one recharge prompt per second, however many insufficient-balance
                    // replies arrive.
                    if (currentTimeMillis - requestRechargeTime > 1000) {
                        requestRechargeTime = currentTimeMillis;
                        showRechargeDlg(mActivity.getString(R.string.devil_charge_no_money_tip));
                        RechargeSourceBean.getInstance().onStartRecharge(isSelfGaming ? "6" : "5");
                    }
                    break;
                case 5:
                    ToastUtilWraps.showToast(getString(R.string.server_user_forbidden));
                    break;
                case 6://等级不足
                    ToastUtilWraps.showToast(R.string.room_user_level_less_tip);
                    break;
                case 8:
                    // The server text is shown, and the loading dialog hidden, only when the text
                    // is non-empty.
                    if (!StringUtil.isEmpty(operateMessage.expand)) {
                        ToastUtilWraps.showToast(operateMessage.expand);
                        hideLoadingDialog();
                    }
                    break;
            }
        }
    }

    /**
     * Operation 1 starts a fresh session: it resets the flags, counts down from gameLimitTime,
     * refreshes the balance and sets the upload record id from the first expand field. Operations
     * 2 and 3 restart the countdown and check tasks 24 and 25. Each restart removes pending
     * PLAY_COUNT messages first; without that, two chains would decrement twice per second.
     */
    private void onOperateSuc(MMGemOperateMessage operateMessage) {
        switch (operateMessage.operate) {
            case 1:
                UMStaHelper.checkContainsAndRemoveAndAdd("Blast_gems_trialguide2", "start_check_GemGuide");
                isSelfGaming = true;
                isTimeOverDeplane = false;
                hasSendDeplaneMsg = false;
                isAutoCoin = false;
                operationLayout.setPlayState(1);
                playCountTime = gameLimitTime;
                mHandler.removeMessages(MESSAGE_WHAT_PLAY_COUNT);
                mHandler.sendEmptyMessage(MESSAGE_WHAT_PLAY_COUNT);
                updateUserBalance();
                String expand = operateMessage.expand;
                if (!StringUtil.isEmpty(expand)) {
                    String[] temp = expand.split("@#");
                    MMOSSUploadPicUtils.getInstance(mActivity).setRecorderId(temp[0], userIdStr, 9);
                }
                break;
            case 2:
                isSelfGaming = true;
                playCountTime = gameLimitTime;
                mHandler.removeMessages(MESSAGE_WHAT_PLAY_COUNT);
                mHandler.sendEmptyMessage(MESSAGE_WHAT_PLAY_COUNT);
                updateUserBalance();
                operationLayout.checkCompleteTask(24);
                break;
            case 3:
                isSelfGaming = true;
                playCountTime = gameLimitTime;
                mHandler.removeMessages(MESSAGE_WHAT_PLAY_COUNT);
                mHandler.sendEmptyMessage(MESSAGE_WHAT_PLAY_COUNT);
                operationLayout.checkCompleteTask(25);
                break;
            case 10:
                operationLayout.autoPushSuccess();
                updateUserBalance();
                break;
            case 8:
                danmuLayout.gameOver();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MMGemNotifyEvent event) {
        MMGemBarrageMessage gemBarrageMessage = event.notifyMessage;
        Log.v(TAG, "MMGemNotifyEvent:" + gemBarrageMessage);
        int roomID = gemBarrageMessage.roomId;
        // Events for other rooms are ignored.
        if (roomId == roomID) {
            switch (gemBarrageMessage.type) {
                case 53://房间的状态
                    // Another player's state is shown only while the user is not playing.
                    if (!isSelfGaming) {
                        operationLayout.setPlayState(2);
                    }
                    break;

                case 7://游戏结束通知
                    String gameMessage = gemBarrageMessage.message;
                    // The first @#-separated field is the price. A positive price shows the reward
                    // dialog, refreshes the balance and updates the layout score. A non-positive
                    // price exits the room only if the layout's mClickBack is set.
                    if (isSelfGaming && !StringUtil.isEmpty(gameMessage)) {
                        operationLayout.setDeplanePressDlg(false);
                        String[] split = gameMessage.split("@#");
                        int price = NumberUtils.getIntValue(split[0]);
                        if (price > 0) {
                            showRewardDlg(price);
                            updateUserBalance();
                            operationLayout.deplaneAndGetScroe();
                        } else if (operationLayout.mClickBack) {
                            exitRoom();
                        }
                    }
                    break;

                case 54://用户游戏结束的通知
                    // Removing the pending ticks and setting -1 keeps the countdown from later
                    // reaching the timeout branch.
                    if (playCountTime > 0) {
                        mHandler.removeMessages(MESSAGE_WHAT_PLAY_COUNT);
                        playCountTime = -1;
                        operationLayout.setPlayCountTime(-1);
                    }
                    isSelfGaming = false;
                    operationLayout.setDeplanePressDlg(false);
                    operationLayout.setPlayState(0);
                    // Also hides any price dialog and re-fetches details, so a new price or time
                    // limit applies to the next game.
                    gameOver();
                    break;

                case 41:
                    danmuLayout.chatBarrage(gemBarrageMessage.message, 0);
                    break;

                case 65:
                    danmuLayout.chatBarrage(gemBarrageMessage.message, 1);
                    break;

                case 19://进入房间通知
                    danmuLayout.onUserInRoomAnim(gemBarrageMessage.message);
                    break;
                case 63:
                    //红包
                    String red_envelope_message = gemBarrageMessage.message;
                    if (!TextUtils.isEmpty(red_envelope_message)) {
                        // Needs at least five fields: user id, packet id, remaining seconds,
                        // amount, and a flag. A flag of 0 shows the packet, any other value clears
                        // it, and shorter messages are ignored.
                        String[] redPacket = red_envelope_message.split("@#");
                        if (redPacket.length >= 5) {
                            if (NumberUtils.getIntValue(redPacket[4]) == 0) {
                                RedPacketBean redPacketBean = new RedPacketBean();
                                redPacketBean.amount = NumberUtils.getDouble(redPacket[3]);
                                redPacketBean.redPacketId = redPacket[1];
                                redPacketBean.remainSecond = NumberUtils.getIntValue(redPacket[2]);
                                redPacketBean.redPacketUserId = redPacket[0];
                                danmuLayout.setPacketView(redPacketBean);
                            } else {
                                danmuLayout.setPacketView(null);
                            }
                        }
                    }
                    break;
                case 64:
                    //发红包广播
                    String broadcast_message = gemBarrageMessage.message;
                    if (!TextUtils.isEmpty(broadcast_message)) {
                        // Needs at least four fields. Fields 0, 2 and 1 are passed in that order,
                        // followed by field 3 as an int.
                        String[] broadcast = broadcast_message.split("@#");
                        if (broadcast.length >= 4) {
                            danmuLayout.chatDanmu(broadcast[0], broadcast[2], broadcast[1], 2, NumberUtils.getIntValue(broadcast[3]), 0);
                        }
                    }
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSystemOfAnnouncementEvent(SystemOfAnnouncementEvent event) {
        mSystemOfAnnouncementView.setMainActivity(this);
    }

    /**
     * Button 1 logs the event, resets the dialog helper and exits if mClickBack is set. Button 4
     * exits only when the activity is still usable and mClickBack is set. Other ids do nothing.
     */
    private void showRewardDlg(final int reward) {
        MMTimeDlgUtils.showDevilDeplaneDlg(mActivity, reward, new ComDlgMMBack() {
            @Override
            public void onBtnMMBack(Dialog dialog, View view, int buttonId) {
                if (buttonId == 1) {
                    UMStaHelper.onEvent(mActivity, "stone_account_yes");
                    MMTimeDlgUtils.reset();
                    if (operationLayout.mClickBack) {
                        exitRoom();
                    }
                } else if (buttonId == 4) {
                    if (ActivityUtils.checkCanUse(mActivity) && operationLayout.mClickBack) {
                        exitRoom();
                    }
                }
            }
        });
    }

    /**
     * Loops on a background thread while the activity is usable, pinging every 3 s and posting the
     * second element of the result to the handler. The result must have at least two elements. An
     * interrupt only prints the trace and the loop continues.
     */
    private void startPingThread() {
        new Thread() {
            @Override
            public void run() {
                while (ActivityUtils.checkCanUse(mActivity)) {
                    String[] result = MMTrafficUtil.startPing();
                    Message msg = new Message();
                    msg.what = MESSAGE_WHAT_CHECK_NET;
                    msg.obj = result[1];
                    mHandler.sendMessage(msg);
                    try {
                        sleep(3 * 1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }

    public void onUserDeplane() {

    }


    /**
     * Sends the logout, tears down whichever player is in use, cancels the stream timer and
     * finishes. The logout goes through the asynchronous connection check, so finish does not wait
     * for it.
     */
    public void exitRoom() {
        UMStaHelper.checkRemove("Blast_gems_trialguide2");
        inOrOutRoom(MMRoomOptEnum.OPTION_LOGOUT.cmd, "");
        if (videoType == 1) {
            MMZGLiveUtils.exitRoom();
            if (macId != null) {
                MMZGApiManager.getInstance().getZegoLiveRoom().stopPlayingStream(macId.toLowerCase());
            }
            if (surfaceView != null) {
                surfaceView.getHolder().getSurface().release();
                surfaceView = null;
                MMZGLiveUtils.getZegoLiveRoom().logoutRoom();
            }
            MMZGLiveUtils.setOnVideoSizeChangedListener(null);
        } else if (panoLivePlayer != null) {
            panoLivePlayer.stopPlay();
            if (panoVideoView != null) {
                panoVideoView.getHolder().getSurface().release();
                panoVideoView.release();
                panoVideoView = null;
            }
        }
        if (subscription != null) {
            subscription.unsubscribe();
        }
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // If the stream was already stopped, it is stopped or paused fully. Otherwise Pano audio
        // is paused and startStreamTime decides when the stream stops. Either way the pause time
        // is recorded.
        if (stopPlayStream) {
            if (videoType == 1) {
                if (surfaceView != null && !StringUtil.isEmpty(macId)) {
                    MMZGApiManager.getInstance().getZegoLiveRoom().stopPlayingStream(macId.toLowerCase());
                }
            } else if (panoLivePlayer != null) {
                panoLivePlayer.pauseAudio();
                panoLivePlayer.pauseVideo();
            }
        } else {
            if (panoLivePlayer != null) {
                panoLivePlayer.pauseAudio();
            }
            startStreamTime();
        }
        checkPlayTime(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped until the first frame has been handled. A stopped stream is restarted, audio
        // resumes only with the music switch on, and the pending stop timer is cancelled, so a
        // pause shorter than 60 s never stops the Pano stream.
        if (isVideoComplete && !StringUtil.isEmpty(macId)) {
            if (stopPlayStream) {
                if (videoType == 1) {
                    if (surfaceView != null) {
                        MMZGLiveUtils.play(surfaceView, true, macId.toLowerCase(), null);
                    }
                } else if (panoLivePlayer != null) {
                    panoLivePlayer.resumeVideo();
                }
            }
            if (panoLivePlayer != null && UserUtils.getMusicBgmSwitch(mActivity)) {
                panoLivePlayer.resumeAudio();
            }
            stopPlayStream = false;
            if (subscription != null) {
                subscription.unsubscribe();
            }
            checkPlayTime(false);
            //更新余额
            updateUserBalance();
        }
    }

    /**
     * Zego stops its stream immediately. Pano gets interval(60 s).take(1), which fires once after
     * 60 seconds and completes, and the pause happens in onCompleted only if the activity is still
     * usable and not already stopped.
     */
    private void startStreamTime() {
        if (videoType == 1) {//智高停止流要用这个
            if (surfaceView != null && !StringUtil.isEmpty(macId)) {
                stopPlayStream = true;
                MMZGApiManager.getInstance().getZegoLiveRoom().stopPlayingStream(macId.toLowerCase());
            }
        } else {
            subscription = Observable.interval(60L, TimeUnit.SECONDS).take(1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
                @Override
                public void onCompleted() {
                    if (ActivityUtils.checkCanUse(mActivity) && !stopPlayStream) {
                        stopPlayStream = true;
                        if (videoType == 1) {//智高停止流要用这个
                            if (surfaceView != null && !StringUtil.isEmpty(macId)) {
                                MMZGApiManager.getInstance().getZegoLiveRoom().stopPlayingStream(macId.toLowerCase());
                            }
                        } else if (panoLivePlayer != null) {
                            panoLivePlayer.pauseAudio();
                            panoLivePlayer.pauseVideo();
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
     * Closes any open recharge dialog and shows the success dialog; the balance is re-fetched when
     * it is dismissed.
     */
    @Override
    public void rechargeSuccess(RechargeSourceParamsBean paramsBean) {
        checkHideDialog();
        RechargeDlgUtils.showRechargeSuc(mActivity, true, true, paramsBean.rewardCoin, null).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                updateUserBalance();
            }
        });
    }

    @Override
    public void rechargeFail() {

    }

    @Override
    public void exchangeSuccess(int coinCow) {
        checkHideDialog();
        RechargeDlgUtils.showRechargeSuc(mActivity, true, false, coinCow, null).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                updateUserBalance();
            }
        });
    }

    /**
     * Takes the balance from mUserBean, narrowed to int by the cast, and closes any recharge
     * dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BalanceChangeEvent event) {
        checkHideDialog();
        balanceView.refresh();
        userAmount = (int) mUserBean.balance;
    }

    /**
     * Returns early while a recharge dialog is showing, so repeated triggers do not stack dialogs.
     * desStr is used only to test for emptiness, which marks the coin-shortage case. Dismissing
     * the dialog refreshes the layout's charge badge.
     */
    public void showRechargeDlg(String desStr) {
        if (checkDialogShow()) return;
        boolean isCoinsLess = !TextUtils.isEmpty(desStr);//coin不足
        RechargeDialogParamsWrapBean wrapBean = new RechargeDialogParamsWrapBean();
        RechargeDialogParamsBean dialogParamsBean = new RechargeDialogParamsBean();
        dialogParamsBean.showStatus = 0;
        dialogParamsBean.coinLess = isCoinsLess;
        dialogParamsBean.playing = isSelfGaming;
        wrapBean.runnableDismiss = () -> operationLayout.refreshChargeUnread();
        dialogParamsBean.rechargeShowType = 4;//打宝石
        wrapBean.paramsBean = dialogParamsBean;
        // When RechargeUtils reports the new-user condition for this playing and shortage state,
        // alwaysShowType is forced to 8.
        if (RechargeUtils.checkShowRechargeNewUserDialogCoinCheck(isSelfGaming, isCoinsLess)) {
            wrapBean.paramsBean.alwaysShowType = 8;
        }
        rechargeDlgFragment = RechargeDlgUtils.showRoomRechargeDlg(mActivity, wrapBean);
    }

    public void checkHideDialog() {
        if (DialogUtils.isDialogShowing(rechargeDlgFragment)) {
            rechargeDlgFragment.dismiss();
        }
    }

    public boolean checkDialogShow() {
        return DialogUtils.isDialogShowing(rechargeDlgFragment);
    }

    /**
     * Fetches the server balance and stores the amount and bonus points locally before updating
     * the view. The result is dropped if the activity is finishing or the result is null, and a
     * failure leaves the old value.
     */
    public void updateUserBalance() {
        UserMMApi.getBalanceInfo(mActivity, new BaseSubscribe<BalanceMMBean>() {
            @Override
            public void onSucceeded(BalanceMMBean result) {
                if (mActivity == null || mActivity.isFinishing() || result == null) {
                    return;
                }
                userAmount = NumberUtils.getIntValue(result.balance);
                UserUtils.setUserAmount(mActivity, userAmount);
                UserUtils.setUserBounsPoint(mActivity, NumberUtils.getLongValue(result.bonusPoint));
                balanceView.setNumber(String.valueOf(userAmount));
            }

            @Override
            public void onFailed(HttpParamsResultBean<BalanceMMBean> value) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MMGameSpeakEvent event) {
        Log.v(TAG, "GameSpeakEvent====" + event.isClearSpeak);
        // A clear event empties the speech barrage; any other event refreshes the comment view
        // state.
        if (event.isClearSpeak) {
            danmuLayout.clearDanmuSpeak();
        } else {
            danmuLayout.setCommentViewState();
        }
    }

    @Override
    public void videoQuality(String streamID, int level) {
        curZegoSteamSate = level;
    }

    @Override
    public void userPacketInfoSuc(UserPacketBean bean) {
        danmuLayout.setPacketBean(bean);
    }

    @Override
    public void userGrabPacketInfoSuc(RedPacketBean redPacketBean) {
        danmuLayout.setPacketView(redPacketBean);
    }

    @Override
    public void userGrabPacketSuc(RedPacketBean redPacketBean) {
        if (redPacketBean != null) {
            // The amount is rounded half-up for display. Any button on the dialog sends a barrage
            // of type 9 naming the packet's sender.
            RechargeDlgUtils.showGetPacketSuc(mActivity, NumberUtils.getHalfUpValue(redPacketBean.amount), redPacketBean.redPacketNickName, new ComDlgMMBack() {
                @Override
                public void onBtnMMBack(Dialog dialog, View view, int buttonId) {
                    danmuLayout.sendBarrageMsg(roomId, redPacketBean.redPacketNickName, 9, "", true);
                }
            });
        }
    }

    @Override
    public void userSendPacketSuc() {
        updateUserBalance();
    }

    //倒计时结束后发送图片
    public void onUserUploadPic() {
        // Zego uploads by the lowercase macId right away. Pano only requests a snapshot, which is
        // uploaded when onSnapshotComplete fires.
        if (videoType == 1) {
            if (!StringUtil.isEmpty(macId)) {
                MMOSSUploadPicUtils.getInstance(mActivity).upLoadDevilImg(macId.toLowerCase(), null);
            }
        } else if (panoLivePlayer != null) {
            panoLivePlayer.snapshot();
        }
    }

    /**
     * 设置屏幕模式
     *
     * @param full true是全屏模式，false是适配模式
     */
    public void setScreenMode(boolean full) {
        // Ignored before the first frame. Full mode lazily creates MATCH_PARENT params. Fit mode
        // applies only once panoFitParams exists, which happens in fit-mode setup or after a size
        // change, and then adds the shadows if they are missing.
        if (isVideoComplete) {
            if (full) {
                if (panoFullParams == null) {
                    panoFullParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                if (videoType == 1) {
                    if (surfaceView != null) {
                        surfaceView.setLayoutParams(panoFullParams);
                    }
                } else {
                    if (panoVideoView != null) {
                        panoVideoView.setLayoutParams(panoFullParams);
                        panoVideoView.setScalingType(Constants.ScalingType.FullFill);
                    }
                }
            } else {
                if (panoFitParams != null) {
                    if (videoType == 1) {
                        if (surfaceView != null) {
                            surfaceView.setLayoutParams(panoFitParams);
                        }
                    } else {
                        if (panoVideoView != null) {
                            panoVideoView.setLayoutParams(panoFitParams);
                            panoVideoView.setScalingType(Constants.ScalingType.Fit);
                        }
                    }
                    addFitScreenView();
                }
            }
        }
    }

    //适配增加两边的阴影
    private void addFitScreenView() {
        // The child-count check adds the shadows only while the video view is alone. Each shadow
        // is 1.27 times the height wide, so a height of 1080 gives 1371 px. Both are inserted at
        // index 0, behind the video, with the right one at END gravity.
        if (fl_play_view.getChildCount() == 1) {
            ImageView iv_left_black = new ImageView(mActivity);
            int w = (int) (screenH * 1.27F);
            FrameLayout.LayoutParams iv_left_params = new FrameLayout.LayoutParams(w, screenH);
            iv_left_black.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.gem_shadow_left));
            iv_left_black.setScaleType(ImageView.ScaleType.FIT_XY);
            fl_play_view.addView(iv_left_black, 0, iv_left_params);

            ImageView iv_right_black = new ImageView(mActivity);
            FrameLayout.LayoutParams iv_right_params = new FrameLayout.LayoutParams(w, screenH);
            iv_right_params.gravity = Gravity.END;
            iv_right_black.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.gem_shadow_right));
            iv_right_black.setScaleType(ImageView.ScaleType.FIT_XY);
            fl_play_view.addView(iv_right_black, 0, iv_right_params);
        }
    }

    /**
     * A pause records the time. A resume more than 30 s later logs out and logs back in 500 ms
     * later if the activity is still usable; for example, a 45-second pause rejoins, while a
     * 20-second pause does nothing.
     */
    private void checkPlayTime(boolean isPause) {
        if (isPause) {
            pauseTime = SystemClock.elapsedRealtime();
        } else if (SystemClock.elapsedRealtime() - pauseTime > 30 * 1000) {
            inOrOutRoom(MMRoomOptEnum.OPTION_LOGOUT.cmd, "");
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (ActivityUtils.checkCanUse(mActivity)) {
                    inOrOutRoom(MMRoomOptEnum.OPTION_LOGIN.cmd, "");
                }
            }, 500);
        }
    }

    /**
     * Appends one timestamped line with the room id and remaining count to the day's log file.
     */
    private void logTimeOut() {
        FileUtil.input2File(DateUtils.dateFormatYMDHMS.format(new Date(System.currentTimeMillis())) +
                " show gem deplane time out dialog roomID==" + roomId + "==playCountTime==" + playCountTime + "\n", LogPushUtils.getLogDirDay(null), LogPushUtils.getLogFileName(false, false, null));
    }

    /**
     * On success the detail updates the star state and roomId, and on a changed positive price
     * also the price, setting what to 1. The callback runs before gameLimitTime and ruleUrl are
     * updated. It is not called at all if the activity is no longer usable, and a failure calls it
     * with what 0.
     */
    public void getRoomDetail(Handler.Callback callback) {
        Map<String, String> commParamMap = HttpParamsConfig.getCommParamMap("roomId", String.valueOf(roomId));
        GameAppUtils.getApi().detailGemGame(commParamMap).compose(ThreadUtils.io2Main()).subscribe(new BaseSubscribe<MMGemRoomBean>() {
            @Override
            public void onSucceeded(MMGemRoomBean bean) {
                if (!ActivityUtils.checkCanUse(mActivity)) {
                    return;
                }
                operationLayout.setStared(bean.collectStatus == 1);
                roomId = bean.roomId;
                Message message = Message.obtain();
                if (bean.roomAmount > 0 && roomAmount != bean.roomAmount) {
                    roomAmount = bean.roomAmount;
                    operationLayout.updateAmount();
                    message.what = 1;
                }
                if (callback != null) {
                    callback.handleMessage(message);
                }
                if (bean.gameLimitTime > 0) {
                    gameLimitTime = bean.gameLimitTime;
                }
                ruleUrl = bean.ruleUrl;
            }

            @Override
            public void onFailed(HttpParamsResultBean<MMGemRoomBean> result) {
                if (callback != null) {
                    callback.handleMessage(Message.obtain());
                }
            }
        });
    }

    /**
     * Passes no callback, so only the fields are refreshed and no price dialog can appear.
     */
    public void gameOver() {
        DialogUtils.hideDialog(amountChangeDlg);
        getRoomDetail(null);
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled and the custom layouts are destroyed before super.onDestroy.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        mBinding.danmuLayout.onDestroy();
        mBinding.operateLayout.onDestroy();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskNewCountDownEvent(TaskNewCountDownEvent event) {
        if (operationLayout != null) {
            operationLayout.hidePushTask();
        }
    }

    /**
     * For a 1280x720 stream at screen height 1080, the ratio is about 1.78 and the width 1920.
     * Zero sizes are ignored. The params are computed even in full mode, so a later switch to fit
     * mode reuses them.
     */
    private void onPlaySizeChange(int videoWidth, int videoHeight) {
        if (videoWidth > 0 && videoHeight > 0) {
            if (screenH > 0) {
                float radio = videoWidth * 1.0F / videoHeight;
                int width = (int) (radio * screenH);
                if (panoFitParams == null) {
                    panoFitParams = new FrameLayout.LayoutParams(width, screenH);
                } else {
                    panoFitParams.width = width;
                    panoFitParams.height = screenH;
                }
                panoFitParams.gravity = Gravity.CENTER_HORIZONTAL;
                if (!fullScreenMode) {
                    if (videoType == 1) {
                        if (surfaceView != null) {
                            surfaceView.setLayoutParams(panoFitParams);
                        }
                    } else {
                        if (panoVideoView != null) {
                            panoVideoView.setLayoutParams(panoFitParams);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 121 refreshes the customer task in the layout.
        if (requestCode == 121) {
            operationLayout.refreshGoCustomerTask();
        }
    }
}
