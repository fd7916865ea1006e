package com.brivotia.game.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.brivotia.game.R;
import com.brivotia.game.bean.TipDialogBean;
import com.brivotia.game.databinding.DialogTipBinding;
import com.brivotia.game.module.wwpush.dialog.ComDlgMMBack;

/**
 * Tip dialogs: the standard dialog (CommonDialogUtils) titled "tip" by default, and a one-button
 * notice (layout dialog_tip).
 */
public class TipDialogUtils {

    /**
     * Shows the dialog; landscape as the screen it shows on.
     */
    public static Dialog showComTip(Context context, TipDialogBean bean, boolean landscape) {
        if (TextUtils.isEmpty(bean.title)) {
            bean.title = context.getString(R.string.common_tip);
        }
        bean.landscape = landscape;
        return CommonDialogUtils.buildCommonDialog(context, bean, true);
    }

    /**
     * Button 1 (reported as 1 to back) carries btn1, button 2 (reported as 2) carries btn2; a null
     * text leaves that button out.
     */
    public static Dialog showComTip(Context context, String content, String btn1, String btn2, ComDlgMMBack back) {
        return showComTip(context, content, btn1, btn2, true, back);
    }

    /**
     * show false builds the dialog without showing it.
     */
    public static Dialog showComTip(Context context, String content, String btn1, String btn2, boolean show, ComDlgMMBack back) {
        TipDialogBean bean = new TipDialogBean();
        bean.title = context.getString(R.string.common_tip);
        bean.content = content;
        bean.buttonPos = btn1;
        bean.buttonNeg = btn2;
        bean.dlgMMBack = back;
        return CommonDialogUtils.buildCommonDialog(context, bean, show);
    }

    /**
     * One-button notice; onPos runs when the button closes it.
     */
    public static Dialog showTipDialog(Context context, String content, Runnable onPos) {
        Dialog dialog = DialogUtils.getBaseFullScreenDialog(context);
        if (dialog == null) {
            return null;
        }
        DialogTipBinding binding = DialogTipBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        binding.txtTip.setText(content);
        binding.txtPos.setText(R.string.common_ok);
        binding.txtPos.setOnClickListener(v -> {
            dialog.dismiss();
            if (onPos != null) {
                onPos.run();
            }
        });
        DialogUtils.showDialog(context, dialog);
        return dialog;
    }
}
