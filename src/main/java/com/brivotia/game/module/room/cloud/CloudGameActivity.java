package com.brivotia.game.module.room.cloud;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.bean.CloudGameRoomDetailBean;
import com.brivotia.game.bean.RechargeDialogParamsBean;
import com.brivotia.game.bean.RechargeDialogParamsWrapBean;
import com.brivotia.game.bean.RoomBean;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.compack.mmutils.NetUtils;
import com.brivotia.game.compack.mmutils.StringUtil;
import com.brivotia.game.databinding.ActivityCloudGameBinding;
import com.brivotia.game.event.BalanceChangeEvent;
import com.brivotia.game.module.arcadegame.guide.ArcadeGuideActivity;
import com.brivotia.game.module.recharge.RechargeUtils;
import com.brivotia.game.module.room.cloud.bean.CloudGameUserBean;
import com.brivotia.game.module.room.cloud.ws.IConnectEvent;
import com.brivotia.game.module.room.cloud.ws.IViewCallback;
import com.brivotia.game.module.room.cloud.ws.ProxyVideoSink;
import com.brivotia.game.module.room.cloud.ws.RoomWebRTCManager;
import com.brivotia.game.module.room.cloud.ws.WebRTCManager;
import com.brivotia.game.module.room.cloud.ws.WebrtcUtil;
import com.brivotia.game.module.wwpush.dialog.ComDlgMMBack;
import com.brivotia.game.module.wwpush.dialog.RechargeDlgUtils;
import com.brivotia.game.module.wwpush.utils.MMTimeDlgUtils;
import com.brivotia.game.module.wwpush.utils.MMTrafficUtil;
import com.brivotia.game.utils.DateUtils;
import com.brivotia.game.utils.DialogUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.ImageUtils;
import com.brivotia.game.utils.ListUtils;
import com.brivotia.game.utils.NumberUtils;
import com.brivotia.game.utils.SharedPreferencesUtils;
import com.brivotia.game.utils.ThreadUtils;
import com.brivotia.game.utils.ToastUtilWraps;
import com.brivotia.game.utils.UserUtils;
import com.brivotia.game.utils.web.WebViewUtils;
import com.brivotia.game.weight.BalanceView;
import com.brivotia.game.weight.MMCloudRockerView;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.webrtc.AudioTrack;
import org.webrtc.EglBase;
import org.webrtc.MediaStream;
import org.webrtc.RendererCommon;
import org.webrtc.RtpReceiver;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoTrack;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func1;

//云游戏

