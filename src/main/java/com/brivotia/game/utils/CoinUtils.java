package com.brivotia.game.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Coin amounts for display: from 10,000 up they are shown in 万 (ten thousands) with at most one
 * decimal, rounded down (999000 gives "99.9万", 120000 gives "12万").
 */
public class CoinUtils {

    private static final long TEN_K = 10000L;

    public static String getMaxShowCoin(long coin) {
        return getMaxShowCoin(coin, true);
    }

    /**
     * abbreviate false gives the plain number.
     */
    public static String getMaxShowCoin(long coin, boolean abbreviate) {
        if (!abbreviate || Math.abs(coin) < TEN_K) {
            return String.valueOf(coin);
        }
        BigDecimal w = BigDecimal.valueOf(coin).divide(BigDecimal.valueOf(TEN_K), 1, RoundingMode.DOWN).stripTrailingZeros();
        return w.toPlainString() + "万";
    }

    /**
     * The same for a number given as text; text that is not a whole number comes back unchanged.
     */
    public static String getMaxShowCoinStr(String coin, boolean abbreviate) {
        if (coin == null) {
            return "0";
        }
        try {
            return getMaxShowCoin(Long.parseLong(coin.trim()), abbreviate);
        } catch (NumberFormatException e) {
            return coin;
        }
    }

    public static String getMaxShowCoinW(String coin) {
        return getMaxShowCoinStr(coin, true);
    }
}
