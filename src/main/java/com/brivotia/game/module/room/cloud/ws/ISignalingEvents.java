/*
 * Callbacks from the stream signaling socket: open or failure, the server's SDP offer, remote ICE
 * candidates, and the ICE server list that JavaWebSocket parses from the init message.
 */
package com.brivotia.game.module.room.cloud.ws;

import java.util.List;

import org.webrtc.IceCandidate;

/**
 * 推流信令事件
 */
public interface ISignalingEvents {
    void onWebSocketOpen();

    void onWebSocketOpenFailed(String err);

    void onReceiveOffer(String offer);

    void onRemoteIceCandidate(IceCandidate candidate);

    void onInitConnectPeer(List<MyIceServer> iceServers);
}
