/*
 * Implements stream signaling over a Java-WebSocket client with fastjson messages. connect creates
 * a client for the given address and reports open, close and error to ISignalingEvents. Incoming
 * text goes to handleMessage, which dispatches on the id field. All outgoing methods wrap their
 * payload through send. Nothing is sent and reconnect does nothing until connect has created a
 * client.
 */
package com.brivotia.game.module.room.cloud.ws;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brivotia.game.utils.Log;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.enums.ReadyState;
import org.java_websocket.handshake.ServerHandshake;
import org.webrtc.IceCandidate;

/**
 * 推流信令连接：消息为 {"id":..,"data":..}。服务器下发 init（ICE 服务器）、offer、candidate，
 * 客户端发送 init_webrtc、answer、candidate、start。回调在连接线程上执行。
 */
public class JavaWebSocket implements IWebSocket {
    private static final String TAG = "JavaWebSocket";
    private final ISignalingEvents events;
    /**
     * Replaced on every successful connect, so close and reconnect act on the most recent client
     * only.
     */
    private WebSocketClient mWebSocketClient;

    public JavaWebSocket(ISignalingEvents events, Context context) {
        this.events = events;
    }

    @Override
    public void connect(String wss) {
        URI uri;
        try {
            // A malformed address is only printed. No client is created, the previous one stays in
            // the field, and no event is reported.
            uri = new URI(wss);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return;
        }
        mWebSocketClient = new WebSocketClient(uri) {
            @Override
            public void onOpen(ServerHandshake handshakedata) {
                Log.e(TAG, "onOpen:");
                events.onWebSocketOpen();
            }

            @Override
            public void onMessage(String message) {
                handleMessage(message);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                Log.e(TAG, "onClose:" + code);
                // Close and error both arrive as onWebSocketOpenFailed, so a listener cannot tell
                // a later drop from a failed open. Close passes the reason string and error passes
                // the exception text.
                events.onWebSocketOpenFailed(reason);
            }

            @Override
            public void onError(Exception ex) {
                Log.e(TAG, ex.toString());
                events.onWebSocketOpenFailed(ex.toString());
            }
        };
        // Java-WebSocket's connect returns at once; the callbacks above run later on the client's
        // own thread.
        mWebSocketClient.connect();
    }

    @Override
    public void close() {
        if (mWebSocketClient != null) {
            mWebSocketClient.close();
        }
    }

    /**
     * 只在连接已断开时重连同一地址
     */
    @Override
    public void reconnect() {
        // Only a CLOSED client is reconnected, to the same URI. An open or connecting client
        // ignores the call.
        if (mWebSocketClient != null && mWebSocketClient.getReadyState() == ReadyState.CLOSED) {
            mWebSocketClient.reconnect();
        }
    }

    private void handleMessage(String message) {
        Log.e(TAG, "handleMessage: " + message);
        JSONObject js = JSONObject.parseObject(message);
        String id = js.getString("id");
        JSONObject data = js.getJSONObject("data");
        // Messages lacking an id or a data object are ignored.
        if (id == null || data == null) {
            return;
        }
        // Ids other than init, offer and candidate fall through and are dropped silently.
        switch (id) {
            case "init":
                List<MyIceServer> servers = new ArrayList<>();
                // A missing iceServers array still yields an empty list for onInitConnectPeer.
                // Each entry maps urls to uri and credential to password, so
                // {"urls":"a","username":"u","credential":"c"} becomes MyIceServer("a","u","c").
                JSONArray array = data.getJSONArray("iceServers");
                if (array != null) {
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject server = array.getJSONObject(i);
                        servers.add(new MyIceServer(server.getString("urls"),
                                server.getString("username"), server.getString("credential")));
                    }
                }
                events.onInitConnectPeer(servers);
                break;
            case "offer":
                // Only the sdp text is forwarded; any type field in data is not read.
                events.onReceiveOffer(data.getString("sdp"));
                break;
            case "candidate":
                // getIntValue turns a missing sdpMLineIndex into 0.
                events.onRemoteIceCandidate(new IceCandidate(data.getString("sdpMid"),
                        data.getIntValue("sdpMLineIndex"), data.getString("candidate")));
                break;
        }
    }

    private void send(String id, JSONObject data) {
        JSONObject req = new JSONObject();
        req.put("id", id);
        // A null data leaves the key out entirely, so sendEvent("init_webrtc") sends
        // {"id":"init_webrtc"}.
        if (data != null) {
            req.put("data", data);
        }
        String command = req.toJSONString();
        // The command is logged even when it is then dropped because the socket is closed.
        Log.e(TAG, "sendCommand: " + command);
        // 未连接时丢弃
        if (mWebSocketClient != null && mWebSocketClient.isOpen()) {
            mWebSocketClient.send(command);
        }
    }

    @Override
    public void sendEvent(String event) {
        send(event, null);
    }

    @Override
    public void sendAnswer(String sdp) {
        JSONObject data = new JSONObject();
        data.put("type", "answer");
        data.put("sdp", sdp);
        send("answer", data);
    }

    @Override
    public void sendIceCandidate(IceCandidate candidate) {
        JSONObject data = new JSONObject();
        // These key names match the ones handleMessage reads from incoming candidates, with the
        // candidate's sdp placed under "candidate".
        data.put("sdpMid", candidate.sdpMid);
        data.put("sdpMLineIndex", candidate.sdpMLineIndex);
        data.put("candidate", candidate.sdp);
        send("candidate", data);
    }

    @Override
    public void sendStart(String roomId, String gameType) {
        JSONObject data = new JSONObject();
        data.put("roomId", roomId);
        data.put("gameType", gameType);
        send("start", data);
    }
}
