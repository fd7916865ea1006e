/*
 * Each instance keeps its own last-accepted time, so separate listeners filter independently, and
 * a dropped click does not move the window. For example, clicks at 1000, 1300 and 1600 ms pass,
 * drop and pass.
 */
package com.brivotia.game.weight;

import android.os.SystemClock;
import android.view.View;

/**
 * 过滤连续点击：距上一次生效的点击不足 {@link #MIN_INTERVAL} 毫秒的点击被忽略。
 */
public abstract class OnFilterMultipleClickListener implements View.OnClickListener {

    private static final long MIN_INTERVAL = 500;
    /**
     * Starts one interval in the past, so the first click passes even when elapsedRealtime is near
     * 0.
     */
    private long mLastClickTime = -MIN_INTERVAL;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - mLastClickTime < MIN_INTERVAL) {
            return;
        }
        mLastClickTime = now;
        onFilterMultipleClick(v);
    }

    protected abstract void onFilterMultipleClick(View v);
}
