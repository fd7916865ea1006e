/*
 * Task center contract. The view interface merges the sign-in and coin-collection views with
 * callbacks for the task list and for tier rewards. The action interface covers loading the list,
 * the two reward overloads and online coin collection.
 */
package com.brivotia.game.module.task;

import com.brivotia.game.bean.TaskBean;
import com.brivotia.game.bean.TaskProgressBean;
import com.brivotia.game.bean.TaskWrapBean;
import com.brivotia.game.module.collectioncoin.CollectionCoinContract;
import com.brivotia.game.module.sign.SignContract;

/**
 * 任务中心：任务列表与领奖，连同签到、存钱罐两个子功能
 */
public interface TaskContract {

    interface ITaskView extends SignContract.ISignView, CollectionCoinContract.ICollectionCoinView {

        void getTaskListSuccess(TaskWrapBean bean);

        void getTaskListFailed();

        /**
         * @param position 列表位置；-1 房间面板上的推币任务，-2 抓娃娃任务，-3 连续登录奖励
         */
        void getTaskRewardSuccess(int position, TaskBean taskBean, TaskProgressBean progressBean);

        void getTaskRewardFailed(int position, TaskBean taskBean, TaskProgressBean progressBean);
    }

    interface ITask {

        void getTaskList(boolean showLoading);

        /**
         * 领取任务某一档的奖励
         */
        void getTaskReward(int position, TaskBean taskBean, TaskProgressBean progressBean);

        /**
         * 领取任务第一档可领取的奖励
         */
        void getTaskReward(int position, TaskBean taskBean);

        /**
         * Collecting coins for online time is part of the task contract, so a task screen can
         * trigger it without holding the coin-collection presenter itself.
         */
        void getCCOnlineAll();
    }
}
