/*
 * Runs a coin-pusher game room screen. It plays the machine's live video through either the Zego
 * room SDK (videoType 1) or a Pano live player. Once the video first plays, it joins the
 * push-server room, loads room details and starts polling for red packets. Server replies arrive
 * as EventBus events (enter/exit results, operation results, room broadcasts) and drive the
 * header, danmu and operation layouts along with the isSelfGaming flag. MyHandler runs two
 * one-second countdowns on the main thread, one for play time and one for the deplane prompt, by
 * re-posting itself. exitRoom sends the logout command, stops the stream and finishes, and onPause
 * stops or pauses the stream while the screen is hidden.
 */
package com.brivotia.game.module.mmcow.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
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
import com.brivotia.game.compack.mmutils.UMStaHelper;
import com.brivotia.game.databinding.ActivityCcowBinding;
import com.brivotia.game.event.BalanceChangeEvent;
import com.brivotia.game.event.TaskNewCountDownEvent;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.module.SystemOfAnnouncementEvent;
import com.brivotia.game.module.arcadegame.bean.RedPacketBean;
import com.brivotia.game.module.arcadegame.bean.UserPacketBean;
import com.brivotia.game.module.arcadegame.mvp.GameRoomContract;
import com.brivotia.game.module.arcadegame.mvp.GameRoomPresenter;
import com.brivotia.game.module.mmcow.event.MMCCowIOEvent;
import com.brivotia.game.module.mmcow.event.MMCCowNotifyEvent;
import com.brivotia.game.module.mmcow.event.MMCCowOptEvent;
import com.brivotia.game.module.mmcow.view.MMCCowDanmuLayout;
import com.brivotia.game.module.mmcow.view.MMCCowHeaderLayout;
import com.brivotia.game.module.mmcow.view.MMCCowOptLayout;
import com.brivotia.game.module.mmgem.bean.MMGemRoomBean;
import com.brivotia.game.module.mmpush.clientmm.MMTcpConnection;
import com.brivotia.game.module.mmpush.coremm.CorePushUtil;
import com.brivotia.game.module.mmpush.coremm.MMRoomOptEnum;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMCCowBarrageMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMCCowIORoomMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMCCowOperateMessage;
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
import com.brivotia.game.module.wwpush.utils.MMOSSUploadPicUtils;
import com.brivotia.game.module.wwpush.utils.MMTimeDlgUtils;
import com.brivotia.game.module.wwpush.utils.PushDialogUtils;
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
 * 推币机 房间
 */

public class MMCCowActivity extends BaseNoInvokeActivity<ActivityCcowBinding, GameRoomContract.IGameRoomView, GameRoomPresenter> implements MMZGLiveUtils.VideoQualityCallback, GameRoomContract.IGameRoomView {
    /**
     * Seconds for the deplane prompt countdown. MyHandler shows deplanePressTime while it is still
     * 0 or more, so starting at 5 gives six updates (5, 4, 3, 2, 1, 0) before the chain stops at
     * -1.
     */
    public static final int COUNT_TIME_GAME_DEPLANE_PRESS = 5;
    /**
     * Default play time limit in seconds. getRoomDetail replaces gameLimitTime only when the
     * server sends a positive value.
     */
    public static final int COUNT_TIME_GAME_NORMAL = 60;
    /**
     * Handler "what" codes handled in MyHandler. The red-packet poll uses the literal 14 instead
     * of a constant.
     */
    public static final int MESSAGE_WHAT_DEPLANE_PRESS = 11;
    public static final int MESSAGE_WHAT_GAME_LOADING = 4;
    public static final int MESSAGE_WHAT_PLAY_COUNT = 10;
    private static final String TAG = "MMCCowActivity";

    /**
     * Price-change dialog opened in onVideoCompletion; gameOver hides it.
     */
    public Dialog amountChangeDlg;
    public MMCCowDanmuLayout danmuLayout;
    private FrameLayout fl_play_view;
    private MMCCowHeaderLayout headerLayout;
    public boolean isSelfGaming;//是否自己游戏中
    /**
     * True between onResume and onPause. It gates the score dialog and the deplane prompt dialog.
     */
    public boolean isUiVisible;
    public boolean isVideoComplete;
    private MMLoadingRoomLayout loadingLayout;
    public MMCCowActivity.MyHandler mHandler;
    private SystemOfAnnouncementView mSystemOfAnnouncementView;
    public String macId;
    private MMCCowOptLayout operationLayout;
    private PanoLivePlayer panoLivePlayer;
    private PanoVideoView panoVideoView;
    /**
     * Remaining play seconds, counted down by MyHandler. The value -1 is written when the
     * countdown is stopped early, and the header is told to show that value.
     */
    private int playCountTime;
    /**
     * Cost of one play. It starts from the intent extra and is replaced by getRoomDetail when the
     * server sends a positive, different value.
     */
    public int roomAmount;
    private Dialog roomChargeDlg;
    private DialogFragment roomChargeDlgFragment;
    public String roomName;
    public String ruleUrl;
    /**
     * The one-shot 60-second timer from startStreamTime. onResume and onDestroy unsubscribe it.
     */
    private Subscription subscription;
    private SurfaceView surfaceView;
    /**
     * Set by onUserUploadPic. When true, a finished snapshot sends the exit command, a zero score
     * leaves the room, and exitRoom leaves panoVideoView for onDestroy to release.
     */
    private boolean uploadExit;
    public int userAmount;
    private String userIdStr;
    private String videoPullUrl;
    public int roomId = 0;
    /**
     * Read in onVideoCompletion, which offers the price-change dialog only while this is 0.
     */
    public int playState = 0;
    private int gameLimitTime = COUNT_TIME_GAME_NORMAL;
    public boolean isOverTimeDeplane = false;//是否超时下纤
    private int deplanePressTime = COUNT_TIME_GAME_DEPLANE_PRESS;
    /**
     * Becomes true once the stream has been stopped or paused while the screen was hidden.
     * onResume restarts playback only in that case and then clears it.
     */
    public boolean stopPlayStream = false;
    /**
     * 1 selects the Zego path; any other value uses the Pano player. The default is 3.
     */
    private int videoType = 3;

