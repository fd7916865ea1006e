package com.brivotia.game.utils;

/**
 * android.util.Log with any value as the message; a one-argument call logs under TAG.
 */
public class Log {

    private static final String TAG = "GameLog";

    public static void v(String tag, Object msg) {
        android.util.Log.v(tag, String.valueOf(msg));
    }

    public static void d(String tag, Object msg) {
        android.util.Log.d(tag, String.valueOf(msg));
    }

    public static void e(Object msg) {
        android.util.Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }
}
