/*
 * Drives the control panel of a WWPushActivity room: it inflates the operation layout, wires the
 * start, catch, description and balance views, and turns direction-key presses into machine
 * commands sent through CorePushUtil. A start tap passes checkPlayState, a room-detail refresh and
 * an optional price-change dialog before reaching startPlay. startPlay either waits a random
 * long-loading delay or calls startGame at once. startGame sends the start command and runs a
 * one-second loading countdown on CountDownHandler, and the same handler also loops the direction
 * sound. State is shared with the activity through its public fields such as hasCatch, mRoomId,
 * mMac and mCurrentAngle, and initView must run before any other method.
 */
package com.brivotia.game.module.wwpush.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivotia.game.R;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.compack.mmutils.DateUtils;
import com.brivotia.game.compack.mmutils.SPUtil;
import com.brivotia.game.compack.mmutils.StringUtil;
import com.brivotia.game.module.mmpush.clientmm.MMTcpConnection;
import com.brivotia.game.module.mmpush.coremm.CorePushUtil;
import com.brivotia.game.module.mmpush.coremm.MMOptionEnum;
import com.brivotia.game.module.recharge.bean.RechargeSourceBean;
import com.brivotia.game.module.wwpush.activity.GameConfig;
import com.brivotia.game.module.wwpush.activity.WWPushActivity;
import com.brivotia.game.module.wwpush.utils.MMCommUtils;
import com.brivotia.game.module.wwpush.utils.MMMediaController;
import com.brivotia.game.module.wwpush.utils.PushDialogUtils;
import com.brivotia.game.module.wwpush.utils.WWPushDlgUtils;
import com.brivotia.game.utils.ActivityUtils;
import com.brivotia.game.utils.Log;
import com.brivotia.game.utils.NumberUtils;
import com.brivotia.game.utils.ToastUtilWraps;
import com.brivotia.game.utils.UserUtils;
import com.brivotia.game.weight.BalanceView;

public class WWOptLayout extends FrameLayout {

    public static final byte OPERATE_TURN_ANGLE = 0x65;
    //方向键
    private WWOptImageView iv_catch_left, iv_catch_right, iv_catch_up, iv_catch_down;
    private View fl_doll_start, fl_doll_opt, fl_start_game, fl_des;
    private TextView tv_room_amount, tv_room_des, tv_room_state;//房间状态
    private TextView tvCatch;
    /**
     * Balance views for coins and bonus points; their inner clicks open the room recharge dialog,
     * with the last argument false for coins and true for points.
     */
    private BalanceView bv_coin, bv_integral;
    //加载界面加载的超时时间
    private int startLoadingTime = DIALOG_LOADING_TIME;
    //设置抓娃娃页面状态：0 可玩，2 他人在玩
    public int playState = 0;
    /**
     * Set once by the constructor; every handler reads and writes the activity's room and session
     * state through this reference.
     */
    private WWPushActivity mContext;

