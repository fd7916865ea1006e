package com.brivotia.game.module.wwpush.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MMTowerOptLayout extends FrameLayout {
    public MMTowerOptLayout(Context context) { super(context); }
    public MMTowerOptLayout(Context context, AttributeSet attrs) { super(context, attrs); }
    public MMTowerOptLayout(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
