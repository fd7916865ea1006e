/*
 * Runs a scripted, self-advancing tutorial over a muted pusher-room video, using a fake room
 * screen filled with fixed amounts. The activity repeatedly stops the video, highlights one
 * control, shows a tip popup and plays a narration clip, then waits for a tap or a timer. Progress
 * is held in currentStep. The Handler messages and the click listener raise it, showPopLocation
 * draws what each step shows, and delayed messages set each step's timing, so steps 1 to 10 must
 * run in order. At step 10, or on skip, deplane shows a success dialog, may report a reward to the
 * server, and then leaves to the room list or back.
 */
package com.brivotia.game.module.wwpush.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.brivotia.game.MainActivity;
import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.base.IBaseView;
import com.brivotia.game.base.SimplePresenter;
import com.brivotia.game.bean.MainUnreadBean;
import com.brivotia.game.compack.mmapi.NoDealSubscriber;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.compack.mmutils.DensityUtils;
import com.brivotia.game.compack.mmutils.SPUtil;
import com.brivotia.game.compack.mmutils.UMStaHelper;
import com.brivotia.game.databinding.ActNewUserVideoPlayerBinding;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.module.room.RoomListActivity;
import com.brivotia.game.module.wwpush.dialog.ComDlgMMBack;
import com.brivotia.game.module.wwpush.utils.MMCommUtils;
import com.brivotia.game.module.wwpush.utils.MMMediaController;
import com.brivotia.game.module.wwpush.utils.WWPushDlgUtils;
import com.brivotia.game.module.wwpush.video.OnlyContentVideoPlayer;
import com.brivotia.game.module.wwpush.view.MMPushGuideShadowLayout;
import com.brivotia.game.utils.ActivityUtils;
import com.brivotia.game.utils.CoinPushThresholdUtils;
import com.brivotia.game.utils.CoinUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.Log;
import com.brivotia.game.utils.SPKeyUtils;
import com.brivotia.game.utils.ScreenUtils;
import com.brivotia.game.utils.SharedPreferencesUtils;
import com.brivotia.game.utils.TaskNewUtils;
import com.brivotia.game.utils.ThreadUtils;
import com.brivotia.game.utils.TipDialogUtils;
import com.brivotia.game.utils.UserUtils;
import com.brivotia.game.weight.AvatarImageView;
import com.brivotia.game.weight.BalanceView;
import com.brivotia.game.weight.NumberView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.util.Map;

import okhttp3.ResponseBody;

public class PushVideoGuideActivity extends BaseNoInvokeActivity<ActNewUserVideoPlayerBinding, IBaseView, SimplePresenter> {

    private static final String TAG = "NewUserVideoPlayerAct";

    /**
     * Handler codes, all handled in handler. MSG_NORMAL toggles the video and advances a step.
     * MSG_PUSH_POP advances without toggling. MSG_PUSH_POP_WAIT ends a step's hold time.
     * MSG_PUSH_POP_START ends the start-game playback. MSG_PUSH_WAIT_SOUND_OR_CLICK releases the
     * wiper step.
     */
    private static final int MSG_NORMAL = 0;
    private static final int MSG_PUSH_POP = 1;
    private static final int MSG_PUSH_POP_WAIT = 2;
    private static final int MSG_PUSH_POP_START = 3;
    private static final int MSG_PUSH_WAIT_SOUND_OR_CLICK = 4;
    /**
     * Coin codes. MSG_PUSH_COIN counts coinAnimTime down once per second, and MSG_PUSH_COIN_COUNT
     * drives the rising points total shown in tv_push_integral.
     */
    private static final int MSG_PUSH_COIN = 87;
    private static final int MSG_PUSH_COIN_COUNT = 88;

    /**
     * Named values of currentStep where the code branches on them. Steps 1, 3, 4, 5 and 9 appear
     * as literals in the handler and showPopLocation.
     */
    private static final int PUSH_STEP_GET_REWARD = 6;
    private static final int PUSH_STEP_GET_REWARD_CLICK = 7;
    private static final int PUSH_STEP_GET_REWARD_ED = 8;

    /**
     * Video types read from the intent. Only TYPE_VIDEO_PUSHER sets up a video source and gets the
     * step popups in showPopLocation.
     */
    public static final int TYPE_VIDEO_DOLL = 1;
    public static final int TYPE_VIDEO_PUSHER = 2;

    private OnlyContentVideoPlayer videoView;
    private ImageView iv_hand;
    private TextView iv_top_tip, iv_bottom_tip;
    private ImageView iv_hand_second;
    private TextView iv_top_tip_second, iv_bottom_tip_second;

    /**
     * mPrepared makes the onPrepared callback act once. mVideoPrepared lets checkPushCoinNext know
     * the pusher video is ready when the reward dialog closes.
     */
    private boolean mPrepared;
    private boolean mVideoPrepared;
    private int jumpRoomLevel;
    private TextView stv_jump;
    private View view_shadow_bg;
    private View fl_push_one_highlight, fl_push_ten_highlight;
    private View fl_wiper_highlight;
    private View ll_push_opt, group_opt_nor;
    private TextView tv_play_state;
    private TextView tv_name;
    private AvatarImageView flPicHeader;
    private NumberView tv_time;
    private NumberView tv_push_integral;
    private View fl_start_game_hlight;
    private PopupWindow popupWindowPush;
    /**
     * Measured once in initPopView and used to place popupWindowPush above its anchor.
     */
    private int popupHeightPush;
    private PopupWindow popupWindowSecond;
    private TextView tv_one_amount, tv_ten_amount;
    private NumberView tv_push_opt_amount;
    private NumberView mNumerIntegral;
    private BalanceView stv_integral_amount;
    private BalanceView stv_coin_amount;
    private TextView tv_look_user;
    private ImageView iv_user_level;
    private View iv_play_bg;
    private View fl_push_deplane;
    private View stv_push_deplane;
    private View mViewIntegral;
    private View mViewIntegralHead;
    /**
     * Screen location of mViewIntegralHead, cached on the first addCoinAnim call and used as the
     * target of every flying coin.
     */
    private int[] mIntegralPos;
    private TextView tv_one, tv_ten;
    private Group mGroupIntegral;
    private View mViewIntegralHighLight;
    /**
     * mShowPushGuideReward marks a run that may grant the stored reward.
     * mShowPushGuideRewardCloseDialog becomes true once the reward tip dialog has been dismissed.
     */
    private boolean mShowPushGuideReward;
    private boolean mShowPushGuideRewardCloseDialog;
    private boolean mTaskNewGuide;
    /**
     * Reward amount read from preferences. It is shown in the tip dialog and added to the cached
     * balance when the server confirms a claimed reward.
     */
    private int mPushGuideCoin;
    private boolean mFromTask;
    private View ll_push_opt_highlight;
    /**
     * Entry sources passed in the intent. Only FROM_ROOM_LIST_REWARD, with a positive stored
     * reward, turns on reward mode in initViews.
     */
    public static final int FROM_WEB = 0, FROM_ROOM_LIST = 1, FROM_PUSH_ROOM = 2, FROM_ROOM_LIST_REWARD = 3;
    private int fromWhere;
    private MMPushGuideShadowLayout shadowLayout;
    /**
     * Seconds left in the MSG_PUSH_COIN countdown. Starting at 2, the first message reschedules
     * once and the second clears isOutCoining.
     */
    private int coinAnimTime = 2;
    /**
     * Points increments left for step 6 and for the later steps. Each MSG_PUSH_COIN_COUNT adds 400
     * to sumCoin while its counter is above zero, so step 6 adds 2 × 400 = 800 and step 8 onward
     * adds 22 × 400 = 8800, for 9600 in all.
     */
    private int coinCountStep6 = 2;
    private int coinCountStep7 = 22;
    private int sumCoin = 0;
    public boolean isOutCoining;

