package com.brivotia.game.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

public class AnimUtils {

    private static final long BREATH_DURATION = 800L;
    private static final float BREATH_SCALE = 1.1f;

    public static AnimatorSet startBreathAnim(View view) {
        return startBreathAnim(view, true);
    }

    /**
     * A "breathing" pulse: the view scales to BREATH_SCALE and back, without end. The set is kept
     * in the view's tag (when the tag is free) so cancelAnim can stop it; start runs it at once.
     */
    public static AnimatorSet startBreathAnim(View view, boolean start) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, BREATH_SCALE);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, BREATH_SCALE);
        for (ObjectAnimator a : new ObjectAnimator[]{scaleX, scaleY}) {
            a.setRepeatCount(ValueAnimator.INFINITE);
            a.setRepeatMode(ValueAnimator.REVERSE);
        }
        AnimatorSet set = new AnimatorSet();
        set.setDuration(BREATH_DURATION);
        set.playTogether(scaleX, scaleY);
        if (view.getTag() == null || view.getTag() instanceof Animator) {
            cancelAnim(view);
            view.setTag(set);
        }
        if (start) {
            set.start();
        }
        return set;
    }

    /**
     * Stops an animation that startBreathAnim left in the tag and restores the view's scale.
     */
    public static void cancelAnim(View view) {
        if (view == null) {
            return;
        }
        if (view.getTag() instanceof Animator) {
            ((Animator) view.getTag()).cancel();
            view.setTag(null);
        }
        view.setScaleX(1f);
        view.setScaleY(1f);
    }

    /**
     * Listener that draws view on a hardware layer while the animation runs.
     */
    public static Animator.AnimatorListener setHardware(View view) {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setLayerType(View.LAYER_TYPE_NONE, null);
            }
        };
    }
}
