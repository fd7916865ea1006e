/*
 * start() picks a free loopback port whose next port is also free, by briefly opening both, binds
 * HTTP there, loads replies.json with {base} filled in, then starts SignalStandIn on the next port
 * and PushStandIn, whose callbacks charge, credit and count play through this object. handle
 * answers push/allot and GETs at once; other requests merge query, form and first multipart part
 * into one map for answer, which runs under this object's lock. answer serves logins, resolves the
 * token to a user, handles paths that read or change state, else copies the stored reply. A Fail
 * sets the wrapper's code; another RuntimeException gives 500.
 */
package com.brivotia.game.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * STAND-IN for the game's server, which can't be had here: for tests and local runs only, not the real server.
 * Serves on loopback: HTTP on port P (every path of RetrofitApi, answered with the HttpParamsResultBean wrapper
 * {success, code, message, data}; push/allot answered with the push stand-in's "127.0.0.1:port"; GET img/* gives a
 * small PNG, other GETs a small HTML page), the cloud-game signalling WebSocket on P+1 (SignalStandIn) and the
 * push stand-in (PushStandIn). Replies are data in replies.json beside this file; the little state a job's result
 * depends on (users and tokens, sent SMS codes, balance, points and their records, favourites, sign-in, tasks, claims, orders,
 * what each user did in games and the days they came, red packets' grabs) is kept here.
 * No payment is ever confirmed: orders stay unpaid unless a test calls markPaid.
 * Alone: {@code java -cp <test class path> com.brivotia.game.stub.GameServerStandIn} from the project root
 * prints the base URL to give the app as system property "brivotia.server".
 */
public class GameServerStandIn {

    public static final int OK = 200, FAIL = 500, TOKEN_INVALID = 401;
    /** The record type of a red packet (BalanceDetailAdapter), whose row opens the packet's details. */
    private static final int RED_PACKET = 164;
    /** The shop's day, week and month packs, and the purchases each allows in its day, week or month. */
    private static final String[] CYCLES = {"dailyList", "weeklyList", "monthlyList"},
            CYCLE_LIMITS = {"rechargeDailyNum", "rechargeWeeklyNum", "rechargeMonthlyNum"};
    private static final String DATA = "com/brivotia/game/stub/replies.json";
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer http;
    private SignalStandIn signal;
    private PushStandIn push;
    private int port, pushPort;
    private String base;
    private JsonObject data, replies;
    private final List<JsonObject> rooms = new ArrayList<>();
    /** Uploaded files by their path. */
    private final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();

    private final Map<String, User> users = new HashMap<>();      // by login key
    private final Map<String, User> tokens = new HashMap<>();
    private final Set<String> smsSent = new HashSet<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<Integer, String> banOnlookers = new HashMap<>(); // room -> the user who banned on-lookers there
    private final Map<String, JsonArray> packetGrabs = new HashMap<>(); // red packet -> its grabs, the first first
    private final User guest = new User();
    private int nextUserId = 100001, nextOrder = 1, nextRecord = 1;
    private String lastOrderId;
    private boolean uploadsDown;

    static class User {
        String id = "", phone = "", nick, portrait, token, teenPwd = "", realName = "", idCard = "";
        long balance, bonus, rechargeFen, pot = -1;
        int level, signed, faceMark;
        boolean treaty, rankSeen;
        java.time.LocalDate signDay;
        /** Claw games before this time are past their appeal time; the charter held: room and end (ms). */
        long appealsBefore, charterEnd;
        int charterRoom;
        final Set<String> usedCharterCards = new HashSet<>();

        boolean signedToday() {
            return java.time.LocalDate.now().equals(signDay);
        }
        final Set<Integer> favourites = new LinkedHashSet<>();
        final Map<String, Integer> taskStatus = new HashMap<>(), claims = new HashMap<>();
        final Set<String> usedCodes = new HashSet<>(), appeals = new HashSet<>();
        // the changes of coins and points, newest first, as the records list them
        final List<JsonObject> coinLog = new ArrayList<>(), pointLog = new ArrayList<>();
        final Map<String, Integer> couponsUsed = new HashMap<>();
        /** What the user did in games, by "what@roomType" (coins, drops, games, wins), and by "what@roomType@day". */
        final Map<String, Long> did = new HashMap<>();
        /** The last day the user came, the days in a row up to it, and whether the user came back after days away. */
        java.time.LocalDate lastDay;
        int daysInRow;
        boolean returning;

        void came(int awayDays) {
            java.time.LocalDate today = java.time.LocalDate.now();
            if (!today.equals(lastDay)) {
                daysInRow = today.minusDays(1).equals(lastDay) ? daysInRow + 1 : 1;
                returning |= lastDay != null && !lastDay.plusDays(awayDays).isAfter(today);
                lastDay = today;
            }
        }
    }

    static class Order {
        User user;
        long coins, fen;
        int configId;
        String coupon;
        boolean paid;
        java.time.LocalDate paidOn;
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static void main(String[] args) throws Exception {
        GameServerStandIn s = start();
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    /** Binds free loopback ports P (HTTP) and P+1 (signalling) and starts the push stand-in. */
    public static GameServerStandIn start() throws IOException {
        GameServerStandIn s = new GameServerStandIn();
        InetAddress lo = InetAddress.getLoopbackAddress();
        for (int tries = 0; ; tries++) {
            try (ServerSocket a = new ServerSocket(0, 1, lo); ServerSocket b = new ServerSocket(a.getLocalPort() + 1, 1, lo)) {
                s.port = a.getLocalPort();
                break;
            } catch (IOException busy) {
                if (tries > 20) {
                    throw busy;
                }
            }
        }
        s.http = HttpServer.create(new InetSocketAddress(lo, s.port), 50);
        s.base = "http://127.0.0.1:" + s.port + "/";
        s.load();
        s.signal = new SignalStandIn(s, new InetSocketAddress(lo, s.port + 1));
        s.signal.startAndWait();
        s.http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "server-stand-in");
            t.setDaemon(true);
            return t;
        }));
        s.http.createContext("/", s::handle);
        s.http.start();
        s.push = new PushStandIn();
        s.pushPort = s.push.start(0);
        s.push.room = s::room;
        s.push.charge = s::spend;
        s.push.win = s::win;
        s.push.played = s::played;
        s.push.barrageOf = (userId, text) -> {
            User u = s.byId(userId);
            return (u == null ? userId : u.nick) + "：" + text + "@#" + (u == null ? 0 : u.level) + "@#" + userId + "@#0";
        };
        return s;
    }

    public String baseUrl() {
        return base;
    }

    /** For tests: the signalling stand-in. */
    public SignalStandIn signal() {
        return signal;
    }

    public int signalPort() {
        return port + 1;
    }

    public int pushPort() {
        return pushPort;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
        if (signal != null) {
            signal.shutdown();
        }
        if (push != null) {
            push.stop();
        }
    }

    /** For tests: the id of the last order placed (null before any). */
    public synchronized String lastOrderId() {
        return lastOrderId;
    }

    /**
     * For tests: confirms the order's payment, crediting its coins, using its coupon and adding what was paid to the
     * user's recharges (raising the VIP level they reach); nothing else ever does.
     */
    public synchronized void markPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o != null && !o.paid) {
            o.paid = true;
            o.paidOn = java.time.LocalDate.now();
            o.user.rechargeFen += o.fen;
            for (JsonElement e : vipLevels()) {
                if (e.getAsJsonObject().get("levelAmount").getAsLong() * 100 <= o.user.rechargeFen) {
                    o.user.level = Math.max(o.user.level, e.getAsJsonObject().get("level").getAsInt());
                }
            }
            coins(o.user, o.coins, 1, "充值", orderId);
            if (o.coupon != null) {
                o.user.couponsUsed.merge(o.coupon, 1, Integer::sum);
            }
        }
    }

    /** For tests: the stored reply of a path (change it before the app asks for it). */
    public synchronized JsonElement reply(String path) {
        return replies.get(path);
    }

    /** For tests: a VIP level beyond what the user's recharges have reached. */
    public synchronized void setLevel(String userId, int level) {
        byId(userId).level = level;
    }

    /** For tests: the user last came the given days ago (the stand-in's clock can't be moved). */
    public synchronized void lastCame(String userId, int daysAgo) {
        byId(userId).lastDay = java.time.LocalDate.now().minusDays(daysAgo);
    }

    /** The balance of a logged-in user, -1 if unknown. */
    public synchronized long balance(String userId) {
        User u = byId(userId);
        return u == null ? -1 : u.balance;
    }

    /** Spends coins of a logged-in user (e.g. for a game start); false when unknown or short. */
    public synchronized boolean spend(String userId, long coins) {
        return spend(userId, coins, "游戏消耗");
    }

    /** Spends coins for what the record names. */
    synchronized boolean spend(String userId, long coins, String describe) {
        User u = byId(userId);
        if (u == null || u.balance < coins) {
            return false;
        }
        coins(u, -coins, 2, describe, "");
        return true;
    }

    synchronized User byToken(String token) {
        return tokens.get(token);
    }

    synchronized User byId(String userId) {
        for (User u : users.values()) {
            if (u.id.equals(userId)) {
                return u;
            }
        }
        return null;
    }

    private void load() throws IOException {
        String text;
        try (InputStream in = GameServerStandIn.class.getClassLoader().getResourceAsStream(DATA)) {
            text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    : Files.readString(new File(System.getProperty("user.dir"), "stubs/server/" + DATA).toPath());
        }
        data = JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject();
        replies = data.getAsJsonObject("replies");
        JsonObject k = data.getAsJsonObject("videoKeys");
        JsonObject video = new JsonObject();
        video.addProperty("videoType", k.get("videoType").getAsInt());
        video.addProperty("videoAppId", encodeSimple(k.get("appId").getAsString()));
        video.addProperty("videoSecret", encodeSimple(k.get("secret").getAsString()));
        replies.add("app/video/key/config/jsonp", video);
        for (JsonElement e : data.getAsJsonArray("rooms")) {
            JsonObject r = e.getAsJsonObject();
            int id = r.get("roomId").getAsInt();
            def(r, "type", r.get("roomType"));
            def(r, "status", "0");
            def(r, "machineId", id);
            def(r, "mac", "mac-" + id);
            def(r, "videoType", 1);
            def(r, "zegoRoomId", "zego-" + id);
            def(r, "videoPositive", "stream-" + id + "-a");
            def(r, "videoReverse", "stream-" + id + "-b");
            def(r, "videoPullUrl", base + "live/" + id + ".flv");
            def(r, "thumb", base + "img/room" + id + ".png");
            def(r, "remark", r.get("name"));
            // a game's seconds, as the push stand-in starts it: 60 for a coin pusher or tower, 30 for a claw
            def(r, "timeLimit", r.get("roomType").getAsInt() == 5 || r.get("roomType").getAsInt() == 11 ? 60 : 30);
            def(r, "portraits", gson.toJsonTree(List.of(base + "img/avatar1.png", base + "img/avatar2.png")));
            def(r, "roomUserCountModel", JsonParser.parseString("{\"count\":2,\"gamingUserIds\":\"\"}"));
            r.add("videoConfig", video);
            rooms.add(r);
        }
    }

    /** The video keys' simple encoding (decoded by MD5Utils.decryptSimple): Base64 of the reversed text. */
    static String encodeSimple(String key) {
        return Base64.getEncoder().encodeToString(new StringBuilder(key).reverse().toString().getBytes(StandardCharsets.UTF_8));
    }

    private void def(JsonObject o, String key, Object value) {
        if (!o.has(key)) {
            o.add(key, value instanceof JsonElement ? (JsonElement) value : gson.toJsonTree(value));
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.equals("push/allot")) {
                send(ex, "text/plain", ("127.0.0.1:" + pushPort + "\n").getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (ex.getRequestMethod().equals("GET")) {
                if (files.containsKey(path)) {
                    send(ex, "image/jpeg", files.get(path));
                } else if (path.matches(".*\\.(png|jpg|jpeg|gif|webp)$") || path.startsWith("img/")) {
                    send(ex, "image/png", PNG);
                } else {
                    send(ex, "text/html;charset=UTF-8", ("<html><head><meta charset=\"utf-8\"></head><body><h3>说明</h3><p>"
                            + path + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            Map<String, String> p = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = ex.getRequestBody().readAllBytes();
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                form(new String(body, StandardCharsets.UTF_8), p);
            }
            if (type != null && type.startsWith("multipart/form-data")) {
                p.put("file", new String(part(type, body), StandardCharsets.ISO_8859_1));
            }
            JsonObject reply = new JsonObject();
            try {
                JsonElement result;
                synchronized (this) {
                    result = answer(path, p);
                }
                reply.addProperty("success", true);
                reply.addProperty("code", OK);
                reply.addProperty("message", "成功");
                reply.add("data", result);
            } catch (RuntimeException e) {
                reply.addProperty("success", false);
                reply.addProperty("code", e instanceof Fail ? ((Fail) e).code : FAIL);
                reply.addProperty("message", e instanceof Fail ? e.getMessage() : "服务器繁忙，请稍后再试");
            }
            send(ex, "application/json;charset=UTF-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The content of a multipart body's first part. */
    private static byte[] part(String type, byte[] body) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n", text.indexOf(boundary)) + 4;
        int end = text.indexOf("\r\n" + boundary, start);
        return start < 4 || end < start ? new byte[0] : java.util.Arrays.copyOfRange(body, start, end);
    }

    private static void form(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static String any(Map<String, String> p, String... keys) {
        for (String k : keys) {
            String v = p.get(k);
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    private static int num(Map<String, String> p, String key, int def) {
        try {
            return Integer.parseInt(p.get(key).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private JsonElement answer(String path, Map<String, String> p) {
        switch (path) {
            case "app/login/mobile/send/code":
            case "api/user/send/sms": {
                String phone = any(p, "mobileNum", "mobile", "phone");
                if (!phone.matches("1\\d{10}")) {
                    throw new Fail(FAIL, "手机号格式不正确");
                }
                smsSent.add(phone);
                if (path.startsWith("api/")) {
                    user(p);
                }
                return JsonNull.INSTANCE;
            }
            case "app/login/mobile": {
                String phone = any(p, "mobileNum", "mobile", "phone");
                checkCode(phone, p);
                User u = login("phone:" + phone);
                u.phone = phone;
                return loginReply(u);
            }
            case "news/api/user/login/wechat":
                if (any(p, "code", "openId", "accessToken").isEmpty()) {
                    throw new Fail(FAIL, "微信授权失败");
                }
                return loginReply(login("wechat"));
            case "app/login/mobtech":
                if (any(p, "token", "opToken").isEmpty()) {
                    throw new Fail(FAIL, "一键登录失败，请使用验证码登录");
                }
                return loginReply(login("mobtech:" + any(p, "operator")));
            default:
                break;
        }
        User u = user(p);
        int roomId = num(p, "roomId", 0);
        switch (path) {
            case "api/user/userinfo": {
                JsonObject o = userJson(u);
                o.addProperty("uid", u.id);
                o.addProperty("mobileNum", u.phone);
                o.addProperty("verifiedPhoneNumberFlag", u.phone.isEmpty() ? 0 : 1);
                o.addProperty("rechargeAmount", u.rechargeFen / 100);
                nextLevel(u, o);
                // the coin-push video guide's reward, until it is claimed
                o.addProperty("guideCoinAmount", u.claims.containsKey("app/user/receive/guide/amount") ? 0 : data.get("guideCoin").getAsInt());
                o.addProperty("banOnlookerSwitch", 1);
                // each game's new-user guide: shown (1) with its reward until that reward is claimed
                for (String[] g : new String[][]{{"Wawa", "wawa"}, {"Devil", "devil"}, {"Coin", "coin"}, {"Gem", "gem"},
                        {"MagicBall", "magic/ball"}, {"Cloud", "cloud"}}) {
                    boolean claimed = u.claims.containsKey("app/user/receive/" + g[1] + "/guide/amount");
                    o.addProperty("newUser" + g[0] + "GuideDisplayStatus", claimed ? 0 : 1);
                    o.addProperty("newUser" + g[0] + "GuideCoinAmount", data.get("guideCoin").getAsInt());
                }
                o.addProperty("signShow", u.signedToday() ? 0 : 1);
                o.addProperty("userTreaty", u.treaty ? 1 : 0);
                o.addProperty("symbol", "¥");
                o.addProperty("currency", "CNY");
                o.addProperty("systemNoticeInfo", data.get("systemNotice").getAsString());
                o.addProperty("teenModePwd", u.teenPwd);
                o.addProperty("identityStatus", u.realName.isEmpty() ? 0 : 1);
                o.addProperty("needVerifiedMark", u.realName.isEmpty() ? 0 : 3);
                o.addProperty("realName", u.realName);
                o.addProperty("idCardNum", u.idCard);
                // a real name asks for a face check until one passed
                o.addProperty("needFaceMark", u.faceMark == 3 ? 3 : u.realName.isEmpty() ? 0 : 1);
                return o;
            }
            case "api/user/update/treaty":
                u.treaty = true;
                return JsonNull.INSTANCE;
            case "api/user/center/info": {
                JsonObject o = userJson(u);
                o.remove("userId");
                o.addProperty("bindingPhoneAmount", 100);
                o.addProperty("nickNameUpdateStatus", 1);
                o.addProperty("portraitUpdateStatus", 1);
                o.addProperty("changeMobileStatus", 1);
                return o;
            }
            case "api/user/balance": {
                JsonObject o = new JsonObject();
                o.addProperty("balance", String.valueOf(u.balance));
                o.addProperty("bonusPoint", String.valueOf(u.bonus));
                o.addProperty("userLevel", u.level);
                o.addProperty("rechargeTotal", u.rechargeFen);
                return o;
            }
            case "app/room/level/list/mxz": {
                JsonObject o = new JsonObject();
                o.addProperty("amount", u.balance);
                o.addProperty("bonusPoint", u.bonus);
                o.add("levelList", data.get("levels").deepCopy());
                o.addProperty("newUserLessMs", 86_400_000L);
                return o;
            }
            case "api/user/retrieve/mobile": {
                String phone = any(p, "mobileNum");
                checkCode(phone, p);
                int reward = u.phone.isEmpty() ? 100 : 0;
                u.phone = phone;
                coins(u, reward, 3, "绑定手机奖励", "");
                return new JsonPrimitive(reward);
            }
            case "api/group/update/perfect":
                if (p.containsKey("nickName")) {
                    if (p.get("nickName").trim().isEmpty()) {
                        throw new Fail(FAIL, "昵称不能为空");
                    }
                    u.nick = p.get("nickName").trim();
                }
                if (!any(p, "portrait").isEmpty()) {
                    u.portrait = p.get("portrait");
                }
                return JsonNull.INSTANCE;
            case "api/user/oss/upload/jsonp":
                // stored under the path the app names; the avatar changes only through api/group/update/perfect
                if (u == guest || any(p, "portrait").isEmpty() || uploadsDown) {
                    throw new Fail(FAIL, "上传失败");
                }
                files.put(p.get("portrait"), p.getOrDefault("file", "").getBytes(StandardCharsets.ISO_8859_1));
                return new JsonPrimitive(base + p.get("portrait"));
            case "news/api/user/delete":
            case "app/user/loginout":
                tokens.values().removeIf(x -> x == u);
                return JsonNull.INSTANCE;
            case "api/recharge/exchange": {
                long coins = num(p, "balance", 0), cost = coins * 100;
                if (coins <= 0) {
                    throw new Fail(FAIL, "兑换数量不正确");
                }
                if (u.bonus < cost) {
                    throw new Fail(FAIL, "积分不足");
                }
                points(u, -cost, 4, "兑换金币", "");
                coins(u, coins, 4, "积分兑换", "");
                return JsonNull.INSTANCE;
            }
            case "api/mxz/challenge/task/exchange": {
                for (JsonElement e : replies.getAsJsonArray("api/mxz/challenge/task/exchange/list")) {
                    JsonObject rule = e.getAsJsonObject();
                    if (rule.get("ruleId").getAsString().equals(any(p, "ruleId"))) {
                        if (rule.get("convertible").getAsInt() != 1) {
                            throw new Fail(FAIL, "卡币卡不足，无法兑换");
                        }
                        prize(u, rule, "卡币卡兑换");
                        return JsonNull.INSTANCE;
                    }
                }
                throw new Fail(FAIL, "兑换规则不存在");
            }
            case "api/activity/code/exchange/gift":
                if (!u.usedCodes.add(any(p, "code"))) {
                    throw new Fail(FAIL, "兑换码已使用");
                }
                break;
            // ---- an invite code: another user's code (the inviter's id), taken once
            case "api/invitation/insert":
            case "api/invitation/activity/code": {
                User inviter = byId(any(p, "uid", "invitationCode"));
                if (u.claims.containsKey("invitation")) {
                    throw new Fail(FAIL, "你已填写过邀请码");
                }
                if (inviter == u) {
                    throw new Fail(FAIL, "不能填写自己的邀请码");
                }
                if (inviter == null) {
                    throw new Fail(FAIL, "邀请码不存在");
                }
                u.claims.put("invitation", 1);
                break;
            }
            // ---- claims made once: members day (a day), a mail's reward, a held card's coins (a day)
            case "api/member/get/reward":
                // once the coins spent today reach the rule's amount
                if (spentToday(u) < replies.getAsJsonObject("api/member/select").get("costAmount").getAsLong()) {
                    throw new Fail(FAIL, "今日消耗未满" + replies.getAsJsonObject("api/member/select").get("costAmount") + "金币，暂不能领取");
                }
                if (u.claims.putIfAbsent(path + "@" + java.time.LocalDate.now(), 1) != null) {
                    throw new Fail(FAIL, "今日已领取");
                }
                break;
            case "api/group/message/system/query/list":
                return mails(u);
            case "api/user/receive/email/gift": {
                boolean canClaim = false;
                for (JsonElement m : mails(u)) {
                    canClaim |= m.getAsJsonObject().get("id").getAsString().equals(any(p, "id")) && m.getAsJsonObject().get("rewardStatus").getAsInt() == 1;
                }
                if (!canClaim) {
                    throw new Fail(FAIL, "奖励已领取");
                }
                u.claims.put("mail:" + any(p, "id"), 1);
                break;
            }
            case "api/recharge/cyclical/cards/mxz":
                return cards(u);
            case "api/card/push/limit/popup/detail": {
                // the block-booking card of the level asked
                JsonObject o = replies.getAsJsonObject(path).deepCopy();
                o.addProperty("level", num(p, "level", o.get("level").getAsInt()));
                return o;
            }
            case "api/recharge/daily/bonus":
                for (JsonElement e : cards(u)) {
                    JsonObject c = e.getAsJsonObject();
                    if (c.get("configType").getAsString().equals(any(p, "weekMonth")) && held(c)) {
                        if (c.get("getStatus").getAsInt() == 0) {
                            throw new Fail(FAIL, "今日已领取");
                        }
                        u.claims.put(path + "@" + any(p, "weekMonth") + "@" + java.time.LocalDate.now(), 1);
                        coins(u, c.get("dayAmount").getAsLong(), 3, "周卡月卡每日领取", c.get("configId").getAsString());
                        return JsonNull.INSTANCE;
                    }
                }
                throw new Fail(FAIL, "暂无可领取的周期卡");
            // ---- red packets: each user grabs a packet once, taking an even share of what the grabs before left (the last
            // share all of it); a packet's details list its grabs
            case "api/vip/query/redpacket/info": {
                JsonObject o = replies.getAsJsonObject(path).deepCopy();
                JsonObject mine = grabOf(u, o.get("redPacketId").getAsString());
                if (mine != null) {
                    o.addProperty("amount", mine.get("amount").getAsLong());
                    o.addProperty("grab", 1);
                    o.addProperty("remainSecond", 0);
                }
                return o;
            }
            case "api/vip/update/grab/redpacket": {
                String id = any(p, "redPacketId");
                JsonObject o = replies.getAsJsonObject(path).deepCopy(), packet = data.getAsJsonObject("redPackets").getAsJsonObject(id);
                if (packet == null || u == guest) {
                    throw new Fail(FAIL, "红包不存在");
                }
                if (grabOf(u, id) != null) {
                    throw new Fail(FAIL, "你已抢过这个红包");
                }
                JsonArray grabs = grabs(id);
                long left = packet.get("amount").getAsLong(), shares = packet.get("count").getAsLong() - grabs.size();
                for (JsonElement g : grabs) {
                    left -= g.getAsJsonObject().get("amount").getAsLong();
                }
                if (shares <= 0) {
                    throw new Fail(FAIL, "红包已被抢完");
                }
                JsonObject grab = new JsonObject();
                grab.addProperty("userId", u.id);
                grab.addProperty("receiveTime", System.currentTimeMillis());
                grab.addProperty("nickName", u.nick);
                grab.addProperty("amount", String.valueOf(left / shares));
                grab.addProperty("status", 1);
                grabs.add(grab);
                coins(u, left / shares, RED_PACKET, "抢到红包", id);
                o.addProperty("redPacketId", id);
                o.addProperty("amount", left / shares);
                return o;
            }
            case "api/vip/query/redpacket/receive/detail":
                return grabs(any(p, "redPacketId")).deepCopy();
            // ---- the records of coins and points, a page at a time
            case "api/user/virtual/info":
            case "api/user/bonus/point/info": {
                List<JsonObject> log = path.contains("virtual") ? u.coinLog : u.pointLog;
                int size = num(p, "pageSize", 20), from = Math.max(0, (num(p, "pageNum", 1) - 1) * size);
                JsonArray a = new JsonArray();
                log.subList(Math.min(from, log.size()), Math.min(from + size, log.size())).forEach(a::add);
                return a;
            }
            // ---- game records by tab (the record's roomType is the tab's gameType), appealed ones marked; coupons by tab
            case "api/grap/list": {
                JsonArray list = new JsonArray(), all = replies.getAsJsonArray(path).deepCopy();
                // the claw tab (0): this user's claw games, the last first; status 2 caught, 1 missed
                List<PushStandIn.Grab> grabs = push.grabs(u.id);
                for (int i = grabs.size() - 1; i >= 0; i--) {
                    PushStandIn.Grab g = grabs.get(i);
                    JsonObject room = needRoom(g.roomId), r = new JsonObject();
                    r.addProperty("roomId", g.roomId);
                    r.addProperty("roomType", 0);
                    r.add("giftName", room.get("remark"));
                    r.add("thumb", room.get("thumb"));
                    r.addProperty("createTime", g.time);
                    r.addProperty("status", g.caught ? 2 : 1);
                    r.addProperty("appealStatus", g.time < u.appealsBefore ? 1 : 0);
                    all.add(r);
                }
                for (JsonElement e : num(p, "pageNum", 1) > 1 ? new JsonArray() : all) {
                    JsonObject r = e.getAsJsonObject().deepCopy();
                    if (r.get("roomType").getAsInt() == num(p, "gameType", -1)) {
                        if (u.appeals.contains(r.get("roomId") + "@" + r.get("createTime"))) {
                            r.addProperty("isAppeal", 1);
                        }
                        list.add(r);
                    }
                }
                return list;
            }
            case "api/appeal/insert":
                u.appeals.add(any(p, "roomId") + "@" + any(p, "createTime"));
                return JsonNull.INSTANCE;
            case "api/card/list/new": {
                JsonArray tab = replies.getAsJsonArray(path).get(num(p, "type", 0)).getAsJsonArray();
                return num(p, "type", 0) == 0 ? coupons(u, tab) : tab.deepCopy();
            }
            case "api/recharge/user/card/list":
            case "api/card/for/check":
                return coupons(u, replies.getAsJsonArray(path));
            // ---- real name: kept; a face check passed (the check itself is the SDK stand-in's)
            case "api/user/idcard/update":
                if (any(p, "fullName").length() < 2 || any(p, "idCard").length() != 18) {
                    throw new Fail(FAIL, "身份信息不正确");
                }
                u.realName = p.get("fullName");
                u.idCard = p.get("idCard");
                return JsonNull.INSTANCE;
            case "app/aliyun/idcard/check/result":
                u.faceMark = 3;
                break;
            // ---- orders: created unpaid; only markPaid (tests) confirms one
            case "api/recharge/alipay/pay/new":
            case "api/recharge/wechat/applets/tutelage/pay":
            case "api/recharge/wechat/app/pay": {
                String id = order(u, num(p, "configId", 0), any(p, "cardId"));
                JsonObject o = new JsonObject();
                o.addProperty("orderId", id);
                if (!path.endsWith("app/pay")) {
                    o.addProperty("prePayTn", id);
                    // the Yeepay route answers its order number in orderString
                    o.addProperty("orderString", "1".equals(p.get("supportYeepay")) ? id : "out_trade_no=" + id + "&subject=金币充值");
                    o.addProperty("miniProgramOrgId", "gh_standin");
                    return o;
                }
                o.addProperty("appId", "wx-standin");
                o.addProperty("partnerId", "standin");
                o.addProperty("prepayId", "prepay-" + id);
                o.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
                o.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                o.addProperty("packages", "Sign=WXPay");
                o.addProperty("sign", "standin");
                return o;
            }
            case "api/recharge/pay/result/orderNum/query": {
                Order o = orders.get(any(p, "orderNum", "orderId"));
                return new JsonPrimitive(o != null && o.paid ? 1 : 0);
            }
            case "api/recharge/cycle/mxz": {
                // the purchases left of each cycle's limit; none left, its packs can't be bought
                JsonObject o = replies.getAsJsonObject(path).deepCopy();
                for (int i = 0; i < CYCLES.length; i++) {
                    o.addProperty(CYCLE_LIMITS[i], cycleLeft(u, i));
                    for (JsonElement e : cycleLeft(u, i) > 0 ? new JsonArray() : o.getAsJsonArray(CYCLES[i])) {
                        e.getAsJsonObject().addProperty("status", 0);
                    }
                }
                return o;
            }
            case "api/recharge/amounts/mxz": {
                JsonObject o = new JsonObject();
                o.add("amountList", data.get("rechargeItems").deepCopy());
                return o;
            }
            case "api/user/set/teen/mode/pwd":
                u.teenPwd = any(p, "teenModePwd");
                return JsonNull.INSTANCE;
            // ---- saving pot: online time fills it, opening it moves it into the balance
            case "api/user/saving/port/info": {
                JsonObject o = replies.get(path).deepCopy().getAsJsonObject();
                if (u.pot < 0) {
                    u.pot = o.get("totalCoin").getAsLong();
                }
                o.addProperty("totalCoin", String.valueOf(u.pot));
                return o;
            }
            case "api/user/insert/saving/port/online":
                u.pot = Math.max(u.pot, 0) + replies.getAsJsonObject("api/user/saving/port/info").get("onlineReturnCoin").getAsLong();
                return new JsonPrimitive(1);
            case "api/user/open/saving/port":
                coins(u, Math.max(u.pot, 0), 3, "聚宝盆", "");
                u.pot = 0;
                return JsonNull.INSTANCE;
            // ---- sign-in
            case "api/sign/mxz/insert": {
                if (u.signedToday()) {
                    throw new Fail(FAIL, "今日已签到");
                }
                JsonArray days = data.getAsJsonArray("signDays");
                int coin = days.get(u.signed % days.size()).getAsJsonObject().get("signCoin").getAsInt();
                coins(u, coin, 3, "签到奖励", "");
                u.signed++;
                u.signDay = java.time.LocalDate.now();
                return new JsonPrimitive(String.valueOf(coin));
            }
            case "api/sign/mxz/list": {
                JsonArray days = data.getAsJsonArray("signDays").deepCopy();
                int done = u.signed % days.size() == 0 && u.signed > 0 && u.signedToday() ? days.size() : u.signed % days.size();
                for (int i = 0; i < days.size(); i++) {
                    days.get(i).getAsJsonObject().addProperty("signStatus", i < done ? 3 : i == done && !u.signedToday() ? 2 : 1);
                }
                return days;
            }
            case "api/mainpage/info": {
                JsonObject o = replies.get(path).deepCopy().getAsJsonObject();
                o.getAsJsonObject("userSignModel").addProperty("signStatus", u.signedToday());
                int unclaimed = 0;
                for (JsonElement m : mails(u)) {
                    unclaimed += m.getAsJsonObject().get("rewardStatus").getAsInt() == 1 ? 1 : 0;
                }
                o.addProperty("msgUnGetCount", unclaimed);
                // back after days away: the bonus the welcome-back dialog tells of, credited with the one answer telling it
                if (u.returning) {
                    u.returning = false;
                    long bonus = data.getAsJsonObject("returnUser").get("bonus").getAsLong();
                    coins(u, bonus, 3, "回归奖励", "");
                    o.addProperty("returnUser", 1);
                    o.addProperty("returnBonus", bonus);
                }
                return o;
            }
            case "api/mainpage/red/mark/info": {
                JsonObject o = replies.get(path).deepCopy().getAsJsonObject();
                o.addProperty("signMark", u.signedToday() ? 0 : 1);
                o.addProperty("emergencyMark", emergencyLeft(u) > 0 ? 1 : 0);
                o.addProperty("userRechargeCount", (int) orders.values().stream().filter(x -> x.user == u && x.paid).count());
                o.addProperty("rankingMark", u.rankSeen ? 0 : 1);
                int cardsToClaim = 0;
                for (JsonElement c : cards(u)) {
                    cardsToClaim += held(c.getAsJsonObject()) ? c.getAsJsonObject().get("getStatus").getAsInt() : 0;
                }
                o.addProperty("cyclicalCardReceiveMark", cardsToClaim > 0 ? 1 : 0);
                // the games whose boot-camp tasks the user has yet to receive
                JsonArray canDo = new JsonArray();
                for (JsonElement t : newTasks(u, -1, -1)) {
                    JsonObject task = t.getAsJsonObject();
                    if (task.has("gameType") && task.get("status").getAsInt() != 2 && !canDo.contains(task.get("gameType"))) {
                        canDo.add(task.get("gameType"));
                    }
                }
                o.add("mxzTaskCanDoTypes", canDo);
                return o;
            }
            case "api/mainpage/red/mark/upd":
                // type 0: the rank was looked at
                u.rankSeen |= num(p, "type", -1) == 0;
                return JsonNull.INSTANCE;
            case "api/emergency/money/detail": {
                JsonObject o = new JsonObject();
                o.addProperty("level", u.level);
                o.addProperty("cycle", "每日");
                o.addProperty("maxReceiveNum", 3);
                o.addProperty("repeatReceiveNum", 3);
                o.addProperty("usedNum", 3 - emergencyLeft(u));
                o.addProperty("usableNum", emergencyLeft(u));
                return o;
            }
            case "api/receive/emergency/money":
                if (emergencyLeft(u) == 0) {
                    throw new Fail(FAIL, "今日救援金已领完");
                }
                return new JsonPrimitive(reward(u, path));
            case "api/user/receive/recharge/free/coin":
                return new JsonPrimitive(reward(u, path));
            // ---- guide rewards: paid when the guide was finished
            case "app/user/receive/coin/guide/amount":
            case "app/user/receive/devil/guide/amount":
            case "app/user/receive/wawa/guide/amount":
            case "app/user/receive/guide/amount":
            case "app/user/receive/gem/guide/amount":
            case "app/user/receive/magic/ball/guide/amount":
            case "app/user/receive/cloud/guide/amount":
                if ("1".equals(p.get("finishStatus")) && u.claims.merge(path, 1, Integer::sum) == 1) {
                    coins(u, data.get("guideCoin").getAsInt(), 3, "新手引导奖励", "");
                } else if (path.equals("app/user/receive/guide/amount")) {
                    u.claims.putIfAbsent(path, 0); // the coin-push guide was watched without its reward: no longer offered
                }
                return JsonNull.INSTANCE;
            // ---- on-lookers: a player bans them from a room; others are refused entry there
            case "api/user/ban/onlooker":
                if ("1".equals(p.get("status"))) {
                    banOnlookers.put(roomId, u.id);
                } else {
                    banOnlookers.remove(roomId, u.id);
                }
                return JsonNull.INSTANCE;
            case "api/user/ban/onlooker/check": {
                String by = banOnlookers.get(roomId);
                return new JsonPrimitive(by == null || by.equals(u.id) ? 1 : 0);
            }
            // ---- favourites
            case "app/collect/room/operate":
                if (room(roomId) == null) {
                    throw new Fail(FAIL, "房间不存在");
                }
                if ("1".equals(p.get("operate"))) {
                    u.favourites.add(roomId);
                } else {
                    u.favourites.remove(roomId);
                }
                return JsonNull.INSTANCE;
            case "app/collect/room/type/list": {
                // the app sends RoomListPresenter.processGrabTypeZero's types: claw 0, coin pusher 3
                int type = num(p, "roomType", -1);
                return favourites(u, type == 0 ? 3 : type == 3 ? 5 : type);
            }
            case "app/collect/room/list": {
                JsonObject o = new JsonObject();
                JsonArray recent = new JsonArray();
                for (int id : push.entered(u.id)) {
                    if (room(id) != null) {
                        recent.add(room(id).deepCopy());
                    }
                }
                o.add("lastGameRecordList", recent);
                o.add("wawaRoomList", favourites(u, 3));
                o.add("pushRoomList", favourites(u, 5));
                o.add("devilRoomList", favourites(u, 6));
                o.add("gemRoomList", favourites(u, 9));
                o.add("coinRoomList", favourites(u, 10));
                o.add("magicBallRoomList", favourites(u, 8));
                return o;
            }
            // ---- rooms
            case "app/game/room/type/list/mxz":
            case "app/sports/room/list/mxz":
            case "app/game/push/room/list": {
                int type = num(p, "gameType", path.startsWith("app/game/room") ? 3 : 5);
                JsonArray list = rooms(type, type == 5 ? num(p, "roomLevel", -1) : -1);
                JsonObject o = new JsonObject();
                o.add("appRoomModelList", list);
                o.add("appSportsRoomModels", list.deepCopy());
                return o;
            }
            case "app/coin/tower/room/list":
                return rooms(11, -1);
            case "app/sports/room/jump/checked": {
                JsonArray ofType = rooms(num(p, "gameType", 0), -1);
                return roomId == 0 && ofType.size() > 0 ? ofType.get(0) : needRoom(roomId).deepCopy();
            }
            case "app/push/room/for/share/jump": {
                JsonArray list = rooms(5, num(p, "roomLevel", 0));
                return list.size() > 0 ? list.get(0) : JsonNull.INSTANCE;
            }
            case "app/push/game/limit/info":
                // a room another user holds chartered, none else
                for (User x : users.values()) {
                    if (x != u && x.charterEnd > System.currentTimeMillis()) {
                        return needRoom(x.charterRoom).deepCopy();
                    }
                }
                return JsonNull.INSTANCE;
            case "api/card/push/limit/active": {
                // the user's unused charter cards charter the machine's room for their minutes; answers the ms
                List<String> mine = charterCards(u);
                String[] cards = any(p, "cardIds").split(",");
                JsonObject room = null;
                for (JsonObject r : rooms) {
                    room = r.get("machineId").getAsString().equals(any(p, "machineId")) ? r : room;
                }
                if (room == null || cards[0].isEmpty() || !mine.containsAll(java.util.Arrays.asList(cards))) {
                    throw new Fail(FAIL, "包机卡使用失败，请稍后重试");
                }
                long ms = cards.length * charterMinutes() * 60_000L;
                u.usedCharterCards.addAll(java.util.Arrays.asList(cards));
                u.charterRoom = room.get("roomId").getAsInt();
                u.charterEnd = Math.max(u.charterEnd, System.currentTimeMillis()) + ms;
                return new JsonPrimitive(String.valueOf(ms));
            }
            case "app/push/room/for/jump/new": {
                JsonArray list = rooms(5, num(p, "roomLevel", 0));
                for (JsonElement r : list) {
                    if ("0".equals(r.getAsJsonObject().get("status").getAsString())) {
                        return detail(u, r.getAsJsonObject());
                    }
                }
                throw new Fail(FAIL, "暂无空闲房间，请稍后再试");
            }
            case "app/activity/room/info":
            case "app/push/room/info":
            case "app/game/room/info":
                return detail(u, needRoom(roomId));
            case "app/game/push/coin/info":
            case "app/game/push/coin/info/v2": {
                JsonObject o = new JsonObject();
                o.addProperty("collectStatus", u.favourites.contains(roomId) ? 1 : 0);
                o.addProperty("onceFrequentlyMs", 500);
                o.addProperty("multiFrequentlyMs", 2000);
                o.add("portraits", needRoom(roomId).get("portraits"));
                o.add("linkInfoList", new JsonArray());
                o.addProperty("haveFunPushSwitch", 1);
                // the user's charter cards, and the charter someone holds on this room
                o.addProperty("pushLimitCardIds", String.join(",", charterCards(u)));
                o.addProperty("pushLimitTime", charterMinutes());
                for (User x : users.values()) {
                    if (x.charterRoom == roomId && x.charterEnd > System.currentTimeMillis()) {
                        o.addProperty("pushLimitTimeLeft", x.charterEnd - System.currentTimeMillis());
                        o.addProperty("pushLimitUserId", Long.parseLong(x.id));
                        o.addProperty("pushLimitUserLevel", x.level);
                        o.addProperty("pushLimitNickName", x.nick);
                    }
                }
                return o;
            }
            // ---- a repair called in the game the user plays: the wait, the room's game time and the minutes a repair may
            // take (MMDanmuLayout takes the game time off); the push stand-in sends the repair's end
            case "api/repair/insert":
                for (JsonObject r : rooms) {
                    if (u.id.equals(push.player(r.get("roomId").getAsInt()))) {
                        push.repair(r.get("roomId").getAsInt());
                        return new JsonPrimitive(r.get("timeLimit").getAsInt() + PushStandIn.REPAIR_WAIT);
                    }
                }
                throw new Fail(FAIL, "当前没有进行中的游戏");
            case "app/game/operation/user": {
                User player = byId(String.valueOf(push.player(roomId)));
                if (player == null) {
                    throw new Fail(FAIL, "暂无玩家");
                }
                JsonObject o = userJson(player);
                o.addProperty("totalMoney", push.taken(roomId));
                return o;
            }
            case "api/vip/query/room/special/user": {
                // the user in the room, with the red-packet role and free packets of the user's VIP level
                JsonObject o = replies.getAsJsonObject(path).deepCopy(), vip = null;
                for (JsonElement e : replies.getAsJsonObject("api/vip/query/config/list").getAsJsonArray("vipConfigList")) {
                    vip = e.getAsJsonObject().get("level").getAsInt() <= u.level ? e.getAsJsonObject() : vip;
                }
                o.addProperty("userId", u.id);
                o.addProperty("portrait", u.portrait);
                o.addProperty("nickName", u.nick);
                o.addProperty("level", u.level);
                o.add("freeAmount", vip.get("freeReadPacketAmount"));
                o.add("freeCount", vip.get("freeRedPacketCount"));
                o.add("redPacketRole", vip.get("redPacketRole"));
                return o;
            }
            case "api/cloudgame/type/room/detail/v2": {
                JsonObject r = needRoom(roomId);
                JsonObject o = new JsonObject();
                o.add("typeId", r.get("typeId"));
                o.add("typeName", r.get("typeName"));
                o.add("gameType", r.get("gameType"));
                o.addProperty("gameUrl", "http://127.0.0.1:" + signalPort() + "/cloud?id=" + roomId + "&wid=" + r.get("typeId"));
                o.addProperty("amount", r.get("amount").getAsInt());
                o.addProperty("timeLimit", 300);
                return o;
            }
            // ---- tasks
            case "api/mxz/challenge/task/to/game": {
                JsonObject o = replies.getAsJsonObject(path).deepCopy();
                if (u.claims.containsKey("api/mxz/challenge/task/prize")) {
                    o.getAsJsonObject("currentTask").addProperty("taskStatus", 3);
                }
                return o;
            }
            case "api/mxz/challenge/task/prize": {
                // the finished (status 2) current task's rewards, received once
                JsonObject task = replies.getAsJsonObject("api/mxz/challenge/task/to/game").getAsJsonObject("currentTask");
                if (task.get("taskStatus").getAsInt() != 2 || u.claims.containsKey(path)) {
                    throw new Fail(FAIL, "暂无可领取的奖励");
                }
                u.claims.put(path, 1);
                for (JsonElement r : task.getAsJsonArray("taskRewards")) {
                    prize(u, r.getAsJsonObject(), "挑战任务奖励");
                }
                return task.getAsJsonArray("taskRewards").deepCopy();
            }
            case "api/task/list": {
                JsonObject o = new JsonObject();
                JsonArray daily = tasks(u, "tasks"), vip = tasks(u, "vipTasks");
                o.add("taskModelList", daily);
                o.add("vipTaskModelList", vip);
                // ms left until the daily tasks refresh at midnight
                o.addProperty("time", java.time.Duration.between(java.time.LocalDateTime.now(),
                        java.time.LocalDate.now().plusDays(1).atStartOfDay()).toMillis());
                nextLevel(u, o);
                String[] groups = {"taskNewGuide", "taskNew", "taskNewUpgrade", "taskNewBox"};
                for (int i = 0; i < groups.length; i++) {
                    o.add(groups[i], newTasks(u, i, -1));
                }
                return o;
            }
            case "api/task/receive/record": {
                String id = any(p, "taskId");
                JsonArray all = tasks(u, "tasks");
                all.addAll(tasks(u, "vipTasks"));
                for (JsonElement t : all) {
                    JsonObject task = t.getAsJsonObject();
                    if (!id.isEmpty() && !task.get("taskId").getAsString().equals(id)) {
                        continue;
                    }
                    JsonArray levels = task.getAsJsonArray("progressModelList");
                    for (int i = 0; i < levels.size(); i++) {
                        JsonObject l = levels.get(i).getAsJsonObject();
                        if (l.get("status").getAsInt() == 1) {
                            u.taskStatus.put(levelKey(task, i), 2);
                            coins(u, l.has("coin") ? l.get("coin").getAsLong() : 0, 3, "任务奖励", task.get("taskId").getAsString());
                            points(u, l.has("integrate") ? l.get("integrate").getAsLong() : 0, 3, "任务奖励", task.get("taskId").getAsString());
                            return JsonNull.INSTANCE;
                        }
                    }
                }
                throw new Fail(FAIL, "任务未完成，暂不能领取");
            }
            case "api/mxz/task/list":
                return newTasks(u, -1, num(p, "gameType", -1));
            case "api/mxz/task/have/awards/mark":
                for (JsonElement t : newTasks(u, -1, -1)) {
                    if (t.getAsJsonObject().get("status").getAsInt() == 1) {
                        return new JsonPrimitive(1);
                    }
                }
                return new JsonPrimitive(0);
            case "api/mxz/task/receive":
                for (JsonElement t : newTasks(u, -1, -1)) {
                    JsonObject task = t.getAsJsonObject();
                    String id = task.get("taskId").getAsString();
                    if (id.equals(any(p, "taskId")) || any(p, "taskId").isEmpty() && task.get("status").getAsInt() == 1) {
                        if (task.get("status").getAsInt() != 1) {
                            throw new Fail(FAIL, task.get("status").getAsInt() == 2 ? "奖励已领取" : "任务未完成，暂不能领取");
                        }
                        u.taskStatus.put(id, 2);
                        int coin = task.has("coin") ? task.get("coin").getAsInt() : 0;
                        coins(u, coin, 3, "训练营奖励", id);
                        points(u, task.has("integrate") ? task.get("integrate").getAsInt() : 0, 3, "训练营奖励", id);
                        return new JsonPrimitive(coin);
                    }
                }
                throw new Fail(FAIL, "任务不存在");
            default:
                break;
        }
        if (!replies.has(path)) {
            throw new Fail(404, "接口不存在：" + path);
        }
        JsonElement r = replies.get(path).deepCopy();
        if (r.isJsonPrimitive() && r.getAsString().startsWith("$")) {
            r = data.get(r.getAsString().substring(1)).deepCopy();
        }
        if (data.getAsJsonObject("rewards").has(path)) {
            reward(u, path);
        }
        if (r.isJsonObject() && r.getAsJsonObject().has("collectStatus") && roomId != 0) {
            r.getAsJsonObject().addProperty("collectStatus", u.favourites.contains(roomId) ? 1 : 0);
            if (r.getAsJsonObject().has("roomId")) {
                r.getAsJsonObject().addProperty("roomId", roomId);
            }
            // an arcade room's detail: the room's own price (and a devil castle's shells per price)
            JsonObject room = room(roomId);
            for (String k : new String[]{"amount", "roomAmount"}) {
                if (room != null && r.getAsJsonObject().has(k)) {
                    r.getAsJsonObject().addProperty(k, room.get("amount").getAsInt());
                }
            }
            if (room != null && room.has("bullet")) {
                r.getAsJsonObject().add("bullet", room.get("bullet"));
            }
        }
        return r;
    }

    // ---------------------------------------------------------------- state helpers

    /** The caller: a known token's user; no token is a guest; an unknown token fails with 401. */
    private User user(Map<String, String> p) {
        String token = any(p, "token");
        if (token.isEmpty()) {
            return guest;
        }
        User u = tokens.get(token);
        if (u == null) {
            throw new Fail(TOKEN_INVALID, "登录已失效，请重新登录");
        }
        u.came(data.getAsJsonObject("returnUser").get("awayDays").getAsInt());
        return u;
    }

    private void checkCode(String phone, Map<String, String> p) {
        if (!smsSent.contains(phone)) {
            throw new Fail(FAIL, "请先获取验证码");
        }
        if (!any(p, "code", "smsCode", "verifyCode", "phoneCode").matches(data.get("smsCodeRule").getAsString())) {
            throw new Fail(FAIL, "验证码错误，请重新输入");
        }
    }

    private User login(String key) {
        User u = users.get(key);
        if (u == null) {
            u = new User();
            JsonObject n = data.getAsJsonObject("newUser");
            u.id = String.valueOf(nextUserId++);
            u.nick = n.get("nickName").getAsString() + u.id;
            u.portrait = n.get("portrait").getAsString();
            u.balance = n.get("balance").getAsLong();
            u.bonus = n.get("bonusPoint").getAsLong();
            u.level = n.get("userLevel").getAsInt();
            users.put(key, u);
        }
        u.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(u.token, u);
        return u;
    }

    private JsonObject loginReply(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.id);
        o.addProperty("token", u.token);
        o.addProperty("nickName", u.nick);
        o.addProperty("avatarPic", u.portrait);
        o.addProperty("isNew", u.signed == 0 && u.favourites.isEmpty() ? 1 : 0);
        return o;
    }

    private JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.id);
        o.addProperty("nickName", u.nick);
        o.addProperty("portrait", u.portrait);
        o.addProperty("userLevel", u.level);
        o.addProperty("balance", u.balance);
        o.addProperty("bonusPoint", u.bonus);
        return o;
    }

    private int reward(User u, String path) {
        int coins = data.getAsJsonObject("rewards").get(path).getAsInt();
        u.claims.merge(path, 1, Integer::sum);
        coins(u, coins, 3, data.getAsJsonObject("rewardNames").get(path).getAsString(), "");
        return coins;
    }

    /** Changes a user's coins and lists the change in the user's coin records. */
    private void coins(User u, long amount, int type, String describe, String refId) {
        u.balance += amount;
        record(u.coinLog, amount, type, describe, refId);
    }

    /** Changes a user's points and lists the change in the user's point records. */
    private void points(User u, long amount, int type, String describe, String refId) {
        u.bonus += amount;
        record(u.pointLog, amount, type, describe, refId);
    }

    private void record(List<JsonObject> log, long amount, int type, String describe, String refId) {
        if (amount == 0) {
            return;
        }
        JsonObject r = new JsonObject();
        r.addProperty("recordId", nextRecord++);
        r.addProperty("type", type);
        r.addProperty("money", (amount > 0 ? "+" : "") + amount);
        r.addProperty("createTime", System.currentTimeMillis());
        r.addProperty("useDescribe", describe);
        r.addProperty("refId", refId);
        log.add(0, r);
    }

    /** A reward as GoCustomerTaskRewardBean reads it: rewardType 0 coins, 1 points (others are items). */
    private void prize(User u, JsonObject reward, String describe) {
        int type = reward.get("rewardType").getAsInt();
        if (type == 0) {
            coins(u, reward.get("giftPrice").getAsLong(), 3, describe, "");
        } else if (type == 1) {
            points(u, reward.get("giftPrice").getAsLong(), 3, describe, "");
        }
    }

    /** The mails, each reward this user received marked received (rewardStatus 2). */
    private JsonArray mails(User u) {
        JsonArray a = replies.getAsJsonArray("api/group/message/system/query/list").deepCopy();
        for (JsonElement m : a) {
            if (u.claims.containsKey("mail:" + m.getAsJsonObject().get("id").getAsString())) {
                m.getAsJsonObject().addProperty("rewardStatus", 2);
            }
        }
        return a;
    }

    /** The week/month cards, those whose coins this user received today marked received (getStatus 0). */
    private JsonArray cards(User u) {
        JsonArray a = replies.getAsJsonArray("api/recharge/cyclical/cards/mxz").deepCopy();
        for (JsonElement c : a) {
            String key = "api/recharge/daily/bonus@" + c.getAsJsonObject().get("configType").getAsString() + "@" + java.time.LocalDate.now();
            if (u.claims.containsKey(key)) {
                c.getAsJsonObject().addProperty("getStatus", 0);
            }
        }
        return a;
    }

    /** A card the user holds: one with time left. */
    private static boolean held(JsonObject card) {
        return card.has("expirationTime") && card.get("expirationTime").getAsLong() > 0;
    }

    /** The user's usable coupons: each one less by the times this user used it, used-up ones left out. */
    private JsonArray coupons(User u, JsonArray list) {
        JsonArray a = new JsonArray();
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            int left = c.get("number").getAsInt() - u.couponsUsed.getOrDefault(c.get("cardId").getAsString(), 0);
            if (left > 0) {
                c.addProperty("number", left);
                a.add(c);
            }
        }
        return a;
    }

    private int emergencyLeft(User u) {
        return Math.max(0, 3 - u.claims.getOrDefault("api/receive/emergency/money", 0));
    }

    /** The coins the user spent today (the coin records of type 2). */
    private static long spentToday(User u) {
        long spent = 0;
        for (JsonObject r : u.coinLog) {
            if (r.get("type").getAsInt() == 2 && java.time.Instant.ofEpochMilli(r.get("createTime").getAsLong())
                    .atZone(java.time.ZoneId.systemDefault()).toLocalDate().equals(java.time.LocalDate.now())) {
                spent -= Long.parseLong(r.get("money").getAsString());
            }
        }
        return spent;
    }

    private String order(User u, int configId, String coupon) {
        if (u == guest) {
            throw new Fail(TOKEN_INVALID, "请先登录");
        }
        Order o = new Order();
        o.user = u;
        JsonObject item = item(data, configId);
        if (item == null) {
            throw new Fail(FAIL, "充值档位不存在");
        }
        for (String k : new String[]{"convertAmount", "giftAmount", "firstAmount", "firstRechargeGift"}) {
            o.coins += item.has(k) ? item.get(k).getAsLong() : 0;
        }
        o.configId = configId;
        o.fen = item.has("rechargeMoney") ? Math.round(item.get("rechargeMoney").getAsDouble() * 100) : 0;
        for (int i = 0; i < CYCLES.length; i++) {
            if (item(replies.getAsJsonObject("api/recharge/cycle/mxz").get(CYCLES[i]), configId) != null && cycleLeft(u, i) == 0) {
                throw new Fail(FAIL, "已达到限购次数");
            }
        }
        // a coupon (CouponUtils): type 1 lowers the price, the others add a percentage of the pack's coins
        if (!coupon.isEmpty() && !coupon.equals("0")) {
            JsonObject c = null;
            for (JsonElement e : coupons(u, replies.getAsJsonArray("api/recharge/user/card/list"))) {
                c = e.getAsJsonObject().get("cardId").getAsString().equals(coupon) ? e.getAsJsonObject() : c;
            }
            if (c == null) {
                throw new Fail(FAIL, "优惠券不可用");
            }
            if (c.get("cardConfigType").getAsInt() == 1) {
                o.fen = Math.round(o.fen * c.get("cardConfigDisCount").getAsDouble() / 10);
            } else {
                long pack = (item.has("convertAmount") ? item.get("convertAmount").getAsLong() : 0) + (item.has("giftAmount") ? item.get("giftAmount").getAsLong() : 0);
                o.coins += (long) Math.ceil(pack * c.get("cardConfigDisCount").getAsDouble() / 100);
            }
            o.coupon = coupon;
        }
        lastOrderId = "SO" + System.currentTimeMillis() + (nextOrder++);
        orders.put(lastOrderId, o);
        return lastOrderId;
    }

    /** The recharge item (anywhere in the data) with that configId. */
    private static JsonObject item(JsonElement e, int configId) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("configId") && o.get("configId").getAsInt() == configId) {
                return o;
            }
            for (Map.Entry<String, JsonElement> c : o.entrySet()) {
                JsonObject found = item(c.getValue(), configId);
                if (found != null) {
                    return found;
                }
            }
        } else if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) {
                JsonObject found = item(c, configId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Gives a logged-in user the points a settled game won. */
    synchronized void win(String userId, long points) {
        User u = byId(userId);
        if (u != null) {
            points(u, points, 3, "游戏获得", "");
        }
    }

    /** For tests: the user's claw games so far are past their appeal time (the server decides the time). */
    public synchronized void appealTimePassed(String userId) {
        byId(userId).appealsBefore = System.currentTimeMillis() + 1;
    }

    /** For tests: the file store is down (every upload fails) or back up. */
    public synchronized void setUploadsDown(boolean down) {
        uploadsDown = down;
    }

    /** For tests: the server re-prices a room (its lists, details and games take the new price). */
    public synchronized void setPrice(int roomId, int amount) {
        room(roomId).addProperty("amount", String.valueOf(amount));
    }

    /** The user's unused charter cards (the usable cards of type 4), one id per card. */
    private List<String> charterCards(User u) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : replies.getAsJsonArray("api/card/list/new").get(0).getAsJsonArray()) {
            JsonObject card = e.getAsJsonObject();
            String id = card.get("cardId").getAsString();
            if (card.get("cardConfigType").getAsInt() == 4 && !u.usedCharterCards.contains(id)) {
                for (int i = 0; i < card.get("number").getAsInt(); i++) {
                    ids.add(id);
                }
            }
        }
        return ids;
    }

    /** The minutes a charter card charters. */
    private int charterMinutes() {
        for (JsonElement e : replies.getAsJsonArray("api/card/list/new").get(0).getAsJsonArray()) {
            if (e.getAsJsonObject().get("cardConfigType").getAsInt() == 4) {
                return e.getAsJsonObject().get("pushCardEffectiveMinutes").getAsInt();
            }
        }
        return 0;
    }

    JsonObject room(int roomId) {
        for (JsonObject r : rooms) {
            if (r.get("roomId").getAsInt() == roomId) {
                return r;
            }
        }
        return null;
    }

    private JsonObject needRoom(int roomId) {
        JsonObject r = room(roomId);
        if (r == null) {
            throw new Fail(FAIL, "房间不存在");
        }
        return r;
    }

    private JsonArray rooms(int type, int level) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rooms) {
            if (r.get("roomType").getAsInt() == type && (level < 0 || r.has("roomLevel") && r.get("roomLevel").getAsInt() == level)) {
                a.add(r.deepCopy());
            }
        }
        return a;
    }

    private JsonArray favourites(User u, int type) {
        JsonArray a = new JsonArray();
        for (int id : u.favourites) {
            JsonObject r = room(id);
            if (type < 0 || r.get("roomType").getAsInt() == type) {
                a.add(r.deepCopy());
            }
        }
        return a;
    }

    private JsonObject detail(User u, JsonObject room) {
        JsonObject o = room.deepCopy();
        o.add("c", room.get("mac"));
        o.addProperty("collectStatus", u.favourites.contains(room.get("roomId").getAsInt()) ? 1 : 0);
        o.addProperty("joystickSwitch", 1);
        o.addProperty("onlookerSwitch", 0);
        def(o, "bonusPoint", "0"); // a claw room's prize points
        o.add("giftPic", room.get("thumb"));
        for (String k : new String[]{"type", "mac", "videoPullUrl", "portraits", "roomUserCountModel", "useType", "typeName", "gameType"}) {
            o.remove(k);
        }
        return o;
    }

    private JsonArray tasks(User u, String key) {
        JsonArray a = data.getAsJsonArray(key).deepCopy();
        for (JsonElement t : a) {
            JsonArray levels = t.getAsJsonObject().getAsJsonArray("progressModelList");
            for (int i = 0; i < levels.size(); i++) {
                progress(u, t.getAsJsonObject(), levels.get(i).getAsJsonObject());
                Integer s = u.taskStatus.get(levelKey(t.getAsJsonObject(), i));
                if (s != null) {
                    levels.get(i).getAsJsonObject().addProperty("status", s);
                }
            }
        }
        return a;
    }

    /**
     * The boot camp's tasks of a group (taskType, -1 all) and game (gameType, -1 all; a task naming no game is every
     * game's, as the growth boxes). A box's finishNum is the growth of the tasks received; it opens once that reaches it.
     */
    private JsonArray newTasks(User u, int type, int gameType) {
        int growth = 0;
        for (JsonElement t : data.getAsJsonArray("newTasks")) {
            JsonObject task = t.getAsJsonObject();
            if (Integer.valueOf(2).equals(u.taskStatus.get(task.get("taskId").getAsString())) && task.has("growth")) {
                growth += task.get("growth").getAsInt();
            }
        }
        JsonArray a = new JsonArray();
        for (JsonElement t : data.getAsJsonArray("newTasks")) {
            JsonObject task = t.getAsJsonObject().deepCopy();
            if ((type < 0 || task.get("taskType").getAsInt() == type)
                    && (gameType < 0 || !task.has("gameType") || task.get("gameType").getAsInt() == gameType)) {
                progress(u, task, task);
                if (task.get("taskType").getAsInt() == 3) {
                    task.addProperty("finishNum", growth);
                    task.addProperty("status", growth >= task.get("progressNum").getAsInt() ? 1 : 0);
                }
                Integer s = u.taskStatus.get(task.get("taskId").getAsString());
                if (s != null) {
                    task.addProperty("status", s);
                }
                a.add(task);
            }
        }
        return a;
    }

    /** A task level's key in the user's task states: a daily task's (taskShowType 1) is today's. */
    private static String levelKey(JsonObject task, int level) {
        return task.get("taskId").getAsString() + "#" + level + (task.get("taskShowType").getAsInt() == 1 ? "@" + java.time.LocalDate.now() : "");
    }

    /**
     * A task level's progress from what the user did, as its task's "counts" names it ("days" in a row the user came, or
     * "what@roomType": coins put in, the drops they make at the room's price, games started, games won; a daily
     * task's only today's), to be received (1) once it reaches the level's target.
     */
    private void progress(User u, JsonObject task, JsonObject level) {
        if (task.has("counts")) {
            String counts = task.get("counts").getAsString();
            boolean daily = task.has("taskShowType") && task.get("taskShowType").getAsInt() == 1;
            long done = counts.equals("days") ? u.daysInRow : u.did.getOrDefault(counts + (daily ? "@" + java.time.LocalDate.now() : ""), 0L);
            int target = level.get("progressNum").getAsInt();
            level.addProperty("finishNum", Math.min(done, target));
            level.addProperty("status", done >= target ? 1 : 0);
        }
    }

    /** What a user did in a room, told by the push stand-in: "coins" put in (and the drops they make), "games" started, "wins". */
    synchronized void played(String userId, int roomId, String what, long n) {
        User u = byId(userId);
        JsonObject room = room(roomId);
        if (u == null || room == null || n <= 0) {
            return;
        }
        String type = "@" + room.get("roomType").getAsString(), today = "@" + java.time.LocalDate.now();
        Map<String, Long> add = new HashMap<>();
        add.put(what + type, n);
        if (what.equals("coins")) {
            add.put("drops" + type, n / Math.max(1, room.get("amount").getAsLong()));
        }
        add.forEach((k, v) -> {
            u.did.merge(k, v, Long::sum);
            u.did.merge(k + today, v, Long::sum);
        });
    }

    /** The VIP levels, each with the recharge total (yuan) that reaches it. */
    private JsonArray vipLevels() {
        return replies.getAsJsonObject("api/vip/query/config/list").getAsJsonArray("vipConfigList");
    }

    /** Into o: the next VIP level's recharge total and how much the user's paid recharges lack of it (none past the last level). */
    private void nextLevel(User u, JsonObject o) {
        long amount = 0;
        boolean next = false;
        for (JsonElement e : vipLevels()) {
            if (e.getAsJsonObject().get("level").getAsInt() <= u.level + 1) {
                amount = e.getAsJsonObject().get("levelAmount").getAsLong();
                next = e.getAsJsonObject().get("level").getAsInt() == u.level + 1;
            }
        }
        o.addProperty("levelAmount", amount);
        o.addProperty("upperLevelLimitAmount", next ? Math.max(0, amount - u.rechargeFen / 100) : 0);
    }

    /** The purchases of a cycle's packs (0 day, 1 week, 2 month) the user has left this day, week or month. */
    private int cycleLeft(User u, int cycle) {
        JsonObject packs = replies.getAsJsonObject("api/recharge/cycle/mxz");
        java.time.LocalDate today = java.time.LocalDate.now();
        java.time.LocalDate since = cycle == 0 ? today : cycle == 1 ? today.with(java.time.DayOfWeek.MONDAY) : today.withDayOfMonth(1);
        int left = packs.get(CYCLE_LIMITS[cycle]).getAsInt();
        for (Order o : orders.values()) {
            left -= o.user == u && o.paid && !o.paidOn.isBefore(since) && item(packs.get(CYCLES[cycle]), o.configId) != null ? 1 : 0;
        }
        return Math.max(0, left);
    }

    /** A red packet's grabs, the first first (those before the stand-in started are the data's). */
    private JsonArray grabs(String packetId) {
        JsonObject packet = data.getAsJsonObject("redPackets").getAsJsonObject(packetId);
        return packetGrabs.computeIfAbsent(packetId, k -> packet == null ? new JsonArray() : packet.getAsJsonArray("grabs").deepCopy());
    }

    /** The user's grab of the red packet, null if none. */
    private JsonObject grabOf(User u, String packetId) {
        for (JsonElement g : grabs(packetId)) {
            if (g.getAsJsonObject().has("userId") && g.getAsJsonObject().get("userId").getAsString().equals(u.id)) {
                return g.getAsJsonObject();
            }
        }
        return null;
    }
}