    /**
     * Uses the current jump level and FROM_ROOM_LIST.
     */
    public static void start(Context context, int videoType) {
        start(context, videoType, CoinPushThresholdUtils.getCoinPushJumpLevel(), FROM_ROOM_LIST);
    }

    /**
     * The argument order here is fromWhere then videoType, the reverse of the four-argument
     * overload, so swapping them silently changes the video type.
     */
    public static void start(Context context, int fromWhere, int videoType) {
        start(context, videoType, CoinPushThresholdUtils.getCoinPushJumpLevel(), fromWhere);
    }

    /**
     * Static helper that shares its name with Activity.getIntent(). The no-argument calls in
     * initViews still read the launch intent.
     */
    @NonNull
    public static Intent getIntent(Context context, int videoType, int jumpRoomLevel, int fromWhere, boolean mFromTask) {
        Intent intent = new Intent(context, PushVideoGuideActivity.class);
        intent.putExtra("videoType", videoType);
        intent.putExtra("jumpRoomLevel", jumpRoomLevel);
        intent.putExtra("fromWhere", fromWhere);
        intent.putExtra("mFromTask", mFromTask);
        return intent;
    }

    public static void start(Context context, int videoType, int jumpRoomLevel, int fromWhere) {
        context.startActivity(getIntent(context, videoType, jumpRoomLevel, fromWhere, false));
    }

