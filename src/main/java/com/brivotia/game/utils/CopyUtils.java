/*
 * Puts text on the system clipboard through the Context that GameAppUtils.getInstance() returns,
 * so callers pass none; null text becomes an empty clip.
 */
package com.brivotia.game.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class CopyUtils {

    /**
     * Puts text on the clipboard.
     */
    public static void copyText(String text) {
        ClipboardManager cm = (ClipboardManager) GameAppUtils.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        }
    }
}
