/*
 * Operation panel for the ball room. playState chooses the start group (idle, or someone else
 * playing) or the play group (self playing). Every button sends a one-byte command through
 * CorePushUtil after checking the push client, using the machine and room ids from the hosting
 * MMBallActivity. Starting first re-reads the room detail and asks for confirmation when the fee
 * changed. Deplaning uploads a screenshot, disables the play buttons and sends command 4. The
 * activity drives the rest: setPlayState, setAddCoinEnable, balance updates and the step-by-step
 * score animation.
 */
package com.brivotia.game.module.arcadegame.mmball.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivotia.game.R;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.module.arcadegame.mmball.activity.MMBallActivity;
import com.brivotia.game.module.devil.utils.MMDevDlgUtils;
import com.brivotia.game.module.mmpush.coremm.CorePushUtil;
import com.brivotia.game.module.wwpush.utils.PushDialogUtils;
import com.brivotia.game.utils.CoinUtils;
import com.brivotia.game.utils.NumberUtils;
import com.brivotia.game.utils.ToastUtilWraps;
import com.brivotia.game.utils.UserUtils;
import com.brivotia.game.weight.BalanceView;

/**
 * 魔球操作区：空闲时开始游戏，游戏中投币（1）、得分兑换（2）、结算下飞（4），开始为 3。
 */
public class MMBallOptLayout extends FrameLayout {
    /**
     * These values are the bytes passed to CorePushUtil.magicBallOptionMessage, so changing one
     * changes the command that is sent.
     */
    public static final byte OPT_ADD_COIN = 1;
    public static final byte OPT_EXCHANGE_SCORE = 2;
    public static final byte OPT_START = 3;
    public static final byte OPT_DEPLANE = 4;

    /**
     * 0 空闲，1 自己游戏中，2 他人游戏中
     */
    public int playState;
    /**
     * Cast from the constructor's context. Every action reads room id, machine id and fee from it.
     */
    private MMBallActivity mContext;
    private View groupStart, groupPlay, flStartGame;
    private TextView tvRoomState, tvRoomAmount, tvPrice, tvPlay, tvDeplane;
    private ImageView ivScore;
    private BalanceView bvCoin, bvIntegral, bvPlayCoin, bvPlayIntegral;
    /**
     * Points balance captured at the first animation step. Each later step displays this base plus
     * a growing share of the score.
     */
    private long scoreAnimBase;

    public MMBallOptLayout(Context context) {
        this(context, null);
    }

