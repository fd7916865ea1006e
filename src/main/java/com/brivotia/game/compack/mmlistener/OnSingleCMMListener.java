package com.brivotia.game.compack.mmlistener;

import android.view.View;

/**
 * Click listener that drops a click coming within MIN_INTERVAL ms of the last one it let through.
 */
public abstract class OnSingleCMMListener implements View.OnClickListener {

    private static final long MIN_INTERVAL = 500L;
    private long mLastClick;

    protected abstract void onMMClick(View v);

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - mLastClick >= MIN_INTERVAL) {
            mLastClick = now;
            onMMClick(v);
        }
    }
}
