/*
 * Holds the training-camp task lists returned by a query, together with the query flags.
 * getTaskNewNormal and getTaskNewReward split only the taskNew list, using isCoinPushWinReward on
 * each sub-type, so every entry lands in exactly one of the two new lists. A null taskNew gives
 * two empty lists, and the other three lists are not touched.
 */
package com.brivotia.game.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 新手训练营任务列表
 */
public class TaskNewListWrapBean {
    public List<TaskNewBean> taskNewGuide;
    public List<TaskNewBean> taskNew;
    public List<TaskNewBean> taskNewUpgrade;
    public List<TaskNewBean> taskNewBox;
    /**
     * 查询时的参数
     */
    public TaskNewQueryBean queryBean;

    public List<TaskNewBean> getTaskNewNormal() {
        return filterTaskNew(false);
    }

    /**
     * 推币机中奖类任务
     */
    public List<TaskNewBean> getTaskNewReward() {
        return filterTaskNew(true);
    }

    private List<TaskNewBean> filterTaskNew(boolean winReward) {
        List<TaskNewBean> list = new ArrayList<>();
        if (taskNew != null) {
            for (TaskNewBean bean : taskNew) {
                if (TaskNewBean.isCoinPushWinReward(bean.taskSubType) == winReward) {
                    list.add(bean);
                }
            }
        }
        return list;
    }
}
