/*
 * Holds the server URLs as mutable statics that load fills from one system property, once when the
 * class is first used and again on each call. Code that copies a URL before the latest load keeps
 * the old server.
 */
package com.brivotia.game;

import java.net.URI;

/**
 * 全局常量。服务器地址只来自一个设置：系统属性 "brivotia.server"（默认 http://127.0.0.1:8080/），
 * 其余地址都由它推出。load() 在应用启动时（GameAppUtils.onCreate）重新读取该属性。
 */
public class Constants {

    public static final String SERVER_PROPERTY = "brivotia.server";
    public static final String SERVER_DEFAULT = "http://127.0.0.1:8080/";

    public static final boolean DEBUG = false;

    /** HTTP 接口根地址（RetrofitApi），以 "/" 结尾 */
    public static String SERVER_URL;
    /** 长连接分配地址：SERVER_URL + "push/allot"，应答为推送服务器的 host:port */
    public static String SERVER_PROTOCOL_URL;
    /**
     * load always sets this to the same value as SERVER_PROTOCOL_URL.
     */
    public static String SERVER_PROTOCOL_URL_PRODUCT;
    /** 云游戏信令地址：同一主机，ws 协议，端口 +1，路径 ws/cg */
    public static String SIGNAL_URL;

    // 系统信息未给出时使用的规则页
    public static String URL_DEVIL_RULES;
    public static String URL_GEM_RULES;
    public static String URL_CCOW_RULES;
    public static String URL_BALL_RULES;
    public static String URL_FUN_PLAYING;
    public static String URL_FUN_PLAYING_RULE;

    public static final String MPUSH_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDjCjqHp2w6KU1qdSaHoyYf0YCEQKtK7MADZxtakFcX/QndzUFMY6hP8rBAe9HakW3y2yDhJk51AVJqxg/j9/e74HL8mCAF6UAD9ePPHr6j2BFfe9UEkych3Bkv4N9giExeb5Lc8JKzx04Xe4btvLSqZPBsuz9pzuloCYNLU7XT+QIDAQAB";

    /** 推币机补币视频上传目录 */
    public static final String REPAIR_DIR = "repair/";

    static {
        load();
    }

    /**
     * 读取服务器设置并推出所有地址
     */
    public static void load() {
        // A setting without a trailing slash gets one added, so every URL below can simply append
        // its path.
        String server = System.getProperty(SERVER_PROPERTY, SERVER_DEFAULT);
        if (!server.endsWith("/")) {
            server += "/";
        }
        SERVER_URL = server;
        SERVER_PROTOCOL_URL = SERVER_PROTOCOL_URL_PRODUCT = server + "push/allot";
        URI uri = URI.create(server);
        // The signal port is one above the server port, and the scheme's default is used when no
        // port is given: port 8080 signals on 8081, and https without a port signals on 444. Any
        // scheme other than https counts as port 80. The signal URL always uses ws and keeps only
        // the host, dropping any path in the setting.
        int port = uri.getPort() != -1 ? uri.getPort() : ("https".equals(uri.getScheme()) ? 443 : 80);
        SIGNAL_URL = "ws://" + uri.getHost() + ":" + (port + 1) + "/ws/cg";
        URL_DEVIL_RULES = server + "h5/rule/devil.html";
        URL_GEM_RULES = server + "h5/rule/gem.html";
        URL_CCOW_RULES = server + "h5/rule/ccow.html";
        URL_BALL_RULES = server + "h5/rule/ball.html";
        URL_FUN_PLAYING = server + "h5/funPlaying.html";
        URL_FUN_PLAYING_RULE = server + "h5/rule/funPlaying.html";
    }
}
