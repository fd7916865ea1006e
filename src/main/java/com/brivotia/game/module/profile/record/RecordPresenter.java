/*
 * Requests one page of game records for a game type and reports either the list or a failure to
 * the view.
 */
package com.brivotia.game.module.profile.record;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.RecordBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.google.gson.Gson;

import java.util.List;

/**
 * 按游戏类型分页查询游戏记录，每页 PAGE_SIZE 条
 */
public class RecordPresenter extends BasePresenter<RecordContract.IRecordView> implements RecordContract.IRecord {

    /**
     * A fixed page size, sent as pageSize with every request.
     */
    private static final int PAGE_SIZE = 20;

    public RecordPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        super(retrofitApi, gson, userInfoBean);
    }

    @Override
    public void getRecord(int type, int page) {
        // Every parameter is sent as a string. For example, type 3 and page 2 send gameType "3",
        // pageNum "2" and pageSize "20".
        addDisposable(mRetrofitApi.getRecord(HttpParamsConfig.getCommParamMap("gameType", String.valueOf(type),
                "pageNum", String.valueOf(page), "pageSize", String.valueOf(PAGE_SIZE)))
                .compose(process(false))
                .subscribe(new BaseSubscribe<List<RecordBean>>() {
                    @Override
                    public void onSucceeded(List<RecordBean> list) {
                        checkView(view -> view.getRecordSuccess(list));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<List<RecordBean>> bean) {
                        // Unlike the rank, privilege and booking-card presenters, this one
                        // forwards failure to the view.
                        checkView(RecordContract.IRecordView::getRecordFailed);
                    }
                }));
    }
}
