package com.brivotia.game.utils;

import java.math.BigDecimal;

public class DecimalUtils {

    /**
     * a - b worked out in decimal on the values as written, so 12.3f - 2.1f gives 10.2f exactly
     * rather than 10.200001f.
     */
    public static float sub(float a, float b) {
        return new BigDecimal(Float.toString(a)).subtract(new BigDecimal(Float.toString(b))).floatValue();
    }
}