    /**
     * Initialises Zego up front only for Zego rooms, then passes the bean fields as extras that
     * initViews reads back. The amount is converted to an int before it is stored.
     */
    public static void start(Context context, RoomBean bean) {
        if (bean.videoType == 1) {//即构
            MMZGApiManager.getInstance().checkUnInit(context);
        }
        Intent intent = new Intent(context, MMCCowActivity.class);
        intent.putExtra("roomId", bean.roomId);
        intent.putExtra("roomAmount", NumberUtils.getIntValue(bean.amount));
        intent.putExtra("macId", bean.mac);
        intent.putExtra("videoType", bean.videoType);
        intent.putExtra("videoPullUrl", bean.videoPullUrl);
        intent.putExtra("roomName", bean.name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on for the whole game video, and drops the window background because
        // the video view covers it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    public ActivityCcowBinding getViewBinding() {
        return ActivityCcowBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init();
    }

    @Override
    protected void initViews() {
        // When an extra is absent, roomId and roomAmount fall back to 0 and videoType to 3. The
        // string extras stay null until the room name fallback below.
        Intent intent = getIntent();
        if (intent != null) {
            roomId = intent.getIntExtra("roomId", 0);
            roomAmount = intent.getIntExtra("roomAmount", 0);
            macId = intent.getStringExtra("macId");
            videoType = intent.getIntExtra("videoType", 3);
            videoPullUrl = intent.getStringExtra("videoPullUrl");
            roomName = intent.getStringExtra("roomName");
        }
        roomName = ConvertUtil.NVL(roomName, mActivity.getString(R.string.room_name_default));
        loadingLayout = findViewById(R.id.loading_layout);
        fl_play_view = findViewById(R.id.fl_play_view);
        headerLayout = findViewById(R.id.head_layout);
        danmuLayout = findViewById(R.id.danmu_layout);
        operationLayout = findViewById(R.id.operate_layout);
        mSystemOfAnnouncementView = new SystemOfAnnouncementView(this);
        loadingLayout.onCreate("");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {
        // mHandler must exist before the Pano callback or onStartRoom can post to it. With no
        // macId, only a toast is shown and no player is created, so onStartRoom later finds
        // surfaceView and panoLivePlayer null and plays nothing.
        mHandler = new MMCCowActivity.MyHandler(this);
        userAmount = UserUtils.getUserAmount(mActivity);
        userIdStr = UserUtils.getUserId(mActivity);
        if (StringUtil.isEmpty(macId)) {
            ToastUtilWraps.showToast(R.string.server_in_room_fail);
        } else if (!StringUtil.isEmpty(videoPullUrl)) {
            if (videoType == 1) {//即构
                // Cuts the URL after its last slash and keeps that slash, so "x/y/id" becomes
                // "x/y/", then stores it. If no slash appears after index 0, the URL is left whole
                // and nothing is stored.
                int index = videoPullUrl.lastIndexOf("/");
                if (index > 0) {//去掉后面的id
                    videoPullUrl = videoPullUrl.substring(0, index + 1);
                    SPUtil.setString(mActivity, "SP_ZG_DEFAULT_RTMP", videoPullUrl);
                }
                surfaceView = new SurfaceView(mActivity);
                fl_play_view.addView(surfaceView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            } else {
                panoVideoView = new PanoVideoView(mActivity);
                panoLivePlayer = PanoLivePlayer.create(mActivity.getApplicationContext());
                panoVideoView.setScalingType(Constants.ScalingType.FullFill);//设置全屏模式
                panoLivePlayer.setRenderView(panoVideoView);//设置渲染的view
                // Player callbacks run the rest of the room setup. A Playing status finishes
                // loading, stats feed the fps display, and a snapshot feeds the picture upload.
                panoLivePlayer.setCallback(new LivePlayerCallback() {
                    @Override
                    public void onError(PanoLivePlayer player, Constants.QResult error, String errorDescription, Bundle extraData) {
                        super.onError(player, error, errorDescription, extraData);
                        ToastUtilWraps.showToast(R.string.devil_tip_url_empty);
                    }

                    @Override
                    public void onVideoPlayStatusUpdate(PanoLivePlayer player, Constants.PlayStatus playStatus, Constants.StatusChangeReason reason, Bundle extraData) {
                        super.onVideoPlayStatusUpdate(player, playStatus, reason, extraData);
                        // Posts MESSAGE_WHAT_GAME_LOADING after 200 ms, and MyHandler turns it
                        // into onVideoCompletion. Repeated Playing updates are harmless because
                        // onVideoCompletion runs its body only once.
                        if (Constants.PlayStatus.Playing == playStatus) {
                            mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_GAME_LOADING, 200);
                        }
                        Log.v(TAG, "onVideoPlayStatusUpdate===" + playStatus + "====" + reason);
                    }

                    @Override
                    public void onStatsUpdate(PanoLivePlayer player, PlayerStats stats) {
                        super.onStatsUpdate(player, stats);
                        Log.v(TAG, "onStatsUpdate===" + stats.videoBitrate + "====" + stats.fps + "====" + stats.width + "===" + stats.height + "====" + stats.appCpu + "===" + stats.systemCpu);
                        // The fps readout is updated only after the room UI has been switched to
                        // live by onVideoCompletion.
                        if (isVideoComplete) {
                            headerLayout.setCurrentFps(stats.fps);
                        }
                    }

                    //截屏完成后保存并上传
                    @Override
                    public void onSnapshotComplete(PanoLivePlayer player, Bitmap bitmap) {
                        // Reached after snapshot() in onUserUploadPic. When an exit was requested,
                        // it sends the same operate command 10 with "0@#" that the Zego path sends
                        // after its upload.
                        MMOSSUploadPicUtils.getInstance(mActivity).saveAndUploadPic(bitmap);
                        if (uploadExit) {
                            operationLayout.coinCowOptionMessage((byte) 10, "0@#");
                        }
                    }
                });
                // Audio is muted at start when the background-sound switch is off. onResume
                // resumes it only while the switch is on.
                if (!UserUtils.getMusicBgmSwitch(mActivity)) {//背景音响
                    panoLivePlayer.pauseAudio();
                }
                fl_play_view.addView(panoVideoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }
        }
        onStartRoom();
    }

    /**
     * Asks the push client to confirm or restore its connection, and sends the room in/out command
     * only when the listener reports success; otherwise it shows a network toast. It is used for
     * login on first video, for re-login after a dropped connection, and for logout in exitRoom.
     */
    private void inOrOutRoom(byte cmd, String expendStr) {
        CorePushUtil.getInstance(mActivity).isClientEnableWithRunnable(new MMTcpConnection.OnReconnectionResultListener() {
            @Override
            public void onReconnectionResult(boolean isAlreadySuc) {
                if (isAlreadySuc) {
                    CorePushUtil.getInstance(mActivity).inOrOutCoinCowRoom(cmd, roomId, macId, expendStr);
                } else {
                    ToastUtilWraps.showToast(mActivity.getString(R.string.net_server_broken));
                }
            }
        });
    }

    private void onStartRoom() {
        //如果是长连接断了 ，需要重新初始化
        CorePushUtil.getInstance(mActivity).checkMMPush(mActivity);
        CorePushUtil.getInstance(mActivity).checkUnBindUser();
        if (videoType == 1) {//即构
            // Zego quality reports are routed to videoQuality below to drive the fps display.
            MMZGLiveUtils.setVideoQualityCallback(this);
            // The login callback ignores errorCode and plays the stream named by the lowercased
            // macId. The completion of that stream leads to onVideoCompletion, the Zego
            // counterpart of the Pano Playing status.
            MMZGApiManager.getInstance().getZegoLiveRoom().loginRoom("zegoMMCowRoom", 2, new IZegoLoginCompletionCallback() {
                @Override
                public void onLoginCompletion(int errorCode, ZegoStreamInfo[] zegoStreamInfos) {
                    if (surfaceView == null || StringUtil.isEmpty(macId)) {
                        return;
                    }
                    MMZGLiveUtils.play(surfaceView, true, macId.toLowerCase(), new MMZGLiveUtils.PlayerListener() {
                        @Override
                        public void onCompleted(int playDuration, int videoTakeTime) {
                            onVideoCompletion();
                        }

                        @Override
                        public void onError(int code, String streamId) {
                            ToastUtils.show(getString(R.string.server_in_room_fail));
                            // Reports the play failure to the server log with the room id, error
                            // code and stream id.
                            UserMMApi.pushLogUpload(mActivity, String.valueOf(roomId), "playError==coincow==" + code + "==streamId==" + streamId);
                        }
                    });
                }
            });
        } else {
            if (StringUtil.isEmpty(videoPullUrl)) {
                ToastUtilWraps.showToast(R.string.devil_tip_url_empty);
                return;
            }
            // The player is null here when macId was empty in initEvents, so nothing starts.
            if (panoLivePlayer != null) {
                panoLivePlayer.startPlay(videoPullUrl);
            }
        }
    }

    //视频播放完成
    private void onVideoCompletion() {
        // The isVideoComplete flag makes the setup run only once. Setup then logs into the push
        // room, loads room details, switches every layout to live mode and, after 2 s, starts the
        // red-packet poll that MyHandler repeats every 5 s.
        if (!isVideoComplete) {
            isVideoComplete = true;
            mSystemOfAnnouncementView.setMachineActivity(MMCCowActivity.this);
            inOrOutRoom(MMRoomOptEnum.OPTION_LOGIN.cmd, "");
            getRoomDetail(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    // getRoomDetail sets what to 1 only when the server price differs from the
                    // local one. The dialog is offered only while the user is not playing, and its
                    // button sends operate command 1, which onOperateSuc case 1 treats as starting
                    // a game.
                    if (msg.what == 1) {
                        if (!isSelfGaming && playState == 0) {//不是自己游戏
                            amountChangeDlg = PushDialogUtils.showRoomAmountChangeDlg(mActivity, roomAmount, false, new OnSingleCMMListener() {
                                @Override
                                protected void onMMClick(View view) {
                                    operationLayout.coinCowOptionMessage((byte) 1);
                                }
                            });
                        }
                    }
                    return false;
                }
            });
            loadingLayout.videoComplete();
            headerLayout.videoComplete(roomId, macId, 10, roomName);
            danmuLayout.videoComplete();
            operationLayout.videoComplete();
            HandlerUtils.sendHandlerMsg(mHandler, 14, 2000);
        }
    }

    /**
     * Connection-state events. Scenes 5 and 4 wrap sending with a loading dialog, 6 re-sends the
     * room login, and 7 re-checks the push client; other scenes are ignored, and so is every event
     * once the activity is finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MMCommonEvent event) {
        Log.v(TAG, "MMCommonEvent: " + event.scence);
        if (isFinishing()) {
            return;
        }
        int what = event.scence;
        switch (what) {
            case 5://发送前
                showLoadingDialog();
                break;
            case 4://发送后
                hideLoadingDialog();
                break;
            case 6://长连接被断开
                inOrOutRoom(MMRoomOptEnum.OPTION_LOGIN.cmd, "");
                break;
            case 7://僵尸连接
                ToastUtilWraps.showToast(mActivity.getString(R.string.net_server_error));
                CorePushUtil.getInstance(mActivity).checkMMPush(mActivity);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MMCCowIOEvent event) {
        MMCCowIORoomMessage message = event.roomMessage;
        Log.v(TAG, "\u8fdb\u51fa\u7ed3\u679c=======" + message);
        if (roomId == message.roomId) {
            switch (message.result) {
                case 3:
                case 5:
                    ToastUtilWraps.showToast(getString(R.string.doll_mpush_system_error));
                    break;
                case 6://进入房间后开始游戏
                    isSelfGaming = true;
                    String expend = message.extend;
                    int flag = 0;
                    String recordId = "";
                    if (!StringUtil.isEmpty(expend)) {
                        String[] paramsArray = expend.split("@#");
                        flag = NumberUtils.getIntValue(paramsArray[0]);
                        if (flag == 1) {//重连
                            flag = 1;
                        } else {
                            flag = 0;
                        }
                        if (paramsArray.length > 1) {
                            recordId = paramsArray[1];
                        }
                    }
                    headerLayout.gameStart();
                    danmuLayout.startPlayingStatus();
                    operationLayout.setPlayState(1);
                    // A new game starts the play countdown from the server's countDown and
                    // registers the record id for picture upload. A reconnect instead fills the
                    // header with the user's own profile and starts the 5-second deplane prompt.
                    if (flag == 0) {
                        //开始计时
                        playCountTime = message.countDown;
                        headerLayout.startPlayingStatus(gameLimitTime, playCountTime);
                        // Removing pending ticks before sending keeps a single countdown chain;
                        // two chains would decrement playCountTime twice per second.
                        mHandler.removeMessages(MESSAGE_WHAT_PLAY_COUNT);
                        mHandler.sendEmptyMessage(MESSAGE_WHAT_PLAY_COUNT);
                        MMOSSUploadPicUtils.getInstance(mActivity).setRecorderId(recordId, userIdStr, 10);
                        headerLayout.setDeplanePressDlg(false);
                    } else {
                        headerLayout.setPlayingUserInfo(NumberUtils.getIntValue(UserUtils.getUserId(mActivity)), UserUtils.getUserLevel(mActivity), 0, UserUtils.getNickName(mActivity), UserUtils.getPortrait(mActivity));
                        headerLayout.setDeplanePressDlg(true);
                        deplanePressTime = COUNT_TIME_GAME_DEPLANE_PRESS;
                        mHandler.removeMessages(MESSAGE_WHAT_DEPLANE_PRESS);
                        mHandler.sendEmptyMessage(MESSAGE_WHAT_DEPLANE_PRESS);
                    }
                    break;
                case 1://下币结束
                    isSelfGaming = false;
                    headerLayout.gameOver();
                    danmuLayout.gameOver();
                    operationLayout.setPlayState(0);
                    headerLayout.setDeplanePressDlg(false);
                    break;
                case 2://下币游戏中
                    isSelfGaming = false;
                    headerLayout.startPlayingStatus();
                    operationLayout.setPlayState(2);
                    headerLayout.setDeplanePressDlg(false);
                    break;
            }
        }
    }

    /**
     * 进入房间后的操作指令
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MMCCowOptEvent optEvent) {
        // Results for another room, or with an unlisted code, are ignored.
        MMCCowOperateMessage optionReMessage = optEvent.optionReMessage;
        Log.v(TAG, "\u64cd\u4f5c\u7ed3\u679c=======" + optionReMessage);
        if (roomId != optionReMessage.roomId) {
            return;
        }
        switch (optionReMessage.result) {
            case 1:
            case 2:
            case 4:
                ToastUtilWraps.showToast(mActivity.getString(R.string.net_server_error));
                break;
            case 3://已经有人游戏 告诉客户端
                isSelfGaming = false;
                headerLayout.startPlayingStatus();
                operationLayout.setPlayState(2);
                ToastUtilWraps.showToast(mActivity.getString(R.string.already_has_player));
                break;
            case 5://币不足
                // Opens the room recharge dialog with the coin-shortage tip, and records a
                // recharge source of "6" while the user is playing and "5" otherwise.
                showRoomRechargeDlg(isSelfGaming, getString(R.string.room_coin_not_enough), "source", false);
                RechargeSourceBean.getInstance().onStartRecharge(isSelfGaming ? "6" : "5");
                break;
            case 6://用户封号
                ToastUtilWraps.showToast(getString(R.string.server_user_forbidden));
                break;
            case 7://用户等级不够
                ToastUtilWraps.showToast(R.string.room_user_level_less_tip);
                break;
            case 8://指令成功
                onOperateSuc(optionReMessage);
                break;
            case 9://支付弹窗的提示文案
                if (!StringUtil.isEmpty(optionReMessage.expand)) {//充值提醒信息
                    ToastUtilWraps.showToast(optionReMessage.expand);
                    hideLoadingDialog();
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MMCCowNotifyEvent notifyEvent) {
        // Broadcast bodies are "@#"-separated fields, split per type below. Messages for other
        // rooms are dropped.
        MMCCowBarrageMessage barrageMessage = notifyEvent.barrageMessage;
        Log.v(TAG, "\u5e7f\u64ad======" + barrageMessage);
        if (this.roomId != barrageMessage.roomId) {
            return;
        }
        String body = barrageMessage.message;
        switch (barrageMessage.type) {
            case 7://得分
                // Only the first field, the score, is used. The score dialog appears only for the
                // player's own game while the screen is visible.
                if (isSelfGaming && !StringUtil.isEmpty(body) && isUiVisible) {//自己游戏才刷新得分界面
                    headerLayout.setDeplanePressDlg(false);
                    String[] paramsArray = body.split("@#");
                    int score = NumberUtils.getIntValue(paramsArray[0]);
                    onUserScoreDlg(score);
                    operationLayout.deplaneAndGetScroe();
                }
                break;
            case 19://进出房间
                danmuLayout.onUserInRoomAnim(body);
                break;
            case 41:
                danmuLayout.chatBarrage(body, 0);
                break;
            case 55://忙碌状态
                if (!isSelfGaming) {
                    headerLayout.startPlayingStatus();
                    operationLayout.setPlayState(2);
                }
                break;
            case 56://游戏结束 空闲状态
                // Own-game cleanup (danmu reset, balance refresh) runs first. Then any running
                // countdown is stopped with -1 shown, the flags and layouts return to idle, and
                // gameOver reloads room details.
                if (isSelfGaming) {
                    danmuLayout.gameOver();
                    updateUserBalance();
                    headerLayout.setDeplanePressDlg(false);
                }
                if (playCountTime > 0) {
                    mHandler.removeMessages(MESSAGE_WHAT_PLAY_COUNT);
                    playCountTime = -1;
                    headerLayout.setTimeCount(playCountTime);
                }
                isSelfGaming = false;
                headerLayout.gameOver();
                operationLayout.setPlayState(0);
                gameOver();
                break;
            case 63://有人派送红包
                if (!TextUtils.isEmpty(body)) {  //用户id@#红包ID@#剩余秒数@#金额@#状态
                    String[] infoP = body.split("@#");
                    if (infoP.length >= 5) {
                        // Needs at least five fields. A status field of 0 builds and shows the
                        // packet, and any other status clears the packet view.
                        if (NumberUtils.getIntValue(infoP[4]) == 0) {
                            RedPacketBean gemPacketBean = new RedPacketBean();
                            gemPacketBean.amount = NumberUtils.getDouble(infoP[3]);
                            gemPacketBean.redPacketId = infoP[1];
                            gemPacketBean.remainSecond = NumberUtils.getIntValue(infoP[2]);
                            gemPacketBean.redPacketUserId = infoP[0];
                            danmuLayout.setPacketView(gemPacketBean);
                        } else {
                            danmuLayout.setPacketView(null);
                        }
                    }
                }
                break;
            case 64:
                if (!TextUtils.isEmpty(body)) {
                    String[] danmuInfo = body.split("@#");
                    // Bodies with fewer than four fields are skipped. Field 2 is passed before
                    // field 1, and field 3 is parsed as an int.
                    if (danmuInfo.length >= 4) {
                        danmuLayout.chatDanmu(danmuInfo[0], danmuInfo[2], danmuInfo[1], 2, NumberUtils.getIntValue(danmuInfo[3]), 0);
                    }
                }
                break;
            case 65:
                danmuLayout.chatBarrage(body, 1);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BalanceChangeEvent balanceChangeEvent) {
        checkHideDialog();
        if (isSelfGaming) {//自己游戏中模式
            headerLayout.updateUserPlayHeadView();
        }
        operationLayout.updateUserAmount(UserUtils.getUserAmount(mActivity));//更新用户账号余额
        userAmount = (int) mUserBean.balance;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSystemOfAnnouncementEvent(SystemOfAnnouncementEvent event) {
        mSystemOfAnnouncementView.setMainActivity(MMCCowActivity.this);
    }

    /**
     * Resets the local UI to idle straight away. The roomExtend command goes out only if the push
     * client is currently connected, so with no connection the UI is reset but the server is not
     * told.
     */
    private void forceDeplane() {
        isSelfGaming = false;
        headerLayout.gameOver();
        danmuLayout.gameOver();
        operationLayout.setPlayState(0);
        if (CorePushUtil.getInstance(mActivity).isClientEnable()) {
            CorePushUtil.getInstance(mActivity).roomExtend((byte) 6, (byte) 0, roomId, macId + "@#");
        }
    }

    //操作成功
    private void onOperateSuc(MMCCowOperateMessage dollOperateMessage) {
        // Operate 1 starts a game. roomAmount is subtracted locally so the balance drops at once,
        // for example 100 - 10 = 90, and updateUserBalance later replaces it with the server
        // figure. The first "@#" field of expand becomes the record id for picture upload.
        switch (dollOperateMessage.operate) {
            case 1:
                headerLayout.resetNetTipCount();//有操作就恢复网络状态

                isSelfGaming = true;
                isOverTimeDeplane = false;
                headerLayout.gameStart();
                operationLayout.setPlayState(1);//进入游戏模式
                headerLayout.startPlayingStatus(gameLimitTime, gameLimitTime);
                danmuLayout.startPlayingStatus();
                userAmount -= roomAmount;
                operationLayout.updateUserAmount(userAmount);
                playCountTime = gameLimitTime;
                mHandler.removeMessages(MESSAGE_WHAT_PLAY_COUNT);
                mHandler.sendEmptyMessage(MESSAGE_WHAT_PLAY_COUNT);
                updateUserBalance();
                //提交截图fileKey
                String fileKeyStr = dollOperateMessage.expand;
                if (!StringUtil.isEmpty(fileKeyStr)) {
                    MMOSSUploadPicUtils.getInstance(mActivity).setRecorderId(fileKeyStr.split("@#")[0], userIdStr, 10);
                }
                operationLayout.doStartState();
                break;
            case 3:
                // Each successful push (operate 3 or 2) resets the play countdown to the full
                // gameLimitTime. Operate 2 also refreshes the balance and animates roomAmount * 10
                // coins, so a room price of 5 shows 50.
                isSelfGaming = true;
                playCountTime = gameLimitTime;
                mHandler.removeMessages(MESSAGE_WHAT_PLAY_COUNT);
                mHandler.sendEmptyMessage(MESSAGE_WHAT_PLAY_COUNT);
                operationLayout.checkCompleteTask(30);
                break;
            case 2:
                isSelfGaming = true;
                updateUserBalance();
                playCountTime = gameLimitTime;
                mHandler.removeMessages(MESSAGE_WHAT_PLAY_COUNT);
                mHandler.sendEmptyMessage(MESSAGE_WHAT_PLAY_COUNT);
                operationLayout.checkCompleteTask(31);
                danmuLayout.pushCoin(roomAmount * 10);
                break;
            case 10:
                // Operate 10 stops the play countdown and shows -1. The 5-second deplane prompt
                // countdown then starts even when the screen is hidden; only the dialog itself
                // needs isUiVisible.
                mHandler.removeMessages(MESSAGE_WHAT_PLAY_COUNT);
                mHandler.removeMessages(MESSAGE_WHAT_PLAY_COUNT);
                playCountTime = -1;
                headerLayout.setTimeCount(playCountTime);
                if (isUiVisible) {
                    headerLayout.setDeplanePressDlg(true);
                }
                deplanePressTime = COUNT_TIME_GAME_DEPLANE_PRESS;
                mHandler.removeMessages(MESSAGE_WHAT_DEPLANE_PRESS);
                mHandler.sendEmptyMessage(MESSAGE_WHAT_DEPLANE_PRESS);
                danmuLayout.gameOver();
                break;
        }
    }


    /**
     * The logout command is sent asynchronously after the connection check, and finish() runs
     * regardless. On the Pano path, the video view is released here only when no exit upload is
     * pending; otherwise onDestroy releases it.
     */
    public void exitRoom() {
        inOrOutRoom(MMRoomOptEnum.OPTION_LOGOUT.cmd, "");
        if (videoType == 1) {//即构
            MMZGLiveUtils.exitRoom();
            if (macId != null) {
                MMZGApiManager.getInstance().getZegoLiveRoom().stopPlayingStream(macId.toLowerCase());
            }
            if (surfaceView != null) {//停止播放
                surfaceView.getHolder().getSurface().release();
                surfaceView = null;
                MMZGLiveUtils.getZegoLiveRoom().logoutRoom();
            }
        } else {
            if (panoLivePlayer != null) {
                panoLivePlayer.stopPlay();
                if (panoVideoView != null && !uploadExit) {//释放资源
                    panoVideoView.getHolder().getSurface().release();
                    panoVideoView.release();
                    panoVideoView = null;
                }
            }
        }
        finish();
    }

    /**
     * If the stream was already stopped, it is paused again. Otherwise only audio is paused, and
     * startStreamTime stops Zego playback at once or schedules a Pano pause after 60 seconds.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isUiVisible = false;
        if (stopPlayStream) {
            if (videoType == 1) {//即构
                if (surfaceView != null && !StringUtil.isEmpty(macId)) {
                    MMZGApiManager.getInstance().getZegoLiveRoom().stopPlayingStream(macId.toLowerCase());
                }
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
            startStreamTime();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isUiVisible = true;
        //视频状态改变的 ui操作
        if (isVideoComplete && !StringUtil.isEmpty(macId) && stopPlayStream) {
            if (videoType == 1) {//即构
                if (surfaceView != null && !TextUtils.isEmpty(macId)) {
                    MMZGLiveUtils.play(surfaceView, true, macId.toLowerCase(), null);
                }
            } else {
                if (panoLivePlayer != null) {
                    panoLivePlayer.resumeVideo();
                }
            }
        }
        //背景音 声音
        if (panoLivePlayer != null && UserUtils.getMusicBgmSwitch(mActivity)) {
            panoLivePlayer.resumeAudio();
        }
        stopPlayStream = false;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        updateUserBalance();
    }

    @Override
    protected void onDestroy() {
        // The layouts are torn down through the binding. panoVideoView may already be null when
        // exitRoom released it.
        super.onDestroy();
        if (subscription != null) {
            subscription.unsubscribe();
        }
        mBinding.danmuLayout.onDestroy();
        mBinding.headLayout.onDestroy();
        mBinding.operateLayout.onDestroy();
        if (panoLivePlayer != null) {
            panoLivePlayer.destroy();
        }
        if (panoVideoView != null) {//释放资源
            panoVideoView.release();
            panoVideoView = null;
        }
    }

    @Override
    public void onBackPressed() {
        if (isSelfGaming) {//自己游戏
            headerLayout.onUserExit();
        } else {
            exitRoom();
        }
    }

    //离开页面后停止流
    private void startStreamTime() {
        if (videoType == 1) {//即构
            if (surfaceView != null && !StringUtil.isEmpty(macId)) {
                stopPlayStream = true;
                MMZGApiManager.getInstance().getZegoLiveRoom().stopPlayingStream(macId.toLowerCase());
            }
        } else {
            subscription = Observable.interval(60, TimeUnit.SECONDS).take(1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
                @Override
                public void onCompleted() {
                    if (ActivityUtils.checkCanUse(mActivity) && !stopPlayStream) {//判断视频流
                        stopPlayStream = true;
                        if (videoType == 1) {//即构
                            if (surfaceView != null && !StringUtil.isEmpty(macId)) {
                                MMZGApiManager.getInstance().getZegoLiveRoom().stopPlayingStream(macId.toLowerCase());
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

    //充值提示框
    public void showRoomRechargeDlg(boolean isOpt, String coinLessTip, String source, boolean showStatus) {
        boolean coinLess = !TextUtils.isEmpty(coinLessTip);
        if (checkDialogShow()) return;//判断是否有充值窗口弹出了
        RechargeDialogParamsWrapBean rechargeParamsWrapBean = new RechargeDialogParamsWrapBean();
        RechargeDialogParamsBean rechargeDialogParamsBean = new RechargeDialogParamsBean();
        rechargeDialogParamsBean.showStatus = showStatus ? 1 : 0;
        rechargeDialogParamsBean.coinLess = coinLess;
        rechargeDialogParamsBean.playing = isSelfGaming;
        rechargeParamsWrapBean.exchangeListener = new PayUtils.RechargeListenerWithSourceListener() {
            @Override
            public void exchangeSuccess(int coins) {
                checkHideDialog();
                RechargeDlgUtils.showRechargeSuc(mActivity, false, false, coins, new ComDlgMMBack() {
                    @Override
                    public void onBtnMMBack(Dialog dialog, View view, int tagFrom) {
                        updateUserBalance();
                    }
                });
            }

            @Override
            public void rechargeSuccess(RechargeSourceParamsBean paramsBean) {
            }

            @Override
            public void rechargeFail() {
            }
        };
        rechargeParamsWrapBean.runnableDismiss = new Runnable() {
            @Override
            public void run() {//弹框关闭后更新未读数据
                operationLayout.refreshChargeUnread();
            }
        };
        rechargeDialogParamsBean.rechargeShowType = 2;
        rechargeParamsWrapBean.paramsBean = rechargeDialogParamsBean;
        // When the new-user recharge check passes, the dialog is forced to show type 8.
        if (RechargeUtils.checkShowRechargeNewUserDialogCoinCheck(isSelfGaming, coinLess)) {//是否弹新人充值
            rechargeParamsWrapBean.paramsBean.alwaysShowType = 8;
        }
        roomChargeDlgFragment = RechargeDlgUtils.showRoomRechargeDlg(mActivity, rechargeParamsWrapBean);
    }

    //结算窗口
    public void onUserScoreDlg(int score) {
        if (score <= 0 && uploadExit) {
            exitRoom();
        } else {
            updateUserBalance();
            MMTimeDlgUtils.showCCowDeplaneDlg(mActivity, score, uploadExit, new ComDlgMMBack() {
                @Override
                public void onBtnMMBack(Dialog dialog, View view, int tagFrom) {
                    if (tagFrom == 1) {//继续游戏
                        MMTimeDlgUtils.reset();
                        if (uploadExit) {
                            exitRoom();
                        } else {
                            UMStaHelper.onEvent(mActivity, "legend_play_continue");
                            // With a balance below the room price, forceDeplane runs first, and
                            // operate command 1 is then sent after it.
                            if (UserUtils.getUserAmount(mActivity) < roomAmount) {
                                forceDeplane();//如果金币不够，强制下币
                            }
                            operationLayout.coinCowOptionMessage((byte) 1);
                        }
                    } else if (tagFrom == 2) {//取消 - 强制下线
                        MMTimeDlgUtils.reset();
                        forceDeplane();
                        UMStaHelper.onEvent(mActivity, "legend_account_finish_close");
                    } else if (tagFrom == 4) {
                        if (ActivityUtils.checkCanUse(mActivity)) {
                            if (uploadExit) {
                                exitRoom();
                            } else {
                                forceDeplane();
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void videoQuality(String s, int i) {
        if (i <= 1) {
            headerLayout.setCurrentFps(30);
        } else if (i <= 2) {
            headerLayout.setCurrentFps(15);
        } else {
            headerLayout.setCurrentFps(5);
        }
    }

    @Override
    public void userPacketInfoSuc(UserPacketBean userPacketBean) {
        danmuLayout.setPacketBean(userPacketBean);
    }

    @Override
    public void userGrabPacketInfoSuc(RedPacketBean redPacketBean) {
        danmuLayout.setPacketView(redPacketBean);
    }

    @Override
    public void userGrabPacketSuc(RedPacketBean redPacketBean) {
        // The success dialog appears only for a non-null packet. Its button posts a room barrage
        // with the sender's nickname.
        if (redPacketBean != null) {
            RechargeDlgUtils.showGetPacketSuc(mActivity, NumberUtils.getHalfUpValue(redPacketBean.amount), redPacketBean.redPacketNickName, new ComDlgMMBack() {
                @Override
                public void onBtnMMBack(Dialog dialog, View view, int tagFrom) {
                    danmuLayout.sendBarrageMsg(roomId, redPacketBean.redPacketNickName, 10, "", true);
                }
            });
        }
    }

    @Override
    public void userSendPacketSuc() {
        updateUserBalance();
    }

    /**
     * uploadExit is stored before either path runs, because onSnapshotComplete reads it later. On
     * Zego with an empty macId nothing is uploaded, so no exit command is sent.
     */
    public void onUserUploadPic(boolean exit) {
        uploadExit = exit;
        if (videoType == 1) {//即构
            if (!StringUtil.isEmpty(macId)) {
                MMOSSUploadPicUtils.getInstance(mActivity).upLoadDevilImg(macId.toLowerCase(), new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        if (exit) {
                            operationLayout.coinCowOptionMessage((byte) 10, "0@#");
                        }
                        return false;
                    }
                });
            }
        } else {
            if (panoLivePlayer != null) {
                panoLivePlayer.snapshot();
            }
        }
    }

    /**
     * Asynchronous balance refresh. Failures are ignored, and on success the amount and bonus
     * points are saved and the operation layout is updated, unless the activity is finishing.
     */
    public void updateUserBalance() {
        UserMMApi.getBalanceInfo(mActivity, new BaseSubscribe<BalanceMMBean>() {
            @Override
            public void onSucceeded(BalanceMMBean balanceBean) {
                if (mActivity == null || mActivity.isFinishing() || balanceBean == null) {
                    return;
                }
                userAmount = NumberUtils.getIntValue(balanceBean.balance);
                UserUtils.setUserAmount(mActivity, userAmount);
                UserUtils.setUserBounsPoint(mActivity, NumberUtils.getLongValue(balanceBean.bonusPoint));
                operationLayout.updateUserAmount(userAmount);
            }

            @Override
            public void onFailed(HttpParamsResultBean<BalanceMMBean> balanceMMBean) {

            }
        });
    }

    /**
     * The callback receives a Message whose what is 1 only when the price changed, for example
     * local 10 and server 20; a server value of 0 keeps the local price and gives 0, and failure
     * also gives 0. The callback runs before gameLimitTime and ruleUrl are updated, and not at all
     * when the activity is unusable.
     */
    public void getRoomDetail(final Handler.Callback callback) {
        Map<String, String> map = HttpParamsConfig.getCommParamMap("roomId", String.valueOf(roomId));
        GameAppUtils.getApi().detailCoinCow(map).compose(ThreadUtils.io2Main()).subscribe(new BaseSubscribe<MMGemRoomBean>() {
            @Override
            public void onSucceeded(MMGemRoomBean detailBean) {
                if (ActivityUtils.checkCanUse(mActivity)) {
                    headerLayout.setStared(detailBean.collectStatus == 1);
                    roomId = detailBean.roomId;
                    //修改房间金币,同步通知
                    Message message = Message.obtain();
                    if (detailBean.roomAmount > 0 && roomAmount != detailBean.roomAmount) {//房价价格改变
                        roomAmount = detailBean.roomAmount;
                        operationLayout.updateAmount();
                        message.what = 1;
                    }
                    if (callback != null) {
                        callback.handleMessage(message);
                    }
                    if (detailBean.gameLimitTime > 0) {
                        gameLimitTime = detailBean.gameLimitTime;
                    }
                    ruleUrl = detailBean.ruleUrl;
                }
            }

            @Override
            public void onFailed(HttpParamsResultBean<MMGemRoomBean> bean) {
                if (callback != null) {
                    callback.handleMessage(Message.obtain());
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskNewCountDownEvent(TaskNewCountDownEvent event) {
        if (operationLayout != null) {
            operationLayout.hidePushTask();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MMGameSpeakEvent speakEvent) {
        Log.v(TAG, "GameSpeakEvent====" + speakEvent.isClearSpeak);
        if (speakEvent.isClearSpeak) {
            danmuLayout.clearDanmuSpeak();
        } else {//刷新状态
            danmuLayout.setCommentViewState();
        }
    }

    /**
     * Passes no callback, so a price change after a game updates roomAmount without reopening the
     * dialog.
     */
    public void gameOver() {
        DialogUtils.hideDialog(amountChangeDlg);
        getRoomDetail(null);
    }

    @Override
    protected boolean usingTheEventBus() {
        return true;
    }

    /**
     * Closes whichever recharge dialog is showing. checkDialogShow uses the same two checks to
     * prevent a second recharge dialog.
     */
    public void checkHideDialog() {
        if (roomChargeDlg != null && roomChargeDlg.isShowing()) {
            roomChargeDlg.dismiss();
        }
        if (DialogUtils.isDialogShowing(roomChargeDlgFragment)) {
            roomChargeDlgFragment.dismiss();
        }
    }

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
        // Only request code 121 triggers the danmu layout refresh; other results just go to super.
        if (requestCode == 121) {
            danmuLayout.refreshGoCustomerTask();
        }
    }

    /**
     * Holds the activity through a WeakReference so delayed messages do not keep it alive. Once
     * the activity is gone or finishing, each message is dropped, which also ends the countdown
     * chains and the red-packet poll.
     */
    public static class MyHandler extends Handler {
        private WeakReference<MMCCowActivity> mainActWeakReference;

        public MyHandler(MMCCowActivity mainAct) {
            mainActWeakReference = new WeakReference<>(mainAct);
        }

        @Override
        public void handleMessage(Message msg) {
            MMCCowActivity activity = mainActWeakReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // The tick shows the current value, re-posts itself after 1 s and then decrements.
            // From 60 it shows 60 down to 1; at 0 it marks the overtime deplane, tells the header,
            // and stops re-posting.
            if (msg.what == MESSAGE_WHAT_PLAY_COUNT) {
                if (activity.playCountTime > 0) {
                    activity.headerLayout.setTimeCount(activity.playCountTime);
                    activity.mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_PLAY_COUNT, 1000);
                    activity.playCountTime--;
                } else {//时间到 - 通知结束
                    activity.isOverTimeDeplane = true;
                    activity.headerLayout.setTimeCount(activity.playCountTime);
                    activity.headerLayout.onUserOverTimeDeplane();
                }
            } else if (msg.what == MESSAGE_WHAT_DEPLANE_PRESS) {
                if (activity.deplanePressTime >= 0) {
                    activity.headerLayout.setTimeDeplanePressDlg(activity.deplanePressTime);
                    activity.mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_DEPLANE_PRESS, 1000);
                    activity.deplanePressTime--;
                }
            } else if (msg.what == MESSAGE_WHAT_GAME_LOADING) {
                activity.onVideoCompletion();
            } else if (msg.what == 14) {
                //定时刷新红包信息
                activity.mPresenter.userPacketInfo(String.valueOf(activity.roomId), 10);
                HandlerUtils.sendHandlerMsg(MyHandler.this, 14, 5000);
            }
        }
    }

}
