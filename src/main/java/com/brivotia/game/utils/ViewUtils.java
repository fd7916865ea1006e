package com.brivotia.game.utils;

import android.view.MotionEvent;
import android.view.View;

public class ViewUtils {

    /**
     * Whether the event's screen position lies inside the view, which must be shown.
     */
    public static boolean isClickCurrentView(View view, MotionEvent event) {
        if (view == null || event == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        float x = event.getRawX();
        float y = event.getRawY();
        return x >= loc[0] && x <= loc[0] + view.getWidth() && y >= loc[1] && y <= loc[1] + view.getHeight();
    }
}
