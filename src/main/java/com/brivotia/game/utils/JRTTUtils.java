package com.brivotia.game.utils;

import android.content.Context;

/**
 * Conversion reports for the Toutiao ad channel. Its SDK is not part of this app, so nothing waits
 * for an init and the reports go nowhere.
 */
public class JRTTUtils {

    public static boolean inWaitInit() {
        return false;
    }

    public static boolean inWaitInitMain() {
        return false;
    }

    public static void checkInit(Context context) {
    }

    public static void checkJRTTReport(String event, String... params) {
    }
}
