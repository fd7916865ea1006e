/*
 * Runs the tower room's control panel. Unlike the header, its constructors do not inflate
 * anything, so the activity must call initView before any other method. When idle it shows the
 * start button with the room price. Starting a game sends the start command under a new session id
 * and then waits START_TIMEOUT_S seconds; removeLoadingMsg cancels that wait when the machine
 * answers. During play it sends single or multi coin pushes (counts taken from the room remark),
 * the wiper command, and opens recharge. It reads and writes the activity's fields and flags, and
 * its delayed runnables live on a main-thread Handler that gameOver and onDestroy clear.
 */
package com.brivotia.game.module.wwpush.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.brivotia.game.R;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.compack.mmutils.DateUtils;
import com.brivotia.game.compack.mmutils.SPUtil;
import com.brivotia.game.compack.mmutils.StringUtil;
import com.brivotia.game.compack.mmutils.UMStaHelper;
import com.brivotia.game.databinding.ViewTowerOptLayoutBinding;
import com.brivotia.game.module.mmpush.coremm.CorePushUtil;
import com.brivotia.game.module.mmpush.coremm.MMPushOptEnum;
import com.brivotia.game.module.recharge.bean.RechargeSourceBean;
import com.brivotia.game.module.wwpush.activity.GameConfig;
import com.brivotia.game.module.wwpush.activity.PushTowerActivity;
import com.brivotia.game.utils.NumberUtils;
import com.brivotia.game.utils.ToastUtilWraps;
import com.brivotia.game.utils.UserUtils;

/**
 * 推币塔房间的操作区：未上机时显示开始按钮，上机后显示投币（单次、多次）、雨刷与余额
 */
public class MMTowerOptLayout extends FrameLayout {

    /**
     * 开始游戏后等待机器应答的秒数
     */
    private static final int START_TIMEOUT_S = 10;

    /**
     * Null until initView runs.
     */
    private PushTowerActivity mContext;
    private ViewTowerOptLayoutBinding mBinding;
    /**
     * Main-looper handler for the start timeout and the simulated loading; onDestroy removes
     * everything still posted on it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Fires when the machine has not answered within START_TIMEOUT_S. startGame arms it and
     * removeLoadingMsg cancels it.
     */
    private final Runnable mStartTimeout = () -> {
        mContext.hideLoadingDialog();
        ToastUtilWraps.showToast(R.string.net_server_error);
    };
    /**
     * Ends the fake wait for long-loading users, then runs the real start.
     */
    private final Runnable mSimulatedLoading = () -> {
        mContext.hideLoadingDialog();
        startGame();
    };
    /**
     * Coins per single push; kept when the remark is missing or has fewer than two parts.
     */
    private int mSingleCount = 1;
    /**
     * Coins per multi push; the same fallback applies.
     */
    private int mMultiCount = 10;
    /**
     * 0 空闲，2 他人游戏中
     */
    public int playState;

    public MMTowerOptLayout(Context context) {
        super(context);
    }

    public MMTowerOptLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MMTowerOptLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initView() {
        mContext = (PushTowerActivity) getContext();
        mBinding = ViewTowerOptLayoutBinding.inflate(LayoutInflater.from(mContext), this, true);
        mBinding.flStartGame.setOnClickListener(clickListener);
        mBinding.flPushOne.setOnClickListener(clickListener);
        mBinding.flPushTen.setOnClickListener(clickListener);
        mBinding.flWiper.setOnClickListener(clickListener);
        mBinding.flCharge.setOnClickListener(clickListener);
        // Both balance badges open recharge, and only the integral badge passes popShowAgain as
        // true.
        mBinding.bvCoin.setOnInnerClickListener(() -> showRecharge(false));
        mBinding.bvIntegral.setOnInnerClickListener(() -> showRecharge(true));
        mBinding.tvWiper.setText("雨刷");
        // Starts in the idle state, with the start button shown and the coin row hidden.
        showStartState(true);
        // 视频开始播放后才显示
        setVisibility(GONE);
    }

    private void showRecharge(boolean popShowAgain) {
        mContext.showRoomRechargeDlg(false, "1", "", popShowAgain);
        // The source string depends on the static PushTowerActivity.isSelfGaming flag, not on the
        // instance method the header uses.
        RechargeSourceBean.getInstance().onStartRecharge(PushTowerActivity.isSelfGaming ? "4,10" : "3,10");
    }

    private void showStartState(boolean start) {
        // true shows the idle group, start button, state and price texts and hides llPushOpt;
        // false does the opposite.
        int startVisibility = start ? VISIBLE : GONE;
        mBinding.groupOptNor.setVisibility(startVisibility);
        mBinding.flStartGame.setVisibility(startVisibility);
        mBinding.tvRoomState.setVisibility(startVisibility);
        mBinding.tvRoomAmount.setVisibility(startVisibility);
        mBinding.llPushOpt.setVisibility(start ? GONE : VISIBLE);
    }

