/*
 * Adds a negative-button drawable id and a title text size to CommonDialogBean.
 */
package com.brivotia.game.bean;

/**
 * 提示弹框
 */
public class TipDialogBean extends CommonDialogBean {
    public int negBtnDrawable;
    public int titleTextSize;
}
