package com.brivotia.game.compack.mmlistener;

import android.view.View;

/**
 * Click listener that drops a click coming within spaceTime ms (500 unless set) of the last one it let through.
 */
public abstract class OnSingleCMMListener implements View.OnClickListener {

    private long spaceTime = 500L;
    private long mLastClick;

    protected abstract void onMMClick(View v);

    public void setSpaceTime(int ms) {
        spaceTime = ms;
    }

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - mLastClick >= spaceTime) {
            mLastClick = now;
            onMMClick(v);
        }
    }
}
