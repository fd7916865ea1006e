/*
 * Mutable settings holder for the push connection, created with build() and filled through chained
 * setters that each return the same instance. MMClient reads it through MMPush on every use.
 * deviceId, clientVersion and publicKey go into each handshake, and allotServer is fetched at each
 * connection attempt. userId and tags drive the automatic bind after the handshake, and logging
 * needs both logEnabled and a logger.
 */
package com.brivotia.game.module.mmpush.clientmm;

import com.brivotia.game.module.mmpush.mainpush.MMPushLog;

/**
 * 长链接配置，链式设置。allotServer 是分配服务器的 HTTP 地址（应答推送服务器的 "host:port"）；
 * publicKey 原样随握手发给服务器。
 */
public class MMClientConfig {

    private String publicKey;
    private String allotServer;
    private String deviceId;
    private String clientVersion;
    private MMPushLog logger;
    private boolean logEnabled;
    private boolean enableHttpProxy;
    private String userId;
    private String tags;

    /**
     * Every field starts null or false.
     */
    public static MMClientConfig build() {
        return new MMClientConfig();
    }

    public MMClientConfig setPublicKey(String publicKey) {
        this.publicKey = publicKey;
        return this;
    }

    public MMClientConfig setAllotServer(String allotServer) {
        this.allotServer = allotServer;
        return this;
    }

    public MMClientConfig setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public MMClientConfig setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
        return this;
    }

    public MMClientConfig setLogger(MMPushLog logger) {
        this.logger = logger;
        return this;
    }

    /**
     * Has an effect only together with a non-null logger.
     */
    public MMClientConfig setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
        return this;
    }

    public MMClientConfig setEnableHttpProxy(boolean enableHttpProxy) {
        this.enableHttpProxy = enableHttpProxy;
        return this;
    }

    /**
     * A null or empty id skips the automatic bind after each handshake.
     */
    public MMClientConfig setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public MMClientConfig setTags(String tags) {
        this.tags = tags;
        return this;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public String getAllotServer() {
        return allotServer;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public MMPushLog getLogger() {
        return logger;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public String getUserId() {
        return userId;
    }

    public String getTags() {
        return tags;
    }
}
