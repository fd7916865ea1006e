/*
 * Keeps one Java-WebSocket client connected to the cloud-game signaling server and turns its
 * traffic into IRoomSignalingEvents callbacks. Outgoing commands are JSON objects of the form
 * {"id": <command>, "data": {...}} and go through sendCommand. Incoming frames go through
 * handleMessage, which routes them by their "id". Once the socket opens, a two-second heartbeat
 * timer runs. A non-normal close schedules a reconnect on mHandler with a growing delay, and any
 * incoming message cancels that pending reconnect. The isOpen flag, set by the socket callbacks,
 * decides whether heartbeats start and whether a reconnect may be scheduled.
 */
package com.brivotia.game.module.room.cloud.ws;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.brivotia.game.Constants;
import com.brivotia.game.module.room.cloud.bean.CloudGameUserBean;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.Log;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.enums.ReadyState;
import org.java_websocket.handshake.ServerHandshake;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class RoomJavaWebSocket implements IRoomWebSocket {

    /**
     * Chosen once when the class loads, from the server setting (Constants.SIGNAL_URL). Only the
     * wss form makes connect() install a TLS socket.
     */
    public static String ROOM_WS_URL = Constants.SIGNAL_URL;
    public static final String CLOUD_GAME_BIND_USER = "bind_user";
    public static final String CLOUD_GAME_HEARTBEAT = "heartbeat";
    public static final String CLOUD_GAME_ID_PLAYER = "player";
    public static final String CLOUD_GAME_RENEW = "game_renew";
    public static final String CLOUD_GAME_AUDIENCE_INIT = "game_audience_init";
    public static final String CLOUD_GAME_QUICK_GAME = "game_quit";
    public static final String CLOUD_GAME_PLAY_AGAIN = "game_again";
    public static final String CLOUD_GAME_GAME_ENDED = "game_ended";
    private static final String TAG = "RoomJavaWebSocket";
    private IRoomSignalingEvents events;
    private Context mContext;
    private WebSocketClient mWebSocketClient;
    private boolean isOpen;
    /**
     * new Handler() binds to the looper of the thread that builds this object, so the delayed
     * reconnect task runs on that thread, and this object must be built on a thread that has a
     * looper.
     */
    private Handler mHandler = new Handler();
    /**
     * Counts reconnect attempts scheduled in a row and sets the backoff delay. cancelReconnect
     * resets it to 0, and so does reconnect() when there is no network.
     */
    private int reconnectCount = 0;//重连次数
    private long minInterval = 3000;//重连最小时间
    private long maxInterval = 60000;//重连最大时间

    public RoomJavaWebSocket(IRoomSignalingEvents events, Context context) {
        this.events = events;
        this.mContext = context;
    }

    /**
     * 连接
     */
    public void connect(String str) {
        URI uri;

        try {
            uri = new URI(str);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return;
        }
        // The client is built only on the first call. A later call reuses it and the URI it was
        // built with, whatever str is.
        if (mWebSocketClient == null) {
            mWebSocketClient = new WebSocketClient(uri) {
                @Override
                public void onOpen(ServerHandshake handshakedata) {
                    Log.e(TAG, "onOpen:");
                    // isOpen must be set before checkSendHeart, because that method starts the
                    // heartbeat timer only while isOpen is true.
                    isOpen = true;
                    checkSendHeart();
                    // A successful open after retries clears the backoff count and drops any
                    // reconnect task still queued.
                    if (reconnectCount != 0) {
                        cancelReconnect();
                    }
                    events.onWebSocketOpen();

                }

                @Override
                public void onMessage(String message) {
                    // Any incoming frame shows the link is alive, so a pending reconnect is
                    // cancelled and the backoff restarts from the minimum.
                    cancelReconnect();
                    isOpen = true;
                    handleMessage(message);
                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                    isOpen = false;
                    cancelHeart();
                    Log.e(TAG, "onClose:" + code);
                    if (events != null) {
                        events.onWebSocketOpenFailed(reason);
                        // 1000 (normal closure) and 1006 (abnormal closure, no close frame) are
                        // the standard WebSocket codes that do not trigger a reconnect here. Other
                        // codes schedule one through the backoff in reconnect().
                        if (code != 1000 && code != 1006) {
                            RoomJavaWebSocket.this.reconnect();
                        }

                    }
                }

                @Override
                public void onError(Exception ex) {
                    isOpen = false;
                    Log.e(TAG, ex.toString());
                    if (events != null) {
                        events.onWebSocketOpenFailed(ex.toString());
                    }


                }
            };
        }
        // Only wss URLs get a TLS socket set on the client. If getting the context, initialising
        // it or creating the socket fails, the exception is printed and the client connects with
        // its default socket.
        if (str.startsWith("wss")) {
            try {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                if (sslContext != null) {
                    // default trust managers validate the server certificate
                    sslContext.init(null, null, new SecureRandom());
                }
                SSLSocketFactory factory = sslContext == null ? null : sslContext.getSocketFactory();
                if (factory != null) {
                    mWebSocketClient.setSocket(factory.createSocket());
                }
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (KeyManagementException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Java-WebSocket's connect() returns at once. The outcome arrives later through onOpen,
        // onError or onClose.
        mWebSocketClient.connect();

    }

    /**
     * 关闭
     */
    public void close() {
        // Both timers are stopped after closing, so no heartbeat or scheduled reconnect fires on
        // the closed client.
        if (mWebSocketClient != null) {
            mWebSocketClient.close();
        }
        cancelHeart();
        cancelReconnect();
    }

    /**
     * 处理消息
     */
    public void handleMessage(String message) {


        // Routing example: {"id":"player","success":1,"data":{...}} ends with a parsed
        // CloudGameUserBean. {"id":"bind_user","success":1,"data":"ok"} ends with a null bean. A
        // frame without "id" is dropped.
        JSONObject js = JSONObject.parseObject(message);
        String id = js.getString("id");
        Log.e(TAG, "handleMessage: " + message);
        if (id == null) return;
        final String HEARTBEAT = "heartbeat";
        if (TextUtils.equals(id, HEARTBEAT)) {
            if (events != null) {
                // The heartbeat reply carries the server time in "data", which is read as a Long
                // and passed on.
                events.onUpdateRemoteTime(js.getLong("data"));
            }
            return;
        }
        // Replies to the audience-init command produce no callback.
        if (TextUtils.equals(id, CLOUD_GAME_AUDIENCE_INIT)) {
            return;
        }
        // Game-ended and quit frames are checked before the "data" test, so they are reported as
        // success 1 with no bean even when they carry no data.
        if (TextUtils.equals(id, CLOUD_GAME_GAME_ENDED) || TextUtils.equals(id, CLOUD_GAME_QUICK_GAME)) {
            if (events != null) {
                events.onOptResult(id, 1, null);
            }
            return;
        }

        String data = js.getString("data");
        // Every other id needs a non-empty "data" field, or the frame is dropped silently.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        int success = js.getIntValue("success");
        CloudGameUserBean cloudGameUserBean = null;
        // bind_user replies and any reply with success other than 1 are reported without parsing
        // the data into a bean.
        if (TextUtils.equals(id, CLOUD_GAME_BIND_USER) || success != 1) {
            if (events != null) {
                events.onOptResult(id, success, null);
                return;
            }
        }
        // Reached for successful replies to the other commands, such as player, game_renew or
        // game_again. Their "data" object is mapped onto CloudGameUserBean.
        cloudGameUserBean = js.getObject("data", CloudGameUserBean.class);
        if (events != null) {
            events.onOptResult(id, success, cloudGameUserBean);
        }


    }

    /**
     * 绑定用户
     *
     * @param roomId 房间号
     */
    public void bindUser(String roomId) {
        // Builds {"id":"bind_user","data":{"roomId":roomId,"userToken":<current user token>}}. The
        // other request builders below use the same shape but send the current userId instead of a
        // token.
        HashMap<String, Object> req = new HashMap<>();
        req.put("id", CLOUD_GAME_BIND_USER);
        HashMap<String, Object> data = new HashMap<>();
        data.put("roomId", roomId);
        data.put("userToken", GameAppUtils.getUserInfo().token);
        req.put("data", new JSONObject(data));
        String json = new JSONObject(req).toString();
        sendCommand(json);
    }

    public void sendCommand(String command) {
        Log.e(TAG, "sendCommand: " + command);
        // Commands sent while the client is missing or not open are logged and dropped. Nothing is
        // queued for later.
        if (mWebSocketClient != null && mWebSocketClient.isOpen()) {
            mWebSocketClient.send(command);
        }
    }

    public void getPlayerUser(String roomId) {
        HashMap<String, Object> req = new HashMap<>();
        req.put("id", CLOUD_GAME_ID_PLAYER);
        HashMap<String, Object> data = new HashMap<>();
        data.put("roomId", roomId);
        data.put("userId", GameAppUtils.getUserInfo().userId);
        req.put("data", new JSONObject(data));
        String json = new JSONObject(req).toString();
        sendCommand(json);
    }

    public void quickGame(String roomId) {
        HashMap<String, Object> req = new HashMap<>();
        req.put("id", CLOUD_GAME_QUICK_GAME);
        HashMap<String, Object> data = new HashMap<>();
        data.put("roomId", roomId);
        data.put("userId", GameAppUtils.getUserInfo().userId);
        req.put("data", new JSONObject(data));
        String json = new JSONObject(req).toString();
        sendCommand(json);
    }

    public void playAgain(String roomId) {
        HashMap<String, Object> req = new HashMap<>();
        req.put("id", CLOUD_GAME_PLAY_AGAIN);
        HashMap<String, Object> data = new HashMap<>();
        data.put("roomId", roomId);
        data.put("userId", GameAppUtils.getUserInfo().userId);
        req.put("data", new JSONObject(data));
        String json = new JSONObject(req).toString();
        sendCommand(json);
    }

    public void renewal(String roomId) {
        HashMap<String, Object> req = new HashMap<>();
        req.put("id", CLOUD_GAME_RENEW);
        HashMap<String, Object> data = new HashMap<>();
        data.put("roomId", roomId);
        data.put("userId", GameAppUtils.getUserInfo().userId);
        req.put("data", new JSONObject(data));
        String json = new JSONObject(req).toString();
        sendCommand(json);
    }

    public void customerIn(String roomId) {
        HashMap<String, Object> req = new HashMap<>();
        req.put("id", CLOUD_GAME_AUDIENCE_INIT);
        HashMap<String, Object> data = new HashMap<>();
        data.put("roomId", roomId);
        data.put("userId", GameAppUtils.getUserInfo().userId);
        req.put("data", new JSONObject(data));
        String json = new JSONObject(req).toString();
        sendCommand(json);
    }

    private int mHeartBeatNotReceiveCount;

    private void handleHeartBeat(JSONObject data) {
        mHeartBeatNotReceiveCount--;
    }

    public void sendHeart() {
        // Counts heartbeats sent. checkHeartReconnection forces a client reconnect once this count
        // exceeds 3.
        mHeartBeatNotReceiveCount++;
        HashMap<String, Object> sendData = new HashMap<>();
        sendData.put("id", CLOUD_GAME_HEARTBEAT);
        // The request carries an empty "data". The server's reply is the heartbeat frame that
        // handleMessage turns into onUpdateRemoteTime.
        sendData.put("data", "");
        sendCommand(new JSONObject(sendData).toString());
    }

    public void checkHeartReconnection() {

        if (mHeartBeatNotReceiveCount > 3) {
            cancelHeart();
            mWebSocketClient.reconnect();
        }

    }

    private Subscription mSubscriptionHeart;

    public void cancelHeart() {

        if (mSubscriptionHeart != null) {
            mSubscriptionHeart.unsubscribe();
            mSubscriptionHeart = null;
        }
    }

    public void checkSendHeart() {

        if (isOpen) {
            // Any earlier timer is dropped first, so only one heartbeat stream runs even if the
            // socket reopens.
            if (mSubscriptionHeart != null) {
                mSubscriptionHeart.unsubscribe();
                mSubscriptionHeart = null;
            }
            // The initial delay is 0, so the first heartbeat goes out immediately and then every 2
            // seconds on an RxJava io thread. Nothing is sent unless isOpen is true when this is
            // called.
            mSubscriptionHeart = Observable.interval(0, 2, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Long>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Long aLong) {
                            sendHeart();
                        }
                    });

        }

    }


    public void reconnect() {
        // With no network, the backoff is reset and nothing is scheduled. A later call retries
        // from the minimum delay.
        if (!isNetConnect()) {
            reconnectCount = 0;
            return;
        }
        if (mWebSocketClient != null && !isOpen) {
            // A reconnect is queued only when the client is idle or closed, so a connection still
            // in progress is not doubled.
            if (mWebSocketClient.getReadyState().equals(ReadyState.NOT_YET_CONNECTED) ||
                    mWebSocketClient.getReadyState().equals(ReadyState.CLOSED)) {
                long reconnectTime = minInterval;

                reconnectCount++;
                // Backoff example: attempts 1 to 3 wait 3000 ms, attempt 4 waits 3000*2 = 6000 ms,
                // attempt 5 waits 9000 ms, and from attempt 22 (3000*20) the wait stays at the
                // 60000 ms cap.
                if (reconnectCount > 3) {
                    long temp = minInterval * (reconnectCount - 2);
                    reconnectTime = temp > maxInterval ? maxInterval : temp;
                }

                // The task is posted only once per call. cancelReconnect removes it if a message
                // or an open arrives first.
                mHandler.postDelayed(mReconnectTask, reconnectTime);

            }
        }
    }

    private Runnable mReconnectTask = new Runnable() {
        @Override
        public void run() {
            // Tells the listener a reconnect is starting, then reuses the same client object
            // through Java-WebSocket's reconnect().
            Log.e(TAG, "mReconnectTask: reconnect");
            if (events != null) {
                events.onReconnect();
            }
            mWebSocketClient.reconnect();
        }
    };

    private void cancelReconnect() {
        reconnectCount = 0;
        mHandler.removeCallbacks(mReconnectTask);
    }

    /**
     * 判断是否有网络连接
     */
    private boolean isNetConnect() {

        // Returns true only when an active network exists, reports itself connected and is in the
        // CONNECTED state. A missing ConnectivityManager counts as no network.
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    public static class TrustManagerTest implements X509TrustManager {

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }


}
