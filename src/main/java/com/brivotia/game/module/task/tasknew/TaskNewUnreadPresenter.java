package com.brivotia.game.module.task.tasknew;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.google.gson.Gson;

import java.util.Map;

public class TaskNewUnreadPresenter extends BasePresenter<TaskNewUnreadContract.TaskNewUnreadView> implements TaskNewUnreadContract.ITaskNewUnread {

    public TaskNewUnreadPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        super(retrofitApi, gson, userInfoBean);
    }

    @Override
    public void queryTaskNewUnread(Integer taskTab) {
        Map<String, String> map = taskTab == null ? HttpParamsConfig.getCommParamMap()
                : HttpParamsConfig.getCommParamMap("taskTab", String.valueOf(taskTab));
        addDisposable(mRetrofitApi.queryTaskNewUnread(map)
                .compose(process(false))
                .subscribe(new BaseSubscribe<Integer>() {
                    @Override
                    protected boolean toastError() {
                        return false;
                    }

                    @Override
                    public void onSucceeded(Integer data) {
                        checkView(view -> view.queryTaskNewUnreadSuccess(taskTab == null ? 0 : taskTab, data == null ? 0 : data));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<Integer> bean) {
                    }
                }));
    }
}
