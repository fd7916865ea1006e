/*
 * Builds the two room animations. One is an endless rotation that starts at once and is returned
 * so the caller can cancel it. The other is an unstarted breathing scale set that the caller must
 * start and cancel.
 */
package com.brivotia.game.module.wwpush.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * 房间内常用动画
 */
public class RoomAnimUtils {

    /**
     * 绕中心不停旋转（加载中），已开始
     */
    public static Animation rotateAnimation(ImageView view) {
        // Pivots at half the view's own width and height, so the image spins about its centre.
        RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        animation.setRepeatCount(Animation.INFINITE);
        // A linear interpolator keeps the speed even across the 0/360 seam; otherwise each
        // one-second turn would visibly slow and restart.
        animation.setInterpolator(new LinearInterpolator());
        view.startAnimation(animation);
        return animation;
    }

    /**
     * 可领取奖励的呼吸缩放动画，未开始
     */
    public static AnimatorSet getAnimReward(View view) {
        AnimatorSet set = new AnimatorSet();
        // Animating both axes together keeps the view's aspect ratio while it pulses.
        set.playTogether(breathe(view, "scaleX"), breathe(view, "scaleY"));
        return set;
    }

    private static ObjectAnimator breathe(View view, String property) {
        // Each cycle grows to 110% and back to full size in 800 ms, then repeats without end until
        // cancelled.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, 1f, 1.1f, 1f);
        animator.setDuration(800);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        return animator;
    }
}
