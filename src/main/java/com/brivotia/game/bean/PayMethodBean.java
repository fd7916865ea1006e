/*
 * Maps a payment method id to a button background and a label, with only two outcomes.
 */
package com.brivotia.game.bean;

import com.brivotia.game.R;

/**
 * 支付方式 methodId 3、23 支付宝，1、8、24 微信
 */
public class PayMethodBean {
    public int methodId;

    public PayMethodBean() {
    }

    public PayMethodBean(int methodId) {
        this.methodId = methodId;
    }

    private boolean isAliPay() {
        // Every other id, including 0 from the no-arg constructor, falls to the green WeChat
        // button and label.
        return methodId == 3 || methodId == 23;
    }

    public int getPayBg() {
        return isAliPay() ? R.drawable.button_bg_blue : R.drawable.button_bg_green;
    }

    public String getPayTypeName() {
        return isAliPay() ? "支付宝支付" : "微信支付";
    }
}
