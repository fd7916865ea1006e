package com.brivotia.game.module.task.tasknew;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.TaskNewBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.google.gson.Gson;

import java.util.List;

/**
 * 训练营首页：全部游戏的训练营任务（取成长值宝箱），领奖交给 TaskNewGetPresenter
 */
public class TaskNewPresenter extends BasePresenter<TaskNewListContract.ITaskNewView> implements TaskNewListContract.ITaskNew {

    private final TaskNewGetPresenter mTaskNewGetPresenter;

    public TaskNewPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean, TaskNewGetPresenter taskNewGetPresenter) {
        super(retrofitApi, gson, userInfoBean);
        mTaskNewGetPresenter = taskNewGetPresenter;
        addPresenter(taskNewGetPresenter);
    }

    public TaskNewGetPresenter getTaskNewGetPresenter() {
        return mTaskNewGetPresenter;
    }

    @Override
    public void queryTaskNew() {
        addDisposable(mRetrofitApi.queryTaskNewList(HttpParamsConfig.getCommParamMap())
                .compose(process(false))
                .subscribe(new BaseSubscribe<List<TaskNewBean>>() {
                    @Override
                    public void onSucceeded(List<TaskNewBean> data) {
                        checkView(view -> view.queryTaskNewSuccess(TaskNewListPresenter.toWrapBean(data)));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<List<TaskNewBean>> bean) {
                    }
                }));
    }
}
