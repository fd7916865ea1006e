package com.brivotia.game.module.wwpush.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class ComTxtView extends AppCompatTextView {
    public ComTxtView(Context context) { super(context); }
    public ComTxtView(Context context, AttributeSet attrs) { super(context, attrs); }
    public ComTxtView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
