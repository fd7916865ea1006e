/*
 * A time interpolator that maps animation progress to a rise-and-fall curve, built from two sine
 * segments, for breathing-style effects.
 */
package com.brivotia.game.weight;

import android.animation.TimeInterpolator;

public class BreatheInterpolator implements TimeInterpolator {

    @Override
    public float getInterpolation(float input) {
        // For example, input 1/6 scales to 1, and sin(0) gives 0.5. Input 0 gives about 0, and
        // input 1 scales to 6 and falls through to 0.
        input = input * 6;
        if (input >= 0 && input < 6 * (1 - 0.6666666f)) return (float) (Math.sin(3.1416f / (6 * 0.33333334f) * (input - (6 * 0.33333334f) / 2 - 0)) * 0.5 + 0.5);
        if (input >= 6 * (1 - 0.6666666f) && input < 6) return (float) Math.pow((Math.sin(3.1416f / (6 * 0.6666666f) * (input - 2.6666667f * 6 / 2 - 0)) * 0.5 + 0.5), 2);
        return 0;
    }
}
