/*
 * Presenter with no requests of its own, for pages that need only BasePresenter's collaborators
 * and lifecycle; its constructor just passes them on.
 */
package com.brivotia.game.base;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.google.gson.Gson;

/**
 * 无业务请求的页面使用的 Presenter
 */
public class SimplePresenter extends BasePresenter<IBaseView> {

    public SimplePresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        super(retrofitApi, gson, userInfoBean);
    }
}
