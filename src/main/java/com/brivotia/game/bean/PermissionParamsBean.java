/*
 * Permission prompt parameters. The constructor sets the text and the accept action, and textNeg
 * and the cancel action stay null unless assigned.
 */
package com.brivotia.game.bean;

/**
 * 权限说明弹框：content 为说明文字，runnable 在同意后执行，runnableCancel 在取消后执行
 */
public class PermissionParamsBean {
    public String content;
    public Runnable runnable;
    public String textNeg;
    public Runnable runnableCancel;

    public PermissionParamsBean(String content, Runnable runnable) {
        this.content = content;
        this.runnable = runnable;
    }
}
