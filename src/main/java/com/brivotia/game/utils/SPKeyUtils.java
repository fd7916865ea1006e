package com.brivotia.game.utils;

public class SPKeyUtils {

    /**
     * The preference key for the signed-in user: key + "_" + userId, so each account on the
     * device keeps its own value.
     */
    public static String getKeyBindUser(String key) {
        return key + "_" + UserUtils.getUserId();
    }
}
