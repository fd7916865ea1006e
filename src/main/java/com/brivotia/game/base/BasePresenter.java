/*
 * Base class for the app's presenters. It holds the shared API client, Gson and user info, and
 * runs requests through process, which subscribes on an io thread and delivers on the main thread.
 * It keeps the request subscriptions and cancels them on detach or destroy. Every attach, detach
 * and destroy call is passed on to the child presenters.
 */
package com.brivotia.game.base;

import android.app.Application;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.utils.GameAppUtils;
import com.google.gson.Gson;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter 基类。子 Presenter 经 addPresenter 登记后，随本 Presenter 一同绑定、解绑 View 与销毁。
 * mView 只由 setView 设置（不经 Mosby 管理的 Presenter），checkView 优先用它，否则走 ifViewAttached。
 */
public class BasePresenter<V extends IBaseView> extends MvpBasePresenter<V> {

    protected RetrofitApi mRetrofitApi;
    protected Gson mGson;
    protected UserInfoBean mUserInfoBean;
    protected Application mGameApp;
    protected V mView;

    private CompositeSubscription mSubscription;
    private final List<BasePresenter> mPresenters = new ArrayList<>();

    /**
     * Takes its collaborators from GameAppUtils; the three-argument constructor lets them be
     * passed in instead.
     */
    public BasePresenter() {
        this(GameAppUtils.getApi(), GameAppUtils.getGson(), GameAppUtils.getUserInfo());
    }

    public BasePresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        mRetrofitApi = retrofitApi;
        mGson = gson;
        mUserInfoBean = userInfoBean;
        mGameApp = GameAppUtils.getInstance();
    }

    public void addPresenter(BasePresenter... presenters) {
        // Duplicates are not filtered, so a presenter added twice gets each call twice.
        Collections.addAll(mPresenters, presenters);
    }

    /**
     * 直接持有 View（用于不由 Activity/Fragment 生命周期管理的 Presenter）
     */
    public void setView(V view) {
        mView = view;
        attachView(view);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attachView(V view) {
        super.attachView(view);
        for (BasePresenter presenter : mPresenters) {
            presenter.attachView(view);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // mView is cleared and subscriptions are cancelled before the children are detached.
        mView = null;
        unSubscribe();
        for (BasePresenter presenter : mPresenters) {
            presenter.detachView();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Cancels again for a destroy that had no detach before it; after a detach mSubscription
        // is already null and nothing happens.
        unSubscribe();
        for (BasePresenter presenter : mPresenters) {
            presenter.destroy();
        }
    }

    public void addDisposable(Subscription subscription) {
        // An unsubscribed CompositeSubscription cancels anything added to it at once, so a fresh
        // one is made after each detach or destroy.
        if (mSubscription == null || mSubscription.isUnsubscribed()) {
            mSubscription = new CompositeSubscription();
        }
        mSubscription.add(subscription);
    }

    private void unSubscribe() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }

    /**
     * 有 mView 时直接回调，否则在 View 已绑定时回调
     */
    protected void checkView(ViewAction<V> action) {
        // When there is no mView and no view attached, the action is dropped.
        if (mView != null) {
            action.run(mView);
        } else {
            ifViewAttached(action);
        }
    }

    protected <T> Observable.Transformer<T, T> process() {
        return process(true);
    }

    /**
     * io 线程请求、主线程回调；showLoading 时请求期间显示加载框
     */
    protected <T> Observable.Transformer<T, T> process(boolean showLoading) {
        return observable -> {
            Observable<T> result = observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            if (!showLoading) {
                return result;
            }
            // doOnSubscribe comes after subscribeOn, so the dialog is shown on the thread that
            // subscribes, while the hide hooks come after observeOn. When a request ends, both
            // doOnTerminate and doOnUnsubscribe can fire, so hideLoadingDialog must allow a second
            // call.
            return result.doOnSubscribe(() -> checkView(IBaseView::showLoadingDialog))
                    .doOnTerminate(() -> checkView(IBaseView::hideLoadingDialog))
                    .doOnUnsubscribe(() -> checkView(IBaseView::hideLoadingDialog));
        };
    }
}
