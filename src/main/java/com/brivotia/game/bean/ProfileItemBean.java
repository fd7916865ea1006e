/*
 * One profile list row, built from index, icon and label. The right text, its colour and the
 * unread flag are set afterwards.
 */
package com.brivotia.game.bean;

/**
 * 个人中心条目：imgLeft 图标资源(0 无)，txtLeft 文字资源，txtRightColor 颜色资源(0 默认)
 */
public class ProfileItemBean {
    public int index;
    public int imgLeft;
    public int txtLeft;
    public String txtRight;
    public int txtRightColor;
    /**
     * Rows show the arrow by default.
     */
    public boolean showGo = true;
    public boolean unread;

    public ProfileItemBean(int index, int imgLeft, int txtLeft) {
        this.index = index;
        this.imgLeft = imgLeft;
        this.txtLeft = txtLeft;
    }
}
