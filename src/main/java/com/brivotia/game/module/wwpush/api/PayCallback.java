/*
 * Three payment outcomes, each reported through its own callback: success, failure or
 * cancellation.
 */
package com.brivotia.game.module.wwpush.api;

/**
 * 支付结果回调
 */
public interface PayCallback {
    void success();

    void failed();

    void cancel();
}
