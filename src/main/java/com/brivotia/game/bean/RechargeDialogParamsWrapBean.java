/*
 * Bundles the recharge options with callbacks. The callbacks are transient, so they are not
 * serialized and come back null after the object is restored.
 */
package com.brivotia.game.bean;

import com.brivotia.game.compack.mmutils.PayUtils;

import java.io.Serializable;

/**
 * 房间内充值弹框参数与回调
 */
public class RechargeDialogParamsWrapBean implements Serializable {
    public RechargeDialogParamsBean paramsBean;
    public transient PayUtils.RechargeListenerWithSourceListener exchangeListener;
    public transient Runnable runnableDismiss;
}
