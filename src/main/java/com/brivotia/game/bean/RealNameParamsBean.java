/*
 * Options for the real-name dialog. By default it is forced, can be closed while empty, and has
 * the phone check off, and a callback can be attached for success.
 */
package com.brivotia.game.bean;

/**
 * 实名认证弹框参数 type 0 普通实名 1 充值实名 2 人脸识别
 */
public class RealNameParamsBean {
    public int type;
    /**
     * 强制认证，不可关闭
     */
    public boolean force = true;
    /**
     * 未输入时可直接关闭
     */
    public boolean canCloseNoInput = true;
    /**
     * 需要同时验证手机
     */
    public boolean checkPhone;
    public boolean hadReward;
    public String name;
    public String idCard;
    public Runnable authSuccessCallBack;
}
