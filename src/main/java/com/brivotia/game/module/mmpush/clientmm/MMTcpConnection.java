/*
 * Owns one long-lived TCP link for MMClient. loopThread records which thread is the live
 * connection loop, and socket records which socket belongs to the current attempt. A loop or
 * attempt that finds itself replaced stops touching shared state, so an old thread cannot clear a
 * new socket after a disconnect and reconnect. connected turns true only after the server answers
 * the handshake; until then, reads time out after 10 seconds. Liveness is judged from the time of
 * the last packet read.
 */
package com.brivotia.game.module.mmpush.clientmm;

import android.os.Handler;
import android.os.Looper;

import com.brivotia.game.module.mmpush.apimm.MMClient;
import com.brivotia.game.module.mmpush.mmutil.mmthread.MMNamedThreadFactory;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 长链接的 TCP 连接。包格式（推送服务器同用）：4 字节大端长度 + UTF-8 JSON {"cmd":..., "body":{...}}。
 * 连接线程先向分配服务器（配置的 allotServer，HTTP GET，应答纯文本 "host:port"）取地址，再连接、读包，
 * 每个包交给 MMClient.onPacket；断开后按 1、2、4…32 秒退避重连，直到 disconnect()。
 * 写包和心跳在一个单线程调度器上，调用方（包括主线程）不碰网络。
 */
public class MMTcpConnection {

    public interface OnReconnectionResultListener {
        void onReconnectionResult(boolean success);
    }

    /**
     * Milliseconds used for the allot request, the socket connect and the pre-handshake read
     * timeout.
     */
    private static final int TIMEOUT = 10_000;
    /**
     * 1 << 20 = 1,048,576 bytes; a larger or negative length ends the attempt.
     */
    private static final int MAX_PACKET = 1 << 20;
    private static final MMNamedThreadFactory THREADS = new MMNamedThreadFactory("mm-push-");

    private final MMClient client;
    private final List<OnReconnectionResultListener> reconnectionListeners = new CopyOnWriteArrayList<>();
    private final Object retryLock = new Object();
    private volatile Thread loopThread;
    private volatile boolean connected;
    private volatile Socket socket;
    private volatile DataOutputStream out;
    private volatile long lastReadTime;
    private volatile int heartbeat;
    /**
     * Backoff step; reset to 0 when a socket opens or a retry is forced.
     */
    private volatile int retry;
    private ScheduledExecutorService executor;
    private ScheduledFuture<?> heartbeatTask;

    public MMTcpConnection(MMClient client) {
        this.client = client;
    }

    /**
     * A fresh executor is created on each start because disconnect shuts the previous one down.
     */
    public synchronized void connect() {
        if (loopThread != null) {
            return;
        }
        retry = 0;
        executor = Executors.newSingleThreadScheduledExecutor(THREADS);
        loopThread = THREADS.newThread(this::loop);
        loopThread.start();
    }

    public synchronized void disconnect() {
        if (loopThread == null) {
            return;
        }
        // Clearing loopThread first makes the loop exit. Closing the socket unblocks a pending
        // read or connect, and wakeUp ends a retry wait.
        loopThread = null;
        connected = false;
        executor.shutdown();
        closeSocket();
        wakeUp();
    }

    /**
     * 未运行时开始连接；正在等待重连时立即重试
     */
    public void reconnect() {
        // In the running case only the retry wait is cut short; an attempt already in progress
        // carries on.
        if (loopThread == null) {
            connect();
        } else {
            retry = 0;
            wakeUp();
        }
    }

    public boolean isRunning() {
        return loopThread != null;
    }

    /**
     * 已连接且握手成功
     */
    public boolean isConnected() {
        return connected;
    }

    /**
     * 排队发送一个包；未运行时丢弃并返回 false
     */
    public synchronized boolean send(String cmd, JsonElement body) {
        if (loopThread == null) {
            return false;
        }
        executor.execute(() -> {
            DataOutputStream o = out;
            if (o != null) {
                try {
                    writePacket(o, cmd, body);
                } catch (IOException e) {
                    // A write error closes the socket, which makes the blocked read fail and the
                    // loop start a new attempt.
                    closeSocket();
                }
            }
        });
        return true;
    }

    /**
     * 两个心跳周期内收到过包则发心跳并返回 true；否则关闭连接（连接线程随即重连）并返回 false
     */
    public boolean checkHeartbeat() {
        // Example: with a heartbeat of 30000, a packet read 45 s ago passes (45000 < 60000) and a
        // heartbeat is queued; at 61 s the socket is closed instead.
        if (connected && System.currentTimeMillis() - lastReadTime < 2L * heartbeat) {
            return send("heartbeat", null);
        }
        if (connected) {
            closeSocket();
        } else {
            reconnect();
        }
        return false;
    }

    /**
     * 握手成功：按服务器给的间隔开始心跳，并通知等待重连结果的监听
     */
    public synchronized void onHandshakeOk(int heartbeat) {
        // Only the live loop thread may mark the link connected, so an answer processed after
        // disconnect is ignored.
        if (loopThread != Thread.currentThread()) {
            return;
        }
        this.heartbeat = heartbeat;
        connected = true;
        Socket s = socket;
        if (s != null) {
            try {
                // Removes the 10-second pre-handshake read timeout; from here on, silence is
                // detected by checkHeartbeat instead.
                s.setSoTimeout(0);
            } catch (IOException ignored) {
            }
        }
        // Cancelling first keeps exactly one periodic check scheduled.
        if (heartbeatTask != null) {
            heartbeatTask.cancel(false);
        }
        heartbeatTask = executor.scheduleWithFixedDelay(this::checkHeartbeat, heartbeat, heartbeat, TimeUnit.MILLISECONDS);
        notifyReconnection(true);
    }

