/*
 * Shows a state label whose text and two colours come from three parallel arrays indexed by the
 * same state value. setState clamps the value into the arrays' range and passes both resolved
 * colours to the bound txtState view's two-argument setTextColor.
 */
package com.brivotia.game.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.brivotia.game.R;
import com.brivotia.game.databinding.WeightMainGameStateBinding;

/**
 * 首页游戏入口上的人数状态标签：0 空闲、1 正常、2 繁忙、3 爆满。
 */
public class MainGameStataView extends FrameLayout {

    /**
     * The three arrays must keep the same length and order; setState clamps using STATE_TEXT's
     * length and reads the other two arrays at that index.
     */
    private static final int[] STATE_TEXT = {R.string.main_state_free, R.string.main_state_normal,
            R.string.main_state_busy, R.string.main_state_full};
    private static final int[] STATE_COLOR = {R.color.main_state_free_content, R.color.main_state_normal_content,
            R.color.main_state_busy_content, R.color.main_state_full_content};
    private static final int[] STATE_STROKE = {R.color.main_state_free_out, R.color.main_state_normal_out,
            R.color.main_state_busy_out, R.color.main_state_full_out};

    private final WeightMainGameStateBinding mBinding;

    public MainGameStataView(Context context) {
        this(context, null);
    }

    public MainGameStataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainGameStataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = WeightMainGameStateBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * 超出范围的状态按最近的一档显示。
     */
    public void setState(int status) {
        // For example, 5 becomes 3 and -1 becomes 0.
        int index = Math.max(0, Math.min(status, STATE_TEXT.length - 1));
        mBinding.txtState.setText(STATE_TEXT[index]);
        mBinding.txtState.setTextColor(ContextCompat.getColor(getContext(), STATE_COLOR[index]),
                ContextCompat.getColor(getContext(), STATE_STROKE[index]));
    }
}
