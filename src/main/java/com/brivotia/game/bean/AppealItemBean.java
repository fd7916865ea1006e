package com.brivotia.game.bean;

/**
 * 反馈类型
 */
public class AppealItemBean {
}
