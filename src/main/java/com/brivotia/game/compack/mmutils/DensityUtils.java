/*
 * Converts between dp, px and sp. The dp methods delegate to DimensionUtils, and px2sp divides by
 * scaledDensity.
 */
package com.brivotia.game.compack.mmutils;

import android.content.Context;

import com.brivotia.game.utils.DimensionUtils;

public class DensityUtils {

    public static int dp2px(float dp) {
        return DimensionUtils.dp2px(dp);
    }

    public static int dp2px(Context context, float dp) {
        return DimensionUtils.dp2px(context, dp);
    }

    /**
     * Pixels to sp with the context's font scale, rounded.
     */
    public static int px2sp(Context context, float px) {
        // Adding 0.5 before the cast rounds: 44 px at scaledDensity 3.0 gives 14.67 + 0.5, which
        // becomes 15.
        return (int) (px / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
