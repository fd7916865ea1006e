/*
 * Callbacks for a cloud-game connection: success, failure with a message, remote time updates,
 * reconnects, and per-operation results with a code and user data.
 */
package com.brivotia.game.module.room.cloud.ws;

import com.brivotia.game.module.room.cloud.bean.CloudGameUserBean;

/**
 * 云游戏长连接事件回调
 */
public interface IConnectEvent {
    void onSuccess();

    void onFailed(String msg);

    void onUpdateRemoteTime(Long time);

    void onReconnect();

    void onOptResult(String opt, int code, CloudGameUserBean bean);
}