    /**
     * The cast means this layout can only be inflated with a WWPushActivity context; any other
     * context throws ClassCastException. No child views are bound here.
     */
    public WWOptLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = (WWPushActivity) context;
    }

    /**
     * Inflates into this FrameLayout and binds every child view; the other methods dereference
     * these fields, so they fail with NullPointerException if called before this. The handler is
     * created here and is bound to the Looper of the calling thread.
     */
    public void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.operation_layout, this);
        fl_doll_start = findViewById(R.id.fl_doll_start);
        fl_doll_opt = findViewById(R.id.fl_doll_opt);
        fl_start_game = findViewById(R.id.fl_start_game);
        tv_room_state = (TextView) findViewById(R.id.tv_room_state);
        tv_room_amount = (TextView) findViewById(R.id.tv_room_amount);
        bv_coin = (BalanceView) findViewById(R.id.bv_coin);
        bv_integral = (BalanceView) findViewById(R.id.bvIntegral);
        fl_des = findViewById(R.id.fl_des);
        tv_room_des = (TextView) findViewById(R.id.tv_room_des);
        iv_catch_left = (WWOptImageView) findViewById(R.id.iv_catch_left);
        iv_catch_right = (WWOptImageView) findViewById(R.id.iv_catch_right);
        iv_catch_up = (WWOptImageView) findViewById(R.id.iv_catch_up);
        iv_catch_down = (WWOptImageView) findViewById(R.id.iv_catch_down);
        tvCatch = (TextView) findViewById(R.id.tvCatch);
        mCountDownHandler = new CountDownHandler();
        initListener();
    }

    private CountDownHandler mCountDownHandler;

    private void initListener() {
        fl_start_game.setOnClickListener(singleClickListener);
        tvCatch.setOnClickListener(singleClickListener);
        fl_des.setOnClickListener(singleClickListener);

        iv_catch_left.setLongClickRepeatListener(mLongEventListener);
        iv_catch_right.setLongClickRepeatListener(mLongEventListener);
        iv_catch_up.setLongClickRepeatListener(mLongEventListener);
        iv_catch_down.setLongClickRepeatListener(mLongEventListener);

        iv_catch_left.setOnLongClickCancelListener(cancelListener);
        iv_catch_right.setOnLongClickCancelListener(cancelListener);
        iv_catch_up.setOnLongClickCancelListener(cancelListener);
        iv_catch_down.setOnLongClickCancelListener(cancelListener);

        bv_coin.setOnInnerClickListener(new BalanceView.OnInnerClickListener() {
            @Override
            public void onInnerClick() {
                mContext.showRoomRechargeDlg(false, "0", "", false);//充币
                // The recharge source string differs only by whether the player is currently in
                // their own game.
                RechargeSourceBean.getInstance().onStartRecharge((WWPushActivity.isSelfGaming ? "4,10" : "3,10"));
            }
        });
        bv_integral.setOnInnerClickListener(new BalanceView.OnInnerClickListener() {
            @Override
            public void onInnerClick() {
                mContext.showRoomRechargeDlg(false, "0", "", true);
                RechargeSourceBean.getInstance().onStartRecharge((WWPushActivity.isSelfGaming ? "4,10" : "3,10"));
            }
        });
    }

    /**
     * Start taps are refused with a toast while playState is 2 and then gated by checkPlayState.
     * The room detail is refreshed and its callback picks the path: what == 1 shows the
     * price-change dialog, and play starts only from that dialog's button; any other value starts
     * play at once.
     */
    private OnSingleCMMListener singleClickListener = new OnSingleCMMListener() {

        @Override
        protected void onMMClick(View view) {
            int id = view.getId();
            if (id == R.id.fl_start_game) {
                if (playState == 2) {
                    ToastUtilWraps.showToast(mContext.getString(R.string.grab_play_tip_other_playing_click));
                } else {
                    if (checkPlayState()) {
                        mContext.roomDetail(new Handler.Callback() {
                            @Override
                            public boolean handleMessage(Message message) {
                                if (message.what == 1) {
                                    mContext.amountChangeDlg = PushDialogUtils.showRoomAmountChangeDlg(mContext, mContext.mRoomAmount, false, new OnSingleCMMListener() {
                                        @Override
                                        protected void onMMClick(View v) {
                                            startPlay();
                                        }
                                    });
                                } else {
                                    startPlay();
                                }
                                return false;
                            }
                        });
                    }
                }
            } else if (id == R.id.tvCatch) {
                // hasCatch is set by goCatching, so a second tap in the same round sends nothing.
                if (!mContext.hasCatch) {
                    goCatching();
                }
            } else if (id == R.id.fl_des) {//展示娃娃的描述
                if (mContext.mRoomDetailEntity != null) {
                    WWPushDlgUtils.showDollDesDlg(mContext, mContext.mRoomDetailEntity.giftPic, mContext.mRoomDetailEntity.bonusPoint);
                }
            }
        }
    };

    /**
     * Each repeat call resends the long-press command and restarts the sound loop: the pending
     * sound tick is removed and a new one posted with no delay, so the sound plays at once and
     * then every second until the key is released.
     */
    private WWOptImageView.LongClickRepeatListener mLongEventListener = new WWOptImageView.LongClickRepeatListener() {
        @Override
        public void repeatAction(View view) {
            if (!mContext.hasCatch) {
                optionLongClickMachine(view, false);
                mCountDownHandler.removeMessages(WHAT_DIR_SOUND);
                sendCountDownMsg(mCountDownHandler, WHAT_DIR_SOUND, 0);
            }
        }
    };

    /**
     * Not gated by hasCatch, so releasing a key after a catch still sends the matching cancel
     * command; removing WHAT_DIR_SOUND ends the sound loop.
     */
    private WWOptImageView.OnLongClickCancelListener cancelListener = new WWOptImageView.OnLongClickCancelListener() {
        @Override
        public void onLongClickCancel(View view) {
            optionLongClickMachine(view, true);
            mCountDownHandler.removeMessages(WHAT_DIR_SOUND);
        }
    };

    /**
     * Maps each key to a machine direction by camera angle. With Angle.FIRST, left, right, up and
     * down map to LEFT, RIGHT, BACK and FRONT. At any other angle they map to FRONT, BACK, LEFT
     * and RIGHT, so pressing up in that view moves LEFT. stop picks the CANCEL command, otherwise
     * the LONG one.
     */
    private void optionLongClickMachine(View view, boolean stop) {//长按指令具体实现
        int id = view.getId();
        if (id == R.id.iv_catch_left) {
            if (stop) {
                optionMachine((mContext.mCurrentAngle == BaseMMPlayerLayout.Angle.FIRST) ? MMOptionEnum.OPTION_LEFT_CANCEL.cmd :
                        MMOptionEnum.OPTION_FRONT_CANCEL.cmd);
            } else {
                optionMachine((mContext.mCurrentAngle == BaseMMPlayerLayout.Angle.FIRST) ? MMOptionEnum.OPTION_LEFT_LONG.cmd :
                        MMOptionEnum.OPTION_FRONT_LONG.cmd);
            }
        } else if (id == R.id.iv_catch_right) {
            if (stop) {
                optionMachine((mContext.mCurrentAngle == BaseMMPlayerLayout.Angle.FIRST) ? MMOptionEnum.OPTION_RIGHT_CANCEL.cmd : MMOptionEnum.OPTION_BACK_CANCEL.cmd);
            } else {
                optionMachine((mContext.mCurrentAngle == BaseMMPlayerLayout.Angle.FIRST) ? MMOptionEnum.OPTION_RIGHT_LONG.cmd : MMOptionEnum.OPTION_BACK_LONG.cmd);
            }
        } else if (id == R.id.iv_catch_up) {
            if (stop) {
                optionMachine((mContext.mCurrentAngle == BaseMMPlayerLayout.Angle.FIRST) ? MMOptionEnum.OPTION_BACK_CANCEL.cmd : MMOptionEnum.OPTION_LEFT_CANCEL.cmd);
            } else {
                optionMachine((mContext.mCurrentAngle == BaseMMPlayerLayout.Angle.FIRST) ? MMOptionEnum.OPTION_BACK_LONG.cmd : MMOptionEnum.OPTION_LEFT_LONG.cmd);
            }
        } else if (id == R.id.iv_catch_down) {
            if (stop) {
                optionMachine((mContext.mCurrentAngle == BaseMMPlayerLayout.Angle.FIRST) ? MMOptionEnum.OPTION_FRONT_CANCEL.cmd : MMOptionEnum.OPTION_RIGHT_CANCEL.cmd);
            } else {
                optionMachine((mContext.mCurrentAngle == BaseMMPlayerLayout.Angle.FIRST) ? MMOptionEnum.OPTION_FRONT_LONG.cmd : MMOptionEnum.OPTION_RIGHT_LONG.cmd);
            }
        }
    }

    /**
     * Checks the connection first and sends the command only when reconnection succeeds and the
     * room type is a WW room; a failed reconnection shows a toast and the command is dropped with
     * no retry.
     */
    public void optionMachine(byte option) {//发送操作指令
        CorePushUtil.getInstance(mContext).isClientEnableWithRunnable(new MMTcpConnection.OnReconnectionResultListener() {
            @Override
            public void onReconnectionResult(boolean success) {
                if (success) {
                    if (MMCommUtils.isWWRoom(mContext.mRoomType)) {
                        Log.e("mpush===onReconnectionResult=optionMachine======");
                        CorePushUtil.getInstance(mContext).optionDollMachine(option, mContext.mRoomId, (byte) 0, mContext.mMac);
                    }
                } else {
                    ToastUtilWraps.showToast(mContext.getString(R.string.net_server_broken));
                }

            }
        });
    }


    public static final int WHAT_COUNTDOWN = 0x5b;
    //开始游戏的加载倒计时
    public static final int WHAT_LOADING = 0x5c;
    public static final int DIALOG_LOADING_TIME = 10;
    //长加载模式下延迟开始游戏
    public static final int WHAT_CHECK_LONG_LOADING = 0x5e;
    //方向键长按时循环播放的声音
    public static final int WHAT_DIR_SOUND = 0x5f;

    /**
     * The session ID built from the current time is stored on the activity before sending, so the
     * start command and later code share it. The loading dialog and its countdown start whatever
     * the room type or connection result, so a failed start ends only when the countdown runs out
     * or removeLoadingMsg is called.
     */
    private void startGame() {//点击游戏开始
        mContext.mGrabClickPlayAgain = false;//点击开始按钮玩游戏的时候，重置再来一局的状态
        mContext.mSessionID = DateUtils.dateTimeLong2Int(System.currentTimeMillis());
        if (MMCommUtils.isWWRoom(mContext.mRoomType)) {
            CorePushUtil.getInstance(mContext).isClientEnableWithRunnable(new MMTcpConnection.OnReconnectionResultListener() {
                @Override
                public void onReconnectionResult(boolean success) {
                    if (success) {
                        CorePushUtil.getInstance(mContext).startGame(MMOptionEnum.OPTION_GAME_START.cmd,
                                mContext.mRoomId, (byte) 0, mContext.mMac, mContext.mSessionID);
                    } else {
                        ToastUtilWraps.showToast(mContext.getString(R.string.net_server_broken));
                    }
                }
            });
        }
        // Resets the counter so each start gets a full DIALOG_LOADING_TIME ticks, even if a
        // previous countdown stopped early.
        startLoadingTime = DIALOG_LOADING_TIME;
        mContext.showLoadingDialog(false);
        sendCountDownMsg(mCountDownHandler, WHAT_LOADING, 1000);
    }

    /**
     * playState becomes 0 when playable and 2 otherwise, which the start click checks. The alpha
     * byte 0x80 in #80FFFFFF draws the texts at about half opacity for the disabled look.
     */
    public void refreshBtnStartStatus(boolean canplay) {//刷新开始按钮状态
        playState = (canplay ? 0 : 2);
        if (canplay) {
            fl_start_game.setBackground(ContextCompat.getDrawable(mContext, R.drawable.room_start));
            tv_room_state.setText(R.string.room_start_play);
            tv_room_state.setTextColor(Color.parseColor("#FFFFFF"));
            tv_room_amount.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            fl_start_game.setBackground(ContextCompat.getDrawable(mContext, R.drawable.room_looking_start_bg));
            tv_room_state.setText(R.string.room_other_play);
            tv_room_state.setTextColor(Color.parseColor("#80FFFFFF"));
            tv_room_amount.setTextColor(Color.parseColor("#80FFFFFF"));
        }
    }

    /**
     * Swaps the start panel for the control panel; when the round already has a catch, the button
     * shows the caught state and the direction keys stay disabled.
     */
    public void startPlayingStatus(int countTime, boolean hasCatched) {
        fl_doll_start.setVisibility(View.GONE);
        fl_doll_opt.setVisibility(VISIBLE);
        if (hasCatched) {
            tvCatch.setText(mContext.getString(R.string.ww_has_catch));
            tvCatch.setBackground(ContextCompat.getDrawable(mContext, R.drawable.doll_catch_p));
        } else {
            tvCatch.setText(mContext.getString(R.string.ww_catch));
            tvCatch.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tvCatch.setBackground(ContextCompat.getDrawable(mContext, R.drawable.selector_catch_btn));
        }
        setWWDirectEnable(!hasCatched);
    }

    /**
     * Called when the round timer runs out, so the claw drops as if the catch button were tapped.
     */
    public void onCountTimeOver() {
        goCatching();
    }

    public void videoComplete() {//点击开始后播放完视频
        tv_room_amount.setText(mContext.getString(R.string.room_push_coin_count_input, mContext.mRoomAmount));
    }

    /**
     * 游戏结束
     */
    public void gameOver() {
        // Only swaps the panels back; the catch button's look is set again by startPlayingStatus
        // in the next round, not here.
        fl_doll_start.setVisibility(View.VISIBLE);
        fl_doll_opt.setVisibility(View.GONE);
    }

    public void setUserAmount() {//设置用户的游戏币
        // Reads the current coin and bonus-point totals from UserUtils on each call; nothing is
        // cached in this view.
        bv_coin.setNumber(String.valueOf(UserUtils.getUserAmount(mContext)));
        bv_integral.setNumber(UserUtils.getUserBounsPoint(mContext));
    }

    public void disPlayRoomPic(String gameName) {//设置房间描述
        tv_room_des.setText(mContext.getString(R.string.room_grab_gift_desc, gameName));
    }

    /**
     * In long-loading mode the dialog shows first and WHAT_CHECK_LONG_LOADING fires after
     * getRandomNumber(5, 10) seconds, e.g. 7 gives a 7000 ms delay, before startGame runs;
     * otherwise the game starts at once.
     */
    public void startPlay() {//开始游戏
        if (mContext.isLongLoading) {
            mContext.showLoadingDialog(false);
            sendCountDownMsg(mCountDownHandler, WHAT_CHECK_LONG_LOADING, NumberUtils.getRandomNumber(5, 10) * 1000);
        } else {
            startGame();
        }
    }

    /**
     * Sends the catch command without the reconnection check that optionMachine uses. Setting
     * hasCatch blocks further catch taps and direction repeats, and the keys are disabled; the
     * action sound plays only while the activity's UI is visible.
     */
    private void goCatching() {
        if (MMCommUtils.isWWRoom(mContext.mRoomType)) {
            Log.e("mpush===goCatching=optionDollMachine==");
            CorePushUtil.getInstance(mContext).optionDollMachine(MMOptionEnum.OPTION_CATCH.cmd, mContext.mRoomId, (byte) 0, mContext.mMac);
        }
        if (mContext.isUiVisiable) {
            MMMediaController.getInstance().playActionMusic(mContext, R.raw.after_catched);
        }
        mContext.hasCatch = true;
        tvCatch.setText(mContext.getString(R.string.ww_has_catch));
        tvCatch.setTextColor(ContextCompat.getColor(mContext, R.color.white_50));
        tvCatch.setBackground(ContextCompat.getDrawable(mContext, R.drawable.doll_catch_p));
        setWWDirectEnable(false);
        removeCountDownMsg();
        ToastUtilWraps.showToast(R.string.room_grab_catched_wait);
        MMCommUtils.clearUserPlayState();
    }

    private void setWWDirectEnable(boolean enabel) {
        iv_catch_right.setEnabled(enabel);
        iv_catch_up.setEnabled(enabel);
        iv_catch_down.setEnabled(enabel);
        iv_catch_left.setEnabled(enabel);
    }

    /**
     * 布娃娃机状态判定
     */
    private boolean checkPlayState() {
        // Refuses play when the stored SP_USER_CANT_PLAY flag equals MM_STATE_YES, or when the
        // activity holds a non-empty room message, which is then shown as the toast; it returns
        // true only when both checks pass.
        String isRoomNotExitStr = mContext.isRoomNotExitStr;
        if (SPUtil.getInt(mContext, "SP_USER_CANT_PLAY") ==
                GameConfig.MM_STATE_YES) {
            //非法用户
            ToastUtilWraps.showToast(R.string.server_user_forbidden);
            return false;
        } else if (!StringUtil.isEmpty(isRoomNotExitStr)) {
            ToastUtilWraps.showToast(isRoomNotExitStr);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Message.obtain takes a message from the shared pool; the what code alone selects the branch
     * in CountDownHandler.
     */
    private void sendCountDownMsg(CountDownHandler handler, int what, long delay) {
        Message msg = Message.obtain();
        msg.what = what;
        handler.sendMessageDelayed(msg, delay);
    }

    private class CountDownHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            // When checkCanUse fails the message is dropped and not rescheduled, so the loading
            // and sound loops stop there.
            if (!ActivityUtils.checkCanUse(mContext)) {
                return;
            }
            switch (msg.what) {
                case WHAT_COUNTDOWN:
                    break;
                // Counts down once per second from startLoadingTime: starting at 10, the tenth
                // tick, about 10 s later, reaches 0, hides the dialog and shows the server error
                // toast; every tick before that reposts itself.
                case WHAT_LOADING://判断加载时间（10s）
                    startLoadingTime--;
                    if (startLoadingTime == 0) {
                        mContext.hideLoadingDialog();
                        removeLoadingMsg();
                        ToastUtilWraps.showToast(R.string.net_server_error);
                    } else {
                        sendCountDownMsg(mCountDownHandler, WHAT_LOADING, 1000);
                    }
                    break;
                case WHAT_CHECK_LONG_LOADING://长加载等待结束后开始游戏
                    mContext.hideLoadingDialog();
                    startGame();
                    break;
                case WHAT_DIR_SOUND://发送音乐信息
                    MMMediaController.getInstance().playActionMediaMusic(mContext, R.raw.move_short);
                    //每秒重复播放
                    sendCountDownMsg(mCountDownHandler, WHAT_DIR_SOUND, 1000);
                    break;
            }
        }
    }


    /**
     * True only when the balance is strictly below the room price; a balance equal to the price
     * counts as enough.
     */
    public boolean noEnoughToPlay() {
        return UserUtils.getUserAmount(mContext) < mContext.mRoomAmount;
    }

    private void removeCountDownMsg() {
        mCountDownHandler.removeMessages(WHAT_COUNTDOWN);
    }

    public void removeLoadingMsg() {
        mCountDownHandler.removeMessages(WHAT_LOADING);
    }


    /**
     * Clears every pending message of every kind so no loop fires after the view is gone; the null
     * check covers a layout whose initView never ran.
     */
    public void onDestroy() {
        if (mCountDownHandler != null) {
            mCountDownHandler.removeCallbacksAndMessages(null);
        }
    }

    public void updateAmount() {
        // Shows mRoomAmount in the same format that videoComplete uses.
        tv_room_amount.setText(mContext.getString(R.string.room_push_coin_count_input, mContext.mRoomAmount));
    }

    public void refreshChargeUnread() {
        bv_coin.refresh();
    }

    /**
     * Returns null while the player is in their own game, so callers must handle a null view;
     * otherwise it returns the points view when isBouns is true and the coin view when it is
     * false.
     */
    public View getAmountView(boolean isBouns) {
        if (WWPushActivity.isSelfGaming) {
            return null;
        }
        return isBouns ? bv_integral : bv_coin;
    }

}
