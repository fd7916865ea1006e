package com.brivotia.game.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * STAND-IN for the game's cloud-game signalling server, which can't be had here: for tests and local runs only.
 * One WebSocket server on loopback (port P+1 of GameServerStandIn) with two kinds of socket, told apart by path:
 * <ul>
 * <li>/ws/cg, the room socket (RoomJavaWebSocket): messages {"id":..,"data":{..}}. heartbeat is answered with the
 * server time; bind_user (roomId, userToken) binds the user and, when the room is free and the balance allows,
 * makes them the player for the room's price; player answers the current player; game_renew / game_again buy
 * another period; game_quit frees the room; when the period is over the room hears game_ended.</li>
 * <li>/ws?room_id=..&amp;wid=.., the stream socket: on open the server sends init with its ICE servers; the
 * event init_webrtc ({"id":..} or {"event":..}) is answered with an offer {"type","sdp"} and a candidate
 * {"sdpMid","sdpMLineIndex","candidate"}; an offer from the app gets an answer; the app's answer and candidates are
 * taken silently; start (roomId, gameType) is acknowledged with success 1.</li>
 * </ul>
 */
public class SignalStandIn extends WebSocketServer {

    private static final String SDP = "v=0\r\no=- 1 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\na=group:BUNDLE 0 1\r\n"
            + "m=video 9 UDP/TLS/RTP/SAVPF 96\r\nc=IN IP4 0.0.0.0\r\na=mid:0\r\na=%s\r\na=rtpmap:96 H264/90000\r\n"
            + "m=application 9 UDP/DTLS/SCTP webrtc-datachannel\r\nc=IN IP4 0.0.0.0\r\na=mid:1\r\na=sctp-port:5000\r\n";
    private final GameServerStandIn server;
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception failure;
    private final Map<String, Play> plays = new HashMap<>();
    /** A paid play period; tests may shorten it. */
    public volatile long periodMs = 300_000L;

    /** The room's current player and the end of the paid period. */
    static class Play {
        GameServerStandIn.User user;
        long endTime;
    }

    /** What one room socket is bound to. */
    static class Conn {
        String roomId = "";
        GameServerStandIn.User user;
    }

    SignalStandIn(GameServerStandIn server, InetSocketAddress address) {
        super(address);
        this.server = server;
        setReuseAddr(true);
    }

