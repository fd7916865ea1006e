/*
 * Adds no behaviour of its own; each constructor forwards to the matching RoundProgressView
 * constructor.
 */
package com.brivotia.game.weight;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 横向圆角进度条。
 */
public class ProgressView extends RoundProgressView {

    public ProgressView(Context context) {
        super(context);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
