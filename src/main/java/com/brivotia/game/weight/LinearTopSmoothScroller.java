/*
 * Both snap preferences return SNAP_TO_START, so a scroll target ends aligned with the start edge
 * whether the list is vertical or horizontal.
 */
package com.brivotia.game.weight;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * 平滑滚动到目标条目，并让它停在列表开头（上/左）。
 */
public class LinearTopSmoothScroller extends LinearSmoothScroller {

    public LinearTopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }
}