    /**
     * 房间备注 mRemark 为 "单次,多次" 的投币数，如 "1,10"，没有时用 1 与 10
     */
    public void videoComplete() {
        setVisibility(VISIBLE);
        if (!StringUtil.isEmpty(mContext.mRemark)) {
            // Example: "2,20" gives 2 and 20, while "5" splits into one part and keeps the current
            // counts. The counts are never reset, so values from an earlier remark stay.
            String[] remarks = mContext.mRemark.split(",");
            if (remarks.length > 1) {
                mSingleCount = NumberUtils.getIntValue(remarks[0]);
                mMultiCount = NumberUtils.getIntValue(remarks[1]);
            }
        }
        mBinding.tvOne.setText(mContext.getString(R.string.room_push_count_input, mSingleCount));
        mBinding.tvTen.setText(mContext.getString(R.string.room_push_count_input, mMultiCount));
        // Each price is the count times the room price, for example 10 × 100 = 1000 coins.
        mBinding.tvOneAmount.setText(mContext.getString(R.string.room_push_coin_input, mSingleCount * mContext.mRoomAmount));
        mBinding.tvTenAmount.setText(mContext.getString(R.string.room_push_coin_input, mMultiCount * mContext.mRoomAmount));
        mBinding.tvRoomAmount.setText(mContext.getString(R.string.room_push_coin_count_input, mContext.mRoomAmount));
        // playState 2 keeps the "someone else playing" look; any other value is drawn as free.
        refreshBtnStartStatus(playState != 2);
    }

    /**
     * @param isFree 机器空闲，可开始游戏
     */
    public void refreshBtnStartStatus(boolean isFree) {
        // Turns the boolean into playState 0 or 2, which the start click checks.
        playState = isFree ? 0 : 2;
        mBinding.flStartGame.setBackgroundResource(isFree ? R.drawable.room_start : R.drawable.room_looking_start_bg);
        mBinding.tvRoomState.setText(isFree ? R.string.room_push_start : R.string.room_other_play);
        // Half alpha dims the state and price text while the machine is busy.
        mBinding.tvRoomState.setAlpha(isFree ? 1f : 0.5f);
        mBinding.tvRoomAmount.setAlpha(isFree ? 1f : 0.5f);
    }

    private boolean canStart() {
        // Checks run in order: a barred account, a room-missing message from the activity, then
        // repair mode. The first to fail shows its toast and blocks the start.
        if (SPUtil.getInt(mContext, "SP_USER_CANT_PLAY") == GameConfig.MM_STATE_YES) {
            ToastUtilWraps.showToast(R.string.server_user_forbidden);
            return false;
        }
        if (!StringUtil.isEmpty(mContext.isRoomNotExitStr)) {
            ToastUtilWraps.showToast(mContext.isRoomNotExitStr);
            return false;
        }
        if (mContext.inFix()) {
            ToastUtilWraps.showToast(R.string.push_fix_in_fix_toast);
            return false;
        }
        return true;
    }

    /**
     * 开始游戏；慢速网络用户（isLongLoading）先模拟加载 5 到 10 秒
     */
    public void startPlay() {
        if (mContext.isLongLoading) {
            mContext.showLoadingDialog(false);
            // The delay is NumberUtils.getRandomNumber(5, 10) seconds converted to milliseconds;
            // only gameOver or onDestroy cancel it.
            mHandler.postDelayed(mSimulatedLoading, NumberUtils.getRandomNumber(5, 10) * 1000L);
        } else {
            startGame();
        }
    }

    private void startGame() {
        // A new session id from the current time; every later command of the round (coins, wiper,
        // deplane) carries it.
        mContext.mSessionID = DateUtils.dateTimeLong2Int(System.currentTimeMillis());
        // The start sends count 0 with the expand string "0@#".
        sendPushOpt(MMPushOptEnum.OPTION_GAME_START.cmd, 0, "0@#");
        mContext.showLoadingDialog(false);
        // Removing first keeps at most one pending timeout when start runs again.
        mHandler.removeCallbacks(mStartTimeout);
        mHandler.postDelayed(mStartTimeout, START_TIMEOUT_S * 1000L);
    }

    private void sendPushOpt(byte cmd, int count, String expand) {
        // Checks the connection first and sends only on success. Start and coin pushes both go
        // through pushCoinStartGame, and the session id is read when the callback runs.
        CorePushUtil.getInstance(mContext).isClientEnableWithRunnable(isSuccess -> {
            if (isSuccess) {
                CorePushUtil.getInstance(mContext).pushCoinStartGame(cmd, mContext.mRoomId, NumberUtils.getLongValue(mContext.mMac),
                        mContext.mGameId, (byte) 0, 0, expand, count, mContext.mSessionID);
            } else {
                ToastUtilWraps.showToast(mContext.getString(R.string.net_server_broken));
            }
        });
    }

    /**
     * 机器已应答开始（或结果），取消开始超时
     */
    public void removeLoadingMsg() {
        // The activity calls this when the machine answers, so the timeout toast does not appear.
        mHandler.removeCallbacks(mStartTimeout);
    }

