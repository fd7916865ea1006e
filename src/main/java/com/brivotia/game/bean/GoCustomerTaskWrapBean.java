/*
 * Carries the remaining milliseconds of a feedback task round and its tasks, split into finished,
 * current and next, and also as one combined list.
 */
package com.brivotia.game.bean;

import java.util.List;

/**
 * 回馈任务列表，lists 由已完成、当前、下一个任务拼成
 */
public class GoCustomerTaskWrapBean {
    /**
     * 剩余时间(毫秒)
     */
    public long endTime;
    public List<GoCustomerTaskBean> finishedTasks;
    public GoCustomerTaskBean currentTask;
    public GoCustomerTaskBean nextTask;
    public List<GoCustomerTaskBean> lists;
}
