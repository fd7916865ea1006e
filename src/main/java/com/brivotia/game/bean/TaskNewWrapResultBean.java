package com.brivotia.game.bean;

/**
 * 新任务列表结果
 */
public class TaskNewWrapResultBean {
}
