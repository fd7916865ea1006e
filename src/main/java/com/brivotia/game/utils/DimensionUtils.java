/*
 * Converts dp and sp lengths to whole pixels: multiply by the density, add 0.5 and truncate, so 10
 * dp at density 2.75 gives 27.5 + 0.5 = 28 px.
 */
package com.brivotia.game.utils;

import android.content.Context;
import android.content.res.Resources;

public class DimensionUtils {

    /**
     * dp to whole pixels with the system display density, rounded.
     */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
