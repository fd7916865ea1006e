package com.brivotia.game.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.brivotia.game.base.BaseNoInvokeActivity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The stack of open activities (last = top), kept by lifecycle callbacks that the application
 * registers once with init.
 */
public class ActivityUtils {

    private static final Stack<Activity> sStack = new Stack<>();

    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                sStack.remove(activity);
                sStack.push(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                sStack.remove(activity);
            }
        });
    }

    public static Stack<Activity> getStack() {
        return sStack;
    }

    public static Activity findTopActivity() {
        return sStack.isEmpty() ? null : sStack.peek();
    }

    /**
     * The activity index places below the top (0 is the top); null when there is none.
     */
    public static Activity findIndexActivity(int index) {
        int pos = sStack.size() - 1 - index;
        return pos >= 0 && pos < sStack.size() ? sStack.get(pos) : null;
    }

    /**
     * The topmost open activity of exactly that class.
     */
    public static Activity getActivity(Class<? extends Activity> cls) {
        for (int i = sStack.size() - 1; i >= 0; i--) {
            Activity activity = sStack.get(i);
            if (activity.getClass() == cls) {
                return activity;
            }
        }
        return null;
    }

    /**
     * An activity context still on screen (not finishing, not destroyed); any other non-null
     * context counts as usable.
     */
    public static boolean checkCanUse(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }

    /**
     * After a sign-out: closes every activity but keep (the login screen).
     */
    public static void logout(Activity keep) {
        for (Activity activity : new ArrayList<>(sStack)) {
            if (activity != keep) {
                activity.finish();
            }
        }
    }

    public static void exitTheApplication() {
        for (Activity activity : new ArrayList<>(sStack)) {
            activity.finish();
        }
    }

    /**
     * Loading dialog on the top screen.
     */
    public static void showProcess() {
        Activity top = findTopActivity();
        if (top instanceof BaseNoInvokeActivity && checkCanUse(top)) {
            ((BaseNoInvokeActivity) top).showLoadingDialog();
        }
    }

    public static void hideProcess() {
        Activity top = findTopActivity();
        if (top instanceof BaseNoInvokeActivity) {
            ((BaseNoInvokeActivity) top).hideLoadingDialog();
        }
    }

    /**
     * Lays view over the whole window (the decor frame), so margins taken from screen positions
     * land where they were measured. The view's FrameLayout params are kept.
     */
    public static void addViewInActivity(Context context, View view) {
        if (context instanceof Activity) {
            ViewGroup decor = (ViewGroup) ((Activity) context).getWindow().getDecorView();
            safeRemoveView(view);
            decor.addView(view);
        }
    }

    public static void safeRemoveView(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
