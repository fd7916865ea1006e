package com.brivotia.game.bean;

/**
 * 今日头条上报结果
 */
public class JRTTReportBean {
}
