/*
 * Drives the coin-pusher room's control panel inside WWPushActivity: the start button, the single,
 * multi and auto coin buttons, the balance displays, the paid-mode dialogs and the prize
 * animation. Most state lives in public fields of the host activity, which this view reads and
 * writes directly. Button clicks run checks on that state and then send commands through
 * CorePushUtil, usually after a connection check. The activity calls back into the lifecycle
 * methods (videoComplete, startPlayingStatus, gameStart, preGameOver, gameOver, setTimeCount) as
 * the game and server events change. Auto-coin pushing runs as a one-second RxJava interval that
 * preGameOver, gameOver and onDestroy cancel.
 */
package com.brivotia.game.module.wwpush.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.brivotia.game.R;
import com.brivotia.game.bean.RechargeSourceParamsBean;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.compack.mmutils.DateUtils;
import com.brivotia.game.compack.mmutils.DensityUtils;
import com.brivotia.game.compack.mmutils.PayUtils;
import com.brivotia.game.compack.mmutils.SPUtil;
import com.brivotia.game.compack.mmutils.StringUtil;
import com.brivotia.game.compack.mmutils.UMStaHelper;
import com.brivotia.game.module.mmpush.clientmm.MMTcpConnection;
import com.brivotia.game.module.mmpush.coremm.CorePushUtil;
import com.brivotia.game.module.mmpush.coremm.MMPushOptEnum;
import com.brivotia.game.module.recharge.bean.RechargeSourceBean;
import com.brivotia.game.module.wwpush.activity.GameConfig;
import com.brivotia.game.module.wwpush.activity.WWPushActivity;
import com.brivotia.game.module.wwpush.bean.RechargeListBean;
import com.brivotia.game.module.wwpush.bean.RechargeParamBean;
import com.brivotia.game.module.wwpush.dialog.ComDlgMMBack;
import com.brivotia.game.module.wwpush.dialog.CommonMMDlg;
import com.brivotia.game.module.wwpush.dialog.RechargeDlgUtils;
import com.brivotia.game.module.wwpush.utils.PushDialogUtils;
import com.brivotia.game.module.wwpush.utils.WWPushDlgUtils;
import com.brivotia.game.utils.ActivityUtils;
import com.brivotia.game.utils.Log;
import com.brivotia.game.utils.NumberUtils;
import com.brivotia.game.utils.SharedPreferencesUtils;
import com.brivotia.game.utils.ToastUtilWraps;
import com.brivotia.game.utils.UserUtils;
import com.brivotia.game.weight.BalanceView;
import com.brivotia.game.weight.NumberView;
import com.brivotia.game.weight.Stroke2TextView;
import com.brivotia.game.weight.StrokeTextView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * initView must run before any other method, because every view field stays null until it inflates
 * the layout. roomLevel must already be set on the activity at that point, because the prize pool
 * view is created only there.
 */
public class OptPushLayout extends FrameLayout {

    private static final String TAG = "OptPushLayout";

    /**
     * Panel shown during a game. startPlayingStatus shows it and hides ll_push_start; gameOver
     * swaps them back.
     */
    public View ll_push_opt;
    public View fl_wiper, fl_push_one, fl_push_ten,fl_charge;
    private View fl_auto_push;
    private TextView tv_one_amount, tv_ten_amount, tv_one, tv_ten;
    private TextView tv_auto_push_less;
    private NumberView tv_push_opt_amount;
    private View ll_fun_playing_tip;
    private TextView tvFunTipTitle;
    private TextView tvFunTipContent;

    /**
     * Holds 2 when refreshBtnStartStatus was called with isFree false, and 0 otherwise. The start
     * button and onFunRechargeClick treat 2 as "another player is on the machine".
     */
    public int playState = 0;



    private View ll_push_start;
    private View fl_start_game;
    private TextView tv_push_state;
    private TextView tv_push_amount;
    private TextView stv_auto_push_coin;

    public MMPushPoolView prizePoolView;
    private BalanceView stv_integral_amount,stv_coin_amount;

    private WWPushActivity mContext;
    private CountDownHandler mCountDownHandler;
    /**
     * Coins sent per press of the one button and the multi button. videoComplete parses them from
     * mRemark; they stay 0 until it succeeds.
     */
    private int mSingleCount;
    private int mMultiCount;
    /**
     * Seconds left before a start request times out. startGame resets it to 10, and each message
     * 92 counts it down once.
     */
    private int startLoadingTime = 10;

    private Dialog poolTimeDlg;
    private GifImageView gifPrizeLooking, gifPrizeName;
    private Stroke2TextView stvPrizeName;
    private View ivLookingBg;


    private Dialog funPlayingStartDlg;
    private Dialog funPlayingRuleDlg;
    private Dialog funRechargeDlg;

    /**
     * Cooldown in ms passed to setPushCoinView after a multi push. When this is 0 or less, the
     * click handler uses 3000.
     */
    private int multiFrequentlyMs;

    //自动投币标记
    private boolean autoPushFixStop;
    /**
     * Coins sent per auto tick, taken from the auto-coin dialog's tag.
     */
    private int autoCoinCount;
    /**
     * Total coins requested for the current auto run. onNext uses it to work out how many coins
     * are left after each tick.
     */
    private int totalCount;
    /**
     * Current auto-coin interval. It is unsubscribed before a new run starts, when auto is turned
     * off, and in preGameOver, gameOver and onDestroy, so no ticks reach a finished game.
     */
    private Subscription autoCoinSubs;
    private Dialog autoCoinDlg;
    /**
     * Auto coins still to send. The tick loop updates it, setAutoPushState resumes with it, and
     * refreshAutoPush adds reward coins to it. Inside setAutoPushCount a local of the same name
     * holds the remainder instead, so the field is written there only through this.lessCount.
     */
    private int lessCount;



