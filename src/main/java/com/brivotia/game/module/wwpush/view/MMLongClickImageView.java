/*
 * ImageView that turns touches into a single tap or a timed repeat. On ACTION_DOWN it marks the
 * hold and schedules mRepeat after the system long-press timeout. If the finger is still down
 * then, mRepeat plays the key sound, calls the repeat listener and reschedules itself every
 * mIntervalMs. Lifting before the first repeat counts as a short click. Lifting or cancelling
 * always stops the loop and restores full opacity, including when the view became disabled
 * mid-hold.
 */
package com.brivotia.game.module.wwpush.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

import com.brivotia.game.R;
import com.brivotia.game.module.wwpush.utils.MMMediaController;

/**
 * 可连按的按钮：轻点触发一次 ShortClick；按住超过长按时间后按间隔重复触发 LongClickRepeat，直到松开
 */
public class MMLongClickImageView extends AppCompatImageView {

    public interface LongClickRepeatListener {
        void repeatAction(View view);
    }

    private View.OnClickListener mShortClickListener;
    private LongClickRepeatListener mRepeatListener;
    /**
     * Default gap between repeats in milliseconds, used when no interval has been set.
     */
    private long mIntervalMs = 100;
    private boolean mPlaySound = true;
    private boolean mClickViewState;
    /**
     * mHolding is true between down and up or cancel; mRepeating records that at least one repeat
     * fired during this hold, which turns the release into a non-click.
     */
    private boolean mHolding, mRepeating;

    private final Runnable mRepeat = new Runnable() {
        @Override
        public void run() {
            // The hold check stops a repeat already queued when the finger lifted; without a
            // repeat listener, holding does nothing, and releasing after the timeout is not a
            // click either.
            if (mHolding && mRepeatListener != null) {
                mRepeating = true;
                fire();
                mRepeatListener.repeatAction(MMLongClickImageView.this);
                // Reschedules from within itself, e.g. with a 100 ms interval and a press held 300
                // ms past the long-press timeout, the listener runs four times.
                postDelayed(this, mIntervalMs);
            }
        }
    };

    public MMLongClickImageView(Context context) {
        super(context);
    }

    public MMLongClickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MMLongClickImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 每次触发时播放按键音效，默认开
     */
    public void setPlaySound(boolean playSound) {
        mPlaySound = playSound;
    }

    /**
     * 按住时显示按下态（半透明）
     */
    public void setClickViewState(boolean clickViewState) {
        mClickViewState = clickViewState;
    }

    public void setShortClickListener(View.OnClickListener listener) {
        mShortClickListener = listener;
    }

    /**
     * @param intervalMs 重复间隔（毫秒）
     */
    public void setLongClickRepeatListener(LongClickRepeatListener listener, int intervalMs) {
        mRepeatListener = listener;
        mIntervalMs = intervalMs;
    }

    private void fire() {
        if (mPlaySound) {
            MMMediaController.getInstance().playActionMusic(getContext(), R.raw.move_short);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A view disabled mid-hold still clears the hold, the pending repeat and the dimming on
        // release; otherwise the repeat loop would keep running.
        if (!isEnabled()) {
            int action = event.getActionMasked();
            if (mHolding && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
                mHolding = false;
                removeCallbacks(mRepeat);
                setAlpha(1f);
            }
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mHolding = true;
                mRepeating = false;
                if (mClickViewState) {
                    setAlpha(0.5f);
                }
                postDelayed(mRepeat, ViewConfiguration.getLongPressTimeout());
                // Returning true on down is what makes this view receive the later up and cancel
                // events.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cancel never counts as a tap, and neither does an up after any repeat fired.
                boolean shortClick = mHolding && !mRepeating && event.getActionMasked() == MotionEvent.ACTION_UP;
                mHolding = false;
                removeCallbacks(mRepeat);
                setAlpha(1f);
                if (shortClick && mShortClickListener != null) {
                    fire();
                    // The key sound plays only on the listener path; the plain performClick path
                    // plays no sound.
                    mShortClickListener.onClick(this);
                } else if (shortClick) {
                    // without a short-click listener a tap is a plain click
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }
}
