package com.brivotia.game.module.wwpush.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class MMLongClickImageView extends AppCompatImageView {
    public MMLongClickImageView(Context context) { super(context); }
    public MMLongClickImageView(Context context, AttributeSet attrs) { super(context, attrs); }
    public MMLongClickImageView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
