package com.brivotia.game.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftKeyboardUtils {

    /**
     * Hides the soft keyboard opened for the window that holds view.
     */
    public static void hideKeyboard(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        View focus = activity.getCurrentFocus();
        hideKeyboard(focus != null ? focus : activity.getWindow().getDecorView());
    }

    /**
     * For a dialog: its focused view (or its window) when showing, else the activity's.
     */
    public static void hideKeyboard(Dialog dialog, Activity activity) {
        if (dialog != null && dialog.getWindow() != null) {
            View focus = dialog.getCurrentFocus();
            hideKeyboard(focus != null ? focus : dialog.getWindow().getDecorView());
        }
        hideKeyboard(activity);
    }
}
