/*
 * Queues a message on a handler after first removing any pending message with the same what, so
 * repeated calls leave only the latest one. A zero or negative delay sends it at once, and a null
 * handler does nothing.
 */
package com.brivotia.game.utils;

import android.os.Handler;

public class HandlerUtils {

    public static void sendHandlerMsg(Handler handler, int what, long timeDuration) {
        if (handler != null) {
            handler.removeMessages(what);
            if (timeDuration > 0) {
                handler.sendEmptyMessageDelayed(what, timeDuration);
            } else {
                handler.sendEmptyMessage(what);
            }
        }
    }

}
