package com.brivotia.game.utils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ThreadUtils {

    /**
     * Subscribes on the io pool and delivers on the main thread.
     */
    public static <T> Observable.Transformer<T, T> io2Main() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
