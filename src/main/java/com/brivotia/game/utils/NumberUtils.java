package com.brivotia.game.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;

/**
 * Lenient number parsing (bad or empty text gives 0 or the default) and decimal rounding.
 */
public class NumberUtils {

    private static final Random RANDOM = new Random();

    public static int getIntValue(String s) {
        return getIntValue(s, 0);
    }

    /**
     * Integer text, or a decimal truncated towards zero ("12.9" gives 12); def when unreadable.
     */
    public static int getIntValue(String s, int def) {
        if (s == null) return def;
        String t = s.trim();
        try {
            return Integer.parseInt(t);
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(t);
            } catch (NumberFormatException e2) {
                return def;
            }
        }
    }

    public static long getLongValue(String s) {
        if (s == null) return 0L;
        String t = s.trim();
        try {
            return Long.parseLong(t);
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(t);
            } catch (NumberFormatException e2) {
                return 0L;
            }
        }
    }

    public static double getDouble(String s) {
        if (s == null) return 0d;
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    /**
     * Rounded to the nearest whole number, halves up: 2.5 gives 3.
     */
    public static int getHalfUpValue(double value) {
        return BigDecimal.valueOf(value).setScale(0, RoundingMode.HALF_UP).intValue();
    }

    /**
     * Rounded up to a whole number: 1850.2 gives 1851.
     */
    public static int getUpValue(double value) {
        return BigDecimal.valueOf(value).setScale(0, RoundingMode.UP).intValue();
    }

    /**
     * value rounded half up to scale decimals: (8.25, 1) gives 8.3.
     */
    public static double getScaleValue(double value, int scale) {
        return round(value, scale);
    }

    public static double round(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * a * b in decimal, rounded half up to scale decimals.
     */
    public static double mul(double a, double b, int scale) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * A random whole number from min to max, both included.
     */
    public static int getRandomNumber(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }

    /**
     * The number without trailing zeros: 12.50 gives "12.5", 100.0 gives "100".
     */
    public static String moveLast0(long value) {
        return String.valueOf(value);
    }

    public static String moveLast0(float value) {
        return moveLast0(Float.toString(value));
    }

    public static String moveLast0(double value) {
        return moveLast0(BigDecimal.valueOf(value).toPlainString());
    }

    public static String moveLast0(String value) {
        if (value == null || value.isEmpty()) return "0";
        try {
            BigDecimal d = new BigDecimal(value.trim()).stripTrailingZeros();
            return d.scale() < 0 ? d.setScale(0).toPlainString() : d.toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }
}
