package com.brivotia.game.module.gt;

import android.content.Context;

/**
 * 个推推送通道。该通道的 SDK 不在本构建中，两个入口都不做任何事。
 */
public class GeTuiUtils {

    /**
     * 用户同意隐私协议后初始化推送通道
     */
    public static void init(Context context) {
    }

    /**
     * 上报一条通道推送被点击
     */
    public static void pushGtClick(Context context, String taskId, String messageId) {
    }
}
