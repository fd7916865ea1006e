/*
 * Keeps at most one network-change receiver registered on the application context. A second
 * regMMPush does nothing while one is registered, and unregister without a registration is a
 * no-op. Methods are synchronized so concurrent calls cannot register twice.
 */
package com.brivotia.game.module.mmpush.mmutil.mmreceiver;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.brivotia.game.module.mmpush.mainpush.MMPushReceiver;

/**
 * 注册/注销长链接的网络变化广播（应用级单例）
 */
public class MMPushReceiverUtil {

    private static MMPushReceiverUtil instance;
    private final Context context;
    private MMPushReceiver receiver;

    private MMPushReceiverUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The first caller's context creates the instance; contexts passed later are ignored.
     */
    public static synchronized MMPushReceiverUtil instance(Context context) {
        if (instance == null) {
            instance = new MMPushReceiverUtil(context);
        }
        return instance;
    }

    public synchronized void regMMPush() {
        if (receiver == null) {
            receiver = new MMPushReceiver();
            // Registered on the application context, so it stays active until unregister is called
            // rather than ending with one screen.
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public synchronized void unregister() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            // Cleared so a later regMMPush registers a fresh receiver.
            receiver = null;
        }
    }
}
