package com.brivotia.game.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.brivotia.game.R;
import com.brivotia.game.bean.BaseCommonDialogBean;
import com.brivotia.game.weight.DispatchDialog;

public class DialogUtils {

    public interface OnClickListener {
        void onClick(Dialog dialog);
    }

    public static DispatchDialog getBaseFullScreenDialog(Context context) {
        return getBaseFullScreenDialog(context, new BaseCommonDialogBean());
    }

    /**
     * A borderless, transparent dialog that takes the whole screen by default, so the content
     * laid into it positions itself. bean sets: cancelAble, dimAmount, hideBar (system bars
     * hidden, for full-screen games), and the window size: widthMatch with widthPercent (of the
     * screen width, 0 = all of it) and heightWrap. null when context is a closing activity.
     */
    public static DispatchDialog getBaseFullScreenDialog(Context context, BaseCommonDialogBean bean) {
        if (context instanceof Activity && !ActivityUtils.checkCanUse(context)) {
            return null;
        }
        DispatchDialog dialog = new DispatchDialog(context, R.style.BASE_DIALOG);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(bean.cancelAble);
        dialog.setCanceledOnTouchOutside(bean.cancelAble);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int width = WindowManager.LayoutParams.MATCH_PARENT;
            if (bean.widthMatch && bean.widthPercent > 0) {
                width = (int) (context.getResources().getDisplayMetrics().widthPixels * bean.widthPercent);
            }
            window.setLayout(width, bean.heightWrap ? WindowManager.LayoutParams.WRAP_CONTENT : WindowManager.LayoutParams.MATCH_PARENT);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(bean.dimAmount);
        }
        if (bean.hideBar) {
            setDialogFullScreen(dialog);
        }
        return dialog;
    }

    /**
     * Hides the status and navigation bars while the dialog shows (they come back with a swipe).
     */
    public static void setDialogFullScreen(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Shows dialog unless its activity is closing.
     */
    public static void showDialog(Context context, Dialog dialog) {
        if (dialog != null && !dialog.isShowing() && ActivityUtils.checkCanUse(context)) {
            dialog.show();
        }
    }

    public static void hideDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static boolean isDialogShowing(DialogFragment fragment) {
        return fragment != null && fragment.getDialog() != null && fragment.getDialog().isShowing();
    }
}