    /**
     * Defaults to the doll type when the extra is absent.
     */
    private int videoType = TYPE_VIDEO_DOLL;
    /**
     * True while the video plays between highlights. The push-button handlers ignore taps during
     * this time so a step cannot be triggered twice.
     */
    private boolean isPlaying = false;
    /**
     * Separate player for narration clips so they can overlap the background music from
     * MMMediaController. It is created in onCreate and released in finish.
     */
    private ExoPlayer mExoPlayer;
    private boolean isStartGame = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Process-wide GSY player settings: system player backend, playback from raw resources,
        // and muted, so the only audio comes from the BGM and narration players.
        GSYVideoType.setShowType(-4);
        PlayerFactory.setPlayManager(SystemPlayerManager.class);//系统模式
        GSYVideoManager.instance().enableRawPlay(GameAppUtils.getInstance());
        GSYVideoManager.instance().setNeedMute(true);
        mExoPlayer = new ExoPlayer.Builder(mActivity).build();
    }

    @Override
    public ActNewUserVideoPlayerBinding getViewBinding() {
        return ActNewUserVideoPlayerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        videoType = getIntent().getIntExtra("videoType", TYPE_VIDEO_DOLL);
        fromWhere = getIntent().getIntExtra("fromWhere", FROM_WEB);
        mFromTask = getIntent().getBooleanExtra("mFromTask", false);
        jumpRoomLevel = getIntent().getIntExtra("jumpRoomLevel", 0);

        view_shadow_bg = findViewById(R.id.view_shadow_bg);
        mViewIntegralHead = findViewById(R.id.img_type);
        shadowLayout = findViewById(R.id.shadowLayout);

        stv_jump = findViewById(R.id.stv_jump);
        ((ViewGroup.MarginLayoutParams) stv_jump.getLayoutParams()).topMargin += ScreenUtils.getStatusBarHeight(mActivity);
        videoView = findViewById(R.id.videoView);
        iv_play_bg = findViewById(R.id.iv_play_bg);
        iv_user_level = findViewById(R.id.iv_level);
        tv_name = findViewById(R.id.tv_name);
        tv_play_state = findViewById(R.id.tv_state);
        flPicHeader = findViewById(R.id.flPicHeader);
        tv_time = findViewById(R.id.nv_time);
        tv_push_integral = findViewById(R.id.tv_push_integral);
        fl_push_deplane = findViewById(R.id.group_play_score);
        mViewIntegral = findViewById(R.id.iv_play_integral_bg);
        group_opt_nor = findViewById(R.id.group_opt_nor);
        ll_push_opt = findViewById(R.id.ll_push_opt);
        ll_push_opt_highlight = findViewById(R.id.ll_push_opt_highlight);
        fl_start_game_hlight = findViewById(R.id.fl_start_game_hlight);
        fl_push_one_highlight = findViewById(R.id.fl_push_one_highlight);
        fl_push_ten_highlight = findViewById(R.id.fl_push_ten_highlight);
        fl_wiper_highlight = findViewById(R.id.fl_wiper_highlight);
        stv_push_deplane = findViewById(R.id.stv_push_deplane);
        mGroupIntegral = findViewById(R.id.group_integral);
        mViewIntegralHighLight = findViewById(R.id.iv_play_integral_high_light);

        tv_one_amount = findViewById(R.id.tv_one_amount);
        tv_ten_amount = findViewById(R.id.tv_ten_amount);
        tv_push_opt_amount = findViewById(R.id.tv_push_opt_amount);

        stv_integral_amount = findViewById(R.id.bvIntegral);
        stv_coin_amount = findViewById(R.id.bv_coin);

        tv_look_user = findViewById(R.id.tv_look_user);
        mNumerIntegral = findViewById(R.id.tv_push_integral_high_light);
        tv_one = findViewById(R.id.tv_one);
        tv_ten = findViewById(R.id.tv_ten);
        // The room screen shows fixed demo values (costs of 20 and 200, a balance of 999000), not
        // the user's real data.
        tv_look_user.setText("+10");
        tv_one_amount.setText(getString(R.string.room_push_coin_input, 20));
        tv_ten_amount.setText(getString(R.string.room_push_coin_input, 200));
        tv_push_opt_amount.setNumber(CoinUtils.getMaxShowCoinStr("999000", true), true);
        stv_integral_amount.setNumber(CoinUtils.getMaxShowCoinStr("999000", true));
        stv_coin_amount.setAutoRefresh(false);
        stv_coin_amount.setNumber("999000");

        // These tags are compared with currentStep as strings when fl_push_one_highlight is
        // tapped. Tag "2" lets the tap act only at step 2 until showPopLocation retags it with 7.
        fl_push_one_highlight.setTag("2");
        fl_push_ten_highlight.setTag("3");
        iv_play_bg.getLayoutParams().width = DensityUtils.dp2px(136f);
        tv_name.setMaxWidth(DensityUtils.dp2px(130));
        tv_play_state.setText(R.string.room_no_player_point);
        tv_one.setText(mActivity.getString(R.string.room_push_count_input, 1));
        tv_ten.setText(mActivity.getString(R.string.room_push_count_input, 10));
        // Screen size used for popups placed by fractions of the height and for the coin animation
        // start point.
        screenW = ScreenUtils.getScreenWidth(mActivity);
        screenH = ScreenUtils.getScreenHeight(mActivity);

        // Only the pusher type records that the guide was played and loads the raw video.
        if (videoType == TYPE_VIDEO_PUSHER) {
            SPUtil.setBoolean(mActivity, UserUtils.getKeyAppendUserID("SP_KEY_PUSH_GUIDE_PLAYED"), true);
            videoView.setUp(getRawUri(R.raw.video_push_coin), true, "");
        }
        initListener();
        // Both branches below set mShowPushGuideReward, so the stored flag read here is replaced
        // either way.
        mShowPushGuideReward = SPUtil.getBoolean(this, UserUtils.getKeyAppendUserID("SP_IS_NEW_REWARD_USER_PUSH_GUIDE"), false);
        mPushGuideCoin = SPUtil.getInt(mActivity, "SP_INT_REWARD_USER_PUSH_GUIDE");
        MainUnreadBean mainUnreadBean = MainActivity.getMainUnreadBean(true);
        if (mainUnreadBean != null && mainUnreadBean.viewBookBootCamp()) {
            mTaskNewGuide = true;
        }
        // Reward mode. The tip dialog must be dismissed before the guide starts: dismissing clears
        // the stored flag, sets mShowPushGuideRewardCloseDialog and calls checkPushCoinNext, which
        // also waits for the video to be prepared.
        if (fromWhere == FROM_ROOM_LIST_REWARD && mPushGuideCoin > 0) {
            mShowPushGuideReward = true;
            TipDialogUtils.showTipDialog(mActivity, mActivity.getString(mTaskNewGuide ? R.string.push_guide_reward_content_in_task : R.string.push_guide_reward_content, mPushGuideCoin), null)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            SPUtil.setBoolean(mActivity, UserUtils.getKeyAppendUserID("SP_IS_NEW_REWARD_USER_PUSH_GUIDE"), false);
                            mShowPushGuideRewardCloseDialog = true;
                            checkPushCoinNext();
                        }
                    });
        } else {
            // Not reward mode. The stored flag is cleared so a later entry does not reuse it.
            SPUtil.setBoolean(this, UserUtils.getKeyAppendUserID("SP_IS_NEW_REWARD_USER_PUSH_GUIDE"), false);
            mShowPushGuideReward = false;
        }
        // Starts video and BGM now. The first step waits for onPrepared and, in reward mode, for
        // the dialog.
        startPlay();
    }

    private String getRawUri(int id) {
        return "android.resource://" + getPackageName() + "/" + id;
    }

    /**
     * BGM choice follows the video type: bgm_1 for doll, bgm_coin otherwise.
     */
    private void startPlay() {
        videoView.startPlayLogic();
        if (videoType == TYPE_VIDEO_DOLL) {
            MMMediaController.getInstance().playBGMMusic(mActivity, R.raw.bgm_1);
        } else {
            MMMediaController.getInstance().playBGMMusic(mActivity, R.raw.bgm_coin);
        }
    }


    /**
     * Every highlight and button goes through clickListener, which branches on the view id and
     * currentStep.
     */
    private void initListener() {
        stv_jump.setOnClickListener(clickListener);
        fl_start_game_hlight.setOnClickListener(clickListener);
        fl_push_one_highlight.setOnClickListener(clickListener);
        fl_push_ten_highlight.setOnClickListener(clickListener);
        stv_push_deplane.setOnClickListener(clickListener);
        fl_wiper_highlight.setOnClickListener(clickListener);
        videoView.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                // Only the first prepare acts, so a replay or re-prepare cannot restart the step
                // chain. The doll type schedules MSG_NORMAL after timeDoll[0] (1 ms). The pusher
                // type hands over to checkPushCoinNext.
                if (!mPrepared) {
                    mPrepared = true;
                    if (videoType == TYPE_VIDEO_DOLL) {
                        videoView.setBackgroundColor(Color.TRANSPARENT);
                        showPopLocation();
                        handler.sendEmptyMessageDelayed(MSG_NORMAL, timeDoll[0]);
                    } else {
                        mVideoPrepared = true;
                        videoView.setBackgroundColor(Color.TRANSPARENT);
                        checkPushCoinNext();
                    }
                }
            }
        });
    }

    /**
     * Called from onPrepared and from the reward dialog's dismiss, in either order. In reward
     * mode: if the dialog closes first, this call does nothing and the later onPrepared call both
     * toggles the video and schedules MSG_NORMAL in 400 ms. If the video prepares first, it
     * toggles after 100 ms and the dismiss call toggles again and schedules MSG_NORMAL. Outside
     * reward mode, step 1 starts after 600 ms.
     */
    private void checkPushCoinNext() {
        if (mShowPushGuideReward) {
            if (mShowPushGuideRewardCloseDialog && mVideoPrepared) {
                videoView.getStartButton().performClick();
                handler.sendEmptyMessageDelayed(MSG_NORMAL, 400);
            } else if (mVideoPrepared) {
                videoView.postDelayed(() -> videoView.getStartButton().performClick(), 100);
            }
        } else {
            handler.sendEmptyMessageDelayed(MSG_NORMAL, 600);
        }
    }

    private static final int PUSH_STEP_ONE_CLICK = 2;
    private static final int PUSH_STEP_CLOSE_CLICK = 10;
    private int currentStep = 0;
    private int screenW;
    private int screenH;
    /**
     * Delay table for the doll type. Index 0 is the wait before its first MSG_NORMAL.
     */
    private int[] timeDoll = new int[]{1, 0, 1500, 2800, 2000, 2000, 6000};
    private OnSingleCMMListener clickListener = new OnSingleCMMListener() {
        @Override
        protected void onMMClick(View v) {
            int id = v.getId();
            // Single push, active at steps 2 and 7. At step 7 it is allowed even while isPlaying
            // is set.
            if (id == R.id.fl_push_one_highlight) {
                Log.v(TAG, "iv_push_single===" + currentStep);
                if (isPlaying && currentStep != PUSH_STEP_GET_REWARD_CLICK) {
                    return;
                }
                pauseActionMediaPlay();
                fl_push_one_highlight.setVisibility(View.INVISIBLE);
                // String.valueOf on both sides lets the String tag "2" and the Integer tag 7 set
                // in showPopLocation both match currentStep.
                if (TextUtils.equals(String.valueOf(currentStep), String.valueOf(v.getTag()))) {
                    view_shadow_bg.setVisibility(View.GONE);
                    mBinding.viewDash.setVisibility(View.GONE);
                    if (popupWindowPush != null) {
                        popupWindowPush.dismiss();
                    }
                    videoView.getStartButton().performClick();
                    isPlaying = true;
                    // At step 7 the video runs 15 s before MSG_PUSH_POP moves to step 8, giving
                    // the points counting time. At step 2 it runs 2 s before the spin step.
                    if (currentStep == PUSH_STEP_GET_REWARD_CLICK) {
                        handler.sendEmptyMessageDelayed(MSG_PUSH_POP, 15000);
                    } else {
                        handler.sendEmptyMessageDelayed(MSG_PUSH_POP, 2000);
                    }
                }
            } else if (id == R.id.fl_push_ten_highlight) {
                Log.v(TAG, "iv_push_multi===" + currentStep);
                // Ten-push tap. It is ignored while playing, at the last step and at step 2, so it
                // only acts at steps 4 and 5 when its highlight is shown.
                if (isPlaying || currentStep == PUSH_STEP_CLOSE_CLICK) {
                    return;
                }
                if (currentStep == PUSH_STEP_ONE_CLICK) {
                    return;
                }
                pauseActionMediaPlay();
                fl_push_ten_highlight.setVisibility(View.INVISIBLE);
                view_shadow_bg.setVisibility(View.GONE);
                mBinding.viewDash.setVisibility(View.GONE);
                if (popupWindowPush != null) {
                    popupWindowPush.dismiss();
                }
                videoView.getStartButton().performClick();
                isPlaying = true;
                // Only at step 5 does it schedule the move to step 6 after 2.5 s.
                if (currentStep == 5) {
                    handler.sendEmptyMessageDelayed(MSG_PUSH_POP, 2500);
                }
            } else if (id == R.id.stv_jump) {
                Log.v(TAG, "stv_jump===" + currentStep);
                // Skip is ignored until step 1 has been shown.
                if (currentStep == 0) return;
                if (videoType == TYPE_VIDEO_PUSHER) {
                    pauseActionMediaPlay();
                }
                // Because fromJump is true, deplane passes a zero reward amount to the dialog and
                // false to recordPushGuideGetReward, whatever the second argument is.
                deplane(true, mShowPushGuideReward && mTaskNewGuide);
            } else if (id == R.id.stv_push_deplane) {
                Log.v(TAG, "stv_push_deplane===" + currentStep);
                // The reward is claimed only when the user leaves from the final step in reward
                // mode. deplane itself returns early before step 10.
                deplane(false, mShowPushGuideReward && currentStep == PUSH_STEP_CLOSE_CLICK);
            } else if (id == R.id.fl_start_game_hlight) {
                Log.v(TAG, "fl_start_game_hlight===" + currentStep);
                // Start-game tap at step 1. It switches the screen to the playing layout, plays
                // the video for 1.2 s and then MSG_PUSH_POP_START shows the wiper step.
                if (currentStep == 0) return;
                pauseActionMediaPlay();
                startPlayingStatus(60);
                view_shadow_bg.setVisibility(View.GONE);
                mBinding.viewDash.setVisibility(View.GONE);
                if (popupWindowPush != null) {
                    popupWindowPush.dismiss();
                }
                videoView.getStartButton().performClick();
                isPlaying = true;
                handler.sendEmptyMessageDelayed(MSG_PUSH_POP_START, 1200);
            } else if (id == R.id.fl_wiper_highlight) {
                Log.v(TAG, "fl_wiper_highlight===" + currentStep);
                // The wiper tap only shortens the wait once the 6 s MSG_PUSH_WAIT_SOUND_OR_CLICK
                // is pending, which MSG_PUSH_POP_WAIT schedules 3 s after the wiper step appears.
                // It replaces that message with an immediate one, and earlier taps do nothing.
                if (currentStep == 1) {
                    if (handler.hasMessages(MSG_PUSH_WAIT_SOUND_OR_CLICK)) {
                        view_shadow_bg.setVisibility(View.GONE);
                        mBinding.viewDash.setVisibility(View.GONE);
                        pauseActionMediaPlay();
                        handler.removeMessages(MSG_PUSH_WAIT_SOUND_OR_CLICK);
                        handler.sendEmptyMessage(MSG_PUSH_WAIT_SOUND_OR_CLICK);
                    }
                }
            }
        }
    };

    /**
     * Every step transition runs through this handler on the main thread. cancelHighLight removes
     * all its messages when the guide ends.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Delayed messages can arrive after finish(), so they are dropped once the activity is
            // finishing.
            if (mActivity == null || mActivity.isFinishing()) {
                return;
            }
            // Toggles the video off the playing stretch, advances one step and clears isPlaying.
            // Step 10 swaps the full shadow for a cut-out around the deplane button, placed at its
            // window position.
            if (msg.what == MSG_NORMAL) {
                Log.v(TAG, "MSG_NORMAL====" + currentStep);
                togglePlayStatus();
                currentStep++;
                isPlaying = false;
                if (currentStep == PUSH_STEP_CLOSE_CLICK) {
                    shadowLayout.setVisibility(View.VISIBLE);
                    int[] pos = new int[2];
                    stv_push_deplane.getLocationInWindow(pos);
                    RectF rectF = shadowLayout.setMMPushGuideMargin(pos[0], pos[1], stv_push_deplane.getWidth(), stv_push_deplane.getHeight());
                    setDashViewLocation(rectF);
                    view_shadow_bg.setVisibility(View.GONE);
                } else {
                    view_shadow_bg.setVisibility(View.VISIBLE);
                }
                showPopLocation();
            } else if (msg.what == MSG_PUSH_POP) {
                Log.v(TAG, "MSG_PUSH_POP====" + currentStep);
                if (popupWindowPush != null) {
                    popupWindowPush.dismiss();
                }
                currentStep++;
                showPopLocation();
            } else if (msg.what == MSG_PUSH_POP_WAIT) {
                Log.v(TAG, "MSG_PUSH_POP_WAITE====" + currentStep);
                if (currentStep == 1) {
                    handler.sendEmptyMessageDelayed(MSG_PUSH_WAIT_SOUND_OR_CLICK, 6000);
                    return;
                }
                if (popupWindowPush != null) {
                    popupWindowPush.dismiss();
                }
                shadowLayout.setVisibility(View.GONE);
                mBinding.viewDash.setVisibility(View.GONE);
                // End of the spin step. The step is set to 4 and the video resumes, and MSG_NORMAL
                // 1.1 s later moves to step 5.
                if (currentStep == 3) {
                    currentStep = 4;
                    try {
                        videoView.getStartButton().performClick();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    shadowLayout.setVisibility(View.GONE);
                    handler.sendEmptyMessageDelayed(MSG_NORMAL, 1100);
                } else if (currentStep == PUSH_STEP_GET_REWARD) {
                    handler.sendEmptyMessageDelayed(MSG_NORMAL, 5200);
                } else if (currentStep == PUSH_STEP_GET_REWARD_ED) {
                    handler.sendEmptyMessageDelayed(MSG_PUSH_POP, 3000);
                } else if (currentStep == PUSH_STEP_CLOSE_CLICK - 1) {
                    ll_push_opt.setVisibility(View.VISIBLE);
                    if (popupWindowSecond != null) {
                        popupWindowSecond.dismiss();
                    }
                    handler.sendEmptyMessageDelayed(MSG_NORMAL, 2500);
                }
            } else if (msg.what == MSG_PUSH_COIN) {
                coinAnimTime--;
                if (coinAnimTime == 0) {
                    handler.removeMessages(MSG_PUSH_COIN);
                    isOutCoining = false;
                } else {
                    //一秒后再执行
                    handler.sendEmptyMessageDelayed(MSG_PUSH_COIN, 1000);
                }
            } else if (msg.what == MSG_PUSH_COIN_COUNT) {
                int coin = -1;
                //弹出积分
                if (currentStep == PUSH_STEP_GET_REWARD) {
                    if (coinCountStep6 > 0) {
                        coinCountStep6--;
                        coin = coinCountStep6;
                    }
                } else {
                    if (coinCountStep7 > 0) {
                        coinCountStep7--;
                        coin = coinCountStep7;
                    }
                }
                if (coin != -1) {
                    sumCoin += 400;
                    tv_push_integral.setNumber("+" + sumCoin);
                    // Type 10 flies a coin icon without starting balanceAnim.
                    addCoinAnim(10);
                    int time = 600;
                    if (currentStep == PUSH_STEP_GET_REWARD) {
                        time = 800;
                    }
                    handler.sendEmptyMessageDelayed(MSG_PUSH_COIN_COUNT, time);
                }
            } else if (msg.what == MSG_PUSH_POP_START) {
                Log.v(TAG, "MSG_PUSH_POP_START===");
                togglePlayStatus();
                isPlaying = false;
                shadowLayout.setVisibility(View.VISIBLE);
                shadowLayout.setMMPushGuideMargin(4);
                showPopWiper();
                handler.sendEmptyMessageDelayed(MSG_PUSH_POP_WAIT, 3000);
            } else if (msg.what == MSG_PUSH_WAIT_SOUND_OR_CLICK) {
                if (currentStep == 1) {
                    if (popupWindowSecond != null) {
                        popupWindowSecond.dismiss();
                    }
                    if (popupWindowPush != null) {
                        popupWindowPush.dismiss();
                    }
                    view_shadow_bg.setVisibility(View.GONE);
                    shadowLayout.setVisibility(View.GONE);
                    mBinding.viewDash.setVisibility(View.GONE);
                    fl_wiper_highlight.setVisibility(View.INVISIBLE);
                    togglePlayStatus();
                    handler.sendEmptyMessageDelayed(MSG_NORMAL, 1000);
                }
            }
        }
    };

    /**
     * Flies a 15 dp coin from the bottom centre towards mIntegralPos over 800 ms. The margins are
     * the start position minus the target and the translation adds the difference back. For
     * example, with screen 1080×1920, 3 px per dp and target (30, 200): actLeft = 540 − 22 − 30 =
     * 488 and actTop = 1605 − 200 = 1405. The translation then ends at (30, 200) in content
     * coordinates.
     */
    public void addCoinAnim(int type) {
        if (mIntegralPos == null) {
            mIntegralPos = new int[2];
            mViewIntegralHead.getLocationOnScreen(mIntegralPos);
        }
        ImageView coionView = new ImageView(mActivity);
        coionView.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.integral));
        int size = DensityUtils.dp2px(15);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        int top = screenH - DensityUtils.dp2px(90) - size;
        int actTop = top - mIntegralPos[1];
        int actLeft = screenW / 2 - size / 2 - mIntegralPos[0];
        params.topMargin = actTop;
        params.leftMargin = actLeft;
        ViewGroup containerView = getWindow().getDecorView().findViewById(android.R.id.content);
        containerView.addView(coionView, params);
        ObjectAnimator animatorStart = ObjectAnimator.ofFloat(coionView, View.TRANSLATION_X, 0, mIntegralPos[0] - actLeft);
        ObjectAnimator animatorEnd = ObjectAnimator.ofFloat(coionView, View.TRANSLATION_Y, 0, mIntegralPos[1] - actTop);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorStart, animatorEnd);
        animatorSet.setDuration(800L);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The icon is removed from the content view when the animation ends, so each call
                // leaves no view behind.
                ActivityUtils.safeRemoveView(coionView);
                if (type == 1) {
                    balanceAnim(sumCoin);
                }
            }
        });
        animatorSet.start();
    }

    /**
     * Fades in and lifts a 10 sp text view 15 dp over one second. At the end it writes the given
     * sum into tv_push_integral and removes the view.
     */
    private void balanceAnim(int sumCoin) {
        TextView textView = new TextView(mActivity);
        textView.setTextSize(10);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = DensityUtils.dp2px(76);
        params.leftMargin = DensityUtils.dp2px(12);

        ViewGroup containerView = getWindow().getDecorView().findViewById(android.R.id.content);
        containerView.addView(textView, params);

        int moveOffset = -DensityUtils.dp2px(15);
        ObjectAnimator animatorEnd = ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, 0, moveOffset);
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(textView, View.ALPHA, 0, 1);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorAlpha, animatorEnd);
        animatorSet.setDuration(1000L);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                tv_push_integral.setNumber("+" + sumCoin);
                ActivityUtils.safeRemoveView(textView);
            }
        });
        animatorSet.start();
    }

    private int getCurrentCoin() {
        String balance;
        if (isStartGame) {
            balance = "";
        } else {
            balance = "";
        }
        if (TextUtils.isEmpty(balance)) {
            return 0;
        }
        return 0;
    }

    /**
     * The start button toggles between playing and paused. Steps depend on this toggle
     * alternating, so every extra call flips the meaning of the next one.
     */
    private void togglePlayStatus() {
        try {
            videoView.getStartButton().performClick();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pauses narration through the shared MMMediaController before a step's video plays.
     */
    private void pauseActionMediaPlay() {
        MMMediaController.getInstance().pauseActionMediaPlay();
    }


    /**
     * Ends the guide. Analytics events are always recorded first, tagged as skip or reward. A
     * deplane tap before step 10 then returns without further effect. Otherwise the reward result
     * is reported in reward mode, the success dialog shows sumCoin and the stored reward (or 0),
     * and cancelHighLight clears all pending messages and overlays.
     */
    private void deplane(boolean fromJump, boolean getReward) {
        if (fromJump) {
            UMStaHelper.checkContainsAndRemoveAndAdd("know_guide_push_trialguide2", "leapfrog_know_guide_push_trialguide2");
            UMStaHelper.checkContainsAndRemoveAndAdd("know_check_pushguide", "leapfrog_know_check_pushguide");
        } else {
            UMStaHelper.checkContainsAndRemoveAndAdd("know_guide_push_trialguide2", "award_know_guide_push_trialguide2");
            UMStaHelper.checkContainsAndRemoveAndAdd("know_check_pushguide", "award_know_check_pushguide");
        }
        if (currentStep != PUSH_STEP_CLOSE_CLICK && !fromJump) {
            return;
        }
        if (mShowPushGuideReward) {
            boolean ca = getReward && !fromJump;
            recordPushGuideGetReward(ca, mFromTask);
        }
        // The dialog button opens the room list unless the activity at index 1 of the stack is a
        // WWPushActivity, in which case it just finishes to return there.
        WWPushDlgUtils.pushGuideSucDlg(mActivity, sumCoin, (getReward && !fromJump) ? SPUtil.getInt(mActivity, "SP_INT_REWARD_USER_PUSH_GUIDE") : 0, new ComDlgMMBack() {
            @Override
            public void onBtnMMBack(Dialog dialog, View v, int clickType) {
                if (!(ActivityUtils.findIndexActivity(1) instanceof WWPushActivity)) {
                    RoomListActivity.start(mActivity, CoinPushThresholdUtils.getCoinPushJumpLevel());
                    finish();
                } else {
                    finish();
                }
            }
        });
        //移除高亮等引导View和Message
        cancelHighLight();
    }

    /**
     * Switches the fake room to the playing state: the user's name and avatar, a 59 timer, push
     * buttons and a points counter reset to +0. isStartGame is set here.
     */
    public void startPlayingStatus(int count) {
        isStartGame = true;
        tv_name.setText(UserUtils.getNickName(mActivity));
        tv_play_state.setText(R.string.room_playing_point);
        fl_start_game_hlight.setVisibility(View.GONE);
        group_opt_nor.setVisibility(View.GONE);
        ll_push_opt.setVisibility(View.VISIBLE);
        flPicHeader.setVisibility(View.VISIBLE);
        flPicHeader.setImage(UserUtils.getPortrait(mActivity));
        iv_user_level.setVisibility(View.VISIBLE);
        tv_name.setMaxWidth(DensityUtils.dp2px(65));
        tv_time.setNumber(String.valueOf(59));
        fl_push_deplane.setVisibility(View.VISIBLE);
        tv_push_integral.setNumber("+0");
    }

    /**
     * Replaces whatever clip the narration player holds with the given raw resource and starts it
     * at once, so a new step cuts off the previous narration.
     */
    private void playActionMedia(int id) {
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(mActivity);
        MediaSource mediaSource = mediaSourceFactory.createMediaSource(MediaItem.fromUri(getRawUri(id)));
        mExoPlayer.setMediaSource(mediaSource);
        mExoPlayer.prepare();
        mExoPlayer.play();
    }

    /**
     * Draws the visuals for currentStep and, for some steps, schedules the next message. It is a
     * no-op if the activity can no longer be used and, given the outer check, for the doll type.
     * Calling it twice for one step would queue duplicate messages.
     */
    private void showPopLocation() {
        if (!ActivityUtils.checkCanUse(this)) {
            return;
        }
        if (videoType == TYPE_VIDEO_PUSHER) {
            initPopView();
            Log.v(TAG, "popupWindowPush====" + currentStep);
            if (currentStep == 1) {
                startHandAnim(iv_hand);
                fl_start_game_hlight.setVisibility(View.VISIBLE);
                setDashViewLocation(fl_start_game_hlight);
                playActionMedia(R.raw.push_guide_start_play);
                // Places the tip above the anchor. The x offset centres the tip text on the
                // anchor, and yoff = −anchorHeight − popupHeight + 10 dp lifts the popup so its
                // bottom overlaps the anchor top by 10 dp. For example, anchor 150 px, popup 300
                // px and 10 dp = 30 px give yoff = −420.
                popupWindowPush.showAsDropDown(fl_start_game_hlight, fl_start_game_hlight.getMeasuredWidth() / 2 - MMCommUtils.measureTextWidth(iv_top_tip) / 2, -fl_start_game_hlight.getHeight() - popupHeightPush + DensityUtils.dp2px(mActivity, 10));
            } else if (currentStep == PUSH_STEP_ONE_CLICK) {
                playActionMedia(R.raw.push_guide_once);
                fl_push_one_highlight.setVisibility(View.VISIBLE);
                iv_hand.setImageResource(R.drawable.room_guide_hand_down);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_hand.getLayoutParams();
                iv_top_tip.setText(R.string.push_guide_once);
                setDashViewLocation(fl_push_one_highlight);
                popupWindowPush.showAsDropDown(fl_push_one_highlight
                        , fl_push_one_highlight.getWidth() / 2 - MMCommUtils.measureTextWidth(iv_top_tip) / 2
                        , -fl_push_one_highlight.getHeight() - popupHeightPush + DensityUtils.dp2px(mActivity, 10));
            } else if (currentStep == 4 || currentStep == 5) {
                // Used at steps 4 and 5 for the ten-push highlight. The tap handler moves on only
                // at step 5.
                playActionMedia(R.raw.push_guide_ten);
                fl_push_ten_highlight.setVisibility(View.VISIBLE);
                iv_top_tip.setVisibility(View.VISIBLE);
                iv_bottom_tip.setVisibility(View.GONE);
                iv_hand.setImageResource(R.drawable.room_guide_hand_down);
                iv_top_tip.setText(R.string.push_guide_ten);
                setDashViewLocation(fl_push_ten_highlight);
                popupWindowPush.showAsDropDown(fl_push_ten_highlight
                        , fl_push_ten_highlight.getWidth() / 2 - MMCommUtils.measureTextWidth(iv_top_tip) / 2
                        , -fl_push_ten_highlight.getHeight() - popupHeightPush + DensityUtils.dp2px(mActivity, 10));
            } else if (currentStep == 3) {
                playActionMedia(R.raw.push_guide_spin);
                int dec = 405;
                // The tip's y position scales with the screen height: 405/762 of it, for example
                // 1524 × 405 / 762 = 810 px.
                int i = screenH * dec / 762;
                iv_top_tip.setVisibility(View.GONE);
                iv_bottom_tip.setVisibility(View.VISIBLE);
                iv_bottom_tip.setText(R.string.push_guide_spin);
                iv_hand.setImageResource(R.drawable.room_guide_hand_up);
                popupWindowPush.showAtLocation(videoView, Gravity.NO_GRAVITY,
                        screenW / 2 - MMCommUtils.measureTextWidth(iv_bottom_tip) / 2, i);

                shadowLayout.setVisibility(View.VISIBLE);
                RectF mMGuideMargin = shadowLayout.setMMPushGuideMargin(2);
                setDashViewLocation(mMGuideMargin);

                togglePlayStatus();
                // The spin step pauses the video and holds for 7 s before MSG_PUSH_POP_WAIT
                // resumes it.
                handler.sendEmptyMessageDelayed(MSG_PUSH_POP_WAIT, 7000);
            } else if (currentStep == PUSH_STEP_GET_REWARD || currentStep == PUSH_STEP_GET_REWARD_CLICK || currentStep == PUSH_STEP_GET_REWARD_ED) {
                // Step 7 reuses the single-push highlight. The tag is set to 7 so the tap check in
                // clickListener matches this step.
                if (currentStep == PUSH_STEP_GET_REWARD_CLICK) {
                    popupWindowPush.dismiss();
                    fl_push_one_highlight.setTag(currentStep);
                    iv_top_tip.setVisibility(View.VISIBLE);
                    iv_bottom_tip.setVisibility(View.GONE);
                    iv_top_tip.setText(R.string.push_guide_start);
                    iv_hand.setImageResource(R.drawable.room_guide_hand_down);
                    fl_push_one_highlight.setVisibility(View.VISIBLE);
                    setDashViewLocation(fl_push_one_highlight);
                    popupWindowPush.showAsDropDown(fl_push_one_highlight
                            , fl_push_one_highlight.getWidth() / 2 - MMCommUtils.measureTextWidth(iv_top_tip) / 2
                            , -fl_push_one_highlight.getHeight() - popupHeightPush + DensityUtils.dp2px(mActivity, 10));
                } else {
                    int tipId;
                    int popY;
                    if (currentStep == PUSH_STEP_GET_REWARD) {
                        //获得积分
                        playActionMedia(R.raw.push_guide_mary);
                        tipId = R.string.push_guide_mary;
                        // Both reward steps put the tip at 310/762 of the screen height, for
                        // example 620 px on a 1524 px screen.
                        int dec = 310;
                        int i = screenH * dec / 762;
                        popY = i;
                    } else {
                        //获得游戏币
                        playActionMedia(R.raw.push_guide_coin);
                        tipId = R.string.push_guide_coin;
                        int dec = 310;
                        int i = screenH * dec / 762;
                        popY = i;
                    }
                    iv_top_tip.setVisibility(View.GONE);
                    iv_bottom_tip.setVisibility(View.VISIBLE);
                    iv_bottom_tip.setText(tipId);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_hand.getLayoutParams();
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                    iv_hand.setImageResource(R.drawable.room_guide_hand_up);
                    popupWindowPush.showAtLocation(videoView, Gravity.NO_GRAVITY,
                            videoView.getWidth() / 2 - MMCommUtils.measureTextWidth(iv_bottom_tip) / 2, popY);

                    shadowLayout.setVisibility(View.VISIBLE);
                    RectF mMGuideMargin = shadowLayout.setMMPushGuideMargin(3);
                    setDashViewLocation(mMGuideMargin);
                }
                // Step 6 starts the counter now and ends its hold after 2 s, by which time its two
                // increments are done. Step 8 starts the 22-increment counter, which runs on
                // through steps 9 and 10 until cancelHighLight stops it.
                if (currentStep == PUSH_STEP_GET_REWARD) {
                    handler.sendEmptyMessageDelayed(MSG_PUSH_POP_WAIT, 2000);
                    handler.sendEmptyMessage(MSG_PUSH_COIN_COUNT);
                } else if (currentStep == PUSH_STEP_GET_REWARD_ED) {
                    handler.sendEmptyMessage(MSG_PUSH_COIN_COUNT);
                    handler.sendEmptyMessageDelayed(MSG_PUSH_POP_WAIT, 7000);
                }
            } else if (currentStep == 9) {
                //具体气泡位置
                playActionMedia(R.raw.push_guide_out);
                // Step 9. The highlight is aligned with the points panel's window position and
                // mirrors the current points, and the second popup near 86% of the height points
                // to the deplane button. The push buttons are hidden until MSG_PUSH_POP_WAIT
                // restores them.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mViewIntegralHighLight.getLayoutParams();
                int[] pos = new int[2];
                mViewIntegral.getLocationInWindow(pos);
                layoutParams.topMargin = pos[1];
                mGroupIntegral.setVisibility(View.VISIBLE);
                mNumerIntegral.setNumber(tv_push_integral.getNumber());
                iv_bottom_tip.setText(R.string.push_guide_push_reward);
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) iv_hand.getLayoutParams();
                layoutParams1.gravity = Gravity.START;
                iv_hand.setImageResource(R.drawable.room_guide_hand_up);
                setDashViewLocation(new RectF(DensityUtils.dp2px(10), pos[1], DensityUtils.dp2px(25) + mViewIntegralHighLight.getWidth(), pos[1] + mViewIntegralHighLight.getHeight()));
                popupWindowPush.showAsDropDown(mViewIntegral
                        , mViewIntegral.getWidth() / 2 - DensityUtils.dp2px(mActivity, 10) / 2, DensityUtils.dp2px(mActivity, 5));
                handler.sendEmptyMessageDelayed(MSG_PUSH_POP_WAIT, 3000);

                //引导领取奖励
                shadowLayout.setVisibility(View.VISIBLE);
                int[] locationPunch = new int[2];
                stv_push_deplane.getLocationInWindow(locationPunch);
                shadowLayout.setPushRewardShadow(DensityUtils.dp2px(16), locationPunch[1], stv_push_deplane.getWidth(), stv_push_deplane.getHeight());

                ll_push_opt.setVisibility(View.GONE);
                iv_top_tip_second.setVisibility(View.VISIBLE);
                iv_bottom_tip_second.setVisibility(View.GONE);
                iv_hand_second.setImageResource(R.drawable.room_guide_hand_down);
                LinearLayout.LayoutParams param2 = (LinearLayout.LayoutParams) iv_hand_second.getLayoutParams();
                param2.gravity = Gravity.CENTER;
                iv_top_tip_second.setText(R.string.push_guide_out);
                popupWindowSecond.showAtLocation(videoView, Gravity.NO_GRAVITY
                        , videoView.getWidth() / 2 - MMCommUtils.measureTextWidth(iv_top_tip_second) / 2
                        , (int) (screenH * 0.86f));
            } else if (currentStep == PUSH_STEP_CLOSE_CLICK) {
                // Final step. It hides the points highlight and points to the deplane button,
                // whose tap now passes the step check in deplane.
                mGroupIntegral.setVisibility(View.GONE);
                //退出房间
                playActionMedia(R.raw.push_guide_deplane);
                iv_hand.setImageResource(R.drawable.room_guide_hand_up);
                iv_bottom_tip.setText(R.string.push_guide_deplane);
                popupWindowPush.showAsDropDown(stv_push_deplane, stv_push_deplane.getWidth() / 2 - DensityUtils.dp2px(10), DensityUtils.dp2px(mActivity, 5));
            }
        }
    }

    /**
     * Builds both popups once, from the same layout, and keeps their tip and hand views in fields.
     * They are non-focusable and not outside-touchable, so taps reach the highlighted views below.
     * measure(0, 0) gives the height before the first show.
     */
    private void initPopView() {
        if (popupWindowPush == null) {
            View tipView = LayoutInflater.from(mActivity).inflate(R.layout.layout_new_user_tip, null);
            iv_top_tip = tipView.findViewById(R.id.iv_top_tip);
            iv_bottom_tip = tipView.findViewById(R.id.iv_bottom_tip);
            iv_hand = tipView.findViewById(R.id.iv_hand);
            popupWindowPush = new PopupWindow(tipView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindowPush.setFocusable(false);
            popupWindowPush.setOutsideTouchable(false);
            tipView.measure(0, 0);
            popupHeightPush = tipView.getMeasuredHeight();

            View tipView2 = LayoutInflater.from(mActivity).inflate(R.layout.layout_new_user_tip, null);
            iv_top_tip_second = tipView2.findViewById(R.id.iv_top_tip);
            iv_bottom_tip_second = tipView2.findViewById(R.id.iv_bottom_tip);
            iv_hand_second = tipView2.findViewById(R.id.iv_hand);
            popupWindowSecond = new PopupWindow(tipView2, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindowSecond.setFocusable(false);
            popupWindowSecond.setOutsideTouchable(false);
        }
    }

    /**
     * Wiper step. The main popup points down at the wiper highlight and the second popup is shown
     * near the top, at 8% of the screen height. It calls initPopView itself because
     * MSG_PUSH_POP_START can reach it directly.
     */
    private void showPopWiper() {
        //玩家刮痧
        initPopView();
        startHandAnim(iv_hand_second);
        playActionMedia(R.raw.push_guide_wipe);

        view_shadow_bg.setVisibility(View.GONE);
        fl_wiper_highlight.setVisibility(View.VISIBLE);
        setDashViewLocation(fl_wiper_highlight);
        iv_hand.setImageResource(R.drawable.room_guide_hand_down);
        iv_top_tip.setText(R.string.push_guide_wipe);
        popupWindowPush.showAsDropDown(fl_wiper_highlight
                , fl_wiper_highlight.getWidth() / 2 - MMCommUtils.measureTextWidth(iv_top_tip) / 2
                , -fl_wiper_highlight.getHeight() - popupHeightPush + DensityUtils.dp2px(mActivity, 10));

        iv_top_tip_second.setVisibility(View.GONE);
        iv_bottom_tip_second.setVisibility(View.VISIBLE);
        iv_hand_second.setImageResource(R.drawable.room_guide_hand_up);
        LinearLayout.LayoutParams param2 = (LinearLayout.LayoutParams) iv_hand_second.getLayoutParams();
        param2.gravity = Gravity.CENTER;
        iv_bottom_tip_second.setText(R.string.room_push_wiper_guide_tip);
        popupWindowSecond.showAtLocation(videoView, Gravity.NO_GRAVITY
                , videoView.getWidth() / 2 - MMCommUtils.measureTextWidth(iv_bottom_tip) / 4
                , (int) (screenH * 0.08f));
    }

    /**
     * Bounces the view 15 px down and back every 900 ms without end. The animator is stored in the
     * view's tag so onDestroy can cancel it.
     */
    private void startHandAnim(View view) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0, 15, 0);
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.setDuration(900);
        objectAnimator.start();
        view.setTag(objectAnimator);
    }

    /**
     * Removes every pending handler message (step timers and coin counting) before hiding
     * overlays, so no later step can reopen a popup after the guide ends.
     */
    private void cancelHighLight() {
        handler.removeCallbacksAndMessages(null);
        if (popupWindowPush != null) {
            popupWindowPush.dismiss();
        }
        if (popupWindowSecond != null) {
            popupWindowSecond.dismiss();
        }
        fl_push_one_highlight.setVisibility(View.INVISIBLE);
        fl_push_ten_highlight.setVisibility(View.INVISIBLE);
        fl_wiper_highlight.setVisibility(View.INVISIBLE);
        mViewIntegralHighLight.setVisibility(View.INVISIBLE);
        shadowLayout.setVisibility(View.GONE);
        view_shadow_bg.setVisibility(View.GONE);
        mBinding.viewDash.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvents() {
    }

    /**
     * Pauses both the BGM controller and the narration player while the activity is not in the
     * foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MMMediaController.getInstance().pause();
        mExoPlayer.pause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        MMMediaController.getInstance().stop();
        mExoPlayer.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MMMediaController.getInstance().resume();
        mExoPlayer.play();
    }

    /**
     * Leaving by back after the reward dialog was closed reports the guide as finished without
     * claiming the reward.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (mShowPushGuideReward && mShowPushGuideRewardCloseDialog) {
            recordPushGuideGetReward(false, mFromTask);
        }
    }

    /**
     * Stops and destroys the shared BGM controller and releases ExoPlayer. Media calls in later
     * lifecycle callbacks act on these released objects.
     */
    @Override
    public void finish() {
        MMMediaController.getInstance().stop();
        MMMediaController.getInstance().destroy();
        mExoPlayer.release();
        if (popupWindowPush != null) {
            popupWindowPush.dismiss();
        }
        super.finish();
    }

    /**
     * First clears the new-user task flag and completes that task item if it was set. It then
     * reports the result: finishStatus is 1 when the reward is claimed, and clickType is 2 when
     * the launch came from a task, otherwise 1.
     */
    private void recordPushGuideGetReward(boolean getReward, boolean mFromTask) {
        if (SharedPreferencesUtils.getBoolean(SPKeyUtils.getKeyBindUser("SP_B_TASK_NEW_HAD_COIN_PUSH_GUIDE_TASK"), false)) {
            SharedPreferencesUtils.setBoolean(SPKeyUtils.getKeyBindUser("SP_B_TASK_NEW_HAD_COIN_PUSH_GUIDE_TASK"), false);
            TaskNewUtils.finishItemTask();
        }
        Map<String, String> param = HttpParamsConfig.getCommParamMap("finishStatus", getReward ? "1" : "0", "clickType", mFromTask ? "2" : "1");
        // The request runs on an IO thread and delivers on the main thread through io2Main.
        // Failures are not handled here.
        GameAppUtils.getApi().clickPushGuideGetCoin(param)
                .compose(ThreadUtils.io2Main())
                .subscribe(new NoDealSubscriber<ResponseBody>() {
                    @Override
                    protected void onMMDone(String s) {
                        // On success the guide is marked as no longer displayed and, for a claimed
                        // reward, mPushGuideCoin is added to the cached balance.
                        GameAppUtils.getUserInfo().guideDisplayStatus = 0;
                        if (getReward) {
                            mUserBean.balance += mPushGuideCoin;
                        }
                    }
                });
    }

    /**
     * Frames the view's screen bounds with the dashed box, 8 dp wider on each side and 6 dp taller
     * above and below. For example, at 3 px per dp a 200×80 view at (100, 400) gives margins 76
     * and 382 and a 248×116 box.
     */
    private void setDashViewLocation(View view) {
        mBinding.viewDash.setVisibility(View.VISIBLE);
        int[] pos = new int[2];
        view.getLocationOnScreen(pos);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.viewDash.getLayoutParams();
        layoutParams.leftMargin = pos[0] - DensityUtils.dp2px(8);
        layoutParams.topMargin = pos[1] - DensityUtils.dp2px(6);
        layoutParams.width = view.getWidth() + DensityUtils.dp2px(16);
        layoutParams.height = view.getHeight() + DensityUtils.dp2px(12);
        mBinding.viewDash.setLayoutParams(layoutParams);
    }

    /**
     * Same framing for a rectangle from the shadow layout. A null rectangle leaves the dashed box
     * unchanged.
     */
    private void setDashViewLocation(RectF rectF) {
        if (rectF == null) {
            return;
        }
        mBinding.viewDash.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.viewDash.getLayoutParams();
        layoutParams.leftMargin = (int) rectF.left - DensityUtils.dp2px(8);
        layoutParams.topMargin = (int) rectF.top - DensityUtils.dp2px(6);
        layoutParams.width = (int) (rectF.right - rectF.left) + DensityUtils.dp2px(16);
        layoutParams.height = (int) (rectF.bottom - rectF.top) + DensityUtils.dp2px(12);
        mBinding.viewDash.setLayoutParams(layoutParams);
    }

    /**
     * Cancels the endless hand animators before the view tree is torn down.
     */
    @Override
    protected void onDestroy() {
        if (iv_hand != null) {
            if (iv_hand.getTag() instanceof ObjectAnimator) {
                ((ObjectAnimator) iv_hand.getTag()).cancel();
            }
        }
        if (iv_hand_second != null) {
            if (iv_hand_second.getTag() instanceof ObjectAnimator) {
                ((ObjectAnimator) iv_hand_second.getTag()).cancel();
            }
        }
        super.onDestroy();
        // Releases all GSY players after the base class finishes its teardown.
        GSYVideoManager.releaseAllVideos();
    }
}
