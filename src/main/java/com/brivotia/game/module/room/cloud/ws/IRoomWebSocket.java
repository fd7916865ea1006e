/*
 * Room signaling connection: connect to a wss address, close or reconnect, and send room
 * operations, each addressed by room id.
 */
package com.brivotia.game.module.room.cloud.ws;

/**
 * 房间信令连接
 */
public interface IRoomWebSocket {
    void connect(String wss);

    void close();

    void reconnect();

    void bindUser(String roomId);

    void getPlayerUser(String roomId);

    void quickGame(String roomId);

    void playAgain(String roomId);

    void renewal(String roomId);

    void customerIn(String roomId);
}
