/*
 * Builds and shows the cloud game dialogs: a web page showing play rules, a confirmation tip, and
 * a time-end prompt. Each method creates its dialog, wires the buttons through single-click
 * listeners and returns the shown Dialog so the caller can dismiss it later.
 */
package com.brivotia.game.module.room.cloud;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.bean.CommonDialogBean;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.compack.mmutils.DensityUtils;
import com.brivotia.game.module.wwpush.dialog.ComDlgMMBack;
import com.brivotia.game.module.wwpush.dialog.ComDlgUtils;
import com.brivotia.game.utils.CommonDialogUtils;
import com.brivotia.game.utils.DialogUtils;
import com.brivotia.game.utils.web.PerfectlyWebView;
import com.brivotia.game.utils.web.WebViewUtils;

public class CloudGameDialogUtils {


    /**
     * show play rule dialog
     *
     * @param url url
     */
    public static Dialog showWebPlayTipDlg(Context context, String url) {
        // The cast needs the context to be a BaseNoInvokeActivity; any other context throws
        // ClassCastException before a dialog appears.
        PerfectlyWebView mWebView = new PerfectlyWebView(context);
        WebViewUtils.initWebViewActivity((BaseNoInvokeActivity) context, mWebView);
        mWebView.loadUrl(url);
        // The page height is fixed at 230dp while the dialog wraps its height, so longer rule
        // pages scroll inside the web view.
        mWebView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(230)));
        CommonDialogBean commonDialogBean = new CommonDialogBean();
        // With cancelling and auto-dismiss both off, the dialog closes only through the common
        // dialog's own controls.
        commonDialogBean.cancelAble = false;
        commonDialogBean.title = context.getString(R.string.devil_rule_title);
        commonDialogBean.viewContent = mWebView;
        commonDialogBean.widthPercent = 0.65f;
        commonDialogBean.heightWrap = true;
        commonDialogBean.autoDismiss = false;
        commonDialogBean.widthMatch = true;
        return CommonDialogUtils.showCommonDialog(context, commonDialogBean);
    }

    /**
     * The "later" button dismisses and then runs the callback, while "sure" only dismisses, so the
     * runnable fires for the later choice alone.
     */
    public static Dialog showDeplaneDialog(Context context, Runnable runnable) {
        Dialog dialog = new Dialog(context, R.style.BASE_DIALOG);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cloud_game_tip, null);
        ComDlgUtils.setDlgMMAttr(dialog);
        dialog.setContentView(view);
        TextView tv_later = view.findViewById(R.id.tv_later);
        TextView tv_sure = view.findViewById(R.id.tv_sure);

        tv_later.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View v) {
                dialog.dismiss();
                // A null runnable is allowed; the later button then just closes the dialog.
                if (null != runnable) {
                    runnable.run();
                }
            }
        });
        tv_sure.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View v) {
                dialog.dismiss();
            }
        });
        DialogUtils.showDialog(context, dialog);
        return dialog;
    }

    /**
     * cloud game time end tip dialog
     *
     * @param wrapComDlgMMBack back
     */
    public static Dialog showTimeEndDialog(Context context, int pricePerMinute, int balance, ComDlgMMBack wrapComDlgMMBack) {
        Dialog dialog = new Dialog(context, R.style.BASE_DIALOG);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cloud_game_time_end_tip, null);
        ComDlgUtils.setDlgMMAttr(dialog);
        dialog.setContentView(view);
        TextView tv_later = view.findViewById(R.id.tv_later);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        TextView tv_play_again_price = view.findViewById(R.id.txt_play_again_price);
        // The format string receives the per-minute price first and the balance second, so their
        // order must match the string resource.
        tv_play_again_price.setText(context.getString(R.string.cloud_price, pricePerMinute, balance));

        tv_later.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View v) {
                dialog.dismiss();
                // Code 2 is reported after the dialog is already dismissed.
                wrapComDlgMMBack.onBtnMMBack(dialog, tv_later, 2);
            }
        });
        tv_sure.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View v) {
                // Code 1 is reported without dismissing, so closing the dialog on this path is
                // left to the callback.
                wrapComDlgMMBack.onBtnMMBack(dialog, tv_later, 1);
            }
        });
        DialogUtils.showDialog(context, dialog);
        return dialog;
    }


}
