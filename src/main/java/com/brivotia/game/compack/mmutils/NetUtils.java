/*
 * Reports whether the active network is connected, using ConnectivityManager from the application
 * context.
 */
package com.brivotia.game.compack.mmutils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtils {

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // When there is no active network, the info is null, so the result is false.
        return info != null && info.isConnected();
    }
}
