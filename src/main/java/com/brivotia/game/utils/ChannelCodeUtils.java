package com.brivotia.game.utils;

import android.text.TextUtils;

public class ChannelCodeUtils {

    /**
     * Adds the app's channel to a web address as channelCode, so pages can tell distribution
     * channels apart.
     */
    public static String appendChannelCode(String url) {
        if (TextUtils.isEmpty(url) || url.contains("channelCode=")) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + "channelCode=" + GameAppUtils.getChannel();
    }
}
