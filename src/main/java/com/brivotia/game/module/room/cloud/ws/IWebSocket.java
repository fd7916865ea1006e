/*
 * Stream signaling connection: connect, close and reconnect, plus sending a bare event, an SDP
 * answer, a local ICE candidate and the start request.
 */
package com.brivotia.game.module.room.cloud.ws;

import org.webrtc.IceCandidate;

/**
 * 推流信令连接
 */
public interface IWebSocket {
    void connect(String wss);

    void close();

    void reconnect();

    void sendEvent(String event);

    void sendAnswer(String sdp);

    void sendIceCandidate(IceCandidate candidate);

    void sendStart(String roomId, String gameType);
}
