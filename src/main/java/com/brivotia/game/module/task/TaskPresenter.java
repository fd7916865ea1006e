/*
 * Requests the task list and tier rewards and reports each result to the task view. The sign-in
 * and coin-collection presenters are registered as children through addPresenter, and online
 * collection is forwarded to the coin-collection one. Both constructors end in the five-argument
 * one; the no-argument form builds every collaborator from GameAppUtils.
 */
package com.brivotia.game.module.task;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.TaskBean;
import com.brivotia.game.bean.TaskProgressBean;
import com.brivotia.game.bean.TaskWrapBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.collectioncoin.CollectionCoinPresenter;
import com.brivotia.game.module.sign.SignPresenter;
import com.brivotia.game.utils.GameAppUtils;
import com.google.gson.Gson;

/**
 * 任务列表与领奖；签到、存钱罐交给子 Presenter，随本 Presenter 绑定 View
 */
public class TaskPresenter extends BasePresenter<TaskContract.ITaskView> implements TaskContract.ITask {

    /**
     * Kept only so getCCOnlineAll can be forwarded. The sign-in presenter is registered but not
     * stored.
     */
    private final CollectionCoinPresenter mCollectionCoinPresenter;

    /**
     * 不经注入使用（房间内），子 Presenter 自建
     */
    public TaskPresenter() {
        this(GameAppUtils.getApi(), GameAppUtils.getGson(), GameAppUtils.getUserInfo(),
                new SignPresenter(GameAppUtils.getApi(), GameAppUtils.getGson(), GameAppUtils.getUserInfo()),
                new CollectionCoinPresenter());
    }

    public TaskPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean,
                         SignPresenter signPresenter, CollectionCoinPresenter collectionCoinPresenter) {
        super(retrofitApi, gson, userInfoBean);
        mCollectionCoinPresenter = collectionCoinPresenter;
        addPresenter(signPresenter, collectionCoinPresenter);
    }

    @Override
    public void getTaskList(boolean showLoading) {
        addDisposable(mRetrofitApi.getTaskList(HttpParamsConfig.getCommParamMap())
                .compose(process(showLoading))
                .subscribe(new BaseSubscribe<TaskWrapBean>() {
                    @Override
                    public void onSucceeded(TaskWrapBean data) {
                        // The view receives the whole wrapper; this presenter keeps no copy of it.
                        checkView(view -> view.getTaskListSuccess(data));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<TaskWrapBean> bean) {
                        checkView(TaskContract.ITaskView::getTaskListFailed);
                    }
                }));
    }

    @Override
    public void getTaskReward(int position, TaskBean taskBean, TaskProgressBean progressBean) {
        // The server identifies the tier by taskId together with its progressNum target, not by
        // the list position.
        addDisposable(mRetrofitApi.getTaskReward(HttpParamsConfig.getCommParamMap("taskId", taskBean.taskId,
                        "progressNum", String.valueOf(progressBean.progressNum)))
                .compose(process())
                .subscribe(new BaseSubscribe<Object>() {
                    @Override
                    public void onSucceeded(Object data) {
                        // The tier is marked claimed in place before the view is told, so a view
                        // that rebinds from the same beans draws it as claimed.
                        progressBean.status = 2;
                        checkView(view -> view.getTaskRewardSuccess(position, taskBean, progressBean));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<Object> bean) {
                        // On failure the tier's status is left untouched and the view gets the
                        // same arguments as it would on success.
                        checkView(view -> view.getTaskRewardFailed(position, taskBean, progressBean));
                    }
                }));
    }

    @Override
    public void getTaskReward(int position, TaskBean taskBean) {
        // The tier comes from getCompleteTask and is passed on unchecked; the three-argument form
        // reads its progressNum to build the request.
        getTaskReward(position, taskBean, taskBean.getCompleteTask());
    }

    @Override
    public void getCCOnlineAll() {
        mCollectionCoinPresenter.getCCOnlineAll();
    }
}
