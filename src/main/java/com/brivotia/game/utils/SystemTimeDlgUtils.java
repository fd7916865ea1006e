package com.brivotia.game.utils;

import android.app.Activity;
import android.app.Dialog;

import com.brivotia.game.module.wwpush.utils.PushDialogUtils;

/**
 * Dialogs the server triggers (pushed system messages): at most one repair-compensation dialog at
 * a time; reset (when it is confirmed) lets the next one show.
 */
public class SystemTimeDlgUtils {

    private static Dialog sFixRewardDlg;

    public static Dialog showPushFixRewardDlg(Activity activity, boolean landscape, int rewardCount, String tips, String content) {
        if (sFixRewardDlg != null && sFixRewardDlg.isShowing()) {
            return sFixRewardDlg;
        }
        sFixRewardDlg = PushDialogUtils.showPushFixRewardDlg(activity, landscape, rewardCount, tips, content);
        return sFixRewardDlg;
    }

    public static void reset() {
        sFixRewardDlg = null;
    }
}
