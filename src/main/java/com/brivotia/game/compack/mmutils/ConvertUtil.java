package com.brivotia.game.compack.mmutils;

import android.text.TextUtils;

public class ConvertUtil {

    /**
     * The value itself, or def when it is null or empty.
     */
    public static String NVL(String value, String def) {
        return TextUtils.isEmpty(value) ? def : value;
    }
}