    public MMBallOptLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MMBallOptLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = (MMBallActivity) context;
        LayoutInflater.from(context).inflate(R.layout.view_mmball_opt_layout, this);
        groupStart = findViewById(R.id.groupStart);
        groupPlay = findViewById(R.id.groupPlay);
        flStartGame = findViewById(R.id.flStartGame);
        tvRoomState = findViewById(R.id.tvRoomState);
        tvRoomAmount = findViewById(R.id.tvRoomAmount);
        tvPrice = findViewById(R.id.tvPrice);
        tvPlay = findViewById(R.id.tvPlay);
        tvDeplane = findViewById(R.id.tvDeplane);
        ivScore = findViewById(R.id.ivScore);
        bvCoin = findViewById(R.id.bvCoin);
        bvIntegral = findViewById(R.id.bvIntegral);
        bvPlayCoin = findViewById(R.id.bvPlayCoin);
        bvPlayIntegral = findViewById(R.id.bvPlayIntegral);
        // All four buttons share one single-click listener that dispatches by view id.
        flStartGame.setOnClickListener(clickListener);
        tvPlay.setOnClickListener(clickListener);
        ivScore.setOnClickListener(clickListener);
        tvDeplane.setOnClickListener(clickListener);
        // Both coin views and both integral views open the same room recharge dialog. The last
        // argument is true only for the integral views.
        BalanceView.OnInnerClickListener coinClick = () -> mContext.showRoomRechargeDlg(0, "", "magic", false);
        BalanceView.OnInnerClickListener integralClick = () -> mContext.showRoomRechargeDlg(0, "", "magic", true);
        bvCoin.setOnInnerClickListener(coinClick);
        bvPlayCoin.setOnInnerClickListener(coinClick);
        bvIntegral.setOnInnerClickListener(integralClick);
        bvPlayIntegral.setOnInnerClickListener(integralClick);
        // Starts idle, so the start group is shown before the activity sets any state.
        setPlayState(0);
    }

    /**
     * Field initializers run before the constructor body, so this listener is already set when the
     * constructor attaches it.
     */
    private final OnSingleCMMListener clickListener = new OnSingleCMMListener() {
        @Override
        protected void onMMClick(View v) {
            int id = v.getId();
            if (id == R.id.flStartGame) {
                // playState 1 has no branch here, because the start group is hidden while the user
                // plays.
                if (playState == 2) {
                    ToastUtilWraps.showToast(R.string.grab_play_tip_other_playing_click);
                } else if (playState == 0) {
                    // The fee is re-read first. A changed fee is confirmed in a dialog before starting.
                    mContext.getRoomDetail(msg -> {
                        if (msg.what == 1) {
                            // The dialog is stored in mContext.amountChangeDlg. The start command
                            // is sent only from its positive click.
                            mContext.amountChangeDlg = PushDialogUtils.showRoomAmountChangeDlg(mContext, mContext.roomAmount, false, new OnSingleCMMListener() {
                                @Override
                                protected void onMMClick(View view) {
                                    magicBallOptionMessage(OPT_START);
                                }
                            });
                        } else {
                            // Fee unchanged: start is sent right away.
                            magicBallOptionMessage(OPT_START);
                        }
                        return false;
                    });
                }
            } else if (id == R.id.tvPlay) {
                magicBallOptionMessage(OPT_ADD_COIN);
            } else if (id == R.id.ivScore) {
                magicBallOptionMessage(OPT_EXCHANGE_SCORE);
            } else if (id == R.id.tvDeplane) {
                // Settlement asks for confirmation first, and only select 1 deplanes.
                MMDevDlgUtils.showStartTip(mContext, mContext.getString(R.string.gem_game_sure_settlement_title), false, (dialog, view, select) -> {
                    if (select == 1) {
                        deplane();
                    }
                });
            }
        }
    };

    /**
     * 截图上传并下飞，结算倒计时由房间收到下飞结果后开始
     */
    private void deplane() {
        // The screenshot upload is requested first. The play and score buttons are disabled before
        // the deplane command, so neither can be tapped after settlement has been requested.
        mContext.onUserUploadPic(false);
        setAddCoinEnable(false);
        magicBallOptionMessage(OPT_DEPLANE);
    }

    /**
     * Each command first checks or rebuilds the push connection. On failure only a toast is shown.
     */
    public void magicBallOptionMessage(byte operate) {
        CorePushUtil.getInstance(mContext).isClientEnableWithRunnable(isSuccess -> {
            if (isSuccess) {
                // The last argument is an empty string for every command sent from this panel.
                CorePushUtil.getInstance(mContext).magicBallOptionMessage(operate, mContext.macId, mContext.mRoomId, "");
            } else {
                ToastUtilWraps.showToast(mContext.getString(R.string.net_server_broken));
            }
        });
    }

    /**
     * Refreshes the fee labels and the user's coin balance once the video is showing.
     */
    public void videoComplete() {
        updateAmount();
        updateUserAmount(mContext.userAmount);
    }

    public void setPlayState(int playState) {
        this.playState = playState;
        // State 1 only swaps the groups. The start button's text, background and alpha are set
        // only for 0 and 2, so they keep their last idle or busy look while hidden.
        groupPlay.setVisibility(playState == 1 ? VISIBLE : GONE);
        groupStart.setVisibility(playState == 1 ? GONE : VISIBLE);
        if (playState == 2) {
            tvRoomState.setText(R.string.room_other_play);
            flStartGame.setBackground(ContextCompat.getDrawable(mContext, R.drawable.room_looking_start_bg));
            tvRoomState.setAlpha(0.5f);
            tvRoomAmount.setAlpha(0.5f);
        } else if (playState == 0) {
            tvRoomState.setText(R.string.room_start_play);
            flStartGame.setBackground(ContextCompat.getDrawable(mContext, R.drawable.room_start));
            tvRoomState.setAlpha(1f);
            tvRoomAmount.setAlpha(1f);
        }
    }

    public void setAddCoinEnable(boolean enable) {
        // operate 0 matches no command, so when disabled the coin button dims and keeps its normal
        // background.
        setAddCoinEnable(enable, (byte) 0);
    }

    /**
     * @param operate 使按钮不可用的操作，投币（1）时投币按钮保持按下状态直到重新可用
     */
    public void setAddCoinEnable(boolean enable, byte operate) {
        tvPlay.setEnabled(enable);
        ivScore.setEnabled(enable);
        // When disabled by OPT_ADD_COIN, tvPlay stays at alpha 1 with the pressed mmball_coin_p
        // background and ivScore drops to 0.5. When disabled by any other byte, both drop to 0.5
        // and tvPlay shows mmball_coin_n.
        tvPlay.setAlpha(enable || operate == OPT_ADD_COIN ? 1f : 0.5f);
        ivScore.setAlpha(enable ? 1f : 0.5f);
        tvPlay.setBackgroundResource(!enable && operate == OPT_ADD_COIN ? R.drawable.mmball_coin_p : R.drawable.mmball_coin_n);
    }

    public void updateAmount() {
        // Both labels show mContext.roomAmount, each formatted with a different string resource.
        tvRoomAmount.setText(mContext.getString(R.string.room_push_coin_count_input, mContext.roomAmount));
        tvPrice.setText(mContext.getString(R.string.recharge_coin_num, mContext.roomAmount));
    }

    public void updateUserAmount(int amount) {
        // The amount is formatted once for both coin views. The integral views are refreshed
        // rather than handed a value.
        String coin = CoinUtils.getMaxShowCoin(amount);
        bvCoin.setNumber(coin);
        bvPlayCoin.setNumber(coin);
        bvIntegral.refresh();
        bvPlayIntegral.refresh();
    }

    /**
     * 得分动画：index 从 {@link MMBallActivity#GAME_SCORE_COUNT} 递减到 1，积分分步加到本次得分（游戏中与空闲时的积分一起）。
     * 例如得分 60 分 6 步，每步显示多 10 分。
     */
    public void addCoinAnim(int index, int score) {
        // The base is read only at the first step, when index is at or above GAME_SCORE_COUNT, so
        // later steps add to the same starting balance.
        if (index >= MMBallActivity.GAME_SCORE_COUNT) {
            scoreAnimBase = NumberUtils.getLongValue(UserUtils.getUserBounsPoint(mContext));
        }
        // If GAME_SCORE_COUNT is 6 and the score is 60, index 6 gives step 1 and shows base+10,
        // and index 1 gives step 6 and shows base+60. The long cast keeps score*step from
        // overflowing int. Integer division truncates, so with a score of 7 step 1 adds 1, and
        // only the last step is exact.
        int step = MMBallActivity.GAME_SCORE_COUNT - index + 1;
        String points = String.valueOf(scoreAnimBase + (long) score * step / MMBallActivity.GAME_SCORE_COUNT);
        bvPlayIntegral.setNumber(points);
        bvIntegral.setNumber(points); // the idle view, shown again when the game ends, counts up too
        // A 30 ms scale up, then back down, pulses the score button on every step.
        ivScore.animate().scaleX(1.15f).scaleY(1.15f).setDuration(30)
                .withEndAction(() -> ivScore.animate().scaleX(1f).scaleY(1f).setDuration(30).start()).start();
    }

    /**
     * 游戏时间到，自动下飞
     */
    public void onUserOverTimeDeplane() {
        // Takes the same path as a confirmed settlement, but without the dialog.
        deplane();
    }
}
