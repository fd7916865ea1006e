/*
 * State layer over a list, built from one full-size text view. show sets the message and makes the
 * layer visible, and setHaveData hides it. It starts in the loading state. Only the error state
 * reacts to a tap, by switching back to loading and running the retry callback.
 */
package com.brivotia.game.weight.loading;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivotia.game.R;

/**
 * 列表的加载状态层：加载中、暂无数据、加载失败（点击重试），有数据时隐藏。
 */
public class LoadingLayout extends FrameLayout {

    private final TextView mTxt;
    /**
     * True only after setError; every other show call clears it.
     */
    private boolean mError;
    private Runnable mRetry;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTxt = new TextView(context);
        mTxt.setGravity(Gravity.CENTER);
        mTxt.setTextColor(Color.WHITE);
        mTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTxt.setOnClickListener(v -> {
            if (mError && mRetry != null) {
                // Switched first so the text reads loading while the retry runs.
                setLoading();
                mRetry.run();
            }
        });
        addView(mTxt, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setLoading();
    }

    /**
     * Package-private; LoadingUtils sets it to reload page 1.
     */
    void setOnRetryListener(Runnable retry) {
        mRetry = retry;
    }

    void setLoading() {
        show(R.string.loading, false);
    }

    void setError() {
        show(R.string.net_error_retry, true);
    }

    public void setNoData() {
        show(R.string.no_data, false);
    }

    public void setHaveData() {
        setVisibility(GONE);
    }

    private void show(int text, boolean error) {
        mError = error;
        mTxt.setText(text);
        setVisibility(VISIBLE);
    }
}
