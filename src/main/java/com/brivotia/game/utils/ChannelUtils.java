package com.brivotia.game.utils;

public class ChannelUtils {

    /**
     * Builds for the Huawei store carry a channel name containing "huawei".
     */
    public static boolean isHuawei() {
        String channel = GameAppUtils.getChannel();
        return channel != null && channel.toLowerCase().contains("huawei");
    }

    /**
     * Whether this channel takes hot-fix patches. No patch loader is built into this app, so no
     * channel does.
     */
    public static boolean usTinker() {
        return false;
    }
}
