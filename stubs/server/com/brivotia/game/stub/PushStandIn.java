package com.brivotia.game.stub;

import com.brivotia.game.module.mmpush.clientmm.MMTcpConnection;
import com.brivotia.game.module.mmpush.coremm.MMOptionEnum;
import com.brivotia.game.module.mmpush.coremm.MMPushOptEnum;
import com.brivotia.game.module.mmpush.coremm.MMRoomOptEnum;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * STAND-IN for the game's push server, which can't be had here: for tests and local runs only, not the real
 * server. A small TCP server on loopback speaking MMTcpConnection's packets (4-byte big-endian length + UTF-8
 * JSON {"cmd":..., "body":{...}}). It handshakes, binds the user, answers entering and leaving rooms, game
 * starts and operations with result packets in the shapes MMClient hands to MMEventUtil, and broadcasts
 * barrages to everyone in the room. A game takes the room's price on start and on each paid operation (refused
 * when the user is short) and, settled, gives back what it took as points won; a claw machine catches on every
 * CLAW_PAYOUT-th game played in it, the catch giving the room's prize points (bonusPoint). It keeps the rooms
 * each user entered and each user's claw games, and tells the HTTP stand-in what each user put in, started and
 * won (played). A repair called gets the fixer's notice, then the repair's end.
 * The allot URL (push/allot) is answered by the HTTP stand-in.
 * Alone: {@code java -cp ... com.brivotia.game.stub.PushStandIn [port]} prints the port and runs until killed.
 */
public class PushStandIn {

    static final int HEARTBEAT = 30_000;
    /** A claw machine gives its prize on every third game played in it. */
    static final int CLAW_PAYOUT = 3;
    /** A repair: the seconds the server lets it take; the fixer comes and the machine is repaired after these ms. */
    static final int REPAIR_WAIT = 180;
    static final long FIXER_COMES = 3_000, REPAIRED = 10_000;
    private static final Gson GSON = new Gson();