    /**
     * 发送下机（结算）
     */
    public void sendPushDeplaneMsg() {
        // Same connection check as sendPushOpt, but the command goes through
        // pushCoinOptionMachine.
        CorePushUtil.getInstance(mContext).isClientEnableWithRunnable(isSuccess -> {
            if (isSuccess) {
                CorePushUtil.getInstance(mContext).pushCoinOptionMachine(MMPushOptEnum.OPTION_DEPLANE.cmd, mContext.mRoomId,
                        NumberUtils.getLongValue(mContext.mMac), mContext.mGameId, (byte) 0, 0, "", 0, mContext.mSessionID);
            } else {
                ToastUtilWraps.showToast(mContext.getString(R.string.net_server_broken));
            }
        });
    }

    /**
     * 本局开始：扣除本地缓存的入场金币
     */
    public void gameStart() {
        // Deducts one room price from the locally cached balance right away, then redraws the
        // balance views.
        UserUtils.setUserAmount(mContext, UserUtils.getUserAmount(mContext) - mContext.mRoomAmount);
        setUserAmount(false, false);
    }

    public void startPlayingStatus(int countDown) {
        showStartState(false);
    }

    /**
     * 本局即将结束，不能再投币
     */
    public void preGameOver() {
        // Hides only the coin row; the idle group stays hidden until gameOver.
        mBinding.llPushOpt.setVisibility(GONE);
    }

    public void gameOver() {
        // Cancels a pending simulated start so it cannot fire after the round ends; mStartTimeout
        // is left as it is.
        mHandler.removeCallbacks(mSimulatedLoading);
        showStartState(true);
    }

    /**
     * 倒计时在头部显示，操作区不显示
     */
    public void setTimeCount(int timeLess) {
    }

    public void setPushCoinOftenView(boolean isPushCoinOften) {
        // This only changes the look; the click handler separately ignores coin taps while
        // isPushCoinOften is set.
        mBinding.flPushOne.setBackgroundResource(isPushCoinOften ? R.drawable.room_coin_un : R.drawable.room_coin_bg);
        mBinding.flPushTen.setBackgroundResource(isPushCoinOften ? R.drawable.room_coin_un : R.drawable.room_coin_ten_bg);
    }

    /**
     * @param isRefreshView 保留参数：余额总是刷新
     * @param isMoreCount   本次为多次投币
     */
    public void setUserAmount(boolean isRefreshView, boolean isMoreCount) {
        // The same cached balance fills both the badge and the in-game amount, and the integral
        // badge shows the bonus points.
        String coin = String.valueOf(UserUtils.getUserAmount(mContext));
        mBinding.bvCoin.setNumber(coin);
        mBinding.tvPushOptAmount.setNumber(coin);
        mBinding.bvIntegral.setNumber(String.valueOf(UserUtils.getUserBounsPoint(mContext)));
    }

    public void refreshChargeUnread() {
        mBinding.bvCoin.refresh();
    }

    public void onDestroy() {
        // A null token removes both the start timeout and the simulated loading.
        mHandler.removeCallbacksAndMessages(null);
    }

    private final OnSingleCMMListener clickListener = new OnSingleCMMListener() {
        @Override
        protected void onMMClick(View view) {
            int id = view.getId();
            if (id == R.id.fl_start_game) {
                // When someone else is playing, the start button only shows a toast and canStart
                // is never reached.
                if (playState == 2) {
                    ToastUtilWraps.showToast(R.string.grab_play_tip_other_playing_click);
                } else if (canStart()) {
                    UMStaHelper.onEvent(mContext, "push_start");
                    startPlay();
                }
            } else if (id == R.id.fl_push_one || id == R.id.fl_push_ten) {
                // Repair mode shows a toast. While isPushCoinOften is set, or after a settle was
                // sent, taps are dropped without any message.
                if (mContext.inFix()) {
                    ToastUtilWraps.showToast(R.string.push_fix_in_fix_push_toast);
                } else if (!mContext.isPushCoinOften && !mContext.hasSendDeplaneMsg) {
                    boolean multi = id == R.id.fl_push_ten;
                    sendPushOpt(MMPushOptEnum.OPTION_ADD_COIN.cmd, multi ? mMultiCount : mSingleCount, "");
                    if (multi) {
                        // Only the multi push calls setPushCoinView(3000) on the activity.
                        mContext.setPushCoinView(3000);
                    }
                }
            } else if (id == R.id.fl_wiper) {
                // The wiper is sent directly, without the connection check sendPushOpt runs.
                CorePushUtil.getInstance(mContext).pushCoinOptionMachine(MMPushOptEnum.OPTION_WIPER.cmd, mContext.mRoomId,
                        NumberUtils.getLongValue(mContext.mMac), mContext.mGameId, (byte) 0, 0, "", 0, mContext.mSessionID);
            } else if (id == R.id.fl_charge) {
                mContext.showRoomRechargeDlg(false, "0", "", false);
                // The recharge button sends source "4,11" or "3,11", chosen by the same static
                // flag.
                RechargeSourceBean.getInstance().onStartRecharge(PushTowerActivity.isSelfGaming ? "4,11" : "3,11");
            }
        }
    };
}