    /** Runs the server on a daemon thread (its worker threads inherit that) and waits until it listens. */
    void startAndWait() throws IOException {
        Thread t = new Thread(this, "signal-stand-in");
        t.setDaemon(true);
        t.start();
        try {
            if (!started.await(10, TimeUnit.SECONDS) || failure != null) {
                throw new IOException("signalling stand-in did not start", failure);
            }
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    void shutdown() {
        try {
            stop(500);
        } catch (InterruptedException ignored) {
        }
    }

    /** For tests: the open room (/ws/cg) and stream sockets. */
    public int openSockets(boolean room) {
        int n = 0;
        for (WebSocket w : getConnections()) {
            n += w.isOpen() && (w.getAttachment() != null) == room ? 1 : 0;
        }
        return n;
    }

    /** For tests: the server goes away from the room sockets (close code 1001). */
    public void dropRoomSockets() {
        for (WebSocket w : getConnections()) {
            if (w.getAttachment() != null) {
                w.close(1001, "going away");
            }
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            failure = ex;
            started.countDown();
        }
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        if (handshake.getResourceDescriptor().startsWith("/ws/cg")) {
            conn.setAttachment(new Conn());
        } else {
            send(conn, "init", JsonParser.parseString("{\"iceServers\":[{\"urls\":\"stun:127.0.0.1:" + (server.signalPort() + 1)
                    + "\",\"username\":\"\",\"credential\":\"\"}]}"), -1);
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public synchronized void onMessage(WebSocket conn, String message) {
        JsonObject m = JsonParser.parseString(message).getAsJsonObject();
        String id = str(m, "id");
        if (id.isEmpty()) {
            id = str(m, "event");
        }
        JsonElement d = m.get("data");
        JsonObject data = d != null && d.isJsonObject() ? d.getAsJsonObject() : new JsonObject();
        Conn c = conn.getAttachment();
        if (c == null) {
            stream(conn, id, data);
        } else {
            room(conn, c, id, data);
        }
    }

    private void stream(WebSocket conn, String id, JsonObject data) {
        switch (id) {
            case "init_webrtc":
                send(conn, "offer", sdp("offer"), -1);
                JsonObject cand = new JsonObject();
                cand.addProperty("sdpMid", "0");
                cand.addProperty("sdpMLineIndex", 0);
                cand.addProperty("candidate", "candidate:1 1 udp 2122260223 127.0.0.1 " + (server.signalPort() + 2) + " typ host");
                send(conn, "candidate", cand, -1);
                break;
            case "offer":
                send(conn, "answer", sdp("answer"), -1);
                break;
            case "start":
                send(conn, id, data, 1);
                break;
            default:
                // the app's answer and candidates are taken without reply
                break;
        }
    }

    private JsonObject sdp(String type) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("sdp", String.format(SDP, type.equals("offer") ? "sendonly" : "recvonly"));
        return o;
    }

    private void room(WebSocket conn, Conn c, String id, JsonObject data) {
        long now = System.currentTimeMillis();
        if (!str(data, "roomId").isEmpty()) {
            c.roomId = str(data, "roomId");
        }
        Play play = plays.computeIfAbsent(c.roomId, k -> new Play());
        JsonObject room = server.room(parse(c.roomId));
        int price = room == null ? 0 : room.get("amount").getAsInt();
        switch (id) {
            case "heartbeat":
                send(conn, "heartbeat", new com.google.gson.JsonPrimitive(now), -1);
                if (play.user != null && play.endTime < now) {
                    play.user = null;
                    for (WebSocket w : getConnections()) {
                        Conn o = w.getAttachment();
                        if (o != null && o.roomId.equals(c.roomId)) {
                            send(w, "game_ended", null, -1);
                        }
                    }
                }
                break;
            case "bind_user":
                c.user = server.byToken(str(data, "userToken"));
                if (c.user == null || room == null) {
                    send(conn, id, message(c.user == null ? "登录已失效，请重新登录" : "房间不存在"), 0);
                    break;
                }
                if ((play.user == null || play.endTime < now) && server.spend(c.user.id, price)) {
                    play.user = c.user;
                    play.endTime = now + periodMs;
                }
                send(conn, id, message("绑定成功"), 1);
                break;
            case "player":
                send(conn, id, player(play, price, now), 1);
                break;
            case "game_renew":
            case "game_again":
                if (c.user == null || play.user != null && play.user != c.user && play.endTime >= now) {
                    send(conn, id, message("房间已有玩家"), 0);
                } else if (!server.spend(c.user.id, price)) {
                    send(conn, id, message("金币不足，请充值"), 0);
                } else {
                    play.endTime = (id.equals("game_renew") && play.user == c.user ? Math.max(play.endTime, now) : now) + periodMs;
                    play.user = c.user;
                    send(conn, id, player(play, price, now), 1);
                }
                break;
            case "game_quit":
                if (play.user == c.user) {
                    play.user = null;
                }
                send(conn, id, null, 1);
                break;
            default:
                // game_audience_init and anything else: acknowledged
                send(conn, id, data, 1);
                break;
        }
    }

    private JsonObject player(Play play, int price, long now) {
        JsonObject o = new JsonObject();
        GameServerStandIn.User u = play.user;
        o.addProperty("userId", u == null ? "" : u.id);
        if (u != null) {
            o.addProperty("nickName", u.nick);
            o.addProperty("level", u.level);
            o.addProperty("portrait", u.portrait);
            o.addProperty("timeLimit", 300);
            o.addProperty("balance", server.balance(u.id));
            o.addProperty("endTime", play.endTime);
            o.addProperty("nowTime", now);
            o.addProperty("amount", price);
        }
        return o;
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    private static void send(WebSocket conn, String id, JsonElement data, int success) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        if (success >= 0) {
            o.addProperty("success", success);
        }
        if (data != null) {
            o.add("data", data);
        }
        if (conn.isOpen()) {
            conn.send(o.toString());
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