    private ServerSocket server;
    private final Set<Conn> conns = ConcurrentHashMap.newKeySet();
    private final Map<Integer, Set<Conn>> rooms = new ConcurrentHashMap<>();
    private final Map<Integer, Conn> players = new ConcurrentHashMap<>();
    private final AtomicLong games = new AtomicLong(1000);
    /** The coins each game took so far, by room (or "room-seat" in a devil castle). */
    private final Map<String, Long> taken = new ConcurrentHashMap<>();
    private final Map<Integer, Integer> clawGames = new ConcurrentHashMap<>();
    private final Map<String, Deque<Integer>> entered = new ConcurrentHashMap<>();
    private final Map<String, List<Grab>> grabs = new ConcurrentHashMap<>();
    private final java.util.concurrent.ScheduledExecutorService later = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "push-stand-in-later");
        t.setDaemon(true);
        return t;
    });
    /** The room's data (its price "amount", a devil castle's "bullet" per price) by id; null when unknown. */
    java.util.function.IntFunction<JsonObject> room = id -> null;
    /** Takes a game's coins from the user (userId, coins); false when short. */
    Charge charge = (userId, coins) -> true;
    /** Gives the user the points a settled game won (userId, points). */
    java.util.function.ObjLongConsumer<String> win = (userId, points) -> { };
    /** Tells what the user did in a room (userId, roomId, "coins" put in, "games" started or "wins", how many). */
    Played played = (userId, roomId, what, n) -> { };

    /** Puts a barrage as the server sends it, "nick：text@#level@#userId@#0" (userId, text); null: as sent. */
    java.util.function.BiFunction<String, String, String> barrageOf;

    interface Charge {
        boolean spend(String userId, long coins);
    }

    interface Played {
        void add(String userId, int roomId, String what, long n);
    }

    /** A user's claw game: the room, when the catch went out, whether it caught. */
    static class Grab {
        final int roomId;
        final long time;
        final boolean caught;

        Grab(int roomId, long time, boolean caught) {
            this.roomId = roomId;
            this.time = time;
            this.caught = caught;
        }
    }

    public static void main(String[] args) throws Exception {
        PushStandIn standIn = new PushStandIn();
        System.out.println("push stand-in on 127.0.0.1:" + standIn.start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
        Thread.currentThread().join();
    }

    /** Listens on the loopback port (0: a free one) and returns it. */
    public int start(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            try {
                while (true) {
                    Conn c = new Conn(server.accept());
                    conns.add(c);
                    Thread t = new Thread(() -> serve(c), "push-stand-in-conn");
                    t.setDaemon(true);
                    t.start();
                }
            } catch (IOException closed) {
            }
        }, "push-stand-in");
        accept.setDaemon(true);
        accept.start();
        return server.getLocalPort();
    }

    public void stop() {
        close(server);
        for (Conn c : conns) {
            close(c.socket);
        }
    }

    private void serve(Conn c) {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(c.socket.getInputStream()))) {
            while (true) {
                JsonObject packet = MMTcpConnection.readPacket(in);
                handle(c, packet.get("cmd").getAsString(), packet.getAsJsonObject("body"));
            }
        } catch (IOException | RuntimeException gone) {
        } finally {
            conns.remove(c);
            for (Set<Conn> members : rooms.values()) {
                members.remove(c);
            }
            close(c.socket);
        }
    }

    private void handle(Conn c, String cmd, JsonObject b) {
        int roomId = num(b, "roomId");
        byte op = (byte) num(b, "gameId");
        switch (cmd) {
            case "handshake":
                c.send("handshake", "heartbeat", HEARTBEAT);
                break;
            case "heartbeat":
                c.send("heartbeat");
                break;
            case "bind":
                c.userId = str(b, "userId");
                c.send("bind", "success", true, "userId", c.userId);
                break;
            case "unbind":
                c.send("unbind", "success", true, "userId", c.userId);
                c.userId = "";
                break;
            // ---- entering / leaving (the login/logout command rides in gameId, or roomType for the pusher) ----
            case "inOrOutRoom":
                ioPushRoom(c, roomId, op);
                break;
            case "pushCoinIORoom":
                ioPushRoom(c, roomId, (byte) num(b, "roomType"));
                break;
            case "inOrOutDevilRoom":
                enter(c, roomId, op);
                c.send("devIORoom", "roomId", roomId, "p1Info", "", "p2Info", "", "p3Info", "", "p4Info", "");
                break;
            case "ioMagicBallRoom":
                c.send("mbIORoom", "roomId", roomId, "result", enter(c, roomId, op) ? 0 : 1);
                break;
            case "inOrOutGemRoom":
                c.send("gemIORoom", "roomId", roomId, "result", enter(c, roomId, op) ? 0 : 1);
                break;
            case "inOrOutCoinCowRoom":
                c.send("cowIORoom", "roomId", roomId, "result", enter(c, roomId, op) ? 0 : 1);
                break;
            // ---- claw machine: start (2) or short (5), grab (1 caught, 0 missed, mac "grabId@#ms"); moves get no answer ----
            case "startGame": {
                int room = num(b, "machineId");
                if (!start(c, room, String.valueOf(room), price(room))) {
                    c.send("optResult", "roomId", room, "result", 5);
                    break;
                }
                c.send("optResult", "roomId", room, "mac", "grab" + c.gameId + "@#video" + c.gameId, "result", 2,
                        "countDown", 30, "gameId", c.gameId);
                break;
            }
            case "optionDollMachine":
                if (op == MMOptionEnum.OPTION_CATCH.cmd && players.remove(roomId) != null) {
                    boolean caught = clawGames.merge(roomId, 1, Integer::sum) % CLAW_PAYOUT == 0;
                    grabs.computeIfAbsent(c.userId, k -> Collections.synchronizedList(new ArrayList<>()))
                            .add(new Grab(roomId, System.currentTimeMillis(), caught));
                    JsonObject r = room.apply(roomId);
                    if (caught && r != null && r.has("bonusPoint")) {
                        win.accept(c.userId, r.get("bonusPoint").getAsLong()); // the prize's points
                    }
                    c.send("optResult", "roomId", roomId, "mac", "grab" + c.gameId + "@#5000", "result", caught ? 1 : 0);
                }
                break;
            // ---- coin pusher: start (2), coins pushed (10, num), either charged or short (5), wiper (14 tip),
            // leaving (settled 16 "gameId@#deplaned@#coins@#keep@#pool", then room notice 1) ----
            case "pushCoinStartGame": {
                int room = num(b, "machineId");
                boolean start = op == MMPushOptEnum.OPTION_GAME_START.cmd;
                if (!(start ? start(c, room, String.valueOf(room), price(room))
                        : pay(c, String.valueOf(room), num(b, "roomType") * price(room)))) {
                    c.send("optResult", "roomId", room, "mac", str(b, "consumeAfter"), "result", 5); // balance short
                } else if (start) {
                    c.send("optResult", "roomId", room, "mac", str(b, "consumeAfter"), "result", 2, "countDown", 60,
                            "gameId", c.gameId, "expand", "video" + c.gameId + "@#0");
                } else if (op == MMPushOptEnum.OPTION_ADD_COIN.cmd) {
                    // the screens pass the coin count in the roomType slot
                    c.send("optResult", "roomId", room, "mac", str(b, "consumeAfter"), "result", 10,
                            "gameId", c.gameId, "num", num(b, "roomType"));
                }
                break;
            }
            case "pushCoinOptionMachine":
                if (op == MMPushOptEnum.OPTION_DEPLANE.cmd) {
                    players.remove(roomId);
                    taken.remove(String.valueOf(roomId));
                    c.send("optResult", "roomId", roomId, "mac", str(b, "consumeAfter"), "result", 16, "gameId", c.gameId,
                            "expand", c.gameId + "@#0@#0@#0@#0");
                    broadcast(c, roomId, "roomNotify", "roomId", roomId, "mac", str(b, "consumeAfter"), "type", 1,
                            "message", c.gameId + "@#");
                } else if (op == MMPushOptEnum.OPTION_WIPER.cmd) {
                    c.send("optResult", "roomId", roomId, "result", 14, "expand", "雨刷已启动");
                }
                break;
            // ---- other games: a start or paid operation is charged (or refused with the game's short code), the
            // operation is echoed back with the game's success code, a settle reports what was won and ends the game ----
            case "devilOptionMessage": {
                // the seat rides in gameRuId "DG-room-seat"; a start answers "recorderId@#seat"
                String ruId = str(b, "gameRuId"), seat = ruId.substring(ruId.lastIndexOf('-') + 1), game = roomId + "-" + seat;
                int devOp = num(b, "op");
                // fire bought (1, or 7 for auto fire): the room's price buys its "bullet" shells
                JsonObject r = room.apply(roomId);
                long cost = (devOp == 1 || devOp == 7) && r != null && r.has("bullet")
                        ? price(roomId) * count(str(b, "content")) / r.get("bullet").getAsInt() : 0;
                if (!(devOp == 12 ? start(c, roomId, game, price(roomId)) : pay(c, game, cost))) {
                    c.send("devOpt", "roomId", roomId, "result", 9, "operate", devOp, "expand", "");
                    break;
                }
                c.send("devOpt", "roomId", roomId, "result", 17, "operate", devOp,
                        "expand", devOp == 12 ? "rec" + c.gameId + "@#" + seat : str(b, "content"));
                if (devOp == 11) { // landing: the seat settles (notice 44, "won@#seat") and is freed (43)
                    broadcast(c, roomId, "devBarrage", "roomId", roomId, "type", 44, "message", settle(c, game) + "@#" + seat);
                    broadcast(c, roomId, "devBarrage", "roomId", roomId, "type", 43, "message", seat + "@#");
                }
                break;
            }
            case "magicBallOptionMessage": {
                // start (3) and coin (1) take the room's price; short: 5
                String game = String.valueOf(roomId);
                if (!(op == 3 ? start(c, roomId, game, price(roomId)) : pay(c, game, op == 1 ? price(roomId) : 0))) {
                    c.send("mbOpt", "roomId", roomId, "result", 5, "operate", op, "expand", "");
                    break;
                }
                c.send("mbOpt", "roomId", roomId, "result", 8, "operate", op, "expand", str(b, "msgValue"));
                if (op == 4) { // settling: the score (notice 7, "won@#"), then game over (51)
                    broadcast(c, roomId, "mbBarrage", "roomId", roomId, "type", 7, "message", settle(c, game) + "@#");
                    broadcast(c, roomId, "mbBarrage", "roomId", roomId, "type", 51, "message", "");
                }
                break;
            }
            case "gemGameOptionMessage": {
                // start (1) and score (2) take the room's price, auto push (10, "count@#" in gameRuId) count times it; short: 4
                String game = String.valueOf(roomId);
                if (!(op == 1 ? start(c, roomId, game, price(roomId))
                        : pay(c, game, op == 2 ? price(roomId) : op == 10 ? count(str(b, "gameRuId")) * price(roomId) : 0))) {
                    c.send("gemOpt", "roomId", roomId, "result", 4, "operate", op, "expand", "");
                    break;
                }
                c.send("gemOpt", "roomId", roomId, "result", 7, "operate", op, "expand", str(b, "type"));
                if (op == 8) { // settling: the machine ends the game (notice 7, "won@#", then the game's end 54)
                    broadcast(c, roomId, "gemBarrage", "roomId", roomId, "type", 7, "message", settle(c, game) + "@#");
                    broadcast(c, roomId, "gemBarrage", "roomId", roomId, "type", 54, "message", "");
                }
                break;
            }
            case "coinCowOptionMessage": {
                // start (1) takes the room's price, coins (2, "count@#" in gameRuId) count times it; short: 5
                String game = String.valueOf(roomId);
                if (!(op == 1 ? start(c, roomId, game, price(roomId)) : pay(c, game, op == 2 ? count(str(b, "gameRuId")) * price(roomId) : 0))) {
                    c.send("cowOpt", "roomId", roomId, "result", 5, "operate", op, "expand", "");
                    break;
                }
                c.send("cowOpt", "roomId", roomId, "result", 8, "operate", op, "expand", str(b, "type"));
                if (op == 10) { // settling: the machine ends the game (notice 7, "score@#", then idle 56)
                    broadcast(c, roomId, "cowBarrage", "roomId", roomId, "type", 7, "message", settle(c, game) + "@#");
                    broadcast(c, roomId, "cowBarrage", "roomId", roomId, "type", 56, "message", "");
                }
                break;
            }
            // ---- barrages: "text" + "typeCode:NN", broadcast as notice type NN ----
            case "sendBarrage":
            case "pushCoinSendBarrage":
                barrage(c, roomId, "roomNotify", str(b, "content"));
                break;
            case "sendMagicBallBarrage":
                barrage(c, roomId, "mbBarrage", str(b, "content"));
                break;
            case "sendGemBarrage":
                barrage(c, roomId, "gemBarrage", str(b, "content"));
                break;
            case "sendCoinCowBarrage":
                barrage(c, roomId, "cowBarrage", str(b, "content"));
                break;
            case "roomExtend":
                c.send("roomExtend");
                break;
            default:
                // unknown commands (e.g. the client's test error message) get no answer
                break;
        }
    }

    /** Pusher / claw room: 0 entered, 4 back in one's own game, 7 someone else plays, 1 left. */
    private void ioPushRoom(Conn c, int roomId, byte op) {
        if (!enter(c, roomId, op)) {
            c.send("ioRoomResult", "result", 1);
            return;
        }
        Conn player = players.get(roomId);
        if (player == null) {
            c.send("ioRoomResult", "result", 0);
        } else if (player.userId.equals(c.userId)) {
            c.gameId = player.gameId;
            c.send("ioRoomResult", "result", 4, "gameId", player.gameId, "countDown", 60, "expand", "0@#0");
        } else {
            c.send("ioRoomResult", "result", 7);
        }
    }

    /** Joins (login) or leaves the room; true when joined. */
    private boolean enter(Conn c, int roomId, byte op) {
        Set<Conn> members = rooms.computeIfAbsent(roomId, k -> ConcurrentHashMap.newKeySet());
        if (op == MMRoomOptEnum.OPTION_LOGIN.cmd) {
            members.add(c);
            Deque<Integer> mine = entered.computeIfAbsent(c.userId, k -> new ArrayDeque<>());
            synchronized (mine) {
                mine.remove(roomId);
                mine.addFirst(roomId);
            }
            return true;
        }
        members.remove(c);
        return false;
    }

    /** The rooms the user entered, the last one first. */
    public List<Integer> entered(String userId) {
        Deque<Integer> mine = entered.getOrDefault(userId, new ArrayDeque<>());
        synchronized (mine) {
            return new ArrayList<>(mine);
        }
    }

    /** The user's claw games, oldest first. */
    public List<Grab> grabs(String userId) {
        List<Grab> mine = grabs.getOrDefault(userId, Collections.emptyList());
        synchronized (mine) {
            return new ArrayList<>(mine);
        }
    }

    /** The user playing the room's coin pusher or claw machine, null when none. */
    public String player(int roomId) {
        Conn p = players.get(roomId);
        return p == null ? null : p.userId;
    }

    /** The coins the game being played in the room took so far. */
    public long taken(int roomId) {
        return taken.getOrDefault(String.valueOf(roomId), 0L);
    }

    /** A repair called in the room: the fixer comes (notice 102), then the machine is repaired (101, "game@#user@#tip"). */
    void repair(int roomId) {
        Conn player = players.get(roomId);
        if (player != null) {
            later.schedule(() -> broadcast(player, roomId, "roomNotify", "roomId", roomId, "type", 102, "message", ""),
                    FIXER_COMES, java.util.concurrent.TimeUnit.MILLISECONDS);
            later.schedule(() -> broadcast(player, roomId, "roomNotify", "roomId", roomId, "type", 101,
                    "message", player.gameId + "@#" + player.userId + "@#机器已修好，游戏继续"), REPAIRED, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    private long price(int roomId) {
        JsonObject r = room.apply(roomId);
        return r == null ? 0 : r.get("amount").getAsLong();
    }

    /** Takes the coins from the user for the game (0 coins: nothing to take); false when short. */
    private boolean pay(Conn c, String game, long coins) {
        if (coins > 0 && !charge.spend(c.userId, coins)) {
            return false;
        }
        taken.merge(game, coins, Long::sum);
        played.add(c.userId, Integer.parseInt(game.split("-")[0]), "coins", coins);
        return true;
    }

    /** A start: the game's coins counted afresh, the user the room's player. */
    private boolean start(Conn c, int roomId, String game, long coins) {
        taken.remove(game);
        if (!pay(c, game, coins)) {
            return false;
        }
        play(c, roomId);
        played.add(c.userId, roomId, "games", 1);
        return true;
    }

    /** Ends the game: what it took comes back to the user as points, the points won. */
    private long settle(Conn c, String game) {
        long won = taken.getOrDefault(game, 0L);
        taken.remove(game);
        if (won > 0) {
            win.accept(c.userId, won);
            played.add(c.userId, Integer.parseInt(game.split("-")[0]), "wins", 1);
        }
        players.remove(Integer.parseInt(game.split("-")[0]), c);
        return won;
    }

    /** The count in an operation's "count@#..." (1 when none). */
    private static int count(String expand) {
        try {
            return Math.max(1, Integer.parseInt(expand.split("@#")[0].trim()));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private long play(Conn c, int roomId) {
        c.gameId = games.incrementAndGet();
        players.put(roomId, c);
        return c.gameId;
    }

    private void barrage(Conn c, int roomId, String cmd, String content) {
        int at = content.lastIndexOf("typeCode:");
        int type = at < 0 ? 41 : Integer.parseInt(content.substring(at + 9).trim());
        String text = at < 0 ? content : content.substring(0, at);
        broadcast(c, roomId, cmd, "roomId", roomId, "type", type, "message", barrageOf == null ? text : barrageOf.apply(c.userId, text));
    }

    /** To everyone in the room, and to the sender even when it never entered. */
    private void broadcast(Conn sender, int roomId, String cmd, Object... keyValues) {
        Set<Conn> members = rooms.getOrDefault(roomId, Collections.emptySet());
        for (Conn m : members) {
            m.send(cmd, keyValues);
        }
        if (!members.contains(sender)) {
            sender.send(cmd, keyValues);
        }
    }

    private static int num(JsonObject b, String key) {
        JsonElement e = b.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static String str(JsonObject b, String key) {
        JsonElement e = b.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static void close(Closeable c) {
        try {
            if (c != null) {
                c.close();
            }
        } catch (IOException ignored) {
        }
    }

    private static class Conn {
        final Socket socket;
        final DataOutputStream out;
        volatile String userId = "";
        volatile long gameId;

        Conn(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        }

        synchronized void send(String cmd, Object... keyValues) {
            Map<String, Object> body = new LinkedHashMap<>();
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                body.put((String) keyValues[i], keyValues[i + 1]);
            }
            try {
                MMTcpConnection.writePacket(out, cmd, GSON.toJsonTree(body));
            } catch (IOException e) {
                close(socket);
            }
        }
    }
}
