/*
 * Holds the parameters for the VIP privilege popup as read from H5 JSON. The callback field is
 * transient, so default JSON mapping leaves it out and it has to be assigned in code.
 */
package com.brivotia.game.module.web;

import com.brivotia.game.module.wwpush.dialog.ComDlgMMBack;

/**
 * VIP 特权弹框参数，H5 以 JSON 传入
 */
public class VipPrivilegeWebBean {
    public int type;
    public int level;
    public String title;
    public String content;
    public String url;
    public String buttonPos;
    public boolean effectClick;
    public transient ComDlgMMBack dlgMMBack;
}
