/*
 * Scrolls a single line of text horizontally through a Scroller attached with setScroller, at a
 * fixed 12 ms per pixel. mXPaused and mPaused link the calls: startScroll sets the entry position,
 * resumeScroll animates from mXPaused to the text's end, and pauseScroll records the current x.
 * computeScroll restarts from the entry position once a run finishes while not paused.
 */
package com.brivotia.game.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 跑马灯：文字从右边进入、向左滚出，滚完后从头再来；可暂停和继续。
 */
public class MarqueeTextView extends AppCompatTextView {

    /**
     * 每滚动一个像素的毫秒数。
     */
    private static final int MS_PER_PX = 12;

    private Scroller mScroller;
    private int mXPaused;
    private boolean mPaused = true;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(null);
    }

    public void setShowText(String text) {
        setText(text);
    }

    /**
     * 从头开始滚动（文字先在右边界外）。
     */
    public void startScroll() {
        // A negative scroll x equal to the width puts the text just past the right edge. For
        // example, width 300 and a 500 px text scroll from -300 to 500, 800 px over 9600 ms.
        mXPaused = -getWidth();
        // resumeScroll returns early unless paused, so this flag must be set first.
        mPaused = true;
        resumeScroll();
    }

    public void resumeScroll() {
        if (!mPaused) {
            return;
        }
        setHorizontallyScrolling(true);
        if (mScroller == null) {
            mScroller = new Scroller(getContext(), new LinearInterpolator());
            setScroller(mScroller);
        }
        int textWidth = (int) getPaint().measureText(getText().toString());
        int distance = textWidth - mXPaused;
        // The max keeps the duration non-negative when the saved x is already past the text's end.
        mScroller.startScroll(mXPaused, 0, distance, 0, Math.max(distance, 0) * MS_PER_PX);
        invalidate();
        mPaused = false;
    }

    public void pauseScroll() {
        if (mScroller == null || mPaused) {
            return;
        }
        mPaused = true;
        mXPaused = mScroller.getCurrX();
        mScroller.abortAnimation();
    }

    /**
     * 停止滚动，文字回到起始位置。
     */
    public void stopScroll() {
        if (mScroller == null) {
            return;
        }
        mPaused = true;
        // A zero-length, zero-duration scroll to 0 returns the text to its unscrolled position;
        // mPaused stays true, so computeScroll does not restart it.
        mScroller.startScroll(0, 0, 0, 0, 0);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (mScroller != null && mScroller.isFinished() && !mPaused) {
            startScroll();
        }
    }
}
