/*
 * Task bar that wraps a progress child and a text view. The two-int setProgress turns a count into
 * a fraction for the bar and writes the raw "current/total" text, while the float setProgress
 * moves only the bar.
 */
package com.brivotia.game.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.brivotia.game.databinding.WeightRoomProgressBinding;

/**
 * 带 “当前/目标” 文字的任务进度条。
 */
public class RoomProgressContentView extends FrameLayout {

    private final WeightRoomProgressBinding mBinding;

    public RoomProgressContentView(Context context) {
        this(context, null);
    }

    public RoomProgressContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomProgressContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = WeightRoomProgressBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setProgress(float progress) {
        mBinding.progressChild.setProgress(progress);
    }

    /**
     * 进度为 current / total，文字显示 “current/total”；total 不大于 0 时进度为 0。
     */
    public void setProgress(int current, int total) {
        // For example, 3 of 10 gives 0.3; a total of 0 or below gives 0 instead of a division by
        // zero, while the text still reads "3/0".
        setProgress(total > 0 ? current / (float) total : 0);
        mBinding.txt.setText(current + "/" + total);
    }

    public float getProgress() {
        // Reads the child's field directly, so this is the value the bar itself stored.
        return mBinding.progressChild.mProgress;
    }

    public void setColorBG(int color) {
        mBinding.progressChild.setBgColor(color);
    }
}
