/*
 * Holds window options shared by the dialog beans. By default a dialog can be cancelled, dims the
 * background by 0.6 and sets no width.
 */
package com.brivotia.game.bean;

/**
 * 弹框窗口参数
 */
public class BaseCommonDialogBean {
    /**
     * 隐藏状态栏、导航栏
     */
    public boolean hideBar;
    public boolean cancelAble = true;
    public boolean landscape;
    /**
     * 背景变暗程度，0 为不变暗
     */
    public float dimAmount = 0.6f;
    public boolean widthMatch;
    /**
     * 宽度占屏幕宽度的比例，0 为不设置
     */
    public float widthPercent;
    public boolean heightWrap;
}
