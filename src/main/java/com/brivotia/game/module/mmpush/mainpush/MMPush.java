package com.brivotia.game.module.mmpush.mainpush;

import android.content.Context;

import com.brivotia.game.module.mmpush.apimm.MMClient;
import com.brivotia.game.module.mmpush.apimm.MMClientListener;
import com.brivotia.game.module.mmpush.clientmm.MMClientConfig;

/**
 * 长链接入口（单例 I）。create 之后即为已启动，stopPush 后丢弃客户端；pausePush 只断开连接。
 * 各游戏命令以方法名为命令名、参数名为键发给服务器。
 */
public enum MMPush {
    I;

    /**
     * A null value means not started; every method here checks it before touching the connection.
     */
    public MMClient client;
    private Context context;
    private MMClientConfig clientConfig;

    /**
     * Only the first call stores a context, and it is converted to the application context; later
     * calls with other contexts change nothing. resumePush needs this context for its network
     * check.
     */
    public MMPush checkInit(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
        return this;
    }

    public MMPush setClientConfig(MMClientConfig clientConfig) {
        this.clientConfig = clientConfig;
        return this;
    }

    public MMClientConfig getClientConfig() {
        return clientConfig;
    }

    /**
     * Replaces any existing client without stopping it, so stopPush should come first if one is
     * running.
     */
    public void create(MMClientListener listener) {
        client = new MMClient(listener);
    }

    /**
     * True from create until stopPush, even while paused or disconnected.
     */
    public boolean hasStarted() {
        return client != null;
    }

    /**
     * Stronger than hasStarted: the client must exist and report its core push as running.
     */
    public boolean hasRunning() {
        return client != null && client.isCorePushRunning();
    }

    /**
     * True only while the client's connection reports connected, so it turns false after pausePush
     * while hasStarted stays true.
     */
    public boolean isClientEnable() {
        return client != null && client.getConnection().isConnected();
    }

    /**
     * The client is stopped before the field is cleared, so hasStarted turns false and the network
     * receiver stops reacting.
     */
    public void stopPush() {
        if (client != null) {
            client.stop();
            client = null;
        }
    }

    /**
     * Only the connection is dropped; the client object stays, so resumePush can restart it.
     */
    public void pausePush() {
        if (client != null) {
            client.getConnection().disconnect();
        }
    }

    /**
     * No-op when offline, so a connectivity broadcast without a network cannot start a doomed
     * connection.
     */
    public void resumePush() {
        if (client != null && MMPushReceiver.hasNetwork(context)) {
            client.startCorePush();
        }
    }

    public void doRoomReconnect() {
        if (client != null) {
            client.getConnection().reconnect();
        }
    }

    /**
     * The config keeps the user id and tags even when no client exists yet, and a live client is
     * rebound immediately.
     */
    public void bindAccount(String userId, String tags) {
        if (clientConfig != null) {
            clientConfig.setUserId(userId).setTags(tags);
        }
        if (client != null) {
            client.bindUser(userId, tags);
        }
    }

    /**
     * The live client is unbound first, then the stored user id is cleared so it is not reused.
     */
    public void unbindAccount() {
        if (client != null) {
            client.unbindUser();
        }
        if (clientConfig != null) {
            clientConfig.setUserId("");
        }
    }

    private void send(String cmd, Object... keyValues) {
        // The field is read once into a local, so a stopPush that nulls it between the check and
        // the call cannot cause a null dereference.
        MMClient c = client;
        if (c != null) {
            c.send(cmd, keyValues);
        }
    }

    public void startGame(byte gameId, int machineId, byte clothesId, String gameRuId, int customInfo) {
        // Keys and values alternate, e.g. "gameId", gameId, "machineId", machineId; a missing
        // value would shift every later pair.
        send("startGame", "gameId", gameId, "machineId", machineId, "clothesId", clothesId,
                "gameRuId", gameRuId, "customInfo", customInfo);
    }

