/*
 * Runs CorePushUtil against a PushStandIn on a free loopback port. The allot address comes from a
 * small HTTP responder on a second socket, whose answer is whatever host:port allotTo holds. Four
 * EventBus subscribers put every posted event into one blocking queue, and await takes events from
 * it until one of the wanted type passes the test or time runs out. setUp points Constants at the
 * responder before registering, and tearDown stops push before the servers close, then restores
 * Constants.
 */
package com.brivotia.game.module.mmpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.brivotia.game.Constants;
import com.brivotia.game.module.mmpush.coremm.CorePushUtil;
import com.brivotia.game.module.mmpush.coremm.MMPushOptEnum;
import com.brivotia.game.module.mmpush.coremm.MMRoomOptEnum;
import com.brivotia.game.module.wwpush.entity.MMOptResultEntity;
import com.brivotia.game.module.wwpush.entity.MMRoomNotifyEntity;
import com.brivotia.game.module.wwpush.event.MMCommonEvent;
import com.brivotia.game.module.wwpush.event.MMIORoomResultEvent;
import com.brivotia.game.module.wwpush.event.MMOptResultEvent;
import com.brivotia.game.module.wwpush.event.MMRoomNotifyEvent;
import com.brivotia.game.stub.PushStandIn;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

/**
 * The push client against the push stand-in: CorePushUtil starts push from the server setting (allot answered
 * here by a one-line HTTP responder), binds, enters a coin-pusher room, starts a game, pushes coins, sends a
 * barrage and leaves, and each answer comes back as the EventBus event MMEventUtil posts.
 */
@RunWith(RobolectricTestRunner.class)
public class PushClientTest {

    /**
     * This room id is sent with every room request, and the answers must echo it.
     */
    private static final int ROOM = 77;

    /**
     * The EventBus subscribers add to this queue while the test thread reads it, so a thread-safe
     * blocking queue is used.
     */
    private final BlockingQueue<Object> events = new LinkedBlockingQueue<>();
    private PushStandIn standIn;
    private ServerSocket allot;
    /**
     * This is volatile because the responder thread reads it while the test thread may change it,
     * as the retry test does.
     */
    private volatile String allotTo;

