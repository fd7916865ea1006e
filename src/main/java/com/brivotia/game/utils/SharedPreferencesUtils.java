/*
 * Each method forwards to SPUtil, mostly with the application context from GameAppUtils, so
 * callers need no Context. Only getString has an overload that takes an explicit Context.
 */
package com.brivotia.game.utils;

import android.content.Context;

import com.brivotia.game.compack.mmutils.SPUtil;

/**
 * The app's preferences without a Context argument: the same "arcade_main" file as SPUtil, opened
 * with the application. A missing string reads as "".
 */
public class SharedPreferencesUtils {

    public static boolean getBoolean(String key, boolean def) {
        return SPUtil.getBoolean(GameAppUtils.getInstance(), key, def);
    }

    public static void setBoolean(String key, boolean value) {
        SPUtil.setBoolean(GameAppUtils.getInstance(), key, value);
    }

    public static int getInt(String key, int def) {
        return SPUtil.getInt(GameAppUtils.getInstance(), key, def);
    }

    public static void setInt(String key, int value) {
        SPUtil.setInt(GameAppUtils.getInstance(), key, value);
    }

    public static String getString(String key) {
        return SPUtil.getString(GameAppUtils.getInstance(), key);
    }

    public static String getString(Context context, String key) {
        return SPUtil.getString(context, key);
    }

    /**
     * value is passed through unchanged; TaskNewUtils passes null here to drop a task's kept
     * progress.
     */
    public static void setString(String key, String value) {
        SPUtil.setString(GameAppUtils.getInstance(), key, value);
    }
}
