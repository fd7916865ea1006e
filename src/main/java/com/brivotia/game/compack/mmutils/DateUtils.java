package com.brivotia.game.compack.mmutils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Time stamp for log lines. SimpleDateFormat is not thread safe; callers format on one thread.
     */
    public static final SimpleDateFormat dateFormatYMDHMS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * Seconds as "mm:ss"; minutes are not capped at 59, so 3700 gives "61:40".
     */
    public static String convertSecTommss(long sec) {
        if (sec < 0) sec = 0;
        return String.format(Locale.getDefault(), "%02d:%02d", sec / 60, sec % 60);
    }

    /**
     * Seconds as "HH:mm:ss", for example 3725 gives "01:02:05".
     */
    public static String convertSecToHHmmss(long sec) {
        if (sec < 0) sec = 0;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", sec / 3600, sec % 3600 / 60, sec % 60);
    }

    /**
     * A millisecond time as whole seconds in an int, used as a game session id.
     */
    public static int dateTimeLong2Int(long millis) {
        return (int) (millis / 1000);
    }

    public static String getCurrentHHmmTime() {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
    }

    public static String getDateToString(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