    /**
     * 监听只收到下一次连接结果（在主线程上），之后即被移除
     */
    public void addOnReconnectionResultListener(OnReconnectionResultListener listener) {
        reconnectionListeners.add(listener);
    }

    public void clearReconnectionListener() {
        reconnectionListeners.clear();
    }

    private void loop() {
        while (loopThread == Thread.currentThread()) {
            Socket s = new Socket();
            boolean opened = false;
            try {
                InetSocketAddress address = allot();
                synchronized (this) {
                    // disconnect may have run during the allot request. Checking under the lock
                    // stops a stale attempt from publishing its socket.
                    if (loopThread != Thread.currentThread()) {
                        break;
                    }
                    socket = s;
                }
                s.connect(address, TIMEOUT);
                s.setSoTimeout(TIMEOUT);
                DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
                out = new DataOutputStream(new BufferedOutputStream(s.getOutputStream()));
                lastReadTime = System.currentTimeMillis();
                retry = 0;
                opened = true;
                client.onConnected();
                // lastReadTime is updated for every packet, heartbeats included, before the packet
                // is dispatched.
                while (loopThread == Thread.currentThread()) {
                    JsonObject packet = readPacket(in);
                    lastReadTime = System.currentTimeMillis();
                    client.onPacket(packet.get("cmd").getAsString(), packet.getAsJsonObject("body"));
                }
            } catch (IOException | RuntimeException e) {
                client.log("push connection: " + e);
            } finally {
                boolean wasConnected = false;
                boolean current;
                synchronized (this) {
                    // Only the attempt that still owns socket clears the shared stream, the
                    // connected flag and the heartbeat task.
                    current = socket == s;
                    if (current) {
                        socket = null;
                        out = null;
                        wasConnected = connected;
                        connected = false;
                        if (heartbeatTask != null) {
                            heartbeatTask.cancel(false);
                        }
                    }
                }
                close(s);
                // opened limits onDisconnected to attempts that reached onConnected.
                if (opened) {
                    client.onDisconnected();
                }
                // Any attempt that ends before a handshake answer, including a failed allot or
                // connect, reports failure to the one-shot listeners.
                if (!wasConnected) {
                    notifyReconnection(false);
                }
            }
            if (loopThread == Thread.currentThread()) {
                // retry values 0 to 5 give waits of 1, 2, 4, 8, 16 and 32 s; from the sixth
                // failure on, the wait stays at 32 s.
                long wait = 1000L << Math.min(retry++, 5);
                synchronized (retryLock) {
                    try {
                        retryLock.wait(wait);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * 向分配服务器取推送服务器地址
     */
    private InetSocketAddress allot() throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(client.getConfig().getAllotServer()).openConnection();
        http.setConnectTimeout(TIMEOUT);
        http.setReadTimeout(TIMEOUT);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8))) {
            // Only the first line is read. An answer without a colon, or with a non-numeric port,
            // throws from substring or parseInt, and the loop catches that like an I/O error.
            String hostPort = reader.readLine();
            if (hostPort == null) {
                throw new IOException("empty allot answer");
            }
            hostPort = hostPort.trim();
            // Splits at the last colon, so the port is whatever follows it.
            int colon = hostPort.lastIndexOf(':');
            return new InetSocketAddress(hostPort.substring(0, colon), Integer.parseInt(hostPort.substring(colon + 1)));
        } finally {
            http.disconnect();
        }
    }

    private void notifyReconnection(boolean success) {
        for (OnReconnectionResultListener listener : reconnectionListeners) {
            // CopyOnWriteArrayList iterates a snapshot, so removing inside the loop still visits
            // each listener once; each result is posted to the main thread.
            reconnectionListeners.remove(listener);
            new Handler(Looper.getMainLooper()).post(() -> listener.onReconnectionResult(success));
        }
    }

    private void wakeUp() {
        synchronized (retryLock) {
            retryLock.notifyAll();
        }
    }

    private void closeSocket() {
        close(socket);
    }

    private static void close(Socket s) {
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static void writePacket(DataOutputStream out, String cmd, JsonElement body) throws IOException {
        JsonObject packet = new JsonObject();
        packet.addProperty("cmd", cmd);
        // A null body is sent as {}. Example: a heartbeat becomes {"cmd":"heartbeat","body":{}},
        // which is 29 bytes and gets the prefix 0x0000001D.
        packet.add("body", body != null ? body : new JsonObject());
        byte[] data = packet.toString().getBytes(StandardCharsets.UTF_8);
        out.writeInt(data.length);
        out.write(data);
        out.flush();
    }

    public static JsonObject readPacket(DataInputStream in) throws IOException {
        int length = in.readInt();
        if (length < 0 || length > MAX_PACKET) {
            throw new IOException("bad packet length " + length);
        }
        byte[] data = new byte[length];
        // readFully blocks until the whole body arrives and throws EOFException if the stream ends
        // first.
        in.readFully(data);
        return JsonParser.parseString(new String(data, StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