    public OptPushLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cast throws ClassCastException unless the hosting context is a WWPushActivity, so
        // this view can only be inflated in that activity.
        mContext = (WWPushActivity) context;
    }

    public void initView() {
        // The layout is inflated into this FrameLayout itself, so the findViewById calls below
        // search this view's own children.
        LayoutInflater.from(mContext).inflate(R.layout.operation_push_layout, this);
        ll_push_start = findViewById(R.id.group_opt_nor);
        fl_start_game = findViewById(R.id.fl_start_game);

        tv_push_state = findViewById(R.id.tv_room_state);
        tv_push_amount = findViewById(R.id.tv_room_amount);

        stv_integral_amount = findViewById(R.id.bvIntegral);
        stv_coin_amount = findViewById(R.id.bv_coin);

        ll_push_opt = findViewById(R.id.ll_push_opt);
        fl_wiper = findViewById(R.id.fl_wiper);
        fl_push_one = findViewById(R.id.fl_push_one);
        fl_push_ten = findViewById(R.id.fl_push_ten);
        fl_charge = findViewById(R.id.fl_charge);
        tv_one_amount = findViewById(R.id.tv_one_amount);
        tv_ten_amount = findViewById(R.id.tv_ten_amount);
        tv_one = findViewById(R.id.tv_one);
        tv_ten = findViewById(R.id.tv_ten);
        tv_push_opt_amount = findViewById(R.id.tv_push_opt_amount);

        ll_fun_playing_tip = findViewById(R.id.ll_fun_playing_tip);
        tvFunTipTitle = findViewById(R.id.tvFunTipTitle);
        tvFunTipContent = findViewById(R.id.tvFunTipContent);

        fl_auto_push = findViewById(R.id.fl_auto_push);
        tv_auto_push_less = findViewById(R.id.tv_auto_push_less);
        stv_auto_push_coin = findViewById(R.id.stv_auto_push_coin);

        stubPushPrize = findViewById(R.id.stubPushPrize);



        mCountDownHandler = new CountDownHandler();
        fl_start_game.setOnClickListener(singleClickListener);
        fl_wiper.setOnClickListener(singleClickListener);
        fl_push_one.setOnClickListener(singleClickListener);
        fl_push_ten.setOnClickListener(singleClickListener);
        fl_charge.setOnClickListener(singleClickListener);
        fl_auto_push.setOnClickListener(singleClickListener);


        fl_wiper.setOnTouchListener(textOnTouchAnim);
        fl_push_one.setOnTouchListener(textOnTouchAnim);
        fl_push_ten.setOnTouchListener(textOnTouchAnim);
        fl_charge.setOnTouchListener(textOnTouchAnim);

        // Hidden until videoComplete makes it visible.
        setVisibility(GONE);

        stv_coin_amount.setOnInnerClickListener(new BalanceView.OnInnerClickListener() {
            @Override
            public void onInnerClick() {
                mContext.showRoomRechargeDlg(false, "1", "", false);
                RechargeSourceBean.getInstance().onStartRecharge(WWPushActivity.isSelfGaming?"4,10":"3,10");
            }
        });
        stv_integral_amount.setOnInnerClickListener(new BalanceView.OnInnerClickListener() {
            @Override
            public void onInnerClick() {
                mContext.showRoomRechargeDlg(false, "1", "", true);
                RechargeSourceBean.getInstance().onStartRecharge(WWPushActivity.isSelfGaming?"4,10":"3,10");
            }
        });


        // Runs last, so the pool view is added after the inflated layout and is drawn above it.
        setLevelRoomView();
    }

    /**
     * 校验机台是否禁止点击
     */
    private boolean checkMachineClick() {
        // Returns false, so the one and ten button handlers never stop here and go on to
        // checkInFix.
        return  false;
    }

    /**
     * Returns true when the machine is under repair, after showing a toast. Callers treat true as
     * "stop". checkPlayState below uses the opposite sense.
     */
    private boolean checkInFix() {
        if (mContext.inFix()) {
            ToastUtilWraps.showToast(R.string.push_fix_in_fix_push_toast);
            return true;
        }
        return false;
    }

    /**
     * Returns true only when play is allowed. Checks run in order: the user play-ban flag in SP, a
     * room-not-exist message, then repair state. The first failing check shows its own toast.
     */
    private boolean checkPlayState() {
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

    public void startPlay() {
        // In long-loading mode a loading dialog is shown first, and message 94 is posted after
        // NumberUtils.getRandomNumber(5, 10) times 1000 ms. The handler then hides the dialog and
        // calls startGame.
        if (mContext.isLongLoading) {
            mContext.showLoadingDialog(false);
            //模拟加载
            sendCountDownMsg(mCountDownHandler, 94, NumberUtils.getRandomNumber(5, 10) * 1000);
        } else {
            startGame();
        }
    }

    /**
     * 开始游戏
     */
    private void startGame() {
        // A new session id is made for each start. The later add-coin, wiper and deplane commands
        // all send it.
        mContext.mSessionID = DateUtils.dateTimeLong2Int(System.currentTimeMillis());
        String expandStr = "";
        if (mContext.shareType == 1) {
            // Shared rooms prefix the room amount and level. For example, amount 100 and level 2
            // give "100@#2@#".
            expandStr = mContext.mRoomAmount + "@#" + mContext.roomLevel + "@#";
        }
        //是否是体验卡投币     区分于免费系统投币
        expandStr = (mContext.roomTypeTry == 2 && !StringUtil.isEmpty(mContext.experienceCardIds)) ? mContext.experienceCardIds.split(",")[0] + "@#" + expandStr : "0@#" + expandStr;
        // The final string is card id, then the share part. With no card and the example above, it
        // becomes "0@#100@#2@#". With trial room type 2 and experienceCardIds "17,18", it becomes
        // "17@#100@#2@#".
        sendPushOpt(MMPushOptEnum.OPTION_GAME_START.cmd, 0, expandStr);
        // Starts the timeout. Message 92 is posted each second until startLoadingTime reaches 0,
        // unless the activity calls removeLoadingMsg first, once the start succeeds.
        startLoadingTime = 10;
        mContext.showLoadingDialog(false);
        //加载超时倒计时
        sendCountDownMsg(mCountDownHandler, 92, 1000);
    }




    /**
     * 发送下机消息
     */
    public void sendPushDeplaneMsg() {
        // Waits for the connection check. The deplane command is sent only if reconnection
        // succeeds; otherwise the user gets a network toast.
        CorePushUtil.getInstance(mContext).isClientEnableWithRunnable(new MMTcpConnection.OnReconnectionResultListener() {
            @Override
            public void onReconnectionResult(boolean isSuccess) {
                if (isSuccess) {
                    CorePushUtil.getInstance(mContext).pushCoinOptionMachine(MMPushOptEnum.OPTION_DEPLANE.cmd, mContext.mRoomId,
                            NumberUtils.getLongValue(mContext.mMac), mContext.mGameId, (byte) 0, 0, "", 0, mContext.mSessionID);
                } else {
                    ToastUtilWraps.showToast(mContext.getString(R.string.net_server_broken));
                }
            }
        });
    }

    public void videoComplete() {
        setVisibility(VISIBLE);
        try {
            // mRemark is expected as "single,multi". If it is missing or malformed, the exception
            // is swallowed and the counts keep their earlier values, 0 on first run.
            String[] remarks = mContext.mRemark.split(",");
            mSingleCount = Integer.valueOf(remarks[0]);
            mMultiCount = Integer.valueOf(remarks[1]);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        tv_one.setText(mContext.getString(R.string.room_push_count_input, mSingleCount));
        tv_ten.setText(mContext.getString(R.string.room_push_count_input, mMultiCount));

        // The labels show coins times room amount. For example, remark "1,10" with mRoomAmount 20
        // gives 20 and 200.
        tv_one_amount.setText(mContext.getString(R.string.room_push_coin_input, mSingleCount * mContext.mRoomAmount));
        tv_ten_amount.setText(mContext.getString(R.string.room_push_coin_input, mMultiCount * mContext.mRoomAmount));
        tv_push_amount.setText(mContext.getString(R.string.room_push_coin_count_input, mContext.mRoomAmount));

        boolean isFirstRun = mContext.jumpTip;
        if (null != prizePoolView) {
            prizePoolView.videoComplete();
        }
    }

    /**
     * When sharing is off, the button is shown greyed as a spectator button, with the server's
     * busyContent text when present, and the method returns early.
     */
    public void refreshBtnStartStatus(boolean isFree) {
        if (!mContext.canSharePlay) {
            ((ViewGroup.MarginLayoutParams) tv_push_state.getLayoutParams()).topMargin = DensityUtils.dp2px(13);
            tv_push_amount.setVisibility(GONE);
            fl_start_game.setBackground(ContextCompat.getDrawable(mContext, R.drawable.room_looking_start_bg));
            if(mContext.pushData != null  && !TextUtils.isEmpty(mContext.pushData.busyContent)){
                tv_push_state.setText(mContext.pushData.busyContent);
            }else{
                tv_push_state.setText(R.string.push_room_only_look);
            }
            tv_push_state.setAlpha(0.5f);
            tv_push_amount.setAlpha(0.5f);
            tv_push_state.setShadowLayer(0,0,0, ContextCompat.getColor(mContext, R.color.black));
            tv_push_amount.setShadowLayer(0,0,0, ContextCompat.getColor(mContext, R.color.black));
            return;
        }
        // playState is taken from the caller's isFree before the charter override below. A charter
        // held by another user changes only the button's look here; the click handler checks the
        // charter on its own.
        playState = !isFree ? 2 : 0;
        // A charter by another user (bossCharterTime > 0 and a pushLimitUserId that is not this
        // user) forces the greyed "other playing" look.
        if (mContext.bossCharterTime > 0 && mContext.pushLimitUserId != NumberUtils.getLongValue(UserUtils.getUserId(mContext))) {
            isFree = false;
        }
        if (isFree) {
            fl_start_game.setBackground(ContextCompat.getDrawable(mContext, R.drawable.room_start));
            tv_push_state.setText(R.string.room_push_start);

            tv_push_state.setAlpha(1);
            tv_push_amount.setAlpha(1);
            tv_push_state.setShadowLayer(3, 0, 1,  ContextCompat.getColor(mContext, R.color.black));
            tv_push_amount.setShadowLayer(3, 0, 1,  ContextCompat.getColor(mContext, R.color.black));
        } else {
            fl_start_game.setBackground(ContextCompat.getDrawable(mContext, R.drawable.room_looking_start_bg));
            tv_push_state.setText(mContext.bossCharterTime > 0 ? R.string.push_charter_play_btn : R.string.room_other_play);

            tv_push_state.setAlpha(0.5f);
            tv_push_amount.setAlpha(0.5f);
            tv_push_state.setShadowLayer(0,0,0,  ContextCompat.getColor(mContext, R.color.black));
            tv_push_amount.setShadowLayer(0,0,0,  ContextCompat.getColor(mContext, R.color.black));
        }
    }

    public void sendPushOpt(final byte cmd, final int count, final String expandStr) {
        // Sends the command after the connection check. Both game start (count 0) and add-coin
        // (count = coins) go through here with the current session id. On a failed reconnection it
        // only shows a toast.
        CorePushUtil.getInstance(mContext).isClientEnableWithRunnable(new MMTcpConnection.OnReconnectionResultListener() {
            @Override
            public void onReconnectionResult(boolean isSuccess) {
                if (isSuccess) {
                    CorePushUtil.getInstance(mContext).pushCoinStartGame(cmd, mContext.mRoomId, NumberUtils.getLongValue(mContext.mMac), mContext.mGameId, (byte) 0, 0, expandStr, count, mContext.mSessionID);
                } else {
                    ToastUtilWraps.showToast(mContext.getString(R.string.net_server_broken));
                }
            }
        });



    }

    public void setTimePush(int length, int countFrequently) {
        // Only countFrequently is kept. It becomes the multi-push cooldown.
        multiFrequentlyMs = countFrequently;
    }


    public void startPlayingStatus(int resultState) {
        // Switches from the start panel to the play panel and lets the pool view enter its game
        // mode.
        ll_push_opt.setVisibility(VISIBLE);
        ll_push_start.setVisibility(GONE);

        if (null != prizePoolView) {
            prizePoolView.startGame();
        }
    }

    public void gameStart() {
        // Takes one room amount off the locally cached balance and redraws it. This is skipped for
        // trial rooms (type 2) and paid fun-playing, which use other coin sources.
        if (mContext.roomTypeTry != 2 && !mContext.isFunPlaying) {
            UserUtils.setUserAmount(mContext, UserUtils.getUserAmount(mContext) - mContext.mRoomAmount);
            setUserAmount();
        }
        if (mContext.isFunPlaying) {
            setFunPlayingTip(true);
        }
    }

    /**
     * 是否开始连击
     *
     * @param type
     * @param isStart
     */
    public void startLinkReward(String type, boolean isStart) {
        // Link rewards are ignored in fun-playing. Otherwise they go to the pool view, which
        // exists only in rooms of level 2 or more.
        if (mContext.isFunPlaying) {
            return;
        }
        if (mContext.roomLevel >= 2) {
            if (null != prizePoolView) {
                if (isStart) {
                    prizePoolView.startLinkReward(type);
                } else {
                    prizePoolView.endLinkReward(type);
                }
            }
        }
    }

    /**
     * 设置水库的值
     *
     * @param coin
     */
    public void setPoolLimitGift(int coin) {
        if (null != prizePoolView) {
            prizePoolView.setPoolLimitGift(coin);
        }
    }

    public void setFunPlayingTip(boolean isStart){
        tvFunTipTitle.setText(isStart ? R.string.fun_playing_start_tip_title:R.string.appeal_tip);
        tvFunTipContent.setText(isStart ? R.string.fun_playing_start_tip_content:R.string.fun_playing_time_out_tip);
        ll_fun_playing_tip.setVisibility(VISIBLE);
        // The tip hides itself after 3 s for a start tip or 5 s otherwise. It does so only if the
        // activity is still usable by then.
        ll_fun_playing_tip.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(ActivityUtils.checkCanUse(mContext)){
                    ll_fun_playing_tip.setVisibility(GONE);
                }
            }
        },isStart ? 3000:5000);
    }

    /**
     * 校验余额是否足够投币
     *
     * @return
     */
    public boolean noEnoughCoinToPush(boolean isMoreCount) {
        // Compares the cached balance with the cost of one press. For example, balance 150, multi
        // count 10 and room amount 20 give 150 < 200, which returns true.
        int coinAmount = UserUtils.getUserAmount(mContext);
        if (isMoreCount) {
            if (coinAmount < (mMultiCount * mContext.mRoomAmount)) {
                return true;
            }
        } else {
            if (coinAmount < mSingleCount * mContext.mRoomAmount) {
                return true;
            }
        }
        return false;
    }

    public void setUserAmount() {
        setUserAmount(false, false);
    }

    public void setUserAmount(boolean isRefreshView, boolean isMoreCount) {
        int coinAmount;
        // In fun-playing both coin displays show the activity's funPlayingCoin, not the account
        // balance.
        if (mContext.isFunPlaying) {
            stv_coin_amount.setNumber(String.valueOf(mContext.funPlayingCoin));
            tv_push_opt_amount.setNumber(String.valueOf(mContext.funPlayingCoin));
            stv_integral_amount.setNumber(UserUtils.getUserBounsPoint(mContext));
        } else {
            coinAmount = UserUtils.getUserAmount(mContext);
            //余额不足引导添加任务节点
            if (noEnoughCoinToPush(isMoreCount || mContext.checkMultiCount())) {
                mContext.checkShowPushTaskGetInAdvanceGuide();
            } else {
                mContext.checkHideTaskGetInAdvanceGuide();
            }
            stv_coin_amount.setNumber(String.valueOf(coinAmount));
            tv_push_opt_amount.setNumber(String.valueOf(coinAmount));
            stv_integral_amount.setNumber(UserUtils.getUserBounsPoint(mContext));
        }
    }

    public void setPushCoinOftenView(boolean isPushCoinOften) {
        // When pushing is in cooldown, both buttons get the disabled background.
        fl_push_one.setBackgroundResource(isPushCoinOften ? R.drawable.room_coin_un : R.drawable.room_coin_bg);
        fl_push_ten.setBackgroundResource(!isPushCoinOften ? R.drawable.room_coin_ten_bg : R.drawable.room_coin_un);
    }







    /*=================================================与等级房相关==========================================*/


    private void setLevelRoomView() {
        // The pool view is created and added only for rooms of level 2 or more. Every later use of
        // prizePoolView checks for null.
        if (mContext.roomLevel >= 2) {
            prizePoolView = new MMPushPoolView(mContext, null);
            addView(prizePoolView);
        }
    }

    /**
     * 游戏结束前处理
     */
    public void preGameOver() {
        //重置投币按钮
        fl_push_one.setVisibility(VISIBLE);
        // Restores the manual buttons and stops auto ticks before the game ends, but leaves the
        // activity's isAutoCoin flag alone; gameOver clears it.
        fl_push_ten.setVisibility(VISIBLE);
        fl_auto_push.setVisibility(GONE);
        stv_auto_push_coin.setVisibility(GONE);
        if (null != autoCoinSubs) {
            autoCoinSubs.unsubscribe();
        }
        if (null != prizePoolView) {
            prizePoolView.gameOver();
        }
    }

    /**
     * 游戏结束时重置数据
     */
    public void gameOver() {
        // Clears auto mode first, so that any later setAutoPushCount call restores the manual
        // buttons. It then resets the panels, closes every dialog this view opened and stops the
        // prize animation.
        mContext.isAutoCoin = false;
        fl_auto_push.setVisibility(GONE);
        stv_auto_push_coin.setVisibility(GONE);

        ll_push_start.setVisibility(VISIBLE);
        ll_push_opt.setVisibility(GONE);
        //重置投币按钮
        fl_push_one.setVisibility(VISIBLE);
        fl_push_ten.setVisibility(VISIBLE);

        if (null != prizePoolView) {
            prizePoolView.gameOver();
        }
        if (null != funPlayingStartDlg) {
            if (funPlayingStartDlg.isShowing()) {
                funPlayingStartDlg.dismiss();
            }
        }
        if (null != autoCoinSubs) {
            autoCoinSubs.unsubscribe();
        }
        if (null != autoCoinDlg) {
            if (autoCoinDlg.isShowing()) {
                autoCoinDlg.dismiss();
            }
        }
        if(null != funPlayingRuleDlg){
            if(funPlayingRuleDlg.isShowing()){
                funPlayingRuleDlg.dismiss();
            }
        }
        if(null != funRechargeDlg){
            if(funRechargeDlg.isShowing()){
                funRechargeDlg.dismiss();
            }
        }

        // Does nothing if the prize stub was never inflated.
        endPushRewardGif();
    }


    /*=====================================================事件处理相关==============================================*/


    OnSingleCMMListener singleClickListener = new OnSingleCMMListener() {
        // OnSingleCMMListener dispatches every button by view id.
        @Override
        protected void onMMClick(final View view) {
            int id = view.getId();
            if (id == R.id.fl_start_game) {
                if(!mContext.canSharePlay){
                    return;
                }
                // The charter check comes before playState, so a charter by another user always
                // shows the charter toast, even when refreshBtnStartStatus left playState at 0.
                if ((mContext.bossCharterTime > 0 && mContext.pushLimitUserId != NumberUtils.getLongValue(UserUtils.getUserId(mContext)))) {
                    ToastUtilWraps.showToast(mContext.getString(R.string.push_charter_play_tip));
                } else if (playState == 2) {
                    ToastUtilWraps.showToast(mContext.getString(R.string.grab_play_tip_other_playing_click));
                } else if (checkPlayState()) {
                    // If a paid fun-playing period is pending (funPlayingTimeNext > 0) and not yet
                    // running, the start button opens the fun-playing confirmation, which calls
                    // startGame directly. Otherwise the room details are fetched first.
                    if(!mContext.isFunPlaying && mContext.funPlayingTimeNext > 0){
                        if (mContext.inFix()) {
                            ToastUtilWraps.showToast(R.string.push_fix_in_fix_fun_playing_tip);
                        } else {
                            showFunPlayingStartDlg();
                        }
                    }else{
                        UMStaHelper.onEvent(mContext, "push_start");
                        // roomDetail returns what 1 when the room amount changed. The user must
                        // then confirm the new amount in a dialog before startPlay runs; any other
                        // result starts at once.
                        mContext.roomDetail(new Handler.Callback() {
                            @Override
                            public boolean handleMessage(Message message) {
                                if (message.what == 1) {
                                    mContext.amountChangeDlg = PushDialogUtils.showRoomAmountChangeDlg(mContext, mContext.mRoomAmount, false, new OnSingleCMMListener() {
                                        @Override
                                        protected void onMMClick(View view) {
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
            } else if (id == R.id.fl_wiper) {
                clickWiper();
            } else if (id == R.id.fl_push_one) {
                if (checkMachineClick() || checkInFix()) {
                    return;
                }

                // Coins are sent only outside the cooldown and before a deplane command has gone
                // out.
                if (!mContext.isPushCoinOften && !mContext.hasSendDeplaneMsg) {
                    UMStaHelper.onEvent(mContext, "pushcoins_one");
                    sendPushOpt(MMPushOptEnum.OPTION_ADD_COIN.cmd, mSingleCount, "");
                }
            } else if (id == R.id.fl_push_ten) {
                if (checkMachineClick() || checkInFix()) {
                    return;
                }
                if (!mContext.isPushCoinOften && !mContext.hasSendDeplaneMsg) {
                    UMStaHelper.onEvent(mContext, "pushcoins_ten");
                    sendPushOpt(MMPushOptEnum.OPTION_ADD_COIN.cmd, mMultiCount, "");
                    // Starts the activity's cooldown after a multi push, with 3000 ms when the
                    // server gave none. The single push sets no cooldown here.
                    mContext.setPushCoinView(multiFrequentlyMs > 0 ? multiFrequentlyMs : 3000);
                }
            } else if (id == R.id.fl_charge) {
                // During fun-playing the charge button opens the paid-mode dialog, or a repair
                // toast. Otherwise it opens the normal room recharge with source "4,11" for the
                // player or "3,11" for a spectator.
                if(mContext.isFunPlaying){
                    if (mContext.inFix()) {
                        ToastUtilWraps.showToast(R.string.push_fix_in_fix_fun_playing_tip);
                    } else {
                        showFunRechargeDlg();
                    }
                }else{
                    mContext.showRoomRechargeDlg(false, "0", "", false);
                    RechargeSourceBean.getInstance().onStartRecharge(WWPushActivity.isSelfGaming?"4,11":"3,11");
                }
            } else if (id == R.id.fl_auto_push) {
                // While auto-pushing, a press stops it. setAutoPushCount(0, 0) sees isAutoCoin
                // false and restores the manual buttons, and the dialog then lets the user pick a
                // new run.
                if (mContext.isAutoCoin) {
                    mContext.isAutoCoin = false;
                    setAutoPushCount(0, 0);
                    showAutoPushDlg();
                } else {
                    // When auto is already off, this only restores the manual buttons and cancels
                    // any leftover interval.
                    fl_push_one.setVisibility(VISIBLE);
                    fl_push_ten.setVisibility(VISIBLE);
                    fl_auto_push.setVisibility(GONE);
                    stv_auto_push_coin.setVisibility(GONE);
                    if (null != autoCoinSubs) {
                        autoCoinSubs.unsubscribe();
                    }
                }
            }
        }
    };

    public void showFunRechargeDlg(){
        RechargeSourceBean.getInstance().onStartRecharge(WWPushActivity.isSelfGaming?"4":"3");
        // The game id is sent as "0" when funPlayingFirstDis is set. The dialog is in indemnity
        // mode only when that flag is clear and fun-playing is already running.
        String gameId = mContext.funPlayingFirstDis ? "0":String.valueOf(mContext.mGameId);
        boolean isIndemnity = (!mContext.funPlayingFirstDis && mContext.isFunPlaying);
        // Stored in funPlayingStartDlg, so gameOver dismisses this dialog and setTimeCount updates
        // its time.
        funPlayingStartDlg = PushDialogUtils.showFunPlayingDlg(mContext, mContext.mCountDown, mContext.roomLevel, gameId, mContext.mRoomAmount, isIndemnity, new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View view) {
                // The "rule" tag opens the rules. Any other non-null tag must be a
                // RechargeListBean, which is cast and sent to recharge.
                if("rule".equals(view.getTag())){
                    showFunRuleDlg();
                }else{
                    if(view.getTag() != null){
                        onFunRechargeClick((RechargeListBean)view.getTag());
                    }
                }
            }
        });
    }

    /**
     * 显示赔付规则说明
     */
    public void showFunRuleDlg(){
        funPlayingRuleDlg = PushDialogUtils.showFunPlayingRuleDlg(mContext,mContext.mCountDown);
    }

    /**
     * A positive count retitles and updates the open recharge dialog's timer. Zero or less closes
     * it.
     */
    public void setFunRechargeTimeDlg(int count){
        if(null != funRechargeDlg){
            if(funRechargeDlg.isShowing()){
                if(count > 0){
                    StrokeTextView stvTitle = funRechargeDlg.findViewById(R.id.txtTitle);
                    StrokeTextView stvTime = funRechargeDlg.findViewById(R.id.txtFunTimeTitle);
                    stvTime.setVisibility(View.VISIBLE);
                    if(stvTitle != null){
                        stvTitle.setText(mContext.getString(R.string.fun_playing_recharge_time_title));
                        // Above 60 s the time goes through DateUtils.convertSecTommss. Otherwise
                        // it shows as seconds, for example 45 gives "45s".
                        if(count > 60){
                            stvTime.setText(DateUtils.convertSecTommss(count));
                        }else{
                            stvTime.setText(count + "s");
                        }
                    }
                }else{
                    funRechargeDlg.dismiss();
                }
            }
        }
    }

    /**
     * 打开充值点击处理
     * @param amountBean
     */
    public void onFunRechargeClick(RechargeListBean amountBean){
        if(amountBean == null){
            return;
        }
        // The checks run in order: sharing disabled, another player on the machine, another user's
        // charter, then a fun-playing period not yet started. Only when all pass does the recharge
        // dialog open.
        if(!mContext.canSharePlay){
            ToastUtilWraps.showToast(R.string.push_share_fun_playing_tip);
            return;
        }
        //其他用户游戏时充值按钮可点击
        if (playState == 2 &&!mContext.isSelfGaming()) {
            ToastUtilWraps.showToast(mContext.getString(R.string.grab_play_tip_other_playing_click));
        }else{
            if ((mContext.bossCharterTime > 0 && mContext.pushLimitUserId != NumberUtils.getLongValue(UserUtils.getUserId(mContext)))) {
                ToastUtilWraps.showToast(mContext.getString(R.string.push_charter_play_tip));
            } else if(!mContext.isFunPlaying && mContext.funPlayingTimeNext > 0){
                ToastUtilWraps.showToast(R.string.fun_playing_start_recharge_tip);
            }else {
                // The room id is written onto the chosen bean before it is handed to the recharge
                // flow.
                UMStaHelper.onEvent("indemnity_icon");
                amountBean.haveFunRoomId = mContext.mRoomId;
                RechargeParamBean rechargeParamBean = new RechargeParamBean(0);
                rechargeParamBean.amountBean = amountBean;
                rechargeParamBean.listener = new PayUtils.RechargeListenerWithSourceListener() {
                    @Override
                    public void exchangeSuccess(int beansProduct) {

                    }

                    @Override
                    public void rechargeSuccess(RechargeSourceParamsBean rechargeSourceParamsBean) {
                        // amountBean.funPlayingTime is in ms and is stored in seconds. For
                        // example, 300000 becomes 300.
                        mContext.funPlayingTime = amountBean.funPlayingTime / 1000;
                        mContext.receiveFunRechargeLoc = true;
                        // The rank 0 package marks the first-discount state, which
                        // showFunRechargeDlg later reads to send game id "0".
                        mContext.funPlayingFirstDis = amountBean.rank == 0;
                        UMStaHelper.onEvent(mContext.isFunPlaying ? "indemnitying_icon_success" : "unindemnity_icon_success");
                        mContext.checkHideDialog();
                    }

                    @Override
                    public void rechargeFail() {

                    }
                };
                funRechargeDlg = RechargeDlgUtils.showRechargeDlg(mContext,rechargeParamBean);
                // If the room countdown is already running, the timer is shown at once instead of
                // waiting for the next setTimeCount tick.
                if(mContext.mCountDown > 0){
                    setFunRechargeTimeDlg(mContext.mCountDown);
                }
            }
        }
    }

    /**
     * 显示游戏提示对话框
     */
    private void showFunPlayingStartDlg() {
        // Confirming calls startGame directly and skips roomDetail and startPlay, so no
        // amount-change check or simulated loading happens on this path.
        new CommonMMDlg.Builder(mContext)
                .setTitle(mContext.getString(R.string.common_tip))
                .setMessage(mContext.getString(R.string.fun_playing_start_dlg_content))
                .setPositiveButton(mContext.getString(R.string.fun_playing_start), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startGame();
                    }
                }).setNegativeButton(mContext.getString(R.string.common_cancel),null).create().show();
    }

    /**
     * 设置机器自动投币状态
     * @param isAutoCoin
     * @param type
     */
    public void setAutoPushState(boolean isAutoCoin,int type){
        Log.v(TAG,"setAutoPushState====="+isAutoCoin +"===="+type +"==="+mContext.isAutoCoin);
        // For type 1, a true isAutoCoin that follows an earlier stop (autoPushFixStop set) clears
        // that mark and auto mode. It then offers the auto dialog again, but only to the playing
        // user.
        if(type == 1){
            if(isAutoCoin && autoPushFixStop){
                autoPushFixStop = false;
                mContext.isAutoCoin = false;
                if(WWPushActivity.isSelfGaming){
                    showAutoPushDlg();
                }
            }else if(!isAutoCoin){
                if(mContext.isAutoCoin){
                    autoPushFixStop = true;
                }
                mContext.isAutoCoin = false;
                setAutoPushCount(0,0);
            }
        }else{
            // For other types, a running auto session outside repair resumes with the saved
            // remainder and per-tick size when isAutoCoin is true, and only pauses its interval
            // when false. The buttons stay in auto layout while paused.
            if(mContext.isAutoCoin && !mContext.isPushFix){
                //开启自动投币
                if(isAutoCoin){
                    setAutoPushCount(lessCount,autoCoinCount);
                }else{
                    if(null != autoCoinSubs){
                        autoCoinSubs.unsubscribe();
                    }
                }
            }
        }
    }

    /**
     * 机器上下机恢复余下次数
     * @param count
     */
    public void setAutoPushCount(int count, int coinCount){
        // Saved even when no run starts, so later resumes use the same per-tick size.
        this.autoCoinCount = coinCount;
        // A run starts only with a positive count, auto mode on and a positive per-tick size.
        // Otherwise the else branch restores manual buttons if auto is off.
        if(count > 0 && mContext.isAutoCoin && autoCoinCount > 0){
            if(null != autoCoinSubs){
                autoCoinSubs.unsubscribe();
            }
            totalCount = count;
            //自动投币数量 周期数量  余下数量
            int itemCount = count / autoCoinCount;
            // The run splits into full ticks plus one remainder tick. For example, count 25 with
            // 10 per tick gives itemCount 2 and remainder 5.
            int lessCount = count % autoCoinCount;

            Log.v(TAG, "setAutoPushCount====" + totalCount + "====" + autoCoinCount + "====="+ itemCount +"==="+lessCount);

            fl_push_one.setVisibility(INVISIBLE);
            fl_push_ten.setVisibility(INVISIBLE);
            fl_auto_push.setVisibility(VISIBLE);
            stv_auto_push_coin.setVisibility(VISIBLE);
            stv_auto_push_coin.setText(mContext.getString(R.string.room_push_coin_count_input, mContext.mRoomAmount));

            //每秒投一次，最后一次投余下数量
            int newatomCount = itemCount + Math.min(1, lessCount);
            // newatomCount is the number of ticks: 25/10 gives 2 + 1 = 3. A single-tick run (for
            // example 5 or 10 coins) sends its coins at once below. The interval then waits 1 s,
            // so the empty tick only ends the run.
            int delayTime = newatomCount == 1 ? 1 : 0;

            //首次如果余下小于投币数量直接投余下币
            if(delayTime > 0  && !mContext.hasSendDeplaneMsg){
                // Single-tick case: the label shows the full amount, and the remainder, or a full
                // tick when the remainder is 0, is sent immediately. For example, count 5 at 10
                // per tick sends 5, and count 10 sends 10.
                tv_auto_push_less.setText(mContext.getString(R.string.push_auto_playing_less,totalCount));
                this.lessCount = 0;
                sendPushOpt(MMPushOptEnum.OPTION_ADD_COIN.cmd, lessCount > 0 ? lessCount :this.autoCoinCount, "");
            }

            // Ticks 0..n-1, one second apart, run on the main thread because they touch views.
            // With 25 coins at 10 per tick: ticks 0, 1, 2 send 10, 10, then 5, and the label shows
            // 15, then 5.
            autoCoinSubs = Observable.interval(delayTime, 1, TimeUnit.SECONDS) // 间隔1秒
                    .take(newatomCount)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())// 切换到主线程中
                    .subscribe(new Subscriber<Long>() {
                        @Override
                        public void onCompleted() {
                            // When all ticks are done, auto mode turns off and the manual buttons
                            // return.
                            mContext.isAutoCoin = false;
                            fl_push_one.setVisibility(VISIBLE);
                            fl_push_ten.setVisibility(VISIBLE);
                            fl_auto_push.setVisibility(GONE);
                            stv_auto_push_coin.setVisibility(GONE);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Long aLong) {
                            Log.v(TAG,"setAutoPushCount==onNext==" + aLong +"===="+OptPushLayout.this.lessCount +"==="+(itemCount + 1));
                            if (ActivityUtils.checkCanUse(mContext) && WWPushActivity.isSelfGaming) {
                                // Ticks do nothing after a deplane command, with no per-tick size,
                                // or in a single-tick run whose coins were already sent up front.
                                // A tick is also skipped, not retried, when the activity is
                                // unusable, this user is not playing, or the client is offline.
                                if (mContext.hasSendDeplaneMsg || autoCoinCount <= 0 || newatomCount <= 1) {
                                    return;
                                }
                                if(CorePushUtil.getInstance(mContext).isClientEnable()){
                                    aLong = aLong + 1;
                                    // The counter is made 1-based. The tick after the last full
                                    // one sends the remainder and clears the saved count.
                                    if(aLong == itemCount+1 && lessCount > 0){
                                        OptPushLayout.this.lessCount = 0;
                                        sendPushOpt(MMPushOptEnum.OPTION_ADD_COIN.cmd, lessCount, "");
                                    }else{
                                        sendPushOpt(MMPushOptEnum.OPTION_ADD_COIN.cmd, autoCoinCount, "");
                                        // Remaining equals total minus coins sent so far. With 25
                                        // coins this is 25 - 10 = 15 after tick 1 and 5 after tick
                                        // 2.
                                        OptPushLayout.this.lessCount = totalCount - (int) (aLong * autoCoinCount);
                                        tv_auto_push_less.setText(mContext.getString(R.string.push_auto_playing_less,OptPushLayout.this.lessCount));
                                    }
                                }
                            }
                        }
                    });
        }else{
            // Only when auto is off are the manual buttons restored. A zero count during active
            // auto leaves the layout and any running interval unchanged.
            if(!mContext.isAutoCoin){
                fl_push_one.setVisibility(VISIBLE);
                fl_push_ten.setVisibility(VISIBLE);
                fl_auto_push.setVisibility(GONE);
                stv_auto_push_coin.setVisibility(GONE);
                if(null != autoCoinSubs){
                    autoCoinSubs.unsubscribe();
                }
            }
        }
    }

    private void showAutoPushDlg(){
        int coin;
        // The dialog is given fun-playing coins in paid mode, and the cached balance otherwise.
        if(mContext.isFunPlaying){
            coin = mContext.funPlayingCoin;
        }else{
            coin = UserUtils.getUserAmount(mContext);
        }
        autoCoinDlg = PushDialogUtils.showAutoCoinDlg(mContext, mContext.mRoomAmount, coin, mContext.mCountDown, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A choice is ignored during a push reward (except in fun-playing), after a
                // deplane command, or when the client is offline.
                if (mContext.isPushRewarding && !mContext.isFunPlaying) {
                    ToastUtilWraps.showToast(R.string.push_auto_reward_tip);
                    return;
                }
                if (mContext.hasSendDeplaneMsg) {
                    return;
                }
                if(!CorePushUtil.getInstance(mContext).isClientEnable()){
                    ToastUtilWraps.showToast(mContext.getString(R.string.net_server_broken));
                    return;
                }
                if (null != v && null != v.getTag()) {
                    String countStr = v.getTag().toString();
                    if (!TextUtils.isEmpty(countStr)) {
                        // The tag is "count,coinCount". For example, "50,10" asks for 50 coins in
                        // ticks of 10. Auto mode is switched on before setAutoPushCount so that
                        // its start condition passes.
                        String[] nums = countStr.split(",");
                        int count = NumberUtils.getIntValue(nums[0]);
                        int coinCount = NumberUtils.getIntValue(nums[1]);
                        mContext.isAutoCoin = true;
                        setAutoPushCount(count,coinCount);
                    }
                }
            }
        });
    }

    public void refreshAutoPush(int growCoin){
        if(mContext.isFunPlaying){
            // Only in fun-playing. Added coins become whole pushes by integer division: 250 with
            // room amount 100 gives 2.
            int coinCount = growCoin / mContext.mRoomAmount;
            Log.v(TAG,"refreshAutoPush===="+coinCount +"====="+ mContext.isPushRewarding + "===" + lessCount);
            if (mContext.isAutoCoin && autoCoinCount > 0 && coinCount > 0) {
                // During a push reward the extra pushes only add to the saved remainder. Otherwise
                // the run restarts with remainder plus extra.
                if (mContext.isPushRewarding) {
                    lessCount = lessCount + coinCount;
                    tv_auto_push_less.setText(mContext.getString(R.string.push_auto_playing_less,lessCount));
                } else {
                    setAutoPushCount(lessCount + coinCount,autoCoinCount);
                }
            }
        }
    }








    private ViewStub stubPushPrize;


    public void startPushRewardGif(int type, boolean isSelf) {
        if (mContext.roomLevel < 2) {
            return;
        }

        // For the user's own prize, the animation is skipped when the KEY_SPECIAL_EFFECT setting
        // is off; spectators still see it.
        if (!SharedPreferencesUtils.getBoolean("KEY_SPECIAL_EFFECT", true) && isSelf) {
            return;
        }

        // A ViewStub has a parent only until it is inflated, so the prize views are inflated and
        // looked up once, on the first reward.
        if (stubPushPrize.getParent() != null) {
            stubPushPrize.inflate();
            gifPrizeLooking = findViewById(R.id.gifPrizeLooking);
            gifPrizeName = findViewById(R.id.gifPrizeName);
            stvPrizeName = findViewById(R.id.stvPrizeName);
            ivLookingBg = findViewById(R.id.ivLookingBg);
        }
        gifPrizeName.setVisibility(View.VISIBLE);
        stvPrizeName.setVisibility(View.VISIBLE);
        gifPrizeLooking.setVisibility(View.VISIBLE);

        GifDrawable drawable = (GifDrawable) gifPrizeName.getDrawable();
        // The name GIF is reset only when it is not already playing, so a reward that comes
        // mid-animation does not restart it.
        if (!drawable.isPlaying()) {
            drawable.reset();
        }

        ivLookingBg.setVisibility(isSelf ? View.GONE : View.VISIBLE);


        gifPrizeLooking.setImageResource(isSelf ? R.drawable.push_prize_self : R.drawable.push_prize_looking);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) gifPrizeLooking.getLayoutParams();
        // The user's own prize gets a fixed 226 dp width at 226:280. A spectator's gets width 0,
        // which in ConstraintLayout means match constraints, at 375:495.
        layoutParams.width = isSelf ? DensityUtils.dp2px(226) : 0;
        layoutParams.dimensionRatio = isSelf ? "226:280" : "375:495";

        GifDrawable drawableLook = (GifDrawable) gifPrizeLooking.getDrawable();
        if (!drawableLook.isPlaying()) {
            drawableLook.start();
        }

        stvPrizeName.setPushRewardType(type);


        // The prize name pops from half size to full size over 500 ms.
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(stvPrizeName, View.SCALE_X, 0.5f, 1);
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(stvPrizeName, View.SCALE_Y, 0.5f, 1);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorX, objectAnimatorY);
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    public void endPushRewardGif() {
        // The visibility check makes this a no-op before the first reward and when nothing is
        // shown.
        if (null != stvPrizeName && stvPrizeName.getVisibility() == View.VISIBLE) {
            gifPrizeName.setVisibility(View.GONE);
            stvPrizeName.setVisibility(View.GONE);

            gifPrizeLooking.setVisibility(View.GONE);
            ivLookingBg.setVisibility(View.GONE);

            // The looking GIF is paused, not reset; startPushRewardGif restarts it when it is not
            // playing.
            GifDrawable drawableLook = (GifDrawable) gifPrizeLooking.getDrawable();
            drawableLook.pause();
        }
    }


    public void updateAmount() {
        // Redraws the same cost labels as videoComplete after the room amount changes.
        tv_one_amount.setText(mContext.getString(R.string.room_push_coin_input, mSingleCount * mContext.mRoomAmount));
        tv_ten_amount.setText(mContext.getString(R.string.room_push_coin_input, mMultiCount * mContext.mRoomAmount));
        tv_push_amount.setText(mContext.getString(R.string.room_push_coin_count_input, mContext.mRoomAmount));
    }




    public void setTimeCount(int timeLess) {
        if (null != prizePoolView) {
            // The pool-time dialog opens when the countdown reaches 10 while the pool view's own
            // timeLess is still above 10, and never in fun-playing.
            if (timeLess == 10 && prizePoolView.timeLess > 10 && !mContext.isFunPlaying) {
                poolTimeDlg = WWPushDlgUtils.showPoolTimeDlg(mContext, new ComDlgMMBack() {
                    @Override
                    public void onBtnMMBack(Dialog dialog, View view, int model) {
                        // Button model 1 sends one single push and closes the dialog, but only
                        // outside cooldown and before a deplane command.
                        if (model == 1) {
                            if (!mContext.isPushCoinOften && !mContext.hasSendDeplaneMsg) {
                                sendPushOpt(MMPushOptEnum.OPTION_ADD_COIN.cmd, mSingleCount, "");
                                poolTimeDlg.dismiss();
                            }
                        }
                    }
                });
            } else if (null != poolTimeDlg) {
                if (poolTimeDlg.isShowing()) {
                    if (timeLess == 0) {
                        poolTimeDlg.dismiss();
                    } else {
                        NumberView number_View = poolTimeDlg.findViewById(R.id.number_view);
                        if (null != number_View) {
                            // Each later tick updates the open dialog as two digits, for example 7
                            // becomes "07", and a tick of 0 closes it.
                            number_View.setNumber(String.format(Locale.getDefault(), "%02d", timeLess), true);
                        }
                    }
                }
            }
        }
        // The same tick drives the timers of the fun-playing, rule, auto and recharge dialogs,
        // whether or not a pool view exists.
        PushDialogUtils.updateDlgTime(funPlayingStartDlg,timeLess);
        PushDialogUtils.updateDlgTime(funPlayingRuleDlg,timeLess);
        PushDialogUtils.updateDlgTime(autoCoinDlg,timeLess);

        setFunRechargeTimeDlg(timeLess);

    }


    public void setPushFix(boolean isFix) {
        if (null != prizePoolView) {
            prizePoolView.setPushFix(isFix);
        }
    }

    public void clickWiper() {
        // Unlike sendPushOpt, the wiper command is sent straight away with no connection check.
        CorePushUtil.getInstance(mContext).pushCoinOptionMachine(MMPushOptEnum.OPTION_WIPER.cmd, mContext.mRoomId,
                NumberUtils.getLongValue(mContext.mMac),
                mContext.mGameId, (byte) 0
                , 0, "", 0, mContext.mSessionID);
    }


    private class CountDownHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive after the activity is unusable are dropped.
            if (ActivityUtils.checkCanUse(mContext)) {
                switch (msg.what) {
                    case 92:
                        // Counts down from 10 at one tick per second. At 0 the loading dialog
                        // closes with a server-error toast; otherwise the next tick is posted.
                        startLoadingTime--;
                        if (startLoadingTime == 0) {
                            mContext.hideLoadingDialog();
                            removeLoadingMsg();
                            ToastUtilWraps.showToast(R.string.net_server_error);
                        } else {
                            sendCountDownMsg(mCountDownHandler, 92, 1000);
                        }
                        break;
                    // End of the simulated long loading: the real start request goes out now.
                    case 94:
                        mContext.hideLoadingDialog();
                        startGame();
                        break;
                }
            }
        }
    }

    private TextView.OnTouchListener textOnTouchAnim = new TextView.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (null != v) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Pressing adds 2 dp of top padding so the button content appears pushed
                        // down. Release or cancel removes it.
                        v.setPadding(0, DensityUtils.dp2px(2), 0, 0);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.setPadding(0, 0, 0, 0);
                        break;
                }
            }
            // Returning false lets the click listener still receive the tap.
            return false;
        }
    };


    public void refreshChargeUnread() {
        stv_coin_amount.refresh();
    }

    private void sendCountDownMsg(CountDownHandler handler, int what, long delayTime) {
        // Message.obtain reuses pooled messages; only what is set, so handling depends on the code
        // alone.
        Message message = Message.obtain();
        message.what = what;
        handler.sendMessageDelayed(message, delayTime);
    }

    public void removeLoadingMsg() {
        // Stops only the start-timeout ticks. A pending message 94 stays queued.
        mCountDownHandler.removeMessages(92);
    }




    public void onDestroy() {
        if (mCountDownHandler != null) {
            // Clears every pending message, including a queued simulated start, and stops auto
            // ticks, so nothing fires after the activity is gone.
            mCountDownHandler.removeCallbacksAndMessages(null);
        }
        if (null != autoCoinSubs) {
            autoCoinSubs.unsubscribe();
        }
    }

    public View getAmountView(boolean isIntegral) {
        // Spectators get the coin or integral balance view as the anchor. The playing user gets
        // the charge button.
        if(!WWPushActivity.isSelfGaming){
            return isIntegral ? stv_integral_amount:stv_coin_amount;
        }
        //其他正常情况显示 充值按钮
        return  fl_charge;
    }


}
