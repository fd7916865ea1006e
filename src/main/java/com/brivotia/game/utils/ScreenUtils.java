package com.brivotia.game.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

public class ScreenUtils {

    /**
     * Width of the area the app draws in (without system bars), in px.
     */
    public static int getAppScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getAppScreenH(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Full width of the display, system bars included.
     */
    public static int getScreenWidth(Context context) {
        return getRealSize(context).x;
    }

    public static int getScreenHeight(Context context) {
        return getRealSize(context).y;
    }

    /**
     * The short side of the screen when shortSide, otherwise the long side, whatever the
     * orientation; real counts the whole display, otherwise only the app area.
     */
    public static int getScreenSize(Context context, boolean shortSide, boolean real) {
        int w, h;
        if (real) {
            Point p = getRealSize(context);
            w = p.x;
            h = p.y;
        } else {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            w = dm.widthPixels;
            h = dm.heightPixels;
        }
        return shortSide ? Math.min(w, h) : Math.max(w, h);
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /**
     * Whether the display has a cutout (notch); known only once the window is attached.
     */
    public static boolean hasNotchScreen(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || activity == null) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        WindowInsets insets = decor.getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    /**
     * A tall "full screen" display: long side at least twice the short side (18:9 and beyond).
     */
    public static boolean isWholeScreen(Context context) {
        Point p = getRealSize(context);
        int shortSide = Math.min(p.x, p.y);
        return shortSide > 0 && Math.max(p.x, p.y) / (float) shortSide >= 2.0f;
    }

    private static Point getRealSize(Context context) {
        Point p = new Point();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm == null ? null : wm.getDefaultDisplay();
        if (display != null) {
            display.getRealSize(p);
        } else {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            p.set(dm.widthPixels, dm.heightPixels);
        }
        return p;
    }
}
