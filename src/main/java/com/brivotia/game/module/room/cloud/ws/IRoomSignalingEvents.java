/*
 * Events raised by the room signaling socket: open or failed open, operation results with user
 * data, reconnects and remote time, plus hooks for binding, player lookup, renewal, customer entry
 * and quick game.
 */
package com.brivotia.game.module.room.cloud.ws;

import com.brivotia.game.module.room.cloud.bean.CloudGameUserBean;

/**
 * 房间信令事件
 */
public interface IRoomSignalingEvents {
    void onWebSocketOpen();

    void onWebSocketOpenFailed(String err);

    void onOptResult(String opt, int result, CloudGameUserBean data);

    void onReconnect();

    void bindUser();

    void getPlayerUser();

    void onUpdateRemoteTime(Long time);

    void renew();

    void customerIn();

    void quickGame();
}