    public void pushCoinStartGame(byte gameId, int machineId, long consumeAfter, long consumeBefore, byte clothesId,
                                  int customInfo, String gameRuId, int roomType, int dollIndex) {
        send("pushCoinStartGame", "gameId", gameId, "machineId", machineId, "consumeAfter", consumeAfter,
                "consumeBefore", consumeBefore, "clothesId", clothesId, "customInfo", customInfo, "gameRuId", gameRuId,
                "roomType", roomType, "dollIndex", dollIndex);
    }

    public void devilOptionMessage(byte gameId, String content, int roomId, byte op, String gameRuId) {
        send("devilOptionMessage", "gameId", gameId, "content", content, "roomId", roomId, "op", op, "gameRuId", gameRuId);
    }

    public void magicBallOptionMessage(byte gameId, String msgValue, int roomId, String gameRuId) {
        send("magicBallOptionMessage", "gameId", gameId, "msgValue", msgValue, "roomId", roomId, "gameRuId", gameRuId);
    }

    public void optionDollMachine(byte gameId, int roomId, byte op, String content) {
        send("optionDollMachine", "gameId", gameId, "roomId", roomId, "op", op, "content", content);
    }

    public void pushCoinOptionMachine(byte gameId, int roomId, long consumeAfter, long consumeBefore, byte op,
                                      int clothesId, String content, int roomType, int dollIndex) {
        send("pushCoinOptionMachine", "gameId", gameId, "roomId", roomId, "consumeAfter", consumeAfter,
                "consumeBefore", consumeBefore, "op", op, "clothesId", clothesId, "content", content,
                "roomType", roomType, "dollIndex", dollIndex);
    }

    public void inOrOutRoom(byte gameId, int roomId) {
        send("inOrOutRoom", "gameId", gameId, "roomId", roomId);
    }

    public void inOrOutDevilRoom(byte gameId, int roomId, String gameRuId) {
        send("inOrOutDevilRoom", "gameId", gameId, "roomId", roomId, "gameRuId", gameRuId);
    }

    /**
     * The command name sent is "ioMagicBallRoom", which differs from this method's name.
     */
    public void ioMagicBallRoomResult(byte gameId, int roomId, String gameRuId) {
        send("ioMagicBallRoom", "gameId", gameId, "roomId", roomId, "gameRuId", gameRuId);
    }

    /**
     * Unlike the other room commands, this one sends no gameId; roomType identifies the machine
     * kind instead.
     */
    public void pushCoinIORoom(int roomId, byte roomType, String gameRuId) {
        send("pushCoinIORoom", "roomId", roomId, "roomType", roomType, "gameRuId", gameRuId);
    }

    public void sendBarrage(int roomId, String content) {
        send("sendBarrage", "roomId", roomId, "content", content);
    }

    public void sendMagicBallBarrage(int roomId, String content) {
        send("sendMagicBallBarrage", "roomId", roomId, "content", content);
    }

    public void pushCoinSendBarrage(int roomId, String content, String gameRuId) {
        send("pushCoinSendBarrage", "roomId", roomId, "content", content, "gameRuId", gameRuId);
    }

    public void roomExtend(byte type, byte status, int roomId, String message) {
        send("roomExtend", "type", type, "status", status, "roomId", roomId, "message", message);
    }

    public void inOrOutGemRoom(byte gameId, int roomId, String gameRuId) {
        send("inOrOutGemRoom", "gameId", gameId, "roomId", roomId, "gameRuId", gameRuId);
    }

    public void gemGameOptionMessage(byte gameId, String type, int roomId, String gameRuId) {
        send("gemGameOptionMessage", "gameId", gameId, "type", type, "roomId", roomId, "gameRuId", gameRuId);
    }

    public void inOrOutCoinCowRoom(byte gameId, int roomId, String type, String gameRuId) {
        send("inOrOutCoinCowRoom", "gameId", gameId, "roomId", roomId, "type", type, "gameRuId", gameRuId);
    }

    public void coinCowOptionMessage(byte gameId, String type, int roomId, String gameRuId) {
        send("coinCowOptionMessage", "gameId", gameId, "type", type, "roomId", roomId, "gameRuId", gameRuId);
    }

    public void sendCoinCowBarrage(int roomId, String content) {
        send("sendCoinCowBarrage", "roomId", roomId, "content", content);
    }
}
