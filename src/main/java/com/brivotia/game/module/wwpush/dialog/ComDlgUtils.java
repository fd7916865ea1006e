/*
 * Applies shared window settings to a Dialog. The centred variant removes the title and sets a
 * transparent background, the size, centre gravity and the dim level. Its shorter overloads fill
 * in full width, wrap-content height and 0.6 dim. The bottom variant leaves the title feature
 * alone, pins the window to the bottom at full width and can add a slide animation. Both return
 * quietly for a null dialog and skip the window settings when getWindow() is null.
 */
package com.brivotia.game.module.wwpush.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.brivotia.game.R;

/**
 * 弹框窗口属性：无标题、透明背景、尺寸、可否取消与背景变暗程度
 */
public class ComDlgUtils {

    public static void setDlgMMAttr(Dialog dialog) {
        // Defaults: cancelable, full width, wrap-content height and 0.6 dim.
        setDlgMMAttr(dialog, true, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public static void setDlgMMAttr(Dialog dialog, boolean cancelable, int width) {
        setDlgMMAttr(dialog, cancelable, width, ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f);
    }

    /**
     * 须在 setContentView 之前调用
     *
     * @param cancelable 返回键与点击外部可关闭
     * @param dimAmount  背景变暗程度，0 为不变暗
     */
    public static void setDlgMMAttr(Dialog dialog, boolean cancelable, int width, int height, float dimAmount) {
        if (dialog == null) {
            return;
        }
        // Android throws if this feature is requested after content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            // Transparent, so only the content view's own background is drawn rather than the
            // default window frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(width, height);
            window.setGravity(Gravity.CENTER);
            // setDimAmount only takes effect with FLAG_DIM_BEHIND set. With dimAmount 0 the flag
            // is still set, but nothing darkens.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(dimAmount);
        }
    }

    /**
     * 底部弹出、铺满宽度的弹框；显示前后都可调用
     *
     * @param anim 使用底部滑入滑出动画
     */
    public static void setBottomDlgMMAttr(Dialog dialog, boolean cancelable, boolean anim) {
        if (dialog == null) {
            return;
        }
        // No window feature is requested here, which is why this variant may be called after the
        // dialog is shown.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            if (anim) {
                window.setWindowAnimations(R.style.anim_dialog_bottom);
            }
        }
    }
}
