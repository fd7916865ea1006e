/*
 * Unwraps the common API reply so that subclasses get only the data on success, or the full reply
 * on failure after the user has been told what went wrong. toastError can silence the messages,
 * but an expired login is handled either way.
 */
package com.brivotia.game.base;

import android.text.TextUtils;

import com.brivotia.game.R;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.utils.ToastUtilWraps;
import com.brivotia.game.utils.UserUtils;

import rx.Subscriber;

/**
 * 接口回调：success 为 true 时交给 onSucceeded(data)，否则提示服务端消息并交给 onFailed。
 * 登录失效（code == CODE_TOKEN_INVALID）时只退出登录一次，直到登录页复位 sInLogout。
 * 网络错误时提示后以一个空的失败结果调用 onFailed。
 */
public abstract class BaseSubscribe<T> extends Subscriber<HttpParamsResultBean<T>> {

    public static final int CODE_TOKEN_INVALID = 401;

    /**
     * 正在因登录失效退出登录
     */
    public static boolean sInLogout;

    public abstract void onSucceeded(T data);

    public abstract void onFailed(HttpParamsResultBean<T> bean);

    /**
     * 失败时是否提示，子类可关闭
     */
    protected boolean toastError() {
        return true;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (toastError()) {
            ToastUtilWraps.showToast(R.string.net_error_retry);
        }
        // onFailed gets a new empty reply, never null.
        onFailed(new HttpParamsResultBean<>());
    }

    @Override
    public void onNext(HttpParamsResultBean<T> bean) {
        // Replacing a null reply with an empty one lets the checks below run without a null test.
        if (bean == null) {
            bean = new HttpParamsResultBean<>();
        }
        if (bean.isSuccessFul()) {
            onSucceeded(bean.data);
            return;
        }
        // An expired login skips toastError and the message toast, and onFailed still runs after
        // it.
        if (bean.code == CODE_TOKEN_INVALID) {
            if (!sInLogout) {
                sInLogout = true;
                ToastUtilWraps.showToast(R.string.login_token_time_out_retry);
                UserUtils.logout(true);
            }
        } else if (toastError()) {
            if (TextUtils.isEmpty(bean.message)) {
                ToastUtilWraps.showToast(R.string.common_sever_busy);
            } else {
                ToastUtilWraps.showToast(bean.message);
            }
        }
        onFailed(bean);
    }
}
