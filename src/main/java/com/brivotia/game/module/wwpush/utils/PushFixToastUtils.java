/*
 * Shows a centred, self-hiding notice over the current Activity's content with a main title,
 * subtitle and optional tip line. toast inflates the overlay once and adds it to the content
 * frame. Later calls reuse that overlay, overwrite its text and restart the hide timer. gameOver
 * hides it at once.
 */
package com.brivotia.game.module.wwpush.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brivotia.game.databinding.WeightPushFixToastBinding;

/**
 * 推币机报修提示：盖在房间页面上、定时消失的提示条（主标题、副标题、提示），新的提示替换旧的
 */
public class PushFixToastUtils {

    private final Context mContext;
    private WeightPushFixToastBinding mBinding;
    /**
     * Held as one instance so removeCallbacks can cancel exactly the hide that toast scheduled.
     */
    private final Runnable mHideRunnable = this::gameOver;

    public PushFixToastUtils(Context context) {
        mContext = context;
    }

    /**
     * @param seconds 显示时长（秒）
     * @param tip     为空时不显示提示行
     */
    public void toast(int seconds, int mainRes, String sub, String tip) {
        // Without a live Activity there is no content frame to attach to, so nothing is shown and
        // no timer is set.
        if (!(mContext instanceof Activity) || ((Activity) mContext).isFinishing()) {
            return;
        }
        // Inflated and attached on first use only; later toasts replace the text in the same view
        // instead of stacking new ones.
        if (mBinding == null) {
            ViewGroup content = ((Activity) mContext).findViewById(android.R.id.content);
            mBinding = WeightPushFixToastBinding.inflate(LayoutInflater.from(mContext));
            content.addView(mBinding.getRoot(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        mBinding.txtMain.setText(mainRes);
        mBinding.txtSub.setText(sub);
        mBinding.txtTip.setText(tip);
        mBinding.txtTip.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
        View root = mBinding.getRoot();
        root.setVisibility(View.VISIBLE);
        // Cancelling the earlier hide before posting means a new toast gets its full duration,
        // e.g. a 5-second toast shown 4 seconds into a 5-second one stays up 5 more seconds, not
        // 1.
        root.removeCallbacks(mHideRunnable);
        // Multiplies as long so large second counts cannot overflow int milliseconds.
        root.postDelayed(mHideRunnable, seconds * 1000L);
    }

    /**
     * 游戏结束，立即收起提示
     */
    public void gameOver() {
        if (mBinding != null) {
            // Also cancels the pending hide; calling this before any toast does nothing because
            // the binding is still null.
            mBinding.getRoot().removeCallbacks(mHideRunnable);
            mBinding.getRoot().setVisibility(View.GONE);
        }
    }
}
