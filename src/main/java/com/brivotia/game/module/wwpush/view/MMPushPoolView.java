/*
 * FrameLayout showing the prize-pool amount, plus a tip line used for pool messages. It builds its
 * views in code, is hidden until videoComplete, and starts with a pool of 0. A link reward sets
 * timeLess and starts mTick. The tick shows the remaining seconds, counts down unless repair mode
 * is on, and hides the tip at zero. The other tips hide after three seconds through mHideTip.
 * hidePoolTip never hides the tip while a reward is running, so the countdown text takes priority.
 */
package com.brivotia.game.module.wwpush.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivotia.game.R;
import com.brivotia.game.utils.DimensionUtils;
import com.brivotia.game.utils.NumberUtils;

/**
 * 等级推币房的奖池：显示奖池金币数；连线奖励进行中时显示奖励剩余秒数（timeLess），维修中暂停计时
 */
public class MMPushPoolView extends FrameLayout {

    /**
     * 连线奖励剩余秒数，0 为没有进行中的奖励
     */
    public int timeLess;

    private final TextView mTvPool;
    private final TextView mTvTip;
    /**
     * Last pool amount, kept so the room-entry tip can show it again.
     */
    private int mPool;
    private boolean mInFix;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // Hides and stops when the count reaches zero, e.g. timeLess 3 shows 3, 2 and 1 over
            // three seconds, then the fourth tick hides the tip.
            if (timeLess <= 0) {
                mTvTip.setVisibility(GONE);
                return;
            }
            showTip("奖池奖励中 " + timeLess + "s");
            // In repair mode the same number is shown each second without counting down, so the
            // reward time is paused, not lost.
            if (!mInFix) {
                timeLess--;
            }
            postDelayed(this, 1000);
        }
    };

    private final Runnable mHideTip = this::hidePoolTip;

    public MMPushPoolView(Context context) {
        this(context, null);
    }

    public MMPushPoolView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MMPushPoolView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setBackgroundResource(R.drawable.push_prize_pool_bg);
        int pad = DimensionUtils.dp2px(context, 6);
        content.setPadding(pad, pad, pad, pad);
        mTvPool = text(context, 13);
        mTvTip = text(context, 11);
        mTvTip.setBackgroundResource(R.drawable.push_prize_pool_tip_bg);
        mTvTip.setVisibility(GONE);
        content.addView(mTvPool);
        content.addView(mTvTip);
        // centred below the header's top row (退出 at its end) and the room task strip that opens under it, between the side columns
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = DimensionUtils.dp2px(context, 230);
        addView(content, lp);
        setVisibility(GONE);
        // Fills the pool text at once so it never shows empty before the first amount arrives.
        setPoolLimitGift(0);
    }

    private static TextView text(Context context, int sizeSp) {
        TextView tv = new TextView(context);
        tv.setTextSize(sizeSp);
        tv.setTextColor(Color.WHITE);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private void showTip(String tip) {
        mTvTip.setText(tip);
        mTvTip.setVisibility(VISIBLE);
    }

    /**
     * 视频开始播放后显示
     */
    public void videoComplete() {
        setVisibility(VISIBLE);
    }

    /**
     * 奖池金币数
     */
    public void setPoolLimitGift(int coin) {
        mPool = coin;
        mTvPool.setText(getContext().getString(R.string.push_game_pool_week) + "\n" + coin);
    }

    /**
     * 连线奖励开始；消息以 "@#" 分隔，第 6 段为奖励时长（秒）
     */
    public void startLinkReward(String message) {
        // A null message becomes no fields, so it falls through the length check and starts
        // nothing.
        String[] fields = message == null ? new String[0] : message.split("@#");
        if (fields.length > 5) {
            // Keeps the larger of the current and new durations, e.g. 20 seconds left and a
            // message carrying 15 keeps 20.
            timeLess = Math.max(timeLess, NumberUtils.getIntValue(fields[5]));
            // Removes the pending tick before running one now, so a restart never leaves two
            // countdown loops.
            removeCallbacks(mTick);
            mTick.run();
        }
    }

    public void endLinkReward(String message) {
        // Zeroing the count first lets hidePoolTip hide the tip and stops any tick still queued
        // from continuing.
        timeLess = 0;
        removeCallbacks(mTick);
        hidePoolTip();
    }

    public void startGame() {
        showTip("投币参与奖池");
        removeCallbacks(mHideTip);
        // A new start restarts the three-second hide rather than stacking a second one.
        postDelayed(mHideTip, 3000);
    }

    public void gameOver() {
        removeCallbacks(mHideTip);
        // A running reward keeps its countdown tip visible after the game ends.
        if (timeLess <= 0) {
            hidePoolTip();
        }
    }

    /**
     * 维修中暂停连线奖励计时
     */
    public void setPushFix(boolean inFix) {
        mInFix = inFix;
    }

    public void hidePoolTip() {
        if (timeLess <= 0) {
            mTvTip.setVisibility(GONE);
        }
    }

    /**
     * 有玩家进入房间时提示当前奖池（自己报修中不提示）
     */
    public void startInRoomState(String message, boolean selfCallFix) {
        // The entry tip is skipped during the player's own repair call, any repair mode, or a
        // running reward, so it never covers the countdown.
        if (selfCallFix || mInFix || timeLess > 0) {
            return;
        }
        showTip(getContext().getString(R.string.push_game_pool_week) + " " + mPool);
        removeCallbacks(mHideTip);
        postDelayed(mHideTip, 3000);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops both loops when the view leaves the window, so no callback touches it afterwards.
        removeCallbacks(mTick);
        removeCallbacks(mHideTip);
    }
}
