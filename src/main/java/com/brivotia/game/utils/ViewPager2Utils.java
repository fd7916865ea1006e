package com.brivotia.game.utils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Field;

/**
 * Single instance (INSTANCE) of helpers for ViewPager2.
 */
public final class ViewPager2Utils {

    public static final ViewPager2Utils INSTANCE = new ViewPager2Utils();

    private ViewPager2Utils() {
    }

    /**
     * Multiplies the inner RecyclerView's touch slop by factor, so a horizontal swipe must travel
     * further before the pager takes it (vertical scrolls inside pages win more often).
     */
    public void reduceDragSensitivity(ViewPager2 viewPager, int factor) {
        try {
            Field rvField = ViewPager2.class.getDeclaredField("mRecyclerView");
            rvField.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) rvField.get(viewPager);
            Field slopField = RecyclerView.class.getDeclaredField("mTouchSlop");
            slopField.setAccessible(true);
            int slop = (int) slopField.get(recyclerView);
            slopField.set(recyclerView, slop * factor);
        } catch (Exception ignored) {
            // Fields renamed in another library version: the default sensitivity stays.
        }
    }
}
