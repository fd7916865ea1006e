package com.brivotia.game.module.wwpush.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MMTowerHeadLayout extends FrameLayout {
    public MMTowerHeadLayout(Context context) { super(context); }
    public MMTowerHeadLayout(Context context, AttributeSet attrs) { super(context, attrs); }
    public MMTowerHeadLayout(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