    @Subscribe
    public void onEvent(MMCommonEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onEvent(MMIORoomResultEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onEvent(MMOptResultEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onEvent(MMRoomNotifyEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() throws IOException {
        standIn = new PushStandIn();
        // Port 0 lets the system pick a free port, and start returns the one chosen.
        int pushPort = standIn.start(0);
        allot = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        allotTo = "127.0.0.1:" + pushPort;
        Thread http = new Thread(this::answerAllot);
        // As a daemon, the responder thread cannot keep the test JVM alive. Closing the socket in
        // tearDown ends its loop.
        http.setDaemon(true);
        http.start();
        // Constants.load rereads the property, so the client's server address points at the
        // responder.
        System.setProperty(Constants.SERVER_PROPERTY, "http://127.0.0.1:" + allot.getLocalPort() + "/");
        Constants.load();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws IOException {
        // Push stops before the sockets close and the property is cleared. Reloading Constants
        // then restores the address for later tests.
        CorePushUtil.getInstance(RuntimeEnvironment.getApplication()).stopPush();
        EventBus.getDefault().unregister(this);
        standIn.stop();
        allot.close();
        System.clearProperty(Constants.SERVER_PROPERTY);
        Constants.load();
    }

    @Test
    public void coinPusherRoomAnswersArriveAsEvents() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CorePushUtil push = CorePushUtil.getInstance(app);
        // startPush first fetches the address from the responder and then connects to the push
        // server.
        push.startPush(Constants.SERVER_PROTOCOL_URL, "1001");
        assertTrue(push.hasStarted());
        assertTrue(push.hasRunning());

        await(MMCommonEvent.class, e -> e.scence == 6); // bound
        assertTrue(push.isClientEnable());

        push.pushCoinIORoom(ROOM, MMRoomOptEnum.OPTION_LOGIN.cmd, "");
        // Entering the room answers with result 0, and leaving answers with result 1 further down.
        assertEquals(0, await(MMIORoomResultEvent.class, e -> true).roomStatusEntity.getResult());

        push.pushCoinStartGame(MMPushOptEnum.OPTION_GAME_START.cmd, ROOM, 5L, 0L, (byte) 0, 0, "0@#", 0, 1);
        MMOptResultEntity started = await(MMOptResultEvent.class, e -> true).optionResultEntity;
        // The start answer carries result 2, the room, a countdown of 60 and a new game id, which
        // the coin push below must use.
        assertEquals(2, started.getResult());
        assertEquals(ROOM, started.getRoomId());
        assertEquals(60, started.getCountDown());
        assertTrue(started.getGameId() > 0);

        // Pushing 3 coins in the started game answers with result 10 and a count of 3.
        push.pushCoinStartGame(MMPushOptEnum.OPTION_ADD_COIN.cmd, ROOM, 5L, started.getGameId(), (byte) 0, 0, "", 3, 1);
        MMOptResultEntity pushed = await(MMOptResultEvent.class, e -> true).optionResultEntity;
        assertEquals(10, pushed.getResult());
        assertEquals(3, pushed.getNum());

        // The message's trailing typeCode:41 comes back as type 41 and is stripped from the text
        // the notification carries.
        push.pushCoinSendBarrage(ROOM, "Tom：hi@#3@#1001@#0typeCode:41", "");
        MMRoomNotifyEntity barrage = await(MMRoomNotifyEvent.class, e -> true).roomNotifyEntity;
        assertEquals(41, barrage.getType());
        assertEquals(ROOM, barrage.getRoomId());
        assertEquals("Tom：hi@#3@#1001@#0", barrage.getMessage());

        push.pushCoinIORoom(ROOM, MMRoomOptEnum.OPTION_LOGOUT.cmd, "");
        assertEquals(1, await(MMIORoomResultEvent.class, e -> true).roomStatusEntity.getResult());
    }

    /** A push server that takes the connection but never answers the handshake: the client drops it and connects again. */
    @Test
    public void unansweredHandshakeIsDroppedAndRetried() throws Exception {
        // A listening socket that is never accepted still completes connections in its backlog.
        // The client connects, but its handshake gets no reply.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            // Changing allotTo makes the responder hand out the silent socket's address instead of
            // the push server's.
            allotTo = "127.0.0.1:" + silent.getLocalPort();
            CorePushUtil push = CorePushUtil.getInstance(RuntimeEnvironment.getApplication());
            push.startPush(Constants.SERVER_PROTOCOL_URL, "1001");
            await(MMCommonEvent.class, e -> e.scence == 4); // connected, handshake sent
            // The drop can take longer, so this wait allows 20 s instead of the default 10 s.
            await(MMCommonEvent.class, e -> e.scence == 5, 20_000); // disconnected
            await(MMCommonEvent.class, e -> e.scence == 4); // and connected again
        }
    }

    private <T> T await(Class<T> type, Predicate<T> wanted) throws InterruptedException {
        return await(type, wanted, 10_000);
    }

    private <T> T await(Class<T> type, Predicate<T> wanted, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        Object event;
        // Each poll waits only for the time left. Events of another type, or that fail the test,
        // are thrown away, and an empty poll ends the loop.
        while ((event = events.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null) {
            if (type.isInstance(event) && wanted.test(type.cast(event))) {
                return type.cast(event);
            }
        }
        // fail throws an AssertionError, so the null return below is never reached.
        fail("no " + type.getSimpleName() + " within " + ms / 1000 + " s");
        return null;
    }

    /** Answers every HTTP request (the client's GET push/allot) with the push server's host:port (allotTo). */
    private void answerAllot() {
        // Connections are answered one at a time until accept throws because the socket was
        // closed, which ends the thread.
        try {
            while (true) {
                try (Socket s = allot.accept()) {
                    byte[] body = allotTo.getBytes(StandardCharsets.UTF_8);
                    InputStream in = s.getInputStream();
                    // The request is read up to the blank line that ends its headers. seen counts
                    // the CRLFCRLF characters matched so far, and a stray CR restarts it at 1. For
                    // example, in "\r\n\r\r\n\r\n" the fourth character sets seen back to 1, and
                    // the last three bring it to 4.
                    for (int c, seen = 0; seen < 4 && (c = in.read()) != -1; ) {
                        seen = c == "\r\n\r\n".charAt(seen) ? seen + 1 : (c == '\r' ? 1 : 0);
                    }
                    OutputStream out = s.getOutputStream();
                    // Content-Length is the body's byte count, and Connection: close tells the
                    // client the socket closes after this one reply.
                    out.write(("HTTP/1.1 200 OK\r\nContent-Type: text/plain\r\nContent-Length: " + body.length
                            + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                    out.write(body);
                    out.flush();
                }
            }
        } catch (IOException closed) {
        }
    }
}
