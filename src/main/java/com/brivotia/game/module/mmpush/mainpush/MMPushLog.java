/*
 * Writes push connection debug messages to the app log under the fixed tag MMPush.
 */
package com.brivotia.game.module.mmpush.mainpush;

import com.brivotia.game.utils.Log;

/**
 * 长链接日志，只在配置开启日志时由 MMClient 调用
 */
public class MMPushLog {

    private static final String TAG = "MMPush";

    public void d(String message) {
        Log.d(TAG, message);
    }
}
