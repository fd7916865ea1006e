/*
 * Makes an image button repeat an action while it is held. ACTION_DOWN runs the repeat listener at
 * once and then every REPEAT_MS through the view's own message queue. UP or CANCEL stops the
 * repeats and calls the cancel listener once. A view disabled in the middle of a hold still
 * handles the release, so the loop cannot run on.
 */
package com.brivotia.game.module.wwpush.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 娃娃机方向键：按下立即执行并按固定间隔重复，松开（或取消）时通知
 */
public class WWOptImageView extends AppCompatImageView {

    /**
     * 200 ms, which is about five actions per second while held.
     */
    private static final long REPEAT_MS = 200;

    public interface LongClickRepeatListener {
        void repeatAction(View view);
    }

    public interface OnLongClickCancelListener {
        void onLongClickCancel(View view);
    }

    private LongClickRepeatListener mRepeatListener;
    private OnLongClickCancelListener mCancelListener;
    private boolean mHolding;

    private final Runnable mRepeat = new Runnable() {
        @Override
        public void run() {
            // The loop stops itself when the hold ends or the listener is null, so clearing the
            // listener mid-hold also stops it.
            if (mHolding && mRepeatListener != null) {
                mRepeatListener.repeatAction(WWOptImageView.this);
                postDelayed(this, REPEAT_MS);
            }
        }
    };

    public WWOptImageView(Context context) {
        super(context);
    }

    public WWOptImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WWOptImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLongClickRepeatListener(LongClickRepeatListener listener) {
        mRepeatListener = listener;
    }

    public void setOnLongClickCancelListener(OnLongClickCancelListener listener) {
        mCancelListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches on a disabled view that is not being held fall through to the default handling.
        if (!isEnabled() && !mHolding) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mHolding = true;
                setPressed(true);
                // Runs the first action on press, with no delay.
                mRepeat.run();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The guard makes a second UP or CANCEL call the cancel listener no more than once
                // per hold.
                if (mHolding) {
                    mHolding = false;
                    setPressed(false);
                    removeCallbacks(mRepeat);
                    if (mCancelListener != null) {
                        mCancelListener.onLongClickCancel(this);
                    }
                }
                return true;
            default:
                // Moves are consumed, so the hold continues even when the finger slides off the
                // view.
                return true;
        }
    }
}
