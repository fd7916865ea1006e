package com.brivotia.game.utils;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.Locale;

/**
 * Date text and count-downs, and "once a day" / "once per interval" records kept in preferences
 * (the stored value is the time of the record in ms).
 */
public class DateUtils {

    public static String format(long millis, String pattern) {
        return com.brivotia.game.compack.mmutils.DateUtils.getDateToString(millis, pattern);
    }

    /**
     * Hours and minutes left of ms, rounded down, as two-digit texts: 3,780,000 gives {"01", "03"}.
     */
    public static String[] getHMCountDown(long ms) {
        long sec = Math.max(ms, 0) / 1000;
        return new String[]{two(sec / 3600), two(sec % 3600 / 60)};
    }

    /**
     * ms as "HH:mm:ss" (hours may pass 24).
     */
    public static String getHMDCountDown(long ms) {
        long sec = Math.max(ms, 0) / 1000;
        return two(sec / 3600) + ":" + two(sec % 3600 / 60) + ":" + two(sec % 60);
    }

    /**
     * Time left as "HH:mm:ss", or "" when nothing is left.
     */
    public static String getTimeLeftDown(long ms) {
        return ms <= 0 ? "" : getHMDCountDown(ms);
    }

    /**
     * Whether the record under key was made today (local calendar day).
     */
    public static boolean isSameDay(String key) {
        String stored = SharedPreferencesUtils.getString(key);
        if (TextUtils.isEmpty(stored)) {
            return false;
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(NumberUtils.getLongValue(stored));
        Calendar now = Calendar.getInstance();
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }

    public static void setDayRecord(String key) {
        SharedPreferencesUtils.setString(key, String.valueOf(System.currentTimeMillis()));
    }

    /**
     * True while the record under key is younger than interval ms. Otherwise the record is renewed
     * to now and false is returned, so the caller's action runs at most once per interval.
     */
    public static boolean isSameTime(String key, long interval) {
        long now = System.currentTimeMillis();
        long last = NumberUtils.getLongValue(SharedPreferencesUtils.getString(key));
        if (last > 0 && now - last < interval) {
            return true;
        }
        SharedPreferencesUtils.setString(key, String.valueOf(now));
        return false;
    }

    private static String two(long v) {
        return String.format(Locale.getDefault(), "%02d", v);
    }
}
