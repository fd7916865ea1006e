/*
 * Pairs the presenter's two requests with the view callbacks that receive their results:
 * queryGoCustomerTask ends in queryGoCustomerTaskSuccess, and getGoCustomerTaskReward ends in
 * getGoCustomerTaskRewardSuccess.
 */
package com.brivotia.game.module.task.gocustomer;

import com.brivotia.game.base.IBaseView;
import com.brivotia.game.bean.GoCustomerTaskRewardBean;
import com.brivotia.game.bean.GoCustomerTaskWrapBean;

import java.util.List;

public interface GoCustomerTaskContract {
    interface IGoCustomerTask {
        void queryGoCustomerTask();

        void getGoCustomerTaskReward(GoCustomerTaskWrapBean item);
    }

    interface IGoCustomerTaskView extends IBaseView {
        void queryGoCustomerTaskSuccess(GoCustomerTaskWrapBean bean);

        void getGoCustomerTaskRewardSuccess(List<GoCustomerTaskRewardBean> rewardBeanList);

    }
}
