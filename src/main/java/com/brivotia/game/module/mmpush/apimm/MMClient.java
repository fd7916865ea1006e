/*
 * Translates between app-level calls and the command packets carried by MMTcpConnection. Outgoing
 * calls build a body from name/value pairs and queue it on the connection. The connection's
 * reading thread calls onConnected, onPacket and onDisconnected. onPacket routes each command name
 * to one listener method, turning JSON bodies into typed entities with Gson. After a handshake
 * answer, the client reports to the listener, binds the configured user if one is set, and only
 * then lets the connection start heartbeats.
 */
package com.brivotia.game.module.mmpush.apimm;

import android.text.TextUtils;

import com.brivotia.game.module.mmpush.clientmm.MMClientConfig;
import com.brivotia.game.module.mmpush.clientmm.MMTcpConnection;
import com.brivotia.game.module.mmpush.mainpush.MMPush;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMCCowBarrageMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMCCowIORoomMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMCCowOperateMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMDevBarrageMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMDevIORoomMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMDevOptMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMGemBarrageMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMGemIORoomMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMGemOperateMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMMBBarrageMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMMBIORoomMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMMBOperateMessage;
import com.brivotia.game.module.wwpush.entity.MMOptResultEntity;
import com.brivotia.game.module.wwpush.entity.MMRoomExtendEntity;
import com.brivotia.game.module.wwpush.entity.MMRoomNotifyEntity;
import com.brivotia.game.module.wwpush.entity.MMRoomStatusEntity;
import com.brivotia.game.module.wwpush.entity.MMUserExtendEntity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 长链接客户端：在 MMTcpConnection 上收发命令包。
 * 上行：握手 handshake {deviceId, clientVersion, publicKey}，之后 bind/unbind 与各游戏命令（见 MMPush），
 * 包体是命令参数名到参数值的 JSON 对象。下行命令在 onPacket 里交给 MMClientListener。
 * 配置每次连接时从 MMPush.I.getClientConfig() 读取，所以新配置在下次连接生效。
 */
public class MMClient {

    /**
     * One Gson instance serves all encoding and decoding.
     */
    private static final Gson GSON = new Gson();

    private final MMClientListener listener;
    private final MMTcpConnection connection;

    public MMClient(MMClientListener listener) {
        this.listener = listener;
        // The connection keeps a reference back to this client so it can report connection events
        // and packets.
        this.connection = new MMTcpConnection(this);
    }

    /**
     * Read fresh on every call, so each send, log and connection attempt sees whatever config
     * MMPush holds at that moment.
     */
    public MMClientConfig getConfig() {
        return MMPush.I.getClientConfig();
    }

    public MMTcpConnection getConnection() {
        return connection;
    }

    /**
     * 开始连接（已在运行时不做任何事）
     */
    public void startCorePush() {
        connection.connect();
    }

    public boolean isCorePushRunning() {
        return connection.isRunning();
    }

    /**
     * 连接健康时发一次心跳并返回 true；否则断开重连并返回 false
     */
    public boolean healthMMCheck() {
        // Also run periodically by the connection's own heartbeat task. When the link is not
        // connected, it forces an immediate retry instead of closing a socket.
        return connection.checkHeartbeat();
    }

    public void addOnReconnectionResultListener(MMTcpConnection.OnReconnectionResultListener listener) {
        connection.addOnReconnectionResultListener(listener);
    }

    public void stop() {
        connection.disconnect();
    }

    public void bindUser(String userId, String tags) {
        send("bind", "userId", userId, "tags", tags);
    }

    public void unbindUser() {
        // The user id comes from the current config, not from the last bindUser call.
        send("unbind", "userId", getConfig().getUserId());
    }

    public void sendGemBarrage(int roomId, String content) {
        send("sendGemBarrage", "roomId", roomId, "content", content);
    }

    /**
     * 发一个服务器不认识的命令，用于检查服务器对错误指令的处理
     */
    public void sendTestErrorMessage() {
        send("testError");
    }

