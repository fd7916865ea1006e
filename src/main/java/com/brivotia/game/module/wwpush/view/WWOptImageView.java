package com.brivotia.game.module.wwpush.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class WWOptImageView extends AppCompatImageView {
    public WWOptImageView(Context context) { super(context); }
    public WWOptImageView(Context context, AttributeSet attrs) { super(context, attrs); }
    public WWOptImageView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
