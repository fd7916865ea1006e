/*
 * Keeps the default add, move and change animations, but slides a removed row one item width
 * sideways while fading it out, in a direction set at construction.
 */
package com.brivotia.game.weight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 被移除的条目横向飞出并淡出：竖屏向右，横屏（列表在左侧）向左。
 */
public class FlyOutAnimator extends DefaultItemAnimator {

    private final boolean mLandscape;

    public FlyOutAnimator() {
        this(false);
    }

    public FlyOutAnimator(boolean landscape) {
        mLandscape = landscape;
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        dispatchRemoveStarting(holder);
        // For a 300px-wide row the view moves to +300 in portrait and -300 in landscape.
        view.animate().translationX(mLandscape ? -view.getWidth() : view.getWidth()).alpha(0)
                .setDuration(getRemoveDuration())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Cleared first so that a later animate() on the reused view does not fire
                        // this end again.
                        view.animate().setListener(null);
                        // The view may be recycled, so it is put back in place.
                        view.setTranslationX(0);
                        view.setAlpha(1);
                        dispatchRemoveFinished(holder);
                    }
                }).start();
        // The animation already started above, so false tells RecyclerView that no
        // runPendingAnimations pass is needed for it.
        return false;
    }
}