public class CloudGameActivity extends BaseNoInvokeActivity<ActivityCloudGameBinding, CloudGameContract.ICloudGameView, CloudGamePresenter>
        implements CloudGameContract.ICloudGameView, IViewCallback {

    /**
     * Opens the room screen for a result with request code 120, passing the room as JSON under the
     * "bundle" extra; initViews parses it back from that same key, so both sides must use the same
     * name.
     */
    public static void start(Activity activity, RoomBean roomBean) {
        Intent intent = new Intent(activity, CloudGameActivity.class);
        intent.putExtra("bundle", GameAppUtils.getGson().toJson(roomBean));
        activity.startActivityForResult(intent, 120);
    }

    private SurfaceViewRenderer mRemoteSurfaceView;
    /**
     * Forwarding sink between the remote video track and the surface view; its onFrame override
     * below also triggers the one-time layout and start-up work.
     */
    private ProxyVideoSink mRemoteVideoSink;
    private AudioTrack mAudioTrack;
    /**
     * Set by the first frame whose rotated width is nonzero, so the layout and start-up block in
     * onFrame runs exactly once per activity.
     */
    private boolean mSetWidth = false;
    private EglBase rootEglBase;
    private VideoTrack mVideoTrack;
    /**
     * Horizontal scale applied to the surface view in stretched mode, computed once from the first
     * frame's size and the content view's size.
     */
    private float mCenterModeScaleX;
    private float mCenterModeScaleY;
    private ValueAnimator mValueAnimator;
    /**
     * -1 until the first frame has been laid out, then 0 for the fitted view and 1 for the
     * horizontally stretched view; the scale button does nothing while it is negative.
     */
    private int mVideoInFullMode = -1;
    /**
     * While true, sendCommand appends commands to mCurrentCombo instead of sending them, until a
     * -1 ends the recording.
     */
    private boolean mInRecord = false;
    private List<Integer> mCurrentCombo;
    private RoomBean mRoomBean;
    private CloudGameRoomDetailBean mRoomDetailBean;
    /**
     * True when the player reported by the room connection is the logged-in user; it gates the
     * control group, sendCommand, the back dialog and the quit handling.
     */
    private boolean mIsSelfGaming;
    private boolean mHadCheckFirstGuide = false;
    private Subscription mSubscriptionCountDown;
    /**
     * Local countdown clock in milliseconds, seeded from the server time and advanced by 1000 on
     * each tick; mEndTime is the end of the paid period in the same units.
     */
    private long mCurrentTime;
    private long mEndTime;
    private Subscription mSubscriptionCloudPing;
    /**
     * Recharge dialog currently shown, kept so a second one is not opened and so a balance change
     * can dismiss it.
     */
    private DialogFragment mDialogChargeFragment;
    private Dialog mDialogTip;
    private boolean mHadGotGuideGoin;
    private Subscription mSubscriptionRuleDialog;
    private WebRTCManager streamManager;
    private RoomWebRTCManager costManager;
    /**
     * Set when the first video frame arrives; resume, reconnect, header and back handling all wait
     * for it.
     */
    private boolean mVideoCompleted;
    /**
     * Whether the header bar is collapsed behind the expand button.
     */
    private boolean mHideHeader;
    private long mPauseTime;
    /**
     * Set when the room connection reports a reconnect, so the next success hides the loading
     * dialog shown for it.
     */
    private boolean mInReconnect;
    private long mPauseLastCountDown;
    private boolean ruleAnim;
    private boolean mFirst = true;
    private Dialog mDialogDeplane;
    /**
     * Created lazily in sendCommand to re-send a held stick direction shortly after a button
     * release.
     */
    private Handler mHandlerDirection;
    private Runnable mRunnableDirection;
    /**
     * Last direction code sent from the stick, -1 when the stick is released; used to drop
     * repeated directions and to re-send a held direction after a button release.
     */
    private int mLastRockViewCommand = -1;
    /**
     * Once true, the renew panel is not reopened for the current period; reset when the remaining
     * time is back above 30 seconds or after a renew or play-again succeeds.
     */
    private boolean mThisGameShowRenewTip;
    /**
     * Set while the ping reports a bad level and the device has no connection, so that recovery
     * triggers a single reconnect.
     */
    private boolean mNetUnable;

    @Override
    protected void setStatusBar() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Full screen, keep-screen-on and the removed window background are applied before
        // super.onCreate.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setBackgroundDrawable(null);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        // Reads the room passed by start(); its roomId and typeId drive the detail query in the
        // first onResume.
        mRoomBean = GameAppUtils.getGson().fromJson(getIntent().getStringExtra("bundle"), RoomBean.class);
        streamManager = WebRTCManager.getInstance(this);
        costManager = RoomWebRTCManager.getInstance(this);

        /****************推流的初始化===================================================================   *****************************************************************************************/
        rootEglBase = EglBase.create();
        // The renderer uses the EGL context created just above; the same EglBase is handed to the
        // stream manager in queryCloudGameDetailSuccess.
        mRemoteSurfaceView = findViewById(R.id.RemoteSurfaceView);
        mRemoteSurfaceView.init(rootEglBase.getEglBaseContext(), null);
        mRemoteSurfaceView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        mRemoteSurfaceView.setMirror(false);
        mRemoteSurfaceView.setEnableHardwareScaler(true);
        mRemoteSurfaceView.setZOrderMediaOverlay(true);
        // The coin badge stays hidden until checkCanShowOptionView runs after the first frame.
        mBinding.bvCoin.setVisibility(View.GONE);
        mRemoteVideoSink = new ProxyVideoSink() {
            @Override
            public void onFrame(VideoFrame frame) {
                // Only the first frame with a real size triggers setup; every frame, including
                // that one, still reaches the surface through super.onFrame.
                if (!mSetWidth && frame.getRotatedWidth() != 0) {
                    mSetWidth = true;
                    final int videoRotatedWidth = frame.getRotatedWidth();
                    final int videoRotatedHeight = frame.getRotatedHeight();
                    // onFrame only captures the frame size; all view changes are posted with
                    // runOnUiThread.
                    runOnUiThread(() -> {
                        View contentView = getWindow().getDecorView().findViewById(android.R.id.content);//activity最上层view；
                        int screenWidth = contentView.getWidth();
                        int screenHeight = contentView.getHeight();
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mRemoteSurfaceView.getLayoutParams();
                        layoutParams.height = screenHeight;
                        // Equals screenWidth × videoHeight / (videoWidth × screenHeight), the
                        // width stretch needed to fill the screen once the video fits its height.
                        // Example: a 2400×1080 screen and 1280×720 video give 720/1080 = 0.667,
                        // 1280/0.667 = 1920, and 2400/1920 = 1.25.
                        mCenterModeScaleX = screenWidth / 1f / (videoRotatedWidth / (videoRotatedHeight / 1f / screenHeight));
                        mVideoInFullMode = 0;
                        // If the simulated progress is still running it is cancelled and the
                        // loading group hidden here; if it already reached the end, its own
                        // listener hid the group at 100%.
                        if (mValueAnimator != null && mValueAnimator.isRunning()) {
                            mValueAnimator.cancel();
                            mBinding.groupLoading.setVisibility(View.GONE);
                        }
                        mVideoCompleted = true;
                        // Latency polling and the control overlay start only once video is
                        // actually showing.
                        startPing();
                        checkCanShowOptionView();
                    });
                }
                super.onFrame(frame);
            }
        };
        mRemoteVideoSink.setTarget(mRemoteSurfaceView);
    }

    /**
     * Shows the header, net state, rule badge and coin view unless the user collapsed them, and
     * the control group only for the active player; it is called from onFrame, fillPlayUserInfo
     * and renew results, and does nothing before the first frame.
     */
    private void checkCanShowOptionView() {
        if (mVideoCompleted) {
            if (!mHideHeader) {
                // The player header stays hidden until fillPlayUserInfo has put a nickname into
                // tvName.
                if (!TextUtils.isEmpty(mBinding.tvName.getText().toString())) {
                    mBinding.cytPlayHead.setVisibility(View.VISIBLE);
                    mBinding.imgExtend.setVisibility(View.GONE);
                }
                mBinding.stvNetState.setVisibility(View.VISIBLE);
                mBinding.flPushDes.setVisibility(View.VISIBLE);
                mBinding.bvCoin.setVisibility(View.VISIBLE);
            }
            if (mIsSelfGaming) {
                mBinding.groupOpt.setVisibility(View.VISIBLE);
                checkShowPlayCloudGameGuide();
            } else {
                mBinding.groupOpt.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs the new-user guide at most once per activity, only when the user's guide status is 1
     * and the room detail has loaded. Rooms whose type name contains the checked text first show
     * the rule panel, shrunk away after 3 seconds; other rooms go straight to the guide steps.
     */
    private void checkShowPlayCloudGameGuide() {
        if (mUserBean.newUserCloudGuideDisplayStatus == 1 && !mHadCheckFirstGuide) {
            mHadCheckFirstGuide = true;
            if (mRoomDetailBean != null) {
                if (mRoomDetailBean.typeName.contains("拳皇")) {
                    showRuleDialog();
                    // Fires once after 3 seconds; the touch listeners below cancel it so the panel
                    // stays open while the user reads it.
                    mSubscriptionRuleDialog = Observable.interval(3, 3, TimeUnit.SECONDS)
                            .take(1)
                            .compose(ThreadUtils.io2Main())
                            .subscribe(new Subscriber<Long>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onNext(Long o) {
                                    unsubscribe();
                                    // The close button may already have hidden the panel; only a
                                    // visible panel is animated away.
                                    if (mBinding.cytContent.getVisibility() == View.VISIBLE) {
                                        startHideRuleAnim();
                                    }
                                }
                            });
                    addSubscribe(mSubscriptionRuleDialog);
                    mBinding.cytContent.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            if (mSubscriptionRuleDialog != null) {
                                mSubscriptionRuleDialog.unsubscribe();
                            }
                            // Returning false leaves the touch unconsumed, so the panel and the
                            // web view still receive it.
                            return false;
                        }
                    });
                    mBinding.web.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            if (mSubscriptionRuleDialog != null) {
                                mSubscriptionRuleDialog.unsubscribe();
                            }
                            return false;
                        }
                    });
                } else {
                    startNextStep();
                }
            }
        }
    }

    @Override
    protected void initData() {
        // Simulated 5-second loading bar from 0 to 100; it runs until the first frame cancels it
        // or it reaches the end.
        mValueAnimator = ValueAnimator.ofFloat(0, 100);
        mValueAnimator.setDuration(5000);
        mValueAnimator.addUpdateListener(valueAnimator -> {
            // Turns the animated value into a 0..1 fraction, e.g. 37.5 becomes 0.375 and is shown
            // as "37%" after the int cast.
            float value = (float) valueAnimator.getAnimatedValue() / 100;
            mBinding.imgProgress.setProgress(value);
            mBinding.txtLoading.setText(getString(R.string.cloud_loading_ratio, (int) (value * 100) + "%"));
            if (value == 1) {
                mBinding.groupLoading.setVisibility(View.GONE);
            }
        });
        mValueAnimator.start();
        // Loads the stored combo so the play-combo label reflects it from the start.
        mCurrentCombo = WebrtcUtil.getCombo();
        mBinding.txtPlayCombo.setText(getString(R.string.cloud_play_combo_input, WebrtcUtil.praiseComboToShow(mCurrentCombo)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Room detail is queried only on the first resume; its success callback opens both
        // connections.
        if (mFirst) {
            mBinding.ivPlayBg.setAlpha(0.75f);
            mPresenter.queryCloudGameDetail(mRoomBean.roomId, mRoomBean.typeId);
            mFirst = false;
        }
        // On later resumes, re-enables the tracks paused in onPause, with audio following the
        // saved sound setting.
        if (mVideoCompleted) {
            if (mAudioTrack != null) {
                openAudioTrack();
            }
            if (mVideoTrack != null) {
                mVideoTrack.setEnabled(true);
            }
        }
        checkResumeConnect();
    }

    /**
     * Reconnects both connection managers, but only after video has started; used on resume and
     * when the ping loop sees the network return.
     */
    private void checkResumeConnect() {
        if (mVideoCompleted) {
            WebRTCManager.getInstance(getApplicationContext()).reconnect();
            RoomWebRTCManager.getInstance(getApplicationContext()).reconnect();
        }
    }

    /**
     * Guide step counter incremented by startGuideStep: 1 highlights the push button, 2 the stick,
     * 3 the A to D buttons; past 3 no highlight is drawn.
     */
    private int mCurrentStep;

    //检测新手引导
    private void startNextStep() {
        // Hides the current highlight at once and draws the next step one second later.
        hideGuide();
        mBinding.rockView.postDelayed(this::startGuideStep, 1000);
    }

    @Override
    protected void initEvents() {
        mBinding.rockView.setCallBackMode(MMCloudRockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
        mBinding.rockView.setOnShakeListener(MMCloudRockerView.DirectionMode.DIRECTION_8, new MMCloudRockerView.OnShakeListener() {
            @Override
            public void direction(MMCloudRockerView.Direction direction) {
                // While a guide highlight is visible, moving the stick only advances the guide and
                // sends nothing to the game.
                if (mBinding.viewDash.getVisibility() == View.VISIBLE) {
                    hideGuide();
                    startNextStep();
                } else {
                    // Maps the eight directions to command codes, e.g. up sends 6 and down-right
                    // sends 13; codes 1 to 5 come from the buttons below, and -1 is the release.
                    int command = -1;
                    switch (direction) {
                        case DIRECTION_UP:
                            command = 6;
                            break;
                        case DIRECTION_RIGHT:
                            command = 9;
                            break;
                        case DIRECTION_DOWN:
                            command = 7;
                            break;
                        case DIRECTION_LEFT:
                            command = 8;
                            break;
                        case DIRECTION_UP_LEFT:
                            command = 10;
                            break;
                        case DIRECTION_UP_RIGHT:
                            command = 12;
                            break;
                        case DIRECTION_DOWN_LEFT:
                            command = 11;
                            break;
                        case DIRECTION_DOWN_RIGHT:
                            command = 13;
                            break;
                    }
                    // Only changes are sent, so holding the stick in one direction sends its code
                    // once.
                    if (mLastRockViewCommand != command) {
                        mLastRockViewCommand = command;
                        sendCommand(command);
                    }
                }
            }

            @Override
            public void onFinish() {
                // Cleared before sending -1 so sendCommand does not schedule a re-send of a
                // direction the stick has just let go.
                mLastRockViewCommand = -1;
                sendCommand(-1);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onLongClickCallBack(int count, MMCloudRockerView.Direction direction) {

            }
        });
        // The push button sends 1 on press and, unlike A to D, nothing on release.
        mBinding.imgPush.setOnCloudGameABCDOptionListener(isRes -> {
            if (isRes) {
                sendCommand(1);
            }
        });
        // Each of A to D sends its code (2 to 5) on press and -1 on release.
        mBinding.imgA.setOnCloudGameABCDOptionListener(isRes -> {
            if (isRes) {
                sendCommand(2);
            } else {
                sendCommand(-1);
            }
        });
        mBinding.imgB.setOnCloudGameABCDOptionListener(isRes -> {
            if (isRes) {
                sendCommand(3);
            } else {
                sendCommand(-1);
            }
        });
        mBinding.imgC.setOnCloudGameABCDOptionListener(isRes -> {
            if (isRes) {
                sendCommand(4);
            } else {
                sendCommand(-1);
            }
        });
        mBinding.imgD.setOnCloudGameABCDOptionListener(isRes -> {
            if (isRes) {
                sendCommand(5);
            } else {
                sendCommand(-1);
            }
        });

        mBinding.imgScale.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View view) {
                // Toggles between fitted video at scale 1 and stretched video at
                // mCenterModeScaleX; ignored until the first frame has set the scale.
                if (mVideoInFullMode >= 0) {
                    if (mVideoInFullMode == 1) {
                        mVideoInFullMode = 0;
                        mBinding.imgScale.setImageResource(R.drawable.gem_small_screen);
                        mRemoteSurfaceView.setScaleX(1.f);
                    } else {
                        mVideoInFullMode = 1;
                        mBinding.imgScale.setImageResource(R.drawable.gem_small_screen_full);
                        mRemoteSurfaceView.setScaleX(mCenterModeScaleX);
                    }
                }
            }
        });

        mBinding.txtRecordCombo.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View view) {
                // Starts recording into a fresh list; sendCommand then collects commands until a
                // release (-1) ends and saves it.
                if (!mInRecord) {
                    ToastUtilWraps.showToast(R.string.cloud_record_start);
                    mInRecord = true;
                    mCurrentCombo = new ArrayList<>();
                    mBinding.txtRecordCombo.setText(R.string.cloud_recording);
                }
            }
        });
        mBinding.txtPlayCombo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plays the combo stored by WebrtcUtil, not a recording in progress; nothing is
                // sent when no combo is stored.
                List<Integer> combo = WebrtcUtil.getCombo();
                if (!ListUtils.isEmpty(combo)) {
                    streamManager.playCombo(combo);
                }
            }
        });
        // Room connection callbacks: a reconnect shows a loading dialog that the next success
        // hides, and operation results decide who is playing and when the screen exits.
        costManager.set_connectEvent(new IConnectEvent() {
            @Override
            public void onSuccess() {
                if (mInReconnect) {
                    mInReconnect = false;
                    hideLoadingDialog();
                }
            }

            @Override
            public void onFailed(String msg) {
            }

            @Override
            public void onUpdateRemoteTime(Long time) {
            }

            @Override
            public void onReconnect() {
                mInReconnect = true;
                showLoadingDialog();
            }

            @Override
            public void onOptResult(String opt, int code, CloudGameUserBean bean) {
                // Results are handled on the UI thread because each branch changes views or
                // finishes the activity.
                runOnUiThread(() -> {
                    switch (opt) {
                        // A "player" result with code 1 and a user id fills the header; any other
                        // code, or a missing user, exits.
                        case "player":
                            if (code == 1) {
                                if (bean == null || TextUtils.isEmpty(bean.userId)) {
                                    exitRoom();
                                } else {
                                    fillPlayUserInfo(bean);
                                }
                            } else {
                                exitRoom();
                            }
                            break;
                        // A successful bind is followed by a request for the current player, whose
                        // answer comes back as a "player" result.
                        case "bind_user":
                            if (code == 1) {
                                costManager.getPlayerUser();
                            }
                            break;
                        // The active player gets the timed quit dialog with the choice to play
                        // again; a spectator exits with a toast.
                        case "game_quit":
                            if (mIsSelfGaming) {
                                showDeplaneCountDownDialog();
                            } else {
                                exitRoom();
                                ToastUtilWraps.showToast(R.string.cloud_ended);
                            }
                            break;
                        case "game_ended":
                            exitRoom();
                            ToastUtilWraps.showToast(R.string.cloud_ended);
                            break;
                        // On success both refresh the player and hide the renew panel; only a
                        // successful "game_again" for the active player also reopens a collapsed
                        // header, and only a failed "game_again" exits.
                        case "game_again":
                        case "game_renew":
                            if (code == 1) {
                                fillPlayUserInfo(bean);
                                checkCanShowOptionView();
                                mBinding.fytRenew.setVisibility(View.GONE);
                                mThisGameShowRenewTip = false;
                                if (mIsSelfGaming && TextUtils.equals(opt, "game_again")) {
                                    if (mHideHeader) {
                                        mHideHeader = false;
                                        showHeader();
                                    }
                                }
                            } else {
                                if (TextUtils.equals(opt, "game_again")) {
                                    exitRoom();
                                }
                            }
                            break;
                    }
                });
            }
        });
        // Flips the header between collapsed and expanded; the flag is toggled after the views
        // change.
        mBinding.imgExtend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHideHeader) {
                    showHeader();
                } else {
                    hideHeader();
                }
                mHideHeader = !mHideHeader;
            }
        });
        // Tapping the empty area collapses the header once video is showing; it never expands it.
        mBinding.viewBlank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mVideoCompleted) {
                    if (!mHideHeader) {
                        mHideHeader = true;
                        hideHeader();
                    }
                }
            }
        });
        mBinding.imgRenewNow.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View view) {
                // Renewal is requested only when the balance covers the room price; otherwise
                // checkCoinEnough opens the recharge dialog.
                if (checkCoinEnough()) {
                    costManager.renew();
                }
            }
        });
        mBinding.imgRenewClose.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View view) {
                mBinding.fytRenew.setVisibility(View.GONE);
                // Closing the panel marks it as shown, so the countdown will not reopen it for
                // this period.
                mThisGameShowRenewTip = true;
            }
        });
        mBinding.bvCoin.setOnInnerClickListener(new BalanceView.OnInnerClickListener() {
            @Override
            public void onInnerClick() {
                // Empty content opens the recharge dialog without the coin-shortage flag.
                showRechargeDlg("");
            }
        });
        mBinding.flPushDes.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View view) {
                showRuleDialog();
            }
        });

        mBinding.imgClose.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View view) {
                // Cancels the pending auto-shrink so it cannot animate the panel after it has been
                // closed.
                if (mSubscriptionRuleDialog != null) {
                    mSubscriptionRuleDialog.unsubscribe();
                    mSubscriptionRuleDialog = null;
                }
                // With the guide active and no shrink running, the panel animates into the rule
                // badge and then starts the guide; otherwise it is hidden at once, unless an
                // Animator stored as the close button's tag is still running.
                if (!ruleAnim && mUserBean.newUserCloudGuideDisplayStatus == 1) {
                    startHideRuleAnim();
                } else {
                    if (mBinding.imgClose.getTag() instanceof Animator && ((Animator) mBinding.imgClose.getTag()).isRunning()) {
                        return;
                    }
                    mBinding.cytContent.setVisibility(View.GONE);
                    mBinding.imgRuleBg.setVisibility(View.GONE);
                    mBinding.viewShadow.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Loads the rule page from system info and resets the scale and translation left by an earlier
     * shrink, so the panel reappears full size at its layout position.
     */
    private void showRuleDialog() {
        WebViewUtils.initWebViewActivity(mActivity, mBinding.web);
        mBinding.web.loadUrl(GameAppUtils.getSystemInfoBean().urlCloudGameRule);
        mBinding.cytContent.setScaleX(1f);
        mBinding.cytContent.setScaleY(1f);
        mBinding.cytContent.setTranslationX(0f);
        mBinding.cytContent.setTranslationY(0f);
        mBinding.cytContent.setVisibility(View.VISIBLE);
        mBinding.imgRuleBg.setVisibility(View.VISIBLE);
    }

    private void startHideRuleAnim() {
        mBinding.imgRuleBg.setVisibility(View.GONE);
        int[] location = new int[2];
        mBinding.flPushDes.getLocationOnScreen(location);
        // The target is where the panel's top-left must sit for its centre to match the badge
        // centre. Example: badge at x 900 and 100 wide, panel 600 wide, gives 900 − 300 + 50 =
        // 650.
        location[0] = location[0] - mBinding.cytContent.getWidth() / 2 + mBinding.flPushDes.getWidth() / 2;
        location[1] = location[1] - mBinding.cytContent.getHeight() / 2 + mBinding.flPushDes.getHeight() / 2;
        startRuleAnim(mBinding.cytContent, location);
    }

    /**
     * Shrinks the view to zero while moving it by the difference between the target and its
     * current screen position over one second; ruleAnim stays true for the duration.
     */
    private void startRuleAnim(View view, int[] location) {
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        ruleAnim = true;
        ObjectAnimator objectAnimatorSX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1, 0);
        ObjectAnimator objectAnimatorSY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1, 0);
        ObjectAnimator objectAnimatorTX = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0, location[0] - viewLocation[0]);
        ObjectAnimator objectAnimatorTY = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0, location[1] - viewLocation[1]);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000);
        animatorSet.playTogether(objectAnimatorSX, objectAnimatorSY, objectAnimatorTX, objectAnimatorTY);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // When the shrink ends the panel is hidden and the guide steps begin, so an
                // animated close always leads into the guide.
                ruleAnim = false;
                mBinding.cytContent.setVisibility(View.GONE);
                startNextStep();
            }
        });
        animatorSet.start();
    }

    private void showGuide() {
        mBinding.rlGuideHand.setVisibility(View.VISIBLE);
        mBinding.viewDash.setVisibility(View.VISIBLE);
        mBinding.viewShadow.setVisibility(View.VISIBLE);
    }

    private void hideGuide() {
        mBinding.rlGuideHand.setVisibility(View.GONE);
        mBinding.viewDash.setVisibility(View.GONE);
        mBinding.viewShadow.setVisibility(View.GONE);
    }

    /**
     * Advances mCurrentStep and moves the hand hint, shadow cutout and dashed outline to the next
     * control; each case sets one side constraint to -1 (unset) so only the intended edge anchors
     * the hint.
     */
    private void startGuideStep() {
        mCurrentStep += 1;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.rlGuideHand.getLayoutParams();
        switch (mCurrentStep) {
            case 1:
                showGuide();
                mBinding.ivGuideHand.setVisibility(View.GONE);
                mBinding.ivGuideHand2.setVisibility(View.VISIBLE);
                ArcadeGuideActivity.startHandAnim(mBinding.ivGuideHand2, false);
                mBinding.tvGuideTip.setText(R.string.cloud_game_guide_start);
                params.topToTop = R.id.img_push;
                params.bottomToBottom = R.id.img_push;


                params.endToStart = R.id.img_push;
                params.startToStart = -1;

                mBinding.viewShadow.setGuideMargin(mBinding.imgPush);
                ArcadeGuideActivity.setDashViewLocation(mBinding.imgPush, mBinding.viewDash);
                break;
            case 2:
                showGuide();
                mBinding.ivGuideHand.setVisibility(View.VISIBLE);
                mBinding.ivGuideHand2.setVisibility(View.GONE);
                ArcadeGuideActivity.startHandAnim(mBinding.ivGuideHand, false);
                mBinding.tvGuideTip.setText(R.string.cloud_game_guide_rock);
                params.topToTop = R.id.rock_view;
                params.bottomToBottom = R.id.rock_view;

                params.endToStart = -1;
                params.startToEnd = R.id.rock_view;

                mBinding.viewShadow.setGuideMargin(mBinding.rockView);
                ArcadeGuideActivity.setDashViewLocation(mBinding.rockView, mBinding.viewDash);
                break;
            case 3:
                showGuide();
                ArcadeGuideActivity.startHandAnim(mBinding.ivGuideHand2, false);
                mBinding.ivGuideHand.setVisibility(View.GONE);
                mBinding.ivGuideHand2.setVisibility(View.VISIBLE);
                mBinding.tvGuideTip.setText(R.string.cloud_game_guide_opt);
                params.topToTop = R.id.img_c;
                params.bottomToBottom = R.id.img_a;

                params.endToStart = R.id.img_a;
                params.startToEnd = -1;

                // Step 3 highlights one rectangle spanning A to D: left edge of A, right edge of
                // D, top of C and bottom of A, all in parent coordinates.
                int left = mBinding.imgA.getLeft();
                int right = mBinding.imgD.getLeft() + mBinding.imgD.getWidth();
                int top = mBinding.imgC.getTop();
                int bottom = mBinding.imgA.getTop() + mBinding.imgA.getHeight();
                RectF rectF = new RectF(left, top, right, bottom);
                mBinding.viewShadow.setGuideMargin(rectF);
                ArcadeGuideActivity.setDashViewLocation(rectF, mBinding.viewDash);
                break;
        }
        // Layout params are written back even past step 3, where no case changed them.
        mBinding.rlGuideHand.setLayoutParams(params);
    }

    /**
     * Media and connections are released before leaving.
     */
    private void exitRoom() {
        releaseVideo();
        exitApp();
    }

    /**
     * When room detail is known, returns the type name, type id and whether the guide coin was
     * granted; then finishes, and a one-second timer ends the process with System.exit(0).
     */
    private void exitApp() {
        if (mRoomDetailBean != null) {
            Intent intent = new Intent();
            intent.putExtra("typeName", mRoomDetailBean.typeName);
            intent.putExtra("typeId", String.valueOf(mRoomDetailBean.typeId));
            intent.putExtra("gotGuideCoin", mHadGotGuideGoin);
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
        Observable.interval(1, 1, TimeUnit.SECONDS)
                .take(1)
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Long o) {
                        unsubscribe();
                        System.exit(0);
                    }
                });
    }

    /**
     * Reverses hideHeader for the same five views.
     */
    private void showHeader() {
        mBinding.cytPlayHead.setVisibility(View.VISIBLE);
        mBinding.flPushDes.setVisibility(View.VISIBLE);
        mBinding.imgExtend.setVisibility(View.GONE);
        mBinding.bvCoin.setVisibility(View.VISIBLE);
        mBinding.stvNetState.setVisibility(View.VISIBLE);
    }

    private void hideHeader() {
        mBinding.cytPlayHead.setVisibility(View.GONE);
        mBinding.flPushDes.setVisibility(View.GONE);
        mBinding.imgExtend.setVisibility(View.VISIBLE);
        mBinding.bvCoin.setVisibility(View.GONE);
        mBinding.stvNetState.setVisibility(View.GONE);
    }

    /**
     * Shows the timed quit dialog with the price and time limit from room detail; index 1 plays
     * again if the balance allows, any other index quits the game on the room connection and
     * exits.
     */
    private void showDeplaneCountDownDialog() {
        mDialogTip = MMTimeDlgUtils.showCloudGameDeplaneDlg(mActivity, mRoomDetailBean.amount, mRoomDetailBean.timeLimit, new ComDlgMMBack() {
            @Override
            public void onBtnMMBack(Dialog dialog, View view, int index) {
                if (index == 1) {
                    if (checkCoinEnough()) {
                        MMTimeDlgUtils.reset();
                        costManager.playAgain();
                    }
                } else {
                    costManager.quickGame();
                    exitRoom();
                }
            }
        });
    }

    /**
     * Compares balance with the room price; when short, opens the recharge dialog flagged as coin
     * shortage and returns false.
     */
    private boolean checkCoinEnough() {
        if (mUserBean.balance >= mRoomDetailBean.amount) {
            return true;
        } else {
            showRechargeDlg(mActivity.getString(R.string.charge_coin));
            return false;
        }
    }

    /**
     * Called on every balance change to close an open recharge dialog.
     */
    public void checkHideDialog() {
        if (DialogUtils.isDialogShowing(mDialogChargeFragment)) {
            mDialogChargeFragment.dismiss();
        }
    }

    public boolean checkDialogShow() {
        if (DialogUtils.isDialogShowing(mDialogChargeFragment)) {
            return true;
        }
        return false;
    }

    /**
     * Does nothing while a recharge dialog is already showing. Non-empty content marks a coin
     * shortage; together with mIsSelfGaming it also decides whether recharge type 8 is forced.
     */
    public void showRechargeDlg(String content) {
        if (checkDialogShow()) return;
        boolean isShowCoinLess = !TextUtils.isEmpty(content);

        RechargeDialogParamsWrapBean rechargeDialogParamsWrapBean = new RechargeDialogParamsWrapBean();
        RechargeDialogParamsBean newParams = new RechargeDialogParamsBean();
        newParams.showStatus = 0;
        newParams.coinLess = isShowCoinLess;
        newParams.playing = mIsSelfGaming;
        newParams.rechargeShowType = 4;
        rechargeDialogParamsWrapBean.paramsBean = newParams;
        if (RechargeUtils.checkShowRechargeNewUserDialogCoinCheck(mIsSelfGaming, isShowCoinLess)) {
            rechargeDialogParamsWrapBean.paramsBean.alwaysShowType = 8;
        }
        mDialogChargeFragment = RechargeDlgUtils.showRoomRechargeDlg(mActivity, rechargeDialogParamsWrapBean);
    }

    /**
     * Compares the reported player with the logged-in user: for the user it records the played
     * type, starts the countdown and stores the balance; for anyone else it marks this screen a
     * spectator, calls customerIn and hides the countdown. The header is filled in both cases.
     */
    private void fillPlayUserInfo(CloudGameUserBean cloudGameUserBean) {
        if (TextUtils.equals(mUserBean.userId, cloudGameUserBean.userId)) {
            mIsSelfGaming = true;
            if (mRoomDetailBean != null) {
                CloudGameUtils.setPlayedCloudGameTypeName(mRoomDetailBean.typeName);
                CloudGameUtils.setPlayedCloudGameType(String.valueOf(mRoomDetailBean.typeId));
            }
            startCountDown(cloudGameUserBean.endTime, cloudGameUserBean.nowTime);
            UserUtils.setUserAmount(mActivity, cloudGameUserBean.balance);
        } else {
            mIsSelfGaming = false;
            costManager.customerIn();
            mBinding.tvCountdown.setVisibility(View.GONE);
        }
        mBinding.ivLevel.setImageDrawable(ContextCompat.getDrawable(this, UserUtils.getVipFlag(cloudGameUserBean.level)));
        mBinding.tvName.setText(cloudGameUserBean.nickName);
        ImageUtils.displayImg(cloudGameUserBean.portrait, mBinding.ivHeader, R.drawable.ic_launcher);
        mBinding.bvCoin.refresh();
        checkCanShowOptionView();
    }

    /**
     * Only the active player sends. During the guide, commands drive the guide instead of the
     * game: A, B or C at any step, or D on step 3, end it and request the guide coin; push on step
     * 1 moves to the next step.
     */
    private void sendCommand(int command) {
        if (!mIsSelfGaming) return;
        if (mBinding.viewDash.getVisibility() == View.VISIBLE) {
            if ((command == 3 || command == 2 || command == 4 || (command == 5 && mCurrentStep == 3))) {
                hideGuide();
                mPresenter.getGuideCoin();
            } else if (command == 1 && mCurrentStep == 1) {
                startNextStep();
            }
        } else {
            if (!mInRecord) {
                streamManager.sendCommand(command);
                // When a button is released while the stick is still held, the stick's direction
                // is re-sent 20 ms after the -1 so the game keeps it; the runnable reads
                // mLastRockViewCommand when it runs, not when it is posted.
                if (command == -1 && mLastRockViewCommand != -1) {
                    if(mHandlerDirection==null){
                        mHandlerDirection = new Handler();
                        mRunnableDirection = ()-> streamManager.sendCommand(mLastRockViewCommand);
                    }
                    mHandlerDirection.postDelayed(mRunnableDirection, 20);
                }
            } else {
                // In recording mode the -1 is stored too, as the combo's last entry, before the
                // combo is saved and the list cleared.
                mCurrentCombo.add(command);
                if (command == -1) {
                    ToastUtilWraps.showToast(R.string.cloud_record_end);
                    mInRecord = false;
                    mBinding.txtRecordCombo.setText(R.string.cloud_record_combo);
                    mBinding.txtPlayCombo.setText(getString(R.string.cloud_play_combo_input, WebrtcUtil.praiseComboToShow(mCurrentCombo)));
                    WebrtcUtil.saveCombo(mCurrentCombo);
                    mCurrentCombo.clear();
                } else {
                    mBinding.txtPlayCombo.setText(getString(R.string.cloud_play_combo_input, WebrtcUtil.praiseComboToShow(mCurrentCombo)));
                }
            }
        }
    }

    @Override
    public ActivityCloudGameBinding getViewBinding() {
        return ActivityCloudGameBinding.inflate(getLayoutInflater());
    }

    /**
     * Keeps the first audio track and the first video track of the stream; audio follows the saved
     * sound setting and video is attached to the proxy sink, whose first frame completes start-up.
     * Missing tracks are set to null.
     */
    @Override
    public void onAddRemoteStream(String userId, MediaStream stream) {
        runOnUiThread(() -> {
            if (stream.audioTracks.size() >= 1) {
                mAudioTrack = stream.audioTracks.get(0);
                openAudioTrack();
            } else {
                mAudioTrack = null;
            }
            if (stream.videoTracks.size() >= 1) {
                mVideoTrack = stream.videoTracks.get(0);
                mVideoTrack.setEnabled(true);
                mVideoTrack.addSink(mRemoteVideoSink);
            } else {
                mVideoTrack = null;
            }
        });
    }

    private void openAudioTrack() {
        if (mAudioTrack != null) {
            // The "KEY_BGM" preference, true by default, decides whether remote audio plays.
            mAudioTrack.setEnabled(SharedPreferencesUtils.getBoolean("KEY_BGM", true));
        }
    }

    @Override
    public void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {

    }


    @Override
    public void onBackPressed() {
        // Back is ignored while the loading overlay is still up before the first frame.
        if (!mVideoCompleted && mBinding.groupLoading.getVisibility() != View.GONE) {
            return;
        }
        if (mIsSelfGaming) {
            // The active player must confirm leaving in a dialog; spectators leave at once.
            mDialogDeplane = CloudGameDialogUtils.showDeplaneDialog(this, this::exitRoom);
        } else {
            releaseVideo();
            exitApp();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Tracks are disabled in the background and re-enabled by onResume.
        if (mVideoCompleted) {
            if (mAudioTrack != null) {
                mAudioTrack.setEnabled(false);
            }
            if (mVideoTrack != null) {
                mVideoTrack.setEnabled(false);
            }
            if (mIsSelfGaming) {
                mPauseLastCountDown = mEndTime - mCurrentTime;
                mPauseTime = SystemClock.elapsedRealtime();
            }
        }
    }

    /**
     * A zero server time falls back to the device clock; any running countdown is cancelled so
     * only one timer drives tvCountdown.
     */
    private void startCountDown(long endTime, long time) {
        if (time == 0) {
            mCurrentTime = System.currentTimeMillis();
        } else {
            mCurrentTime = time;
        }
        mEndTime = endTime;
        if (mSubscriptionCountDown != null) {
            mSubscriptionCountDown.unsubscribe();
            mSubscriptionCountDown = null;
        }
        mSubscriptionCountDown = Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(ThreadUtils.io2Main())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Tick 0 shows the starting time unchanged and each later tick adds one
                        // second. Example: end minus now of 31000 ms shows 31 s, the next tick
                        // reaches 30 s and opens the renew panel, and at 0 the quit dialog appears
                        // and the timer stops.
                        if (aLong != 0) {
                            mCurrentTime += 1000;
                        }
                        long remain = mEndTime - mCurrentTime;
                        long seconds = remain / 1000;
                        mBinding.tvCountdown.setText(getString(R.string.cloud_countdown, DateUtils.getHMDCountDown(mEndTime - mCurrentTime)));
                        if (seconds <= 30) {
                            if (seconds <= 0) {
                                mBinding.fytRenew.setVisibility(View.GONE);
                                showDeplaneCountDownDialog();
                                unsubscribe();
                            } else {
                                // The renew panel opens once per period within the last 30
                                // seconds, expanding a collapsed header so it can be seen.
                                if (!mThisGameShowRenewTip && mBinding.fytRenew.getVisibility() != View.VISIBLE) {
                                    mThisGameShowRenewTip = true;
                                    mBinding.fytRenew.setVisibility(View.VISIBLE);
                                    mBinding.txtRenewNow.setText(getString(R.string.cloud_renew, mRoomDetailBean.amount));
                                    if (mHideHeader) {
                                        mHideHeader = false;
                                        showHeader();
                                    }
                                }
                                if (mBinding.fytRenew.getVisibility() == View.VISIBLE) {
                                    String contentText = getString(R.string.cloud_renew_countdown, seconds);
                                    SpannableString str = new SpannableString(contentText);
                                    // Colours the seconds digits and the one character after them
                                    // red; for 25 the span covers "25" plus the following
                                    // character.
                                    int start = contentText.indexOf(String.valueOf(seconds));
                                    str.setSpan
                                            (new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.red_ff0000)),
                                                    start, start + String.valueOf(seconds).length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    mBinding.txtRenewCountDown.setText(str);
                                }
                            }
                        } else {
                            // Above 30 seconds the shown flag resets, so a renewal that extends
                            // the time lets the panel appear again near the new end.
                            mThisGameShowRenewTip = false;
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Tears down the web view, the pending direction re-send, the loading animation, both
     * connections, the renderer, the tracks, the dialogs and both timers; each exit path calls it
     * before exitApp.
     */
    private void releaseVideo() {
        WebViewUtils.onDestroy(mBinding.web);
        if(mHandlerDirection!=null){
            mHandlerDirection.removeCallbacks(mRunnableDirection);
        }
        if (mValueAnimator != null) {
            mValueAnimator.cancel();
        }
        streamManager.release();
        costManager.release();
        // The sink is detached before the renderer is released so later frames have no target.
        mRemoteVideoSink.setTarget(null);
        mRemoteSurfaceView.release();
        if (mDialogTip != null) {
            DialogUtils.hideDialog(mDialogTip);
        }
        if (mVideoTrack != null) {
            mVideoTrack.dispose();
            mVideoTrack = null;
        }
        if (mAudioTrack != null) {
            mAudioTrack.dispose();
            mAudioTrack = null;
        }
        if (mDialogDeplane != null) {
            mDialogDeplane.dismiss();
        }
        if (mSubscriptionCountDown != null) {
            mSubscriptionCountDown.unsubscribe();
            mSubscriptionCountDown = null;
        }
        if (mSubscriptionCloudPing != null) {
            mSubscriptionCloudPing.unsubscribe();
            mSubscriptionCloudPing = null;
        }
    }

    @Override
    public void queryCloudGameDetailSuccess(CloudGameRoomDetailBean cloudGameRoomDetailBean) {
        mRoomDetailBean = cloudGameRoomDetailBean;
        // Derives the websocket address and room id from the game URL, sets up and connects the
        // stream manager with its peer context and this callback, then connects the room
        // connection using the room id from the intent.
        String[] wsUrlAndRoomId = getWsUrl(mRoomDetailBean.gameUrl);
        streamManager.init(wsUrlAndRoomId[0], wsUrlAndRoomId[1], mRoomDetailBean.gameType);
        streamManager.connect();
        streamManager.intPeerContext(this, rootEglBase);
        streamManager.setCallback(this);
        costManager.init(String.valueOf(mRoomBean.roomId));
        costManager.connect();
    }

    @Override
    public void queryCloudGameDetailFailed() {

    }

    private static String[] getWsUrl(String url) {
        URL httpURL = WebrtcUtil.stringToURL(url);
        String host = httpURL.getHost();
        int port = httpURL.getPort();
        StringBuilder wsRoot = new StringBuilder();
        // The scheme is chosen by searching the whole string for the https prefix, not from the
        // parsed protocol.
        if (url.contains("https://")) {
            wsRoot.append("wss");
        } else {
            wsRoot.append("ws");
        }
        wsRoot.append("://");
        wsRoot.append(host);
        // getPort() returns -1 when the URL has no explicit port
        if (port > 0) {
            wsRoot.append(":");
            wsRoot.append(port);
        }
        wsRoot.append("/ws?");
        Map<String, String> params = WebrtcUtil.getUrlParams(url);
        String id = params.get("id");
        String[] wsUrlAndRoomId = new String[2];
        String wid = params.get("wid");
        wsUrlAndRoomId[1] = id;
        wsUrlAndRoomId[0] = wsRoot.append("room_id=").append(id).append("&wid=").append(wid).append("&zone=").toString();
        return wsUrlAndRoomId;
    }

    public void startPing() {
        cancelPing();
        // Polls latency; each emission runs one ping and then sleeps 3 seconds inside map, so
        // results arrive no more than once every 3 seconds.
        mSubscriptionCloudPing = Observable.interval(0, 3, TimeUnit.SECONDS)
                .map(new Func1<Long, String[]>() {
                    @Override
                    public String[] call(Long aLong) {
                        String[] intervalTime = MMTrafficUtil.startPing();
                        try {
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        return intervalTime;
                    }
                })
                .compose(ThreadUtils.io2Main())
                .subscribe(new Subscriber<String[]>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(String[] strings) {
                        // Index 1 holds the ping output; an empty result leaves the icon
                        // unchanged.
                        String result = strings[1];

                        if (!StringUtil.isEmpty(result)) {
                            // Parses the text after the last slash up to the first space; e.g.
                            // "a/b/c/42.5 x" yields 42.5.
                            double d = NumberUtils.getDouble(result.substring(result.lastIndexOf("/") + 1).split(" ")[0]);
                            int level;
                            // Below 50 is good, 50 up to below 100 is normal, and anything else,
                            // negative values included, is bad; e.g. 42.5 is good and 120 is bad.
                            if (0 <= d && d < 50) {
                                level = 0;
                            } else if (0 <= d && d < 100) {
                                level = 1;
                            } else {
                                level = 2;
                            }
                            switch (level) {
                                case 0:
                                    // 良好
                                    mBinding.stvNetState.setImageResource(R.drawable.room_net_good);
                                    break;
                                case 1:
                                    // 一般
                                    mBinding.stvNetState.setImageResource(R.drawable.room_net_nor);
                                    break;
                                case 2:
                                    // 差
                                    mBinding.stvNetState.setImageResource(R.drawable.room_net_bad);
                                    break;
                            }
                            // A bad level with no connection sets mNetUnable; the next ping that
                            // sees a connection or a better level clears it and reconnects both
                            // managers once.
                            if (level == 2) {
                                boolean unable = !NetUtils.isConnected(mActivity);
                                if (!mNetUnable) {
                                    mNetUnable = unable;
                                } else {
                                    if (!unable) {
                                        mNetUnable = false;
                                        checkResumeConnect();
                                    }
                                }
                            } else {
                                if (mNetUnable) {
                                    mNetUnable = false;
                                    checkResumeConnect();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Stops latency polling; startPing calls it first so only one poll runs.
     */
    private void cancelPing() {
        if (mSubscriptionCloudPing != null) {
            mSubscriptionCloudPing.unsubscribe();
            mSubscriptionCloudPing = null;
        }
    }

    /**
     * Any balance change refreshes the coin view and closes an open recharge dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBalanceChange(BalanceChangeEvent event) {
        mBinding.bvCoin.refresh();
        checkHideDialog();
    }

    @Override
    public void onGetGuideCoinSuc() {
        // Reported back in exitApp's result as "gotGuideCoin".
        mHadGotGuideGoin = true;
        mBinding.bvCoin.refresh();
    }

    @Override
    public void onGetGuideCoinFail() {

    }

    private void checkGameOverBack() {

    }

    @Override
    protected boolean usingTheEventBus() {
        return true;
    }

}
