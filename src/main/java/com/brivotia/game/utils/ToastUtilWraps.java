package com.brivotia.game.utils;

import android.text.TextUtils;

import com.hjq.toast.ToastUtils;

/**
 * Toasts through ToastUtils, skipping a text identical to the last one while that one is still on
 * screen (SAME_TEXT_GAP ms), so repeated events do not stack toasts.
 */
public class ToastUtilWraps {

    private static final long SAME_TEXT_GAP = 2000L;
    private static String sLastText;
    private static long sLastTime;

    public static void showToast(int resId) {
        showToast(GameAppUtils.getInstance().getString(resId));
    }

    public static synchronized void showToast(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        long now = System.currentTimeMillis();
        if (text.equals(sLastText) && now - sLastTime < SAME_TEXT_GAP) {
            return;
        }
        sLastText = text;
        sLastTime = now;
        ToastUtils.show(text);
    }

    /**
     * Forgets the last toast, so the next one shows even when it repeats it.
     */
    public static synchronized void reset() {
        sLastText = null;
        sLastTime = 0;
    }
}
