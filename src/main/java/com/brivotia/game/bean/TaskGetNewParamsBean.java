/*
 * Builds the claim request for a training-camp task from either bean shape. The TaskBean
 * constructor reverses the field swap made in TaskNewBean.taskNewBean2TaskBean, so taskTypeNew
 * goes back to taskType and taskType back to taskSubType. With that constructor, growth stays 0.
 */
package com.brivotia.game.bean;

/**
 * 领取新手训练营任务奖励的参数与结果。taskType 0 新手引导 1 普通 2 进阶 3 成长值；index 为列表位置，-1 为面板上的任务
 */
public class TaskGetNewParamsBean {
    public String taskId;
    public int taskType;
    public int taskSubType;
    public int index;
    public int growth;
    /**
     * 领取到的金币
     */
    public int amount;

    public TaskGetNewParamsBean(TaskBean bean, int index) {
        this.taskId = bean.taskId;
        this.taskType = bean.taskTypeNew;
        this.taskSubType = bean.taskType;
        this.index = index;
    }

    public TaskGetNewParamsBean(TaskNewBean bean, int index) {
        this.taskId = bean.taskId;
        this.taskType = bean.taskType;
        this.taskSubType = bean.taskSubType;
        this.growth = bean.getGrowth();
        this.index = index;
    }
}
