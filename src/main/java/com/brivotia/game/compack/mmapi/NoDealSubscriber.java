package com.brivotia.game.compack.mmapi;

import okhttp3.ResponseBody;
import rx.Subscriber;

/**
 * Hands the raw body text to onMMDone and ignores failures: for fire-and-forget requests.
 */
public abstract class NoDealSubscriber<T extends ResponseBody> extends Subscriber<T> {

    protected abstract void onMMDone(String s);

    @Override
    public void onNext(T body) {
        String s = "";
        try {
            s = body == null ? "" : body.string();
        } catch (Exception ignored) {
        }
        onMMDone(s);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }
}
