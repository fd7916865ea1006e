/*
 * A dialog that runs a callback before dispatching each touch event, so the host can react to any
 * touch inside the dialog. It then dispatches the event normally.
 */
package com.brivotia.game.weight;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

/**
 * 触摸事件要dispatch下来的弹窗
 */
public class DispatchDialog extends Dialog {

    /**
     * Protected so subclasses can read or replace it; null means no callback.
     */
    protected Runnable mRunnableOnDispatch;

    public DispatchDialog(@androidx.annotation.NonNull Context context) {
        super(context);
    }

    public DispatchDialog(@androidx.annotation.NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DispatchDialog(@androidx.annotation.NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs for every event, including moves, and runs before the normal dispatch, so it never
        // changes which view receives the touch.
        if (mRunnableOnDispatch != null)
            mRunnableOnDispatch.run();
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 添加一个实现于接口的匿名内部类对象为参数即可
     *
     * @param runnableOnDispatch 匿名内部类对象
     */
    public void setRunnableOnDispatch(Runnable runnableOnDispatch) {
        // Pass null to stop the callback.
        mRunnableOnDispatch = runnableOnDispatch;
    }
}
