/*
 * Describes one training-camp task and holds static helpers that classify task types and move
 * in-room progress. taskNewBean2TaskBean turns the guide and normal lists of a TaskNewListWrapBean
 * into single-tier TaskBean entries with taskType and taskSubType swapped. addFinishNumber and
 * checkRefreshDeplaneTask then work on the tier that TaskBean.getCurrentShowTask picks.
 */
package com.brivotia.game.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 新手训练营任务。taskType 0 新手引导 1 普通 2 进阶 3 成长值宝箱；status 0 未完成 1 可领取 2 已领取
 */
public class TaskNewBean {
    public static final int TASK_TYPE_GUIDE = 0;

    public String taskId;
    public int taskType;
    public int taskSubType;
    public String taskDesc;
    public int status;
    public int finishNum;
    public int progressNum;
    /**
     * 指定价格的推币机房间，0 为不指定
     */
    public int price;
    /**
     * 1 连续天数任务
     */
    public int linkDays;
    private int coin;
    private int integrate;
    private int growth;

    public int getCoin() {
        return coin;
    }

    public int getIntegrate() {
        return integrate;
    }

    public int getGrowth() {
        return growth;
    }

    public boolean isLinkDays() {
        return linkDays == 1;
    }

    /**
     * 推币机中奖类任务（子类型 9、21、22）
     */
    public static boolean isCoinPushWinReward(int taskSubType) {
        return taskSubType == 9 || taskSubType == 21 || taskSubType == 22;
    }

    /**
     * 由 TaskNewBean 转换来的新手引导任务
     */
    public static boolean isGuideTask(int taskType, int taskTypeNew) {
        // An ordinary TaskBean keeps taskTypeNew at -1, so it never counts as a guide task here.
        return taskTypeNew == TASK_TYPE_GUIDE;
    }

    /**
     * 都已领取；空列表也算
     */
    public static boolean isTaskNewAllComplete(List<TaskNewBean> list) {
        if (list == null) return true;
        for (TaskNewBean bean : list) {
            if (bean.status != 2) return false;
        }
        return true;
    }

    /**
     * 房间内的操作 taskType 是否推进该任务
     */
    public static boolean isPushCoinTask(int taskType, TaskBean task) {
        // This compares against task.taskType, which for converted training-camp tasks holds the
        // sub-type.
        return task != null && task.taskType == taskType;
    }

    /**
     * 按房间内的操作推进当前档进度：投币类操作（24、31）累加金币数，其他操作累加 1 次，最多到目标值。
     *
     * @return 进度是否有变化
     */
    public static boolean addFinishNumber(int taskType, TaskBean task, int coin) {
        TaskProgressBean progress = task.getCurrentShowTask();
        // With no tier, or a tier already at its target, progress is left untouched and the method
        // returns false.
        if (progress == null || progress.finishNum >= progress.progressNum) {
            return false;
        }
        // Example: with target 100 and 90 finished, a type 24 operation with coin 30 gives
        // min(100, 120) = 100, while any other operation gives 91.
        int add = (taskType == 24 || taskType == 31) ? coin : 1;
        // This writes into the tier object held in the task's list; status is not changed even
        // when the target is reached.
        progress.finishNum = Math.min(progress.progressNum, progress.finishNum + add);
        return true;
    }

    /**
     * 下机结算后，有未完成的任务就需要重新查询进度
     */
    public static boolean checkRefreshDeplaneTask(List<TaskBean> list) {
        if (list == null) return false;
        for (TaskBean bean : list) {
            // Only the tier chosen by getCurrentShowTask is checked, so a task whose shown tier
            // has status 1 or 2 does not ask for a refresh.
            TaskProgressBean progress = bean.getCurrentShowTask();
            if (progress != null && progress.status == 0) return true;
        }
        return false;
    }

    /**
     * 把新手引导任务与普通任务转换成房间内的任务列表，引导任务在前；推币机中奖类任务只留给推币机
     *
     * @param gameType 查询的游戏类型 3 抓娃娃 5 推币机 9 宝石 10 牛魔王
     */
    public static TaskWrapBean taskNewBean2TaskBean(TaskNewListWrapBean wrapBean, int gameType) {
        TaskWrapBean result = new TaskWrapBean();
        result.taskModelList = new ArrayList<>();
        if (wrapBean == null) return result;
        // Guide tasks are added first so they lead the result; taskNewUpgrade and taskNewBox are
        // not included.
        List<TaskNewBean> all = new ArrayList<>();
        if (wrapBean.taskNewGuide != null) all.addAll(wrapBean.taskNewGuide);
        if (wrapBean.taskNew != null) all.addAll(wrapBean.taskNew);
        for (TaskNewBean taskNew : all) {
            // 推币机中奖类任务只在推币机房间里显示
            if (gameType != 5 && isCoinPushWinReward(taskNew.taskSubType)) {
                continue;
            }
            TaskBean taskBean = new TaskBean();
            taskBean.taskId = taskNew.taskId;
            // The sub-type becomes taskType so that isPushCoinTask and addFinishNumber match room
            // operations against it, while the camp category moves to taskTypeNew.
            taskBean.taskType = taskNew.taskSubType;
            taskBean.taskTypeNew = taskNew.taskType;
            // Every converted entry gets taskShowType 1, so isNewUserTask is false for each of
            // them.
            taskBean.taskShowType = 1;
            taskBean.taskDesc = taskNew.taskDesc;
            TaskProgressBean progress = new TaskProgressBean();
            progress.status = taskNew.status;
            progress.finishNum = taskNew.finishNum;
            progress.progressNum = taskNew.progressNum;
            progress.coin = taskNew.coin;
            progress.integrate = taskNew.integrate;
            taskBean.progressModelList = new ArrayList<>();
            taskBean.progressModelList.add(progress);
            result.taskModelList.add(taskBean);
        }
        return result;
    }
}
