/*
 * Listens for connectivity broadcasts and, once MMPush has a client, resumes the push when a
 * network is connected or pauses it when none is. Broadcasts with other actions, or arriving
 * before create, are ignored.
 */
package com.brivotia.game.module.mmpush.mainpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络变化广播：有网时恢复长链接，断网时暂停（不再退避重连）。
 */
public class MMPushReceiver extends BroadcastReceiver {

    /**
     * 健康检查间隔(ms)，握手成功后按服务器心跳重设
     */
    public static int delay;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) && MMPush.I.hasStarted()) {
            if (hasNetwork(context)) {
                MMPush.I.resumePush();
            } else {
                MMPush.I.pausePush();
            }
        }
    }

    public static boolean hasNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and the absence of any active network both count as
        // offline.
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
}