    /**
     * 发送命令，keyValues 依次为参数名和参数值。未连接时丢弃并返回 false。
     */
    public boolean send(String cmd, Object... keyValues) {
        Map<String, Object> body = new LinkedHashMap<>();
        // Pairs are read two at a time. A trailing key without a value is ignored, a repeated key
        // keeps its last value, and a non-String key throws ClassCastException. Example:
        // send("bind", "userId", "7", "tags", "a") yields {"userId":"7","tags":"a"}, with
        // insertion order kept.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            body.put((String) keyValues[i], keyValues[i + 1]);
        }
        // Returns false only when the connection is not running. While it is running, a packet
        // queued when no socket is open is dropped by the write task.
        return connection.send(cmd, GSON.toJsonTree(body));
    }

    public void log(String message) {
        MMClientConfig config = getConfig();
        if (config != null && config.isLogEnabled() && config.getLogger() != null) {
            config.getLogger().d(message);
        }
    }

    // ---- called by MMTcpConnection on its reading thread ----

    public void onConnected() {
        // The listener hears about the connection before the handshake packet is queued.
        listener.onMMConn(this);
        MMClientConfig config = getConfig();
        send("handshake", "deviceId", config.getDeviceId(), "clientVersion", config.getClientVersion(),
                "publicKey", config.getPublicKey());
    }

    public void onDisconnected() {
        listener.onMMDisConn(this);
    }

    public void onPacket(String cmd, JsonObject body) {
        // Runs on the reading thread. Catching here stops a bad packet, such as one missing a
        // field, from reaching the loop's catch, which would drop the socket and reconnect.
        try {
            dispatch(cmd, body);
        } catch (RuntimeException e) {
            // 一条消息处理出错不断开连接
            log("handle " + cmd + " failed: " + e);
        }
    }

    private void dispatch(String cmd, JsonObject body) {
        switch (cmd) {
            case "handshake": {
                // The connection uses this value as a millisecond interval. If the field is
                // missing, the exception is logged by onPacket and no heartbeat starts, so the
                // 10-second read timeout ends the attempt.
                int heartbeat = body.get("heartbeat").getAsInt();
                listener.onHandshakeOk(this, heartbeat);
                MMClientConfig config = getConfig();
                // The bind is queued before connection.onHandshakeOk marks the link connected, so
                // it follows the handshake without any caller asking.
                if (!TextUtils.isEmpty(config.getUserId())) {
                    bindUser(config.getUserId(), config.getTags());
                }
                connection.onHandshakeOk(heartbeat);
                break;
            }
            case "bind":
                listener.onBind(body.get("success").getAsBoolean(), body.get("userId").getAsString());
                break;
            case "unbind":
                listener.onUnbind(body.get("success").getAsBoolean(), body.get("userId").getAsString());
                break;
            case "kick":
                listener.onKickUser(body.get("deviceId").getAsString(), body.get("userId").getAsString());
                break;
            case "push":
                // The push content arrives as a string and is handed on as its UTF-8 bytes.
                listener.onReceivePush(this, body.get("content").getAsString().getBytes(StandardCharsets.UTF_8),
                        body.get("id").getAsInt());
                break;
            case "optResult":
                // The remaining cases map the whole body onto an entity class with Gson, so
                // unknown fields are ignored and missing ones keep their default values.
                listener.onReceiveOptionMachine(GSON.fromJson(body, MMOptResultEntity.class));
                break;
            case "ioRoomResult":
                listener.inOrOutRoomResult(GSON.fromJson(body, MMRoomStatusEntity.class));
                break;
            case "roomNotify":
                listener.roomNotify(GSON.fromJson(body, MMRoomNotifyEntity.class));
                break;
            case "roomExtend":
                listener.roomExtendResult(GSON.fromJson(body, MMRoomExtendEntity.class));
                break;
            case "userExtend":
                listener.personExtendResult(GSON.fromJson(body, MMUserExtendEntity.class));
                break;
            case "devIORoom":
                listener.ioDevilRoomResult(GSON.fromJson(body, MMDevIORoomMessage.class));
                break;
            case "devOpt":
                listener.devilOptionResult(GSON.fromJson(body, MMDevOptMessage.class));
                break;
            case "devBarrage":
                listener.devilRoomNotify(GSON.fromJson(body, MMDevBarrageMessage.class));
                break;
            case "gemIORoom":
                listener.ioGemGameRoomResult(GSON.fromJson(body, MMGemIORoomMessage.class));
                break;
            case "gemOpt":
                listener.gemGameOptionResult(GSON.fromJson(body, MMGemOperateMessage.class));
                break;
            case "gemBarrage":
                listener.gemGameRoomNotify(GSON.fromJson(body, MMGemBarrageMessage.class));
                break;
            case "cowIORoom":
                listener.ioCoinCowRoomResult(GSON.fromJson(body, MMCCowIORoomMessage.class));
                break;
            case "cowOpt":
                listener.coinCowOptionResult(GSON.fromJson(body, MMCCowOperateMessage.class));
                break;
            case "cowBarrage":
                listener.coinCowRoomNotify(GSON.fromJson(body, MMCCowBarrageMessage.class));
                break;
            case "mbIORoom":
                listener.ioMagicBallRoomResult(GSON.fromJson(body, MMMBIORoomMessage.class));
                break;
            case "mbOpt":
                listener.magicBallOptionResult(GSON.fromJson(body, MMMBOperateMessage.class));
                break;
            case "mbBarrage":
                listener.magicBallRoomNotify(GSON.fromJson(body, MMMBBarrageMessage.class));
                break;
            default:
                // heartbeat: the read itself keeps the connection alive
                break;
        }
    }
}
