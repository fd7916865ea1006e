/*
 * Banner subclass whose only addition is registering a caller's page-change callback directly on
 * the inner ViewPager2.
 */
package com.brivotia.game.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.Banner;

/**
 * Banner whose page changes can also be watched from outside, on its own ViewPager2.
 */
public class GameBanner extends Banner {

    public GameBanner(Context context) {
        super(context);
    }

    public GameBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOuterPageChangeListener(ViewPager2.OnPageChangeCallback callback) {
        // Each call adds another callback and none is removed here, so after repeated calls every
        // page change reaches all of them.
        getViewPager2().registerOnPageChangeCallback(callback);
    }
}
