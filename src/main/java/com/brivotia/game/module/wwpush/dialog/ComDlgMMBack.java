/*
 * Callback for a dialog button press. It receives the dialog, the clicked view and an int that
 * identifies which button was pressed.
 */
package com.brivotia.game.module.wwpush.dialog;

import android.app.Dialog;
import android.view.View;

public interface ComDlgMMBack {
    void onBtnMMBack(Dialog dialog, View view, int which);
}
