/*
 * Shows a countdown as separate day, hour, minute and second fields inflated from a layout
 * binding, and can recolor them for a monthly card style. setTimeView splits a count of seconds
 * into the fields, while setMonthTypeView only changes colors, so the two can be called in either
 * order.
 */
package com.brivotia.game.module.recharge.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.brivotia.game.R;
import com.brivotia.game.databinding.WeightCardNewTimeBinding;

/**
 * 充值卡片倒计时控件
 */
public class CardNewTimeView extends FrameLayout {
    private WeightCardNewTimeBinding timeBinding;
    private Context mContext;

    public CardNewTimeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    /**
     * Inflation attaches the layout to this frame, so the binding is ready as soon as the
     * constructor returns and before either setter runs.
     */
    private void initView() {
        timeBinding = WeightCardNewTimeBinding.inflate(LayoutInflater.from(mContext),this,true);
    }

    public void setTimeView(long time){
        // Negative input is ignored and the values already shown stay. Example: 90061 seconds
        // gives 1 day, 1 hour, 1 minute and 1 second.
        if(time >= 0){
            int day = (int)(time/86400L);
            int hour = (int)(time%86400L / 3600L);
            int min = (int)(time%3600L / 60L);
            int sec = (int)(time%60L);
            timeBinding.ctvDay.setText(String.valueOf(day));
            timeBinding.ctvHour.setText(String.valueOf(hour));
            timeBinding.ctvMin.setText(String.valueOf(min));
            timeBinding.ctvSec.setText(String.valueOf(sec));
        }

    }

    public void setMonthTypeView(){
        int color = ContextCompat.getColor(mContext, R.color.red_AE0000);
        timeBinding.ctvDay.setFillColor(color);
        timeBinding.ctvHour.setFillColor(color);
        timeBinding.ctvMin.setFillColor(color);
        timeBinding.ctvSec.setFillColor(color);
        timeBinding.stvDay.setTextColor(color);
        timeBinding.stvHour.setTextColor(color);
        timeBinding.stvMin.setTextColor(color);
        timeBinding.stvSec.setTextColor(color);
    }
}
