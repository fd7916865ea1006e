package com.brivotia.game.module.wwpush.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MMLoadingRoomLayout extends FrameLayout {
    public MMLoadingRoomLayout(Context context) { super(context); }
    public MMLoadingRoomLayout(Context context, AttributeSet attrs) { super(context, attrs); }
    public MMLoadingRoomLayout(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
