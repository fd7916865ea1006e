package com.brivotia.game.bean;

/**
 * 邮件
 */
public class EmailBean {
}
