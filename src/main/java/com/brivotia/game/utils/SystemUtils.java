package com.brivotia.game.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Process;
import android.widget.ScrollView;

import java.util.List;

public class SystemUtils {

    /**
     * Starts the app again from its launcher entry on a fresh task and closes activity.
     */
    public static void restart(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
        activity.finish();
    }

    /**
     * Review mode: while the server's drVSwitch (which also unlocks WeChat login) is off, web pages
     * are told the app is under store review.
     */
    public static boolean inUnderReview() {
        return GameAppUtils.getSystemInfoBean().drVSwitch != 1;
    }

    public static String getCurrentProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am == null ? null : am.getRunningAppProcesses();
        if (list != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : list) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    /**
     * Draws the whole content of the scroll view, the part scrolled out of sight included, on a
     * white bitmap.
     */
    public static Bitmap getScrollViewBitmap(ScrollView scrollView) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(scrollView.getWidth(), 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        int top = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            canvas.save();
            canvas.translate(0, top);
            scrollView.getChildAt(i).draw(canvas);
            canvas.restore();
            top += scrollView.getChildAt(i).getHeight();
        }
        return bitmap;
    }
}
