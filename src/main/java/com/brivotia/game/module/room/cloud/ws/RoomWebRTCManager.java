/*
 * Process-wide singleton that links a room's signaling socket to the UI listener. Callers store
 * the application context through getInstance, set the room with init, then call connect, which
 * builds a RoomJavaWebSocket with this object as its event sink. When the socket opens, the
 * listener is told on the main thread and the user is bound to the stored room. Later room
 * commands reuse mRoomId, and socket results are forwarded to the IConnectEvent listener.
 */
package com.brivotia.game.module.room.cloud.ws;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brivotia.game.Constants;
import com.brivotia.game.module.room.cloud.bean.CloudGameUserBean;

public class RoomWebRTCManager implements IRoomSignalingEvents {
    private Handler handler = new Handler(Looper.getMainLooper());
    private IRoomWebSocket _webSocket;
    private String _wss;
    private IConnectEvent _connectEvent;
    private String mRoomId;
    private static final String TAG = "WebRTCManager";
    /**
     * Only the first context passed to getInstance is kept, as its application context. Later
     * contexts are ignored.
     */
    private static Context mApplication;

    private static class Holder {
        private static RoomWebRTCManager wrManager = new RoomWebRTCManager();
    }

    public static RoomWebRTCManager getInstance(Context context) {
        if (mApplication == null) {
            mApplication = context.getApplicationContext();
        }
        return Holder.wrManager;
    }

    public void set_connectEvent(IConnectEvent _connectEvent) {
        this._connectEvent = _connectEvent;
    }


    @Override
    public void onWebSocketOpen() {
        // Posted to the main looper so the listener's onSuccess runs on the UI thread. bindUser
        // follows right after, with the room id set by init.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (_connectEvent != null) {
                    _connectEvent.onSuccess();
                }
                if (_webSocket != null) {
                    _webSocket.bindUser(mRoomId);
                }
            }
        });
    }


    @Override
    public void onWebSocketOpenFailed(String err) {
    }

    /**
     * Unlike onWebSocketOpen, this and onUpdateRemoteTime are forwarded directly on the thread
     * that delivers the socket message, not posted to the main handler.
     */
    @Override
    public void onOptResult(String opt,int result,CloudGameUserBean data) {
        if (_connectEvent != null) {
            _connectEvent.onOptResult(opt,result,data);
        }
    }

    @Override
    public void onReconnect() {
        if (_connectEvent != null) {
            _connectEvent.onReconnect();
        }
    }

    @Override
    public void bindUser() {
        if (_webSocket != null) {
            _webSocket.bindUser(mRoomId);
        }
    }

    @Override
    public void getPlayerUser() {
        if (_webSocket != null) {
            _webSocket.getPlayerUser(mRoomId);
        }
    }

    @Override
    public void onUpdateRemoteTime(Long time) {
        if (_connectEvent != null) {
            _connectEvent.onUpdateRemoteTime(time);
        }

    }

    @Override
    public void renew() {
        if (_webSocket != null) {
            _webSocket.renewal(mRoomId);
        }
    }

    @Override
    public void customerIn() {
        if (_webSocket != null) {
            _webSocket.customerIn(mRoomId);
        }
    }

    @Override
    public void quickGame() {
        if (_webSocket != null) {
            _webSocket.quickGame(mRoomId);
        }
    }

    /**
     * Closing stops the socket's heartbeat and reconnect timers. Clearing the field lets the next
     * connect() build a fresh socket.
     */
    public void release() {
        if (_webSocket != null) {
            _webSocket.close();
            _webSocket = null;
        }

    }

    public void reconnect() {
        if (_webSocket != null) {
            _webSocket.reconnect();
        }
    }

    public void playAgain() {
        if (_webSocket != null) {
            _webSocket.playAgain(mRoomId);
        }
    }

    /**
     * Must run before connect(), since connect() uses _wss and bindUser and the other commands use
     * mRoomId.
     */
    public void init(String roomId) {
        _wss = Constants.SIGNAL_URL;
        mRoomId = roomId;
    }

    public void connect() {
        // connect() toggles: the first call creates the socket and connects, and a second call
        // while a socket exists closes it instead of reconnecting.
        if (_webSocket == null) {
            _webSocket = new RoomJavaWebSocket(this, mApplication);
            _webSocket.connect(_wss);
        } else {
            _webSocket.close();
            _webSocket = null;
        }
    }
}
