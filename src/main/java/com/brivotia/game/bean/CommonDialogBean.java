/*
 * Adds to the window options the content and behaviour of the common dialog: title parts, text or
 * a custom View with an optional aspect ratio, and two buttons with drawables and click listeners.
 * It also holds a Runnable and a ComDlgMMBack callback. By default the title and close button are
 * shown, and a button click closes the dialog.
 */
package com.brivotia.game.bean;

import android.view.View;

import com.brivotia.game.module.wwpush.dialog.ComDlgMMBack;
import com.brivotia.game.utils.DialogUtils;

/**
 * 通用弹框内容：标题、正文或自定义 View、按钮与回调
 */
public class CommonDialogBean extends BaseCommonDialogBean {
    public boolean showTitle = true;
    public String title;
    public String subIvTitle;
    /**
     * 标题中的倒计时文本
     */
    public String titleTime;
    public boolean showClose = true;
    public String content;
    public View viewContent;
    /**
     * 内容区宽高比，如 "248:300"
     */
    public String contentRatio;
    public int fytDrawable;
    public String buttonPos;
    public String buttonNeg;
    public int posBtnDrawable;
    public boolean shortPosButton;
    /**
     * 点击按钮后自动关闭弹框
     */
    public boolean autoDismiss = true;
    public DialogUtils.OnClickListener posClickListener;
    public DialogUtils.OnClickListener negClickListener;
    public Runnable beforeClickCloseRunnable;
    public ComDlgMMBack dlgMMBack;
}
