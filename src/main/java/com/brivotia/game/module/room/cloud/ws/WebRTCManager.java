/*
 * Process-wide singleton that joins a signaling WebSocket (JavaWebSocket) to a
 * PeerConnectionManager for a cloud-game stream. init stores the server URL, room and game type.
 * connect then creates the socket and a peer manager that sends through that socket. Signaling
 * events from the socket (offer, remote ICE candidate, connect-peer request) are posted to the
 * main looper and handed to the peer manager. UI setup and input commands go straight to the peer
 * manager and are ignored until connect has created it.
 */
package com.brivotia.game.module.room.cloud.ws;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

import org.webrtc.EglBase;
import org.webrtc.IceCandidate;

public class WebRTCManager implements ISignalingEvents {
    private PeerConnectionManager _peerHelper;
    private IWebSocket _webSocket;
    /**
     * Filled by the first onInitConnectPeer. release() does not clear it, so the cached servers
     * outlive a release and are reused by later sessions.
     */
    private MyIceServer[] _iceServers;
    private Handler handler = new Handler(Looper.getMainLooper());
    private String mRoomId, mGameType;
    private String _wss;
    private IConnectEvent _connectEvent;
    private static final String TAG = "WebRTCManager";
    private static Context mApplication;

    private static class Holder {
        private static WebRTCManager wrManager = new WebRTCManager();
    }

    public static WebRTCManager getInstance(Context context) {
        if (mApplication == null) {
            mApplication = context.getApplicationContext();
        }
        return Holder.wrManager;
    }

    @Override
    public void onWebSocketOpen() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (_connectEvent != null) {
                    _connectEvent.onSuccess();
                }
            }
        });
    }

    @Override
    public void onWebSocketOpenFailed(String err) {
    }

    @Override
    public void onReceiveOffer(String offer) {
        // Offers and candidates that arrive before connect(), or after release(), find no peer
        // manager and are dropped.
        handler.post(() -> {
            if (_peerHelper != null) {
                _peerHelper.onReceiveOffer(offer);
            }
        });
    }

    @Override
    public void onRemoteIceCandidate(final IceCandidate candidate) {
        handler.post(() -> {
            if (_peerHelper != null) {
                _peerHelper.onRemoteIceCandidate(candidate);
            }
        });
    }

    @Override
    public void onInitConnectPeer(List<MyIceServer> iceServers) {
        // ICE servers are cached from the first init message. Later messages reuse that cache and
        // ignore their own list. This runs on the main looper.
        handler.post(() -> {
            if (_peerHelper == null) {
                return;
            }
            if (_iceServers == null) {
                _iceServers = iceServers.toArray(new MyIceServer[0]);
                _peerHelper.setICEServers(_iceServers);
                _peerHelper.connectionPeer();
            } else {
                _peerHelper.setICEServers(_iceServers);
                _peerHelper.connectionPeer();
            }
        });
    }

    /**
     * The peer manager is released before the socket is closed. Both fields are cleared, so the
     * next connect() builds new ones.
     */
    public void release() {
        if (_peerHelper != null) {
            _peerHelper.release();
            _peerHelper = null;
        }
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


    public void init(String wss, String roomId, String gameType) {

        _wss = wss;
        mRoomId = roomId;
        mGameType = gameType;
    }

    public void connect() {
        // Like RoomWebRTCManager.connect, this toggles. A second call while connected closes the
        // socket and drops the peer manager without calling its release().
        if (_webSocket == null) {
            _webSocket = new JavaWebSocket(this, mApplication);
            _webSocket.connect(_wss);
            // The peer manager is built after connect() is started and receives the socket, room
            // and game type from init, so init must come first.
            _peerHelper = new PeerConnectionManager(_webSocket, mRoomId, mGameType);
        } else {
            _webSocket.close();
            _webSocket = null;
            _peerHelper = null;
        }
    }

    /**
     * Has an effect only after connect(), since _peerHelper is null before then.
     */
    public void intPeerContext(Context anApplication, EglBase eglBase) {
        if (_peerHelper != null) {
            _peerHelper.initContext(anApplication, eglBase);
        }
    }

    public void setCallback(IViewCallback callback) {
        if (_peerHelper != null) {
            _peerHelper.setViewCallback(callback);
        }
    }

    public void sendCommand(int cmd) {
        if (_peerHelper != null) {
            // The single-argument form passes -1 as the option.
            _peerHelper.sendCommand(cmd, -1);
        }
    }

    public void sendCommand(int cmd, int option) {
        if (_peerHelper != null) {
            _peerHelper.sendCommand(cmd, option);
        }
    }

    public void playCombo(List<Integer> combo) {
        if (_peerHelper != null) {
            _peerHelper.sendCombo(combo);
        }
    }
}
