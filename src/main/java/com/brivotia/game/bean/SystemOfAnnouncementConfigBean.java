package com.brivotia.game.bean;

/**
 * 系统公告配置
 */
public class SystemOfAnnouncementConfigBean {
}
