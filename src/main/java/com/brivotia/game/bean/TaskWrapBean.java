/*
 * Holds the task lists and VIP amounts from one task query and answers questions about them. Each
 * helper walks taskModelList, or the list passed in, in order and treats null as empty. The
 * new-user and win-reward checks rely on TaskBean's own methods.
 */
package com.brivotia.game.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务列表
 */
public class TaskWrapBean {
    public List<TaskBean> taskModelList;
    public List<TaskBean> vipTaskModelList;
    /**
     * 任务刷新剩余时间(毫秒)
     */
    public long time;
    /**
     * 当前 VIP 等级的充值总额与距下一级还差的金额
     */
    public int levelAmount;
    public int upperLevelLimitAmount;

    /**
     * 第一个新用户任务，没有时为 null
     */
    public TaskBean getTaskNewUser() {
        if (taskModelList != null) {
            for (TaskBean bean : taskModelList) {
                if (bean.isNewUserTask()) return bean;
            }
        }
        return null;
    }

    /**
     * 除新用户任务与新手引导任务以外的任务
     */
    public List<TaskBean> getDailyTask() {
        List<TaskBean> list = new ArrayList<>();
        if (taskModelList != null) {
            for (TaskBean bean : taskModelList) {
                // Guide entries (taskTypeNew 0) are dropped; other converted camp tasks, which
                // have taskShowType 1, stay in the list.
                if (!bean.isNewUserTask() && !TaskNewBean.isGuideTask(bean.taskType, bean.taskTypeNew)) {
                    list.add(bean);
                }
            }
        }
        return list;
    }

    public boolean hadReward() {
        if (taskModelList != null) {
            for (TaskBean bean : taskModelList) {
                if (bean.isWinReward()) return true;
            }
        }
        return false;
    }

    /**
     * 有可领取的奖励
     */
    public static boolean hadUnGetCoin(List<TaskBean> list) {
        if (list == null) return false;
        // Every tier is checked, not just the shown one, so a claimable later tier also counts.
        for (TaskBean bean : list) {
            if (bean.progressModelList == null) continue;
            for (TaskProgressBean progressBean : bean.progressModelList) {
                if (progressBean.status == 1) return true;
            }
        }
        return false;
    }
}
