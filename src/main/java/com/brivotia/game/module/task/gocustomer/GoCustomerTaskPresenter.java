/*
 * Sends two requests through mRetrofitApi and tracks each with addDisposable. Results reach the
 * view only through checkView. The task query merges finished, current and next tasks into one
 * list, then drops status-3 tasks before handing the wrapper to the view. Failures in either
 * request are ignored, so the view gets no callback then.
 */
package com.brivotia.game.module.task.gocustomer;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.GoCustomerTaskBean;
import com.brivotia.game.bean.GoCustomerTaskRewardBean;
import com.brivotia.game.bean.GoCustomerTaskWrapBean;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.compack.mmutils.ListUtils;
import com.brivotia.game.http.HttpParamsConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GoCustomerTaskPresenter extends BasePresenter<GoCustomerTaskContract.IGoCustomerTaskView> implements GoCustomerTaskContract.IGoCustomerTask {
    @Override
    public void queryGoCustomerTask() {
        addDisposable(mRetrofitApi.getGoCustomerTaskList(HttpParamsConfig.getCommParamMap()).compose(process(false)).subscribe(new BaseSubscribe<GoCustomerTaskWrapBean>() {
            @Override
            public void onSucceeded(GoCustomerTaskWrapBean result) {
                // The order is finished tasks, then the current task, then the next task. For
                // example, two finished tasks, a current task and no next task give three entries.
                List<GoCustomerTaskBean> resultList = new ArrayList<>();
                if (!ListUtils.isEmpty(result.finishedTasks)) {
                    resultList.addAll(result.finishedTasks);
                }
                if (result.currentTask != null) {
                    resultList.add(result.currentTask);
                }
                if (result.nextTask != null) {
                    resultList.add(result.nextTask);
                }
                // The list is attached before filtering, and since it is the same object, the
                // removals below show up in result.lists.
                result.lists = resultList;
                if (!ListUtils.isEmpty(resultList)) {
                    Iterator<GoCustomerTaskBean> iterator = resultList.iterator();
                    GoCustomerTaskBean underwayTask = null;
                    while (iterator.hasNext()) {
                        GoCustomerTaskBean bean = iterator.next();
                        // Removing through the iterator avoids a ConcurrentModificationException
                        // while walking the list.
                        if (bean.taskStatus == 3) {
                            iterator.remove();
                        } else {
                            if (bean.taskStatus == 0 && underwayTask == null) {
                                underwayTask = bean;
                            }
                        }
                    }
                }

                // The view receives the wrapper with status-3 tasks already removed from lists.
                checkView(view -> view.queryGoCustomerTaskSuccess(result));
            }

            @Override
            public void onFailed(HttpParamsResultBean<GoCustomerTaskWrapBean> result) {

            }
        }));
    }

    @Override
    public void getGoCustomerTaskReward(GoCustomerTaskWrapBean item) {
        // The request carries only the common parameter map.
        addDisposable(mRetrofitApi.getGoCustomerTaskReward(HttpParamsConfig.getCommParamMap()).compose(process()).subscribe(new BaseSubscribe<List<GoCustomerTaskRewardBean>>() {
            @Override
            public void onSucceeded(List<GoCustomerTaskRewardBean> result) {
                checkView(view -> view.getGoCustomerTaskRewardSuccess(result));
            }

            @Override
            public void onFailed(HttpParamsResultBean<List<GoCustomerTaskRewardBean>> result) {

            }
        }));
    }
}
