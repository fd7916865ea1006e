/*
 * Claims the reward of one training-camp task. getTaskNewItem sends the task's taskId to the
 * server. On success it writes the returned coin amount into the same params object, passes that
 * object to TaskNewUtils.taskNewComplete, and then to the view's getTaskNewItemSuccess. A failed
 * request reaches getTaskNewItemFailed instead.
 */
package com.brivotia.game.module.task.tasknew;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.TaskGetNewParamsBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.utils.TaskNewUtils;
import com.google.gson.Gson;

/**
 * 领取新手训练营任务（含成长值宝箱）的奖励
 */
public class TaskNewGetPresenter extends BasePresenter<TaskNewListContract.ITaskNewGetView> implements TaskNewListContract.ITaskNewGet {

    public TaskNewGetPresenter() {
    }

    public TaskNewGetPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        super(retrofitApi, gson, userInfoBean);
    }

    @Override
    public void getTaskNewItem(TaskGetNewParamsBean params) {
        addDisposable(mRetrofitApi.getTaskNewReward(HttpParamsConfig.getCommParamMap("taskId", params.taskId))
                .compose(process())
                .subscribe(new BaseSubscribe<Integer>() {
                    @Override
                    public void onSucceeded(Integer amount) {
                        // A null amount is stored as 0, so the view always reads a number. The
                        // params object is changed in place, which is how the amount reaches the
                        // view.
                        params.amount = amount == null ? 0 : amount;
                        TaskNewUtils.taskNewComplete(params);
                        checkView(view -> view.getTaskNewItemSuccess(params));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<Integer> bean) {
                        checkView(TaskNewListContract.ITaskNewGetView::getTaskNewItemFailed);
                    }
                }));
    }
}
