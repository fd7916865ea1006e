/*
 * Runs one multiplayer room screen. It plays the room's live video through a Zego live room when
 * videoType is 1, and through a Pano live player for any other videoType. When the first frame
 * plays, onVideoCompletion logs into the room over the push connection, loads the room details and
 * starts the clock. Room, operation and broadcast results arrive as EventBus events on the main
 * thread. They update shared fields such as isSelfGame, currentPlayerStr, autoFire and the
 * countdown values, and drive MMDevOptLayout, while MyHandler ticks the countdowns, clock and
 * network display from those same fields. Leaving goes through exitRoom; a user who is still
 * playing first goes through the layout's deplane flow, which ends in exitRoom.
 */
package com.brivotia.game.module.devil.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.brivotia.game.Constants;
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
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.compack.mmutils.ConvertUtil;
import com.brivotia.game.compack.mmutils.DateUtils;
import com.brivotia.game.compack.mmutils.PayUtils;
import com.brivotia.game.compack.mmutils.SPUtil;
import com.brivotia.game.compack.mmutils.StringUtil;
import com.brivotia.game.compack.mmutils.UMStaHelper;
import com.brivotia.game.databinding.ActDevileCastleBinding;
import com.brivotia.game.event.BalanceChangeEvent;
import com.brivotia.game.event.TaskNewCountDownEvent;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.module.SystemOfAnnouncementEvent;
import com.brivotia.game.module.devil.bean.MMDevFireBean;
import com.brivotia.game.module.devil.bean.MMDevRoomBean;
import com.brivotia.game.module.devil.event.MMDevBarrageEvent;
import com.brivotia.game.module.devil.event.MMDevIORoomResultEvent;
import com.brivotia.game.module.devil.event.MMDevOptResultEvent;
import com.brivotia.game.module.devil.utils.MMDevDlgUtils;
import com.brivotia.game.module.devil.view.MMDevOptLayout;
import com.brivotia.game.module.mmpush.clientmm.MMTcpConnection;
import com.brivotia.game.module.mmpush.coremm.CorePushUtil;
import com.brivotia.game.module.mmpush.coremm.MMRoomOptEnum;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMDevBarrageMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMDevIORoomMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMDevOptMessage;
import com.brivotia.game.module.recharge.RechargeUtils;
import com.brivotia.game.module.recharge.bean.RechargeSourceBean;
import com.brivotia.game.module.wwpush.activity.GameConfig;
import com.brivotia.game.module.wwpush.api.UserMMApi;
import com.brivotia.game.module.wwpush.bean.BalanceMMBean;
import com.brivotia.game.module.wwpush.dialog.ComDlgMMBack;
import com.brivotia.game.module.wwpush.dialog.RechargeDlgUtils;
import com.brivotia.game.module.wwpush.entity.MMUserExtendEntity;
import com.brivotia.game.module.wwpush.event.MMCommonEvent;
import com.brivotia.game.module.wwpush.event.MMUserExtendEvent;
import com.brivotia.game.module.wwpush.mmzg.MMZGApiManager;
import com.brivotia.game.module.wwpush.mmzg.MMZGLiveUtils;
import com.brivotia.game.module.wwpush.utils.MMOSSUploadPicUtils;
import com.brivotia.game.module.wwpush.utils.MMTimeDlgUtils;
import com.brivotia.game.module.wwpush.utils.MMTrafficUtil;
import com.brivotia.game.module.wwpush.utils.RoomAnimUtils;
import com.brivotia.game.utils.ActivityUtils;
import com.brivotia.game.utils.DialogUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.NumberUtils;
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
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import video.pano.liveplayer.api.LivePlayerCallback;
import video.pano.liveplayer.api.PanoLivePlayer;
import video.pano.liveplayer.api.PanoVideoView;
import video.pano.liveplayer.api.model.PlayerStats;

/**
 * Also receives recharge and exchange results as a PayUtils listener. It gets Zego stream quality
 * states through videoQuality, and getNestState uses that value.
 */
