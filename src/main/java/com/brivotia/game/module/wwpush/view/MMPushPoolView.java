package com.brivotia.game.module.wwpush.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MMPushPoolView extends FrameLayout {
    public MMPushPoolView(Context context) { super(context); }
    public MMPushPoolView(Context context, AttributeSet attrs) { super(context, attrs); }
    public MMPushPoolView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
