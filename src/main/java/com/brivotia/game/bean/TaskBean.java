/*
 * Holds one task and chooses which of its progress tiers to show or claim. getCurrentShowTask
 * walks progressModelList in order, optionally skipping tiers above the VIP level read from
 * GameAppUtils, and getCompleteTask prefers the first tier with status 1 before falling back to
 * it. TaskNewBean reads the chosen tier to advance or check progress, and TaskWrapBean uses
 * isNewUserTask and isWinReward to filter and scan task lists.
 */
package com.brivotia.game.bean;

import com.brivotia.game.utils.GameAppUtils;

import java.util.List;

/**
 * 任务。新手训练营的任务由 TaskNewBean 转换而来，此时 taskType 为其 taskSubType，taskTypeNew 为其 taskType。
 */
public class TaskBean {
    public String taskId;
    public int taskType;
    /**
     * 新手训练营任务分类，-1 为普通任务
     */
    public int taskTypeNew = -1;
    /**
     * 0 新用户任务 1 每日任务
     */
    public int taskShowType;
    public String taskName;
    public String taskDesc;
    public String taskJumpUrl;
    /**
     * 剩余时间(毫秒)，null 为不限时
     */
    public Long expireTime;
    /**
     * 抓取任务结束时间(毫秒)
     */
    public long endTime;
    public List<TaskProgressBean> progressModelList;
    public boolean vipTask;
    public boolean newUserTask;
    /**
     * 本地还未同步到服务端的推币次数
     */
    public int localCount;

    public boolean isNewUserTask() {
        return taskShowType == 0;
    }

    public boolean isWinReward() {
        return TaskNewBean.isCoinPushWinReward(taskType);
    }

    public TaskProgressBean getCurrentShowTask() {
        return getCurrentShowTask(true);
    }

    /**
     * 第一档未领取的进度，都领取了则为最后一档
     *
     * @param ignoreLevel 为 false 时只看当前 VIP 等级可领取的档位
     */
    public TaskProgressBean getCurrentShowTask(boolean ignoreLevel) {
        if (progressModelList == null || progressModelList.isEmpty()) {
            return null;
        }
        // The user level is read on every call, even when ignoreLevel is true.
        int userLevel = GameAppUtils.getUserInfo().userLevel;
        TaskProgressBean last = null;
        for (TaskProgressBean bean : progressModelList) {
            if (!ignoreLevel && bean.limitLevel > userLevel) continue;
            if (bean.status != 2) return bean;
            last = bean;
        }
        // Example: tiers with status 2, 2, 2 return the third. When ignoreLevel is false and every
        // tier needs a higher level than the user's, last stays null and the first tier is
        // returned anyway.
        return last != null ? last : progressModelList.get(0);
    }

    /**
     * 第一档可领取的进度，没有时同 getCurrentShowTask
     */
    public TaskProgressBean getCompleteTask() {
        if (progressModelList != null) {
            for (TaskProgressBean bean : progressModelList) {
                if (bean.status == 1) return bean;
            }
        }
        return getCurrentShowTask();
    }
}
