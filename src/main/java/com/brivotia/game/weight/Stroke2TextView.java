/*
 * Outlined text view that shows a reward type name picked by index from a string array.
 */
package com.brivotia.game.weight;

import android.content.Context;
import android.util.AttributeSet;

import com.brivotia.game.R;

/**
 * 推币奖励名称：按奖励类型显示描边文字。
 */
public class Stroke2TextView extends StrokeTextView {

    public Stroke2TextView(Context context) {
        super(context);
    }

    public Stroke2TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Stroke2TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * type 是 R.array.coin_push_reward_type 的下标，越界时取最近的一项。
     */
    public void setPushRewardType(int type) {
        String[] names = getResources().getStringArray(R.array.coin_push_reward_type);
        // The index is clamped: -1 shows the first name, and 99 with five names shows the fifth.
        setText(names[Math.max(0, Math.min(type, names.length - 1))]);
    }
}
