/*
 * Plain data holder with one public field and no behavior.
 */
package com.brivotia.game.module.wwpush.bean;

public class ComSiMMBean {
    public String originalId;//微信小程序原始id
}
