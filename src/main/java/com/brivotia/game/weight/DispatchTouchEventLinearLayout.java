/*
 * A LinearLayout that runs a callback whenever a touch event reaches it, before passing the event
 * on to its children as usual. Hosts can use this to notice any touch inside the layout without
 * taking the event from the children.
 */
package com.brivotia.game.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * 触摸事件要dispatch下来
 */
public class DispatchTouchEventLinearLayout extends LinearLayout {

    private Runnable mRunnableDispatch;

    public DispatchTouchEventLinearLayout(@androidx.annotation.NonNull Context context) {
        super(context);
    }

    public DispatchTouchEventLinearLayout(@androidx.annotation.NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DispatchTouchEventLinearLayout(@androidx.annotation.NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Called on every event, including moves and ups, and before the children see it; the
        // dispatch result is unchanged.
        if (mRunnableDispatch != null)
            mRunnableDispatch.run();
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 添加一个实现于接口的匿名内部类对象为参数即可
     *
     * @param runnableDispatch 匿名内部类对象
     */
    public void setRunnableDispatch(Runnable runnableDispatch) {
        // Pass null to stop the callback; only one callback is kept.
        mRunnableDispatch = runnableDispatch;
    }
}
