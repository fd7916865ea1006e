/*
 * An image button that reports press and release to a listener and dims itself to half opacity
 * while it is held.
 */
package com.brivotia.game.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class CloudGameABCDImageView extends AppCompatImageView {

    private OnCloudGameABCDOptionListener mOnCloudGameABCDOptionListener;

    /**
     * The callback receives true on finger down, and false on finger up or on a cancelled gesture.
     */
    public interface OnCloudGameABCDOptionListener {
        /**
         * @param isTouch false表示松手
         */
        void OnCloudGameABCDOption(boolean isTouch);
    }

    public CloudGameABCDImageView(@androidx.annotation.NonNull Context context) {
        super(context);
        init();
    }

    public CloudGameABCDImageView(@androidx.annotation.NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setClickable(true);
        setEnabled(true);
        // Returning true consumes every event before onTouchEvent runs, so ordinary click
        // listeners set on this view do not fire.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        setAlpha(0.5F);
                        if (mOnCloudGameABCDOptionListener != null){
                            mOnCloudGameABCDOptionListener.OnCloudGameABCDOption(true);
                        }
                        break;
                    // A cancel counts as a release, so the view's opacity and the listener's
                    // pressed state are reset when a parent takes the gesture away.
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        setAlpha(1.0F);
                        if (mOnCloudGameABCDOptionListener != null){
                            mOnCloudGameABCDOptionListener.OnCloudGameABCDOption(false);
                        }
                        break;
                }
                return true;
            }
        });
    }

    /**
     * May be null; touches then still change the opacity but report to nobody.
     */
    public void setOnCloudGameABCDOptionListener(OnCloudGameABCDOptionListener onCloudGameABCDOptionListener) {
        mOnCloudGameABCDOptionListener = onCloudGameABCDOptionListener;
    }
}
