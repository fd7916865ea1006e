/*
 * Immutable holder for one ICE server. JavaWebSocket fills uri from urls and password from the
 * credential field.
 */
package com.brivotia.game.module.room.cloud.ws;

/**
 * 信令服务器下发的 ICE 服务器
 */
public class MyIceServer {
    public final String uri;
    public final String username;
    public final String password;

    public MyIceServer(String uri, String username, String password) {
        this.uri = uri;
        this.username = username;
        this.password = password;
    }
}