public class MMDevMainAct extends BaseNoInvokeActivity<ActDevileCastleBinding, IBaseView, SimplePresenter>
        implements PayUtils.RechargeListenerWithSourceListener, MMZGLiveUtils.VideoQualityCallback {

    private static final String TAG = "DevilCastleMainAct";
    /**
     * Prefix of the Zego stream id: getZgStreamId appends roomId, so room 12 plays, stops and
     * uploads stream "dg-12".
     */
    public static final String DEVIL_ROOM_STREAM_STR = "dg-";
    private static final int MESSAGE_WHAT_VIDEO_COMPLETE = 1;
    /**
     * Seconds restored to the fire countdown when a game starts and after each operate-1 result,
     * and to the deplane hold countdown after a deplane broadcast.
     */
    public static final int COUNT_TIME_ON_DEPLANE = 60;//用户在线降落时间
    public static final int COUNT_TIME_PRESS_DEPLANE = 5;//用户长时间按下降落或者掉线降落时间
    public static final int MESSAGE_WHAT_DEPLANE_HOLD = 2;//用户降落开始
    public static final int MESSAGE_WHAT_FIRE_HOLD = 3;//用户开火开始
    public static final int MESSAGE_WHAT_TIP_GONE = 5;//隐藏首次提示
    public static final int MESSAGE_WHAT_DEPLANE_DLG_TIME = 6;//降落弹窗倒计时
    public static final int MESSAGE_WHAT_CHECK_NET = 7;//网络检测
    public static final int MESSAGE_WHAT_TIME_CLOCK = 9;//系统时间
    public static final int MESSAGE_WHAT_GAME_LOADING = 10;//第一帧播放成功

    /**
     * Keeps getRoomInfo to one request in flight. It is cleared in both the success and the
     * failure callback.
     */
    private boolean hasRequestRoomInfo;
    /**
     * Read from the intent in initViews. Push events whose roomId differs from it are ignored.
     */
    public int roomId = 0;
    public int roomAmount;
    public String roomName;
    /**
     * This user's seat number as text, "0" when not seated. It is set from the room entry info or
     * from the game start expand text, and broadcasts compare their seat field with it to
     * recognise the user's own seat.
     */
    public String currentPlayerStr = "0";
    public boolean autoFire = false;
    /**
     * True while this user is playing. It decides whether back and close deplane first or exit at
     * once, and which recharge source codes are reported.
     */
    public boolean isSelfGame;
    /**
     * Remaining seconds on the fire countdown. MyHandler decrements it each second, and reaching 0
     * triggers the layout's overtime deplane.
     */
    public int userFireTime;
    /**
     * Remaining seconds on the deplane hold countdown that MyHandler shows in the layout.
     */
    public int userDeplaneHoldTime;
    public int userAmount;
    public String userIdStr;
    public boolean isForceDeplane;
    /**
     * Set when the user leaves by back or close while playing. The deplane broadcast, the reward
     * dialog buttons or the press dialog countdown then end the screen with exitRoom.
     */
    public boolean isQuitDeplane;
    public boolean isVideoComplete;//视频播放是否完成
    /**
     * MyHandler decrements this each second. While it is above 0, hiding the press dialog and
     * showing the reward dialog are left to the end of that countdown.
     */
    public int pressDeplaneTime;//用户长按或者掉线后，显示降落弹窗的时间
    private Dialog rewardDlg;
    public Dialog amountChangeDlg;
    public List<MMDevFireBean> arcadeConfigs, autoFireConfigs;
    public boolean isTimeOverDeplane;//当前用户是否因为超时被降落
    public boolean isReceiveDeplaneMessage;//是否收到当前用户降落的消息通知
    private long lastNetToastTime;
    /**
     * Latest quality state passed to videoQuality. getNestState uses it instead of currentFps when
     * videoType is 1.
     */
    private int currentSteamSate;//流稳定状态
    /**
     * Single 60-second timer from startStreamTime. It is unsubscribed on resume, exit and destroy
     * so playback is not stopped after the user has returned.
     */
    private Subscription subscription;
    private Dialog rechargeDlg;
    private BalanceView balanceView;
    /**
     * Reward from the last deplane broadcast for this user, clamped to 0 or more. It is kept so
     * the press dialog countdown can show the reward dialog when it ends, and is reset to 0 there.
     */
    private int curRewardCoin;
    private View ll_loading, iv_close, iv_close_loading, iv_how_play;
    private ImageView mIvLoading;
    private Animation mLoadingAnimation;
    private MMDevOptLayout operationLayout;
    private FrameLayout flPlayLayout;
    private int getStreamFailCount = 0;
    private DialogFragment rechargeDlgFragment;
    private TextView tv_time,stv_first_tip;
    private Dialog webPlayTipDlg;
    /**
     * Frame rate from the Pano stats callback, recorded only after the first frame. It starts at
     * 100, so fps passes getNestState's fps tests until real stats arrive.
     */
    private int currentFps = 100;
    /**
     * Keeps startPingThread to a single loop per screen. Nothing sets it back to false.
     */
    private boolean hasPingThreadRun = false;
    /**
     * A value of 1 selects the Zego path and any other value the Pano player. The field starts at
     * 1, but initViews uses 3 when the extra is missing.
     */
    private int videoType = 1;
    private String videoPullUrl;
    private MyHandler mHandler;
    /**
     * Marks that background playback has been stopped, so onResume knows to restart it. onResume
     * clears it at its end.
     */
    public boolean stopPlayStream = false;
    private PanoLivePlayer panoLivePlayer;
    private PanoVideoView panoVideoView;
    private SurfaceView surfaceView;
    private SystemOfAnnouncementView mSystemOfAnnouncementView;

    /**
     * Launches the screen for a room. With videoType 1 the Zego engine is checked first; the room
     * fields go into the extras that initViews reads back.
     */
    public static void start(Context ctx, RoomBean bean) {
        if (bean.videoType == 1) {//do ZG
            MMZGApiManager.getInstance().checkUnInit(ctx);
        }
        Intent it = new Intent(ctx, MMDevMainAct.class);
        it.putExtra("roomId", bean.roomId);
        it.putExtra("roomAmount", NumberUtils.getIntValue(bean.amount));
        it.putExtra("roomName", bean.name);
        it.putExtra("videoType", bean.videoType);
        it.putExtra("videoPullUrl", bean.videoPullUrl);
        ctx.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen with no window background, and the screen is kept on while this window is
        // shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setBackgroundDrawable(null);
        // Unregistered in onDestroy. Every @Subscribe method below runs on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public ActDevileCastleBinding getViewBinding() {
        return ActDevileCastleBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // The extras are read before anything else because initListener and onStartRoom both
        // branch on videoType and videoPullUrl.
        Intent in = getIntent();
        if (in != null) {
            roomId = in.getIntExtra("roomId", 0);
            roomAmount = in.getIntExtra("roomAmount", 0);
            videoType = in.getIntExtra("videoType", 3);
            videoPullUrl = in.getStringExtra("videoPullUrl");
            roomName = in.getStringExtra("roomName");
        }
        ll_loading = findViewById(R.id.ll_loading);
        mIvLoading = findViewById(R.id.iv_loading);
        flPlayLayout = findViewById(R.id.flPlayLayout);
        balanceView = findViewById(R.id.bv_coin);
        stv_first_tip = findViewById(R.id.stv_first_tip);
        iv_close = findViewById(R.id.iv_close);
        iv_close_loading = findViewById(R.id.iv_close_loading);
        iv_how_play = findViewById(R.id.iv_how_play);
        tv_time = findViewById(R.id.tv_time);
        operationLayout = findViewById(R.id.operation_layout);
        mSystemOfAnnouncementView = new SystemOfAnnouncementView(this);
        mSystemOfAnnouncementView.setHorizontal(true);
        // The balance is first shown from the locally stored amount; updateUserBalance later
        // replaces it with the server value.
        userIdStr = UserUtils.getUserId(mActivity);
        userAmount = UserUtils.getUserAmount(mActivity);
        balanceView.setNumber(String.valueOf(userAmount));
        // initListener must run before onStartRoom: it creates mHandler and the surface or Pano
        // view that playback needs.
        initListener();
        onStartRoom();
    }

    @Override
    protected void initEvents() {
        // Loading spinner animation; onVideoCompletion cancels it once the first frame plays.
        mLoadingAnimation = RoomAnimUtils.rotateAnimation(mIvLoading);
    }

    private void initListener() {
        balanceView.setOnInnerClickListener(new BalanceView.OnInnerClickListener() {
            @Override
            public void onInnerClick() {
                UMStaHelper.onEvent(mActivity, "devil_recharge");
                showRechargeDlg("");
                // The reported recharge source codes differ depending on whether the user is
                // currently playing.
                RechargeSourceBean.getInstance().onStartRecharge(isSelfGame ? "4,10" : "3,10");
            }
        });
        iv_close.setOnClickListener(singleClickListener);
        iv_close_loading.setOnClickListener(singleClickListener);
        iv_how_play.setOnClickListener(singleClickListener);
        mHandler = new MyHandler(this);
        // Without a pull URL no playback view is created. The Zego login callback then returns
        // early, and the Pano branch of onStartRoom only shows a toast.
        if (!StringUtil.isEmpty(videoPullUrl)) {
            if (videoType == 1) {//do ZG
                // Keeps the URL up to and including its last slash and stores that as the default
                // RTMP base; "a/b/c" becomes "a/b/". With no slash, or only a slash at index 0,
                // the URL is left as it is and nothing is stored.
                int lastIndexOf = videoPullUrl.lastIndexOf("/");
                if (lastIndexOf > 0) {
                    videoPullUrl = videoPullUrl.substring(0, lastIndexOf + 1);
                    SPUtil.setString(mActivity, "SP_ZG_DEFAULT_RTMP", videoPullUrl);
                }
                // Zego renders into a plain SurfaceView that fills flPlayLayout.
                surfaceView = new SurfaceView(mActivity);
                flPlayLayout.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {//do RTM
                panoVideoView = new PanoVideoView(mActivity);
                // The Pano player is built on the application context and renders into
                // panoVideoView with fill scaling, which is then added to flPlayLayout.
                panoLivePlayer = PanoLivePlayer.create(mActivity.getApplicationContext());
                panoVideoView.setScalingType(video.pano.liveplayer.api.Constants.ScalingType.FullFill);
                panoLivePlayer.setRenderView(panoVideoView);
                panoLivePlayer.setCallback(new LivePlayerCallback() {
                    @Override
                    public void onError(PanoLivePlayer livePlayer, video.pano.liveplayer.api.Constants.QResult errCode, String errInfo, Bundle reason) {
                        super.onError(livePlayer, errCode, errInfo, reason);
                        ToastUtilWraps.showToast(R.string.devil_tip_url_empty);
                    }

                    @Override
                    public void onVideoPlayStatusUpdate(PanoLivePlayer livePlayer, video.pano.liveplayer.api.Constants.PlayStatus videoPlayStatus, video.pano.liveplayer.api.Constants.StatusChangeReason statusChangeReason, Bundle reason) {
                        super.onVideoPlayStatusUpdate(livePlayer, videoPlayStatus, statusChangeReason, reason);
                        if (video.pano.liveplayer.api.Constants.PlayStatus.Playing == videoPlayStatus) {
                            // Each Playing report posts MESSAGE_WHAT_GAME_LOADING 200 ms later,
                            // and MyHandler then calls onVideoCompletion. Repeated reports do
                            // nothing further because onVideoCompletion checks isVideoComplete.
                            mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_GAME_LOADING, 200L);
                        }
                        com.brivotia.game.utils.Log.v(TAG, "onVideoPlayStatusUpdate===" + videoPlayStatus + "====" + statusChangeReason);
                    }

                    @Override
                    public void onStatsUpdate(PanoLivePlayer livePlayer, PlayerStats stats) {
                        super.onStatsUpdate(livePlayer, stats);
                        com.brivotia.game.utils.Log.v(TAG, "onStatsUpdate===" + stats.videoBitrate + "====" + stats.fps + "====" + stats.width + "===" + stats.height + "====" + stats.appCpu + "===" + stats.systemCpu);
                        // fps recorded during loading is ignored, so it cannot lower the network
                        // state before play begins.
                        if (isVideoComplete) {
                            currentFps = stats.fps;
                        }
                    }

                    @Override
                    public void onSnapshotComplete(PanoLivePlayer livePlayer, Bitmap bitmap) {
                        // Snapshots requested by onUserUploadPic on the Pano path arrive here and
                        // are saved and uploaded.
                        MMOSSUploadPicUtils.getInstance(mActivity).saveAndUploadPic(bitmap);
                    }
                });
                // Audio starts paused when background music is switched off; onResume resumes it
                // only while the switch is on.
                if (!UserUtils.getMusicBgmSwitch(mActivity)) {
                    panoLivePlayer.pauseAudio();
                }
                flPlayLayout.addView(panoVideoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        // Started whether or not a pull URL exists. The loop posts MESSAGE_WHAT_CHECK_NET every 3
        // seconds.
        startPingThread();
    }

    private void onStartRoom() {
        // Checks the push connection before video starts; the room login itself happens later, in
        // onVideoCompletion.
        CorePushUtil.getInstance(mActivity).checkMMPush(mActivity);
        CorePushUtil.getInstance(mActivity).checkUnBindUser();
        if (videoType == 1) {//do ZG
            MMZGLiveUtils.setVideoQualityCallback(this);
            // After the Zego room login completes, playback of stream "dg-" plus roomId starts.
            // onCompleted leads to onVideoCompletion, and an error shows a toast and uploads the
            // error code and stream id to the log.
            MMZGApiManager.getInstance().getZegoLiveRoom().loginRoom("zegoMMDevRoom", 2, new IZegoLoginCompletionCallback() {
                @Override
                public void onLoginCompletion(int i, ZegoStreamInfo[] zegoStreamInfos) {
                    // exitRoom nulls surfaceView, so a login that completes after leaving does
                    // nothing.
                    if (surfaceView == null) {
                        return;
                    }
                    MMZGLiveUtils.play(surfaceView, true, getZgStreamId(), new MMZGLiveUtils.PlayerListener() {
                        @Override
                        public void onError(int errCode, String streamId) {
                            ToastUtils.show(getString(R.string.server_in_room_fail));
                            UserMMApi.pushLogUpload(mActivity, String.valueOf(roomId), "playError==coincow==" + errCode + "==streamId==" + streamId);
                        }

                        @Override
                        public void onCompleted(int i, int i1) {
                            onVideoCompletion();
                        }
                    });
                }
            });
        } else {//do RTM
            if (StringUtil.isEmpty(videoPullUrl)) {
                ToastUtilWraps.showToast(R.string.devil_tip_url_empty);
            } else {
                if (panoLivePlayer != null) {
                    panoLivePlayer.startPlay(videoPullUrl);
                }
            }
        }
    }

    /**
     * Sends the room login or logout command with roomId and expendStr once the push client
     * reports it is connected. If it is not connected, only a toast is shown and the command is
     * not sent.
     */
    private void inOrOutRoom(final byte cmd, final String expendStr) {
        CorePushUtil.getInstance(mActivity).isClientEnableWithRunnable(new MMTcpConnection.OnReconnectionResultListener() {
            @Override
            public void onReconnectionResult(boolean isConnect) {
                if (isConnect) {
                    CorePushUtil.getInstance(mActivity).inOrOutDevilRoom(cmd, roomId, expendStr);
                } else {
                    ToastUtilWraps.showToast(mActivity.getString(R.string.net_server_broken));
                }
            }
        });
    }

    public MyHandler getHandler() {
        return mHandler;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MMCommonEvent event) {
        // Push connection scene values: 4 hides and 5 shows the loading dialog, 6 logs into the
        // room again, and 7 shows an error toast and checks the push connection again. Events that
        // arrive while the activity is finishing are dropped.
        com.brivotia.game.utils.Log.v(TAG, "Socket 连接状态监听 onEvent: " + event.scence);
        if (!isFinishing()) {
            switch (event.scence) {
                case 4:
                    hideLoadingDialog();
                    break;
                case 5:
                    showLoadingDialog();
                    break;
                case 6:
                    inOrOutRoom(MMRoomOptEnum.OPTION_LOGIN.cmd, "");
                    break;
                case 7:
                    ToastUtilWraps.showToast(mActivity.getString(R.string.net_server_error));
                    CorePushUtil.getInstance(mActivity).checkMMPush(mActivity);
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MMDevIORoomResultEvent event) {
        // Room entry and exit result carrying all four seats. Local play flags and the layout are
        // reset, then seats 1 to 4 are applied in order through setIORoomMessageState. For this
        // user's seat, that call can restore currentPlayerStr and the countdowns.
        MMDevIORoomMessage roomMessage = event.roomMessage;
        com.brivotia.game.utils.Log.v(TAG, "恶魔城进出结果 onEvent: " + roomMessage);
        // This local hides the field; this.roomId is the room shown on this screen.
        int roomId = roomMessage.roomId;
        if (this.roomId == roomId) {
            isSelfGame = false;
            isTimeOverDeplane = false;
            operationLayout.setNorState();
            setIORoomMessageState(roomMessage.p1Info, 1);
            setIORoomMessageState(roomMessage.p2Info, 2);
            setIORoomMessageState(roomMessage.p3Info, 3);
            setIORoomMessageState(roomMessage.p4Info, 4);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MMDevOptResultEvent event) {
        MMDevOptMessage optionReMessage = event.optionReMessage;
        // Results for operate 2 are not logged; all other operates are.
        if (optionReMessage.operate != 2) {
            com.brivotia.game.utils.Log.v(TAG, "恶魔城操作结果监听 onEvent: " + optionReMessage);
        }
        int roomId = optionReMessage.roomId;
        if (this.roomId == roomId) {
            // Result 17 goes to onOperateSuc; 9 opens recharge with a coin-short message; 11 opens
            // a level dialog whose button opens recharge; 18 shows the server's expand text. The
            // listed group shows a generic server error, and any unlisted result is ignored.
            switch (optionReMessage.result) {
                case 5:
                    isSelfGame = false;
                    ToastUtilWraps.showToast(mActivity.getString(R.string.already_has_player));
                    break;
                case 9:
                    showRechargeDlg(mActivity.getString(R.string.charge_coin));
                    // The reported source code depends on whether the user is playing.
                    RechargeSourceBean.getInstance().onStartRecharge(isSelfGame ? "6" : "5");
                    break;
                case 10:
                    ToastUtilWraps.showToast(mActivity.getString(R.string.server_user_forbidden));
                    break;
                case 17:
                    onOperateSuc(optionReMessage);
                    break;
                case 2:
                case 3:
                case 4:
                case 1:
                case 7:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                    ToastUtilWraps.showToast(mActivity.getString(R.string.net_server_error));
                    break;
                case 11:
                    MMDevDlgUtils.showLevelLessDlg(mActivity, new OnSingleCMMListener() {
                        @Override
                        protected void onMMClick(View v) {
                            showRechargeDlg("");
                        }
                    }, null);
                    break;
                case 18:
                    if (!StringUtil.isEmpty(optionReMessage.expand)) {
                        ToastUtilWraps.showToast(optionReMessage.expand);
                        hideLoadingDialog();
                    }
                    break;
            }
        }
    }

    /**
     * Applies the result of an operation by this user, chosen by its operate code. Codes not
     * listed change nothing.
     */
    private void onOperateSuc(MMDevOptMessage message) {
        switch (message.operate) {
            // Operate 12: the user is now seated and playing. The room cost is subtracted locally
            // so the balance changes at once, then updateUserBalance replaces it with the server
            // value, and the fire countdown restarts from COUNT_TIME_ON_DEPLANE.
            case 12:
                UMStaHelper.checkContainsAndRemoveAndAdd("capture-trialguide2", "start_check_HalloweenGuide");
                operationLayout.resetNetTipCount();
                isSelfGame = true;
                isTimeOverDeplane = false;
                userAmount -= roomAmount;
                String expand = message.expand;
                if (!StringUtil.isEmpty(expand)) {
                    // expand has the form "recordId@#seat". For example "r1@#3" sets the recorder
                    // id to r1 and currentPlayerStr to "3"; without a second field the seat stays
                    // unchanged.
                    String[] strings = expand.split("@#");
                    MMOSSUploadPicUtils.getInstance(mActivity).setRecorderId(strings[0], userIdStr, 6);
                    if (strings.length > 1) {
                        currentPlayerStr = strings[1];
                    }
                }
                balanceView.setNumber(String.valueOf(userAmount));
                ToastUtilWraps.showToast(mActivity.getString(R.string.devil_start_game_suc, currentPlayerStr));
                operationLayout.setPlayViewState(true);
                updateUserBalance();
                userFireTime = COUNT_TIME_ON_DEPLANE;
                // Pending ticks are removed before the new one is sent so only one countdown chain
                // runs. Two chains would count down twice per second.
                mHandler.removeMessages(MESSAGE_WHAT_FIRE_HOLD);
                mHandler.sendEmptyMessage(MESSAGE_WHAT_FIRE_HOLD);
                // getRoomInfo shows the first-play tip until a first game starts. It hides 5
                // seconds after the start, and the stored flag stops it from appearing again.
                if (stv_first_tip.getVisibility() == View.VISIBLE) {
                    mHandler.removeMessages(MESSAGE_WHAT_TIP_GONE);
                    mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_TIP_GONE, 5000);
                    SPUtil.setBoolean(mActivity, "SP_DEVIL_GAME_FIRST_PLAY", true);
                }
                break;
            // Operate 7 switches auto fire on and reloads the balance.
            case 7:
                updateUserBalance();
                autoFire = true;
                operationLayout.setAutoFireState();
                break;
            // Operate 2 switches auto fire off if it was on, then checks layout task 16.
            case 2:
                if (autoFire) {
                    autoFire = false;
                    operationLayout.setAutoFireViewState();
                }
                operationLayout.checkCompleteTask(16);
                break;
            // Operate 8 switches auto fire off.
            case 8:
                autoFire = false;
                operationLayout.setAutoFireState();
                break;
            // Operate 1 restarts the fire countdown at 60 seconds, so each accepted action extends
            // play. When expand has a second @#-separated field, it is parsed as the count for
            // layout task 17.
            case 1:
                userFireTime = COUNT_TIME_ON_DEPLANE;
                mHandler.removeMessages(MESSAGE_WHAT_FIRE_HOLD);
                mHandler.sendEmptyMessage(MESSAGE_WHAT_FIRE_HOLD);
                updateUserBalance();
                operationLayout.onFireAddSuc();
                String[] strings = message.expand.split("@#");
                if (strings.length > 1) {
                    operationLayout.checkCompleteTask(17, Integer.parseInt(strings[1]));
                }
                break;
            // Operate 11: this user stops playing. The own seat is drawn with state 3 and the
            // pressing view until the deplane broadcast arrives.
            case 11:
                isSelfGame = false;
                operationLayout.setPlayUserViewState(NumberUtils.getIntValue(currentPlayerStr),
                        UserUtils.getPortrait(mActivity), true, 3,UserUtils.getUserLevel(mActivity));
                operationLayout.setDeplanePressingView();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MMDevBarrageEvent event) {
        // Room broadcasts; fields in message are separated by @#, and types not listed here are
        // ignored.
        MMDevBarrageMessage barrageMessage = event.barrageMessage;
        com.brivotia.game.utils.Log.v(TAG, "恶魔城广播 onEvent: " + barrageMessage);
        int roomId = barrageMessage.roomId;
        if (this.roomId == roomId) {
            String message = barrageMessage.message;
            switch (barrageMessage.type) {
                // Type 42 with at least five fields redraws another player's seat from seat [0],
                // portrait [2] and level [4]. This user's own seat is skipped.
                case 42:
                    if (!StringUtil.isEmpty(message)) {
                        String[] strings = message.split("@#");
                        if (strings.length >= 5) {
                            String currentUserIndex = strings[0];
                            int user_level = NumberUtils.getIntValue(strings[4]);
                            if (!currentUserIndex.equals(currentPlayerStr)) {
                                operationLayout.setPlayUserViewState(NumberUtils.getIntValue(strings[0]), strings[2], false, 2, user_level);
                            }
                        }
                    }
                    break;
                // Type 43 names a seat in field [0]. For this user's seat, all play state is
                // cleared, the fire countdown stops and currentPlayerStr returns to "0". Any other
                // seat is drawn with an empty portrait and level 0.
                case 43:
                    if (!StringUtil.isEmpty(message)) {
                        String currentUserIndex = message.split("@#")[0];
                        if (currentUserIndex.equals(currentPlayerStr)) {
                            hideLoadingDialog();
                            // While the press dialog countdown is running, MyHandler hides the
                            // dialog when the countdown ends instead.
                            if (pressDeplaneTime <= 0) {
                                operationLayout.hideDeplanePressDlg();
                            }
                            isSelfGame = false;
                            isForceDeplane = false;
                            autoFire = false;
                            operationLayout.setAutoFireState();
                            operationLayout.setPlayViewState(false);
                            currentPlayerStr = "0";
                            mHandler.removeMessages(MESSAGE_WHAT_FIRE_HOLD);
                            operationLayout.setFireHoldTime(0);
                            updateUserBalance();
                        } else {
                            operationLayout.setPlayUserViewState(NumberUtils.getIntValue(currentUserIndex), "", false, 2, 0);
                        }
                    }
                    break;
                // Type 44 is "reward@#seat" and is handled only for this user's seat. A negative
                // reward is stored as 0 in curRewardCoin; for example "-5@#2" stores 0 and takes
                // the no-reward path.
                case 44:
                    if (!StringUtil.isEmpty(message)) {
                        String[] strings = message.split("@#");
                        if (strings.length >= 2 && strings[1].equals(currentPlayerStr)) {
                            isSelfGame = false;
                            isReceiveDeplaneMessage = true;
                            if (autoFire) {
                                autoFire = false;
                                operationLayout.setAutoFireViewState();
                            }
                            int rewardCoin = NumberUtils.getIntValue(strings[0]);
                            curRewardCoin = Math.max(rewardCoin, 0);
                            if (rewardCoin > 0) {
                                // If the press dialog countdown is still running, MyHandler shows
                                // this dialog from curRewardCoin when it finishes.
                                if (pressDeplaneTime <= 0) {//弹出显示弹窗
                                    showRewardDlg(rewardCoin);
                                }
                                operationLayout.deplaneAndGetScroe();
                            } else if (isQuitDeplane) {
                                exitRoom();
                            }
                            updateUserBalance();
                            mHandler.removeMessages(MESSAGE_WHAT_FIRE_HOLD);
                            // A 60-second deplane hold countdown starts unless isTimeOverDeplane
                            // or isQuitDeplane is set.
                            if (!isTimeOverDeplane && !isQuitDeplane) {
                                if (pressDeplaneTime <= 0) {//隐藏
                                    operationLayout.hideDeplanePressDlg();
                                }
                                userDeplaneHoldTime = COUNT_TIME_ON_DEPLANE;
                                mHandler.removeMessages(MESSAGE_WHAT_DEPLANE_HOLD);
                                mHandler.sendEmptyMessage(MESSAGE_WHAT_DEPLANE_HOLD);
                            }
                        }
                    }

                    break;
                // Type 8 calls the layout's reward push when the user id in field [0] is the
                // current user's.
                case 8:
                    if (!StringUtil.isEmpty(message)) {
                        String shareUserId = message.split("@#")[0];
                        if (TextUtils.equals(shareUserId, mUserBean.userId)) {
                            operationLayout.pushReward();
                        }
                    }
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MMUserExtendEvent event) {
        // Shows the first @#-separated part of content as a toast, only for result 10 with option
        // 6 and non-empty content.
        MMUserExtendEntity personExtendResultEntity = event.personExtendResultEntity;
        if (personExtendResultEntity.result == 10 &&
                personExtendResultEntity.option == 6
                && !StringUtil.isEmpty(personExtendResultEntity.content)) {
            String[] strings = personExtendResultEntity.content.split("@#");
            ToastUtilWraps.showToast(strings[0]);
        }
    }

    /**
     * Draws one seat, numbered 1 to 4, from its info string. An empty string draws the seat empty
     * with state 0 and level 0.
     */
    private void setIORoomMessageState(String info, int userOrderIndex) {
        if (!StringUtil.isEmpty(info)) {
            String[] strings = info.split("@#");
            //[0]头像 [1]状态 [2]用户ID [3]剩余时间 [4]自动开火 [5]记录ID [7]等级
            if (strings.length >= 8) {
                int player_state = NumberUtils.getIntValue(strings[1]);
                int user_level = NumberUtils.getIntValue(strings[7]);
                if (isSelfGame) {
                    operationLayout.setPlayUserViewState(userOrderIndex, strings[0], false, player_state,user_level);
                } else if (strings[2].equals(userIdStr)) {
                    currentPlayerStr = String.valueOf(userOrderIndex);
                    // States 1 and 2 restore a game in progress on re-entry using the remaining
                    // seconds in field [3]. State 1 restarts the fire countdown with the stored
                    // auto fire flag, the ping loop and the recorder id; state 2 restarts the
                    // deplane hold countdown. With 0 seconds left, only the view is restored.
                    if (player_state == 1 || player_state == 2) {
                        int waitTime = NumberUtils.getIntValue(strings[3]);
                        operationLayout.setInRoomPlayState(userOrderIndex, strings[0], player_state, waitTime);
                        if (waitTime > 0) {
                            if (player_state == 1) {
                                int isAutoState = NumberUtils.getIntValue(strings[4]);
                                userFireTime = waitTime;
                                autoFire = (isAutoState == GameConfig.MM_STATE_YES);
                                operationLayout.setAutoFireViewState();
                                mHandler.removeMessages(MESSAGE_WHAT_FIRE_HOLD);
                                mHandler.sendEmptyMessage(MESSAGE_WHAT_FIRE_HOLD);
                                startPingThread();
                                MMOSSUploadPicUtils.getInstance(mActivity).setRecorderId(strings[5], userIdStr, 6);
                            } else {
                                userDeplaneHoldTime = waitTime;
                                mHandler.removeMessages(MESSAGE_WHAT_DEPLANE_HOLD);
                                mHandler.sendEmptyMessage(MESSAGE_WHAT_DEPLANE_HOLD);
                            }
                        }
                    } else {
                        // Any other state draws the own seat with the long-press deplane view.
                        operationLayout.setPlayUserViewState(userOrderIndex, strings[0], true, player_state, user_level);
                        operationLayout.setDeplanePressingView();//长按显示
                    }
                } else {
                    operationLayout.setPlayUserViewState(userOrderIndex, strings[0], false, player_state,user_level);
                }
            }
        } else {
            operationLayout.setPlayUserViewState(userOrderIndex, null, false, 0,0);
        }
    }

    @Override
    public void rechargeSuccess(RechargeSourceParamsBean bean) {
        // Any open recharge dialog closes, and the balance is reloaded when the success dialog is
        // dismissed.
        checkHideDialog();
        RechargeDlgUtils.showRechargeSuc(mActivity, true, true, bean.rewardCoin, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        updateUserBalance();
                    }
                });
    }

    @Override
    public void exchangeSuccess(int amount) {
        checkHideDialog();
        RechargeDlgUtils.showRechargeSuc(mActivity, true, false, amount, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        updateUserBalance();
                    }
                });
    }

    /**
     * Closes whichever recharge dialog is open. It is called on recharge and exchange results,
     * balance change events, and when the fire countdown reaches 0.
     */
    public void checkHideDialog() {
        if (rechargeDlg != null && rechargeDlg.isShowing()) {
            rechargeDlg.dismiss();
        }
        if (DialogUtils.isDialogShowing(rechargeDlgFragment)) {
            rechargeDlgFragment.dismiss();
        }
    }

    /**
     * Lets showRechargeDlg keep to one recharge dialog at a time.
     */
    public boolean checkDialogShow() {
        if (rechargeDlg != null && rechargeDlg.isShowing()) {
            return true;
        }
        if (DialogUtils.isDialogShowing(rechargeDlgFragment)) {
            return true;
        }
        return false;
    }

    private void showRewardDlg(int rewardCoin) {
        // Only one reward dialog is shown at a time. Button type 1, and type 4 while the activity
        // is alive, leave the room if the user asked to quit; type 4 resets MMTimeDlgUtils first.
        if ((rewardDlg != null && rewardDlg.isShowing())) {
            return;
        }
        rewardDlg = MMTimeDlgUtils.showDevilDeplaneDlg(mActivity, rewardCoin, new ComDlgMMBack() {
            @Override
            public void onBtnMMBack(Dialog dialog, View v, int type) {
                switch (type) {
                    case 1:
                        if (isQuitDeplane){
                            exitRoom();
                        }
                        break;
                    case 4:
                        if (mActivity != null && !mActivity.isFinishing()) {
                            if (isQuitDeplane) {
                                MMTimeDlgUtils.reset();
                                exitRoom();
                            }
                        }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 121 refreshes the layout's customer task.
        if (requestCode == 121) {
            operationLayout.refreshGoCustomerTask();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSystemOfAnnouncementEvent(SystemOfAnnouncementEvent event) {
        // Hands this activity to the announcement view each time an announcement event arrives.
        mSystemOfAnnouncementView.setMainActivity(this);
    }

    /**
     * 余额改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BalanceChangeEvent event) {
        checkHideDialog();
        balanceView.refresh();
        // The balance field is taken from mUserBean after the change, while the view refreshes
        // itself.
        userAmount = NumberUtils.getIntValue(String.valueOf(mUserBean.balance));
    }

    private void onVideoCompletion() {
        // Runs once per screen, from either player's first-frame signal. It shows the rules dialog
        // on the first visit ever, swaps the loading view for the controls, starts the clock, then
        // logs into the room and loads room details. The room login therefore waits until video is
        // up.
        if (!isVideoComplete) {
            mSystemOfAnnouncementView.setMachineActivity(this);
            isVideoComplete = true;
            if (SPUtil.getBoolean(mActivity, "SP_DEVIL_GAME_FIRST_IN", true)) {
                // The rule URL comes from system info, with Constants.URL_DEVIL_RULES passed to
                // ConvertUtil.NVL as the fallback.
                String gameUrl = ConvertUtil.NVL(GameAppUtils.getSystemInfoBean().urlDevilGameRule, Constants.URL_DEVIL_RULES);
                webPlayTipDlg = MMDevDlgUtils.showWebPlayTipDlg(mActivity, gameUrl, roomAmount);
                SPUtil.setBoolean(mActivity, "SP_DEVIL_GAME_FIRST_IN", false);
            }
            mLoadingAnimation.cancel();
            ll_loading.setVisibility(View.GONE);
            iv_how_play.setVisibility(View.VISIBLE);
            balanceView.setVisibility(View.VISIBLE);
            tv_time.setVisibility(View.VISIBLE);
            // Starts the clock chain in MyHandler, which posts itself again every 10 seconds.
            mHandler.sendEmptyMessage(MESSAGE_WHAT_TIME_CLOCK);
            inOrOutRoom(MMRoomOptEnum.OPTION_LOGIN.cmd, "");
            getRoomInfo(null);
            operationLayout.onComplete();
        }
    }

    /**
     * A background loop pings every 3 seconds until the activity is finishing, posting the second
     * element of the result as MESSAGE_WHAT_CHECK_NET. The view is only updated from the handler
     * on the main thread.
     */
    private void startPingThread() {
        if (hasPingThreadRun) {
            return;
        }
        hasPingThreadRun = true;
        new Thread() {
            @Override
            public void run() {
                while (!MMDevMainAct.this.isFinishing()) {
                    String[] strings = MMTrafficUtil.startPing();
                    Message message = Message.obtain();
                    message.what = MESSAGE_WHAT_CHECK_NET;
                    message.obj = strings[1];
                    mHandler.sendMessage(message);
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

            }
        }.start();
    }

    /**
     * Turns ping text into a network state of 0, 1 or 2. The number after the last slash, up to
     * the first space, is read as a time; "a/b/23.5 x" gives 23.5, and empty text leaves 0.
     */
    private int getNestState(String nest) {
        double time = 0;
        if (!StringUtil.isEmpty(nest)) {
            int lastIndex = nest.lastIndexOf("/");
            String s = nest.substring(lastIndex + 1);
            time = NumberUtils.getDouble(s.split(" ")[0]);
        }
        int state = 0;
        // Zego uses the stream quality state: state 0 needs currentSteamSate of 1 or less and time
        // under 50, state 1 needs 2 or less and time under 100, and anything else gives 2.
        if (videoType == 1) {
            if (currentSteamSate <= 1 && time >= 0 && time < 50) {
                state = 0;
            } else if (currentSteamSate <= 2 && time >= 0 && time < 100) {
                state = 1;
            } else {
                state = 2;
            }
        } else {
            // The Pano path uses fps instead. With fps 12 and time 30 the first test fails on fps
            // and the second passes, giving 1; with fps 8 the result is 2.
            if (currentFps > 15 && time >= 0 && time < 50) {
                state = 0;
            } else if (currentFps > 10 && time >= 0 && time < 100) {
                state = 1;
            } else {
                state = 2;
            }
        }
        return state;

    }

    @Override
    public void videoQuality(String streamId, int state) {
        // Set by the Zego quality callback registered in onStartRoom; streamId is not checked.
        currentSteamSate = state;
    }

    @Override
    public void onBackPressed() {
        // While playing, back starts a deplane and marks the quit, and the exit follows from the
        // deplane result or the dialogs. Otherwise the room is left at once.
        if (isSelfGame) {
            isQuitDeplane = true;
            operationLayout.onUserDeplane();
        } else {
            exitRoom();
        }
    }

    /**
     * Shared click handler for both close buttons and the how-to-play button.
     */
    private OnSingleCMMListener singleClickListener = new OnSingleCMMListener() {
        @Override
        protected void onMMClick(View v) {
            switch (v.getId()) {
                case R.id.iv_close:
                case R.id.iv_close_loading:
                    if (isSelfGame) {
                        isQuitDeplane = true;
                        operationLayout.onUserDeplane();
                    } else {
                        exitRoom();
                    }
                    UMStaHelper.onEvent(mActivity, "devil_close");
                    break;
                case R.id.iv_how_play:
                    UMStaHelper.onEvent(mActivity, "devil_gameplay");
                    // The rules dialog is created once and shown again on later clicks.
                    if (webPlayTipDlg == null) {
                        String gameUrl = ConvertUtil.NVL(GameAppUtils.getSystemInfoBean().urlDevilGameRule, Constants.URL_DEVIL_RULES);
                        webPlayTipDlg = MMDevDlgUtils.showWebPlayTipDlg(mActivity, gameUrl, roomAmount);
                    } else if (!webPlayTipDlg.isShowing()) {
                        webPlayTipDlg.show();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // If playback is already marked stopped, it is stopped again. Otherwise audio is paused
        // and startStreamTime stops playback: at once for Zego, or after 60 seconds for Pano.
        if (stopPlayStream) {
            if (videoType == 1) {//do ZG
                MMZGApiManager.getInstance().getZegoLiveRoom().stopPlayingStream(getZgStreamId());
            } else {//do RTM
                if (panoLivePlayer != null) {
                    panoLivePlayer.pauseAudio();
                    panoLivePlayer.pauseVideo();
                }
            }
        } else {
            if (panoLivePlayer != null) {
                panoLivePlayer.pauseAudio();
            }
            startStreamTime();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback restarts only if it had been stopped. For Pano, returning within 60 seconds
        // cancels the pending stop through the unsubscribe below.
        if (isVideoComplete && stopPlayStream) {
            if (videoType == 1) {
                if (surfaceView != null) {
                    MMZGLiveUtils.play(surfaceView, true, getZgStreamId(), null);
                }
            } else {//do RTM
                if (panoLivePlayer != null) {
                    panoLivePlayer.resumeVideo();
                }
            }
        }
        if (panoLivePlayer != null) {
            if (UserUtils.getMusicBgmSwitch(mActivity)) {
                panoLivePlayer.resumeAudio();
            }
        }
        stopPlayStream = false;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // When the game view is already up, the balance and push connection are refreshed on
        // return.
        if (isVideoComplete) {
            updateUserBalance();
            CorePushUtil.getInstance(mActivity).checkMMPush(mActivity);
        }
    }

    /**
     * Stops background playback. With a surface present, Zego stops at once and is marked stopped;
     * other types stop after one 60-second tick delivered on the main thread.
     */
    private void startStreamTime() {
        if (videoType == 1) {
            if (surfaceView != null) {
                stopPlayStream = true;
                MMZGApiManager.getInstance().getZegoLiveRoom().stopPlayingStream(getZgStreamId());
            }
        } else {
            subscription = Observable.interval(60, TimeUnit.SECONDS).take(1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Long>() {
                        @Override
                        public void onCompleted() {
                            // Does nothing if the activity can no longer be used or playback has
                            // already been stopped.
                            if (ActivityUtils.checkCanUse(mActivity) && !stopPlayStream) {
                                stopPlayStream = true;
                                if (videoType == 1) {//do ZG
                                    MMZGApiManager.getInstance().getZegoLiveRoom().stopPlayingStream(getZgStreamId());
                                } else {//do RTM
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
     * Leaves in this order: the press dialog is hidden, logout is sent, video stops and its
     * surface is released, the timer is cancelled, and the activity finishes. When seated, exInfo
     * names the room and seat; room 12, seat 3 gives "DG-12-3".
     */
    public void exitRoom() {
        UMStaHelper.checkRemove("capture-trialguide2");
        if (operationLayout != null) {
            operationLayout.hideDeplanePressDlg();
        }
        String exInfo = "";
        if (NumberUtils.getIntValue(currentPlayerStr) > 0) {
            exInfo = "DG-" + roomId + "-" + currentPlayerStr;
        }
        inOrOutRoom(MMRoomOptEnum.OPTION_LOGOUT.cmd, exInfo);
        if (videoType == 1) {//do ZG
            MMZGLiveUtils.exitRoom();
            MMZGApiManager.getInstance().getZegoLiveRoom().stopPlayingStream(getZgStreamId());
            if (surfaceView != null) {
                // Releasing and nulling the surface also makes any later Zego login callback
                // return early.
                surfaceView.getHolder().getSurface().release();
                surfaceView = null;
                MMZGLiveUtils.getZegoLiveRoom().logoutRoom();
            }
        } else {//do RTM
            if (panoLivePlayer != null) {
                panoLivePlayer.stopPlay();
                if (panoVideoView != null) {
                    panoVideoView.getHolder().getSurface().release();
                    panoVideoView.release();
                    panoVideoView = null;
                }
            }
        }
        if (subscription != null) {
            subscription.unsubscribe();
        }
        finish();
    }

    /**
     * Zego uploads the image by stream id. Pano requests a snapshot, which arrives in
     * onSnapshotComplete and is uploaded there.
     */
    public void onUserUploadPic() {
        if (videoType == 1) {//do ZG
            MMOSSUploadPicUtils.getInstance(mActivity).upLoadDevilImg(getZgStreamId(), null);
        } else {//do RTM
            if (panoLivePlayer != null) {
                panoLivePlayer.snapshot();
            }
        }
    }

    /**
     * Main-thread handler that holds the activity weakly, so pending delayed messages do not keep
     * it reachable. Messages that arrive after it is gone or finishing are dropped.
     */
    public static class MyHandler extends Handler {
        private WeakReference<MMDevMainAct> mainActWeakReference;

        public MyHandler(MMDevMainAct activity) {
            mainActWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            MMDevMainAct mainAct = mainActWeakReference.get();
            if (mainAct == null || mainAct.isFinishing()) {
                return;
            }
            switch (msg.what) {
                case MESSAGE_WHAT_VIDEO_COMPLETE:
                    mainAct.mLoadingAnimation.cancel();
                    mainAct.ll_loading.setVisibility(View.GONE);
                    mainAct.operationLayout.onComplete();
                    break;
                case MESSAGE_WHAT_DEPLANE_HOLD:
                    // Shows userDeplaneHoldTime and counts it down, stopping after 0 is shown; a
                    // start of 60 shows 60 to 0 over 61 ticks.
                    if (mainAct.userDeplaneHoldTime >= 0) {
                        mainAct.operationLayout.setHoldTime(mainAct.userDeplaneHoldTime);
                        mainAct.userDeplaneHoldTime--;
                        sendEmptyMessageDelayed(MESSAGE_WHAT_DEPLANE_HOLD, 1000);
                    }
                    break;
                case MESSAGE_WHAT_FIRE_HOLD:
                    // At 0 the layout performs the overtime deplane and recharge dialogs close.
                    // The display goes 60 down to 0, and the chain stops once the value drops
                    // below 0.
                    if (mainAct.userFireTime >= 0) {
                        if (mainAct.userFireTime == 0) {
                            mainAct.operationLayout.onUserOverTimeDeplane();
                            mainAct.checkHideDialog();
                        }
                        mainAct.operationLayout.setFireHoldTime(mainAct.userFireTime);
                        mainAct.userFireTime--;
                        sendEmptyMessageDelayed(MESSAGE_WHAT_FIRE_HOLD, 1000);
                    }
                    break;
                case MESSAGE_WHAT_TIP_GONE:
                    mainAct.stv_first_tip.setVisibility(View.GONE);
                    break;
                case MESSAGE_WHAT_DEPLANE_DLG_TIME:
                    // Shows pressDeplaneTime, then decrements it. When it falls below 0, the press
                    // dialog hides and the deferred outcome runs: the reward dialog if a deplane
                    // result with a reward arrived, or exitRoom if the user was quitting. The
                    // deferred state is then cleared.
                    mainAct.operationLayout.setDeplanePressDlgTime(mainAct.pressDeplaneTime);
                    mainAct.pressDeplaneTime--;
                    if (mainAct.pressDeplaneTime >= 0) {
                        sendEmptyMessageDelayed(MESSAGE_WHAT_DEPLANE_DLG_TIME, 1000);
                    } else {
                        mainAct.operationLayout.hideDeplanePressDlg();
                        if (mainAct.isReceiveDeplaneMessage) {
                            if (mainAct.curRewardCoin > 0) {
                                mainAct.showRewardDlg(mainAct.curRewardCoin);
                            }
                        } else if (mainAct.isQuitDeplane) {
                            mainAct.exitRoom();
                        }
                        mainAct.isReceiveDeplaneMessage = false;
                        mainAct.curRewardCoin = 0;
                    }
                    break;
                case MESSAGE_WHAT_CHECK_NET:
                    // msg.obj holds the ping text posted by startPingThread.
                    String nest = msg.obj != null ? msg.obj.toString() : null;
                    int netState = mainAct.getNestState(nest);
                    mainAct.operationLayout.setNetState(netState);
                    break;
                case MESSAGE_WHAT_TIME_CLOCK:
                    String currentTime = DateUtils.getCurrentHHmmTime();
                    mainAct.tv_time.setText(currentTime);
                    sendEmptyMessageDelayed(MESSAGE_WHAT_TIME_CLOCK, 10000);
                    break;
                case MESSAGE_WHAT_GAME_LOADING:
                    mainAct.onVideoCompletion();
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskNewCountDownEvent(TaskNewCountDownEvent event) {
        // Hides the layout's push task when a new task countdown event arrives.
        if (operationLayout != null) {
            operationLayout.hidePushTask();
        }
    }

    /***
     * 充值弹窗
     *
     */
    public void showRechargeDlg(String poorMsg) {
        // Returns without opening a second dialog. A non-empty poorMsg only marks the dialog as
        // coin-short; its text is not used.
        if (checkDialogShow()) {
            return;
        }
        boolean coinLess = !TextUtils.isEmpty(poorMsg);
        RechargeDialogParamsWrapBean wrapBean = new RechargeDialogParamsWrapBean();
        RechargeDialogParamsBean paramsBean = new RechargeDialogParamsBean();
        paramsBean.showStatus = 0;
        paramsBean.coinLess = coinLess;
        paramsBean.playing = isSelfGame;
        // When the dialog is dismissed, the layout refreshes its unread recharge mark.
        wrapBean.runnableDismiss = () -> mBinding.operationLayout.refreshChargeUnread();
        paramsBean.rechargeShowType = 4;
        wrapBean.paramsBean = paramsBean;
        // RechargeUtils decides from play state and coin shortage whether to force show type 8.
        boolean checkNe = RechargeUtils.checkShowRechargeNewUserDialogCoinCheck(isSelfGame, coinLess);
        if (checkNe) {
            wrapBean.paramsBean.alwaysShowType = 8;
        }
        rechargeDlgFragment = RechargeDlgUtils.showRoomRechargeDlg(mActivity, wrapBean);
    }

    public void getRoomInfo(final Handler.Callback callback) {
        // Loads room details with one request at a time. On success, a changed positive amount
        // replaces roomAmount and the callback gets what 1, otherwise what 0; on failure the
        // callback gets an empty message. The star state, both config lists and the first-play tip
        // are set as well.
        if (hasRequestRoomInfo) {
            return;
        }
        hasRequestRoomInfo = true;
        Observable<HttpParamsResultBean<MMDevRoomBean>> observable = GameAppUtils
                .getApi()
                .devilRoomDetail(HttpParamsConfig.getCommParamMap("roomId", String.valueOf(roomId)));
        observable.compose(ThreadUtils.<HttpParamsResultBean<MMDevRoomBean>>io2Main())
                .subscribe(new BaseSubscribe<MMDevRoomBean>() {
                    @Override
                    public void onSucceeded(MMDevRoomBean mmDevRoomBean) {
                        // The flag is cleared before the usability check, so a later request can
                        // go out even when this result is dropped.
                        hasRequestRoomInfo = false;
                        if (!ActivityUtils.checkCanUse(mActivity) || mmDevRoomBean == null) {
                            return;
                        }
                        Message message = Message.obtain();
                        if (mmDevRoomBean.amount > 0 && roomAmount != mmDevRoomBean.amount) {
                            roomAmount = mmDevRoomBean.amount;
                            message.what = 1;
                        }
                        if (callback != null) {
                            callback.handleMessage(message);
                        }
                        operationLayout.setStared(mmDevRoomBean.collectStatus == 1);
                        arcadeConfigs = mmDevRoomBean.arcadeConfigs;
                        //自动发射
                        autoFireConfigs = mmDevRoomBean.autoFireConfigs;
                        boolean firstPlay = SPUtil.getBoolean(mActivity, "SP_DEVIL_GAME_FIRST_PLAY", false);
                        if (!firstPlay) {
                            // The tip text gets roomAmount twice and the bullet count.
                            stv_first_tip.setText(getString(R.string.devil_play_first_tip, roomAmount, roomAmount, mmDevRoomBean.bullet));
                            stv_first_tip.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<MMDevRoomBean> resultBean) {
                        hasRequestRoomInfo = false;
                        if (ActivityUtils.checkCanUse(mActivity)) {
                            if (callback != null) {
                                callback.handleMessage(Message.obtain());
                            }
                        }
                    }
                });

    }

    public void updateUserBalance() {
        updateUserBalance(false);
    }

    /**
     * Fetches the balance from the server, stores amount and bonus points through UserUtils and
     * redraws the balance. With checkUserPosi, the player head view is refreshed too. A failure
     * leaves the shown balance unchanged.
     */
    public void updateUserBalance(final boolean checkUserPosi) {
        UserMMApi.getBalanceInfo(mActivity, new BaseSubscribe<BalanceMMBean>() {
            @Override
            public void onSucceeded(BalanceMMBean balanceMMBean) {
                if (mActivity == null || mActivity.isFinishing() || balanceMMBean == null) {
                    return;
                }
                userAmount = NumberUtils.getIntValue(balanceMMBean.balance);
                UserUtils.setUserAmount(mActivity, userAmount);
                UserUtils.setUserBounsPoint(mActivity, NumberUtils.getLongValue(balanceMMBean.bonusPoint));
                balanceView.setNumber(String.valueOf(userAmount));
                if (checkUserPosi) {
                    operationLayout.updateUserPlayHeadView();
                }
            }

            @Override
            public void onFailed(HttpParamsResultBean<BalanceMMBean> httpParamsResultBean) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the stream timer, releases the layout and stops receiving events.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        mBinding.operationLayout.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void rechargeFail() {

    }

    /**
     * Zego stream id used for play, stop and image upload.
     */
    private String getZgStreamId() {
        return DEVIL_ROOM_STREAM_STR + roomId;
    }


}
