/*
 * RoundProgressView under another name: each constructor passes straight to the parent, so all
 * drawing, colours and clamping come from it.
 */
package com.brivotia.game.weight;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 房间里任务、等级用的横向圆角进度条。
 */
public class RoomProgressView extends RoundProgressView {

    public RoomProgressView(Context context) {
        super(context);
    }

    public RoomProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
