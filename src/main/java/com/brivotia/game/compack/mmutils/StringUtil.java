package com.brivotia.game.compack.mmutils;

import com.brivotia.game.utils.MD5Utils;

public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * Lower-case hex MD5 of the UTF-8 text.
     */
    public static String md5(String s) {
        return MD5Utils.md5(s);
    }
}
