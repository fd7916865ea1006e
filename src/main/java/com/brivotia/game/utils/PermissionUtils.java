/*
 * Checks runtime permissions against the application context and shows an explanation dialog
 * before the caller asks the system for a permission. The Runnable overload wraps its arguments in
 * a PermissionParamsBean and defers to the bean overload. That overload builds a CommonDialogBean
 * and hands it to CommonDialogUtils.
 */
package com.brivotia.game.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.brivotia.game.R;
import com.brivotia.game.bean.CommonDialogBean;
import com.brivotia.game.bean.PermissionParamsBean;

public class PermissionUtils {

    public static boolean checkPermission(String permission) {
        // Uses the application context from GameAppUtils, so no Activity is needed; true only for
        // PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(GameAppUtils.getInstance(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Explains why a permission is needed; "got it" runs runnable (which usually asks the system).
     */
    public static void showPermissionDialog(Activity activity, String content, Runnable runnable) {
        showPermissionDialog(activity, new PermissionParamsBean(content, runnable));
    }

    /**
     * With textNeg set there is also a cancel button, which runs runnableCancel.
     */
    public static void showPermissionDialog(Activity activity, PermissionParamsBean params) {
        CommonDialogBean bean = new CommonDialogBean();
        bean.title = activity.getString(R.string.permission_title);
        bean.content = params.content;
        // Back-press cancel and the close button are both switched off, which leaves only the
        // dialog's buttons.
        bean.cancelAble = false;
        bean.showClose = false;
        bean.buttonPos = activity.getString(R.string.permission_know);
        bean.buttonNeg = params.textNeg;
        bean.posClickListener = d -> {
            // Each callback is null-checked, so a bean without runnable or runnableCancel still
            // closes quietly.
            if (params.runnable != null) params.runnable.run();
        };
        bean.negClickListener = d -> {
            if (params.runnableCancel != null) params.runnableCancel.run();
        };
        CommonDialogUtils.showCommonDialog(activity, bean);
    }
}
