// Stand-in for the Toaster library's ToastUtils (com.hjq.toast), which no registry here serves:
// shows the text as a short Android Toast on the main thread. The app never calls an init, so the
// application is taken from the running ActivityThread.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void show(int id) {
        Context context = app();
        if (context != null) {
            show(context.getText(id));
        }
    }

    public static void show(CharSequence text) {
        Context context = app();
        if (context == null || text == null) {
            return;
        }
        Runnable r = () -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }

    private static Context app() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
