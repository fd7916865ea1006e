/*
 * Runs a receive-only WebRTC session for a game room and sends control codes to the remote side
 * over a data channel. connectionPeer queues work on a single-thread executor that lazily builds
 * the factory, closes any previous Peer, creates a new one and then sends "init_webrtc" over the
 * socket. The remote offer and ICE candidates are applied on that same executor through
 * onReceiveOffer and onRemoteIceCandidate. Peer answers the offer and, once its answer is set,
 * sends the answer and a start message for the room and game type. Commands are 4-byte
 * little-endian bit masks. initContext must come before connectionPeer, because building the
 * factory reads the context and the EGL base.
 */
package com.brivotia.game.module.room.cloud.ws;

import android.content.Context;
import android.os.Handler;

import com.brivotia.game.utils.Log;
import com.brivotia.game.utils.ThreadUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.webrtc.DataChannel;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.VideoDecoderFactory;
import org.webrtc.VideoEncoderFactory;
import org.webrtc.audio.AudioDeviceModule;
import org.webrtc.audio.JavaAudioDeviceModule;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class PeerConnectionManager {
    public static final String TAG = "JavaWebSocket";

    /**
     * Built at most once per manager, on the executor thread, and shared by every Peer this
     * manager creates.
     */
    private PeerConnectionFactory factory;

    /**
     * The current peer, replaced by each connectionPeer run and null until the first run; release
     * closes it but keeps the reference.
     */
    private Peer mPeerRemote;
    private IViewCallback viewCallback;
    /**
     * Each setICEServers call appends to this list and nothing clears it; only peers created
     * afterwards see the entries, because the configuration is built in createPeerConnection.
     */
    private ArrayList<PeerConnection.IceServer> ICEServers = new ArrayList<>();
    private EglBase rootEglBase;
    private Context context;
    /**
     * Set to true in Peer.onSetSuccess once the local answer is in place.
     */
    private boolean connected;
    /**
     * Single thread, so factory creation, peer replacement and the applying of the offer and
     * candidates run one after another, in submission order.
     */
    private final ExecutorService executor;
    private IWebSocket webSocket;
    private String mRoomId;
    private String mGameType;

    /**
     * Values are indexes into Peer.COMMAND_CODE. COMMAND_RESET (-1) is a marker rather than an
     * index: as commandA it sends only the zero frame, and as commandB it means there is no second
     * code.
     */
    public static final int COMMAND_START = 0;
    public static final int COMMAND_RESET = -1;//重置指令
    public static final int COMMAND_PUSH_COIN = 1;//投币
    public static final int COMMAND_A = 2;
    public static final int COMMAND_B = 3;
    public static final int COMMAND_C = 4;
    public static final int COMMAND_D = 5;
    public static final int COMMAND_TOP = 6;
    public static final int COMMAND_BOTTOM = 7;
    public static final int COMMAND_LEFT = 8;
    public static final int COMMAND_RIGHT = 9;
    public static final int COMMAND_LEFT_TOP = 10;
    public static final int COMMAND_LEFT_BOTTOM = 11;
    public static final int COMMAND_RIGHT_TOP = 12;
    public static final int COMMAND_RIGHT_BOTTOM = 13;

    public PeerConnectionFactory getFactory() {
        return factory;
    }

    /**
     * The executor is created here and shut down by release, so execute calls after release are
     * rejected by the ExecutorService.
     */
    public PeerConnectionManager(IWebSocket webSocket, String mRoomId, String mGameType) {
        this.webSocket = webSocket;
        executor = Executors.newSingleThreadExecutor();
        this.mRoomId = mRoomId;
        this.mGameType = mGameType;
    }

    public void initContext(Context context, EglBase rootEglBase ) {
        this.context = context;
        this.rootEglBase = rootEglBase;
    }

    public void setViewCallback(IViewCallback viewCallback) {
        this.viewCallback = viewCallback;
    }

    /**
     * Each entry becomes an IceServer with its uri, username and password; an empty array adds
     * nothing.
     */
    public void setICEServers(MyIceServer[] iceServers) {
        if (iceServers.length > 0) {
            for (MyIceServer iceServer : iceServers) {
                PeerConnection.IceServer peerIceServer = PeerConnection.IceServer.builder(iceServer.uri)
                        .setUsername(iceServer.username)
                        .setPassword(iceServer.password)
                        .createIceServer();
                ICEServers.add(peerIceServer);
            }
        }
    }

    public void connectionPeer() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Cached factory is reused when the connection is set up again.
                if (factory == null) {
                    factory = createConnectionFactory();
                }
                createPeerConnections();
            }
        });
    }

    /**
     * Closing first disposes the old connection and channel before the reference is overwritten;
     * the socket event then asks the remote side for an offer, which later reaches onReceiveOffer.
     */
    private void createPeerConnections() {
        if (mPeerRemote != null) {
            mPeerRemote.close();
        }
        mPeerRemote = new Peer();
        webSocket.sendEvent("init_webrtc");
    }

    /**
     * Passed to createAnswer so the answer asks to receive both audio and video.
     */
    private MediaConstraints offerOrAnswerConstraint() {
        MediaConstraints mediaConstraints = new MediaConstraints();
        ArrayList<MediaConstraints.KeyValuePair> keyValuePairs = new ArrayList<>();
        keyValuePairs.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        keyValuePairs.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
        mediaConstraints.mandatory.addAll(keyValuePairs);
        return mediaConstraints;
    }

    private static final String AUDIO_ECHO_CANCELLATION_CONSTRAINT = "googEchoCancellation";
    private static final String AUDIO_AUTO_GAIN_CONTROL_CONSTRAINT = "googAutoGainControl";
    private static final String AUDIO_HIGH_PASS_FILTER_CONSTRAINT = "googHighpassFilter";
    private static final String AUDIO_NOISE_SUPPRESSION_CONSTRAINT = "googNoiseSuppression";

    /**
     * Builds mandatory audio-processing constraints: echo cancellation, high-pass filter and noise
     * suppression are turned on, and automatic gain control is turned off.
     */
    private MediaConstraints createAudioConstraints() {
        MediaConstraints audioConstraints = new MediaConstraints();
        audioConstraints.mandatory.add(
                new MediaConstraints.KeyValuePair(AUDIO_ECHO_CANCELLATION_CONSTRAINT, "true"));
        audioConstraints.mandatory.add(
                new MediaConstraints.KeyValuePair(AUDIO_AUTO_GAIN_CONTROL_CONSTRAINT, "false"));
        audioConstraints.mandatory.add(
                new MediaConstraints.KeyValuePair(AUDIO_HIGH_PASS_FILTER_CONSTRAINT, "true"));
        audioConstraints.mandatory.add(
                new MediaConstraints.KeyValuePair(AUDIO_NOISE_SUPPRESSION_CONSTRAINT, "true"));
        return audioConstraints;
    }

    /**
     * Ignored until a peer exists; Peer itself also drops commands until its data channel has
     * arrived.
     */
    public void sendCommand(int commandA, int commandB){
        if(this.mPeerRemote != null){
            mPeerRemote.sendCommand(commandA, commandB);
        }
    }

    /**
     * Held so that a new combo or release can cancel a combo that is still running.
     */
    private Subscription mSubscriptionCombo;

    public void release() {
        if (mPeerRemote != null) {
            mPeerRemote.close();
        }
        executor.shutdown();
        if (mSubscriptionCombo != null) {
            mSubscriptionCombo.unsubscribe();
            mSubscriptionCombo = null;
        }
    }

    /**
     * Sends each entry as a single code, one every 20 ms, with the first sent at once. For
     * example, [2, 3] sends 0x0002 at 0 ms and 0x0001 at 20 ms. A running combo is cancelled
     * first, and an empty list sends nothing because take(0) completes at once.
     */
    public void sendCombo(List<Integer> combo) {
        if(mPeerRemote != null){
            if (mSubscriptionCombo != null) {
                mSubscriptionCombo.unsubscribe();
                mSubscriptionCombo = null;
            }
            mSubscriptionCombo = Observable.interval(0, 20, TimeUnit.MILLISECONDS)
                    .compose(ThreadUtils.io2Main())
                    .take(combo.size())
                    .subscribe(new Subscriber<Long>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(Long aLong) {
                            // The tick number is the index into combo; Math.toIntExact throws if
                            // the tick does not fit in an int.
                            if (combo.size() > aLong) {
                                // A commandB of -1 makes Peer send only the code for this entry.
                                mPeerRemote.sendCommand(combo.get(Math.toIntExact(aLong)), -1);
                            } else {
                                unsubscribe();
                            }
                        }
                    });
        }
    }

    /**
     * create a new peer connection factory
     */
    private PeerConnectionFactory createConnectionFactory() {
        // Must run before the builder is used. The encoder and decoder share the root EGL context,
        // and the two true flags enable the Intel VP8 encoder and the H.264 High profile.
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(context).createInitializationOptions());
        VideoEncoderFactory encoderFactory = new DefaultVideoEncoderFactory(rootEglBase.getEglBaseContext(), true, true);
        VideoDecoderFactory decoderFactory = new DefaultVideoDecoderFactory(rootEglBase.getEglBaseContext());
        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
        AudioDeviceModule audioDeviceModule = JavaAudioDeviceModule.builder(context).createAudioDeviceModule();
        return PeerConnectionFactory.builder()
                .setOptions(options)
                .setAudioDeviceModule(audioDeviceModule)
                .setVideoEncoderFactory(encoderFactory)
                .setVideoDecoderFactory(decoderFactory)
                .createPeerConnectionFactory();
    }

    /**
     * Holds one PeerConnection and the data channel the remote side opens. Peer is passed as both
     * the SDP observer and the connection observer, so every callback for this connection lands
     * here.
     */
    private class Peer implements SdpObserver, PeerConnection.Observer {
        private DataChannel mDataChannel;
        private PeerConnection pc;

        /**
         * Synchronized on the same monitor that onReceiveOffer and onRemoteIceCandidate lock, so
         * those tasks see either a live connection or null, never one that is being disposed.
         */
        public synchronized void close() {
            if (pc != null) {
                pc.close();
                pc.dispose();
                pc = null;
            }
            if (mDataChannel != null) {
                mDataChannel.close();
                mDataChannel = null;
            }
        }

        /**
         * Bit mask for each command index from 0 to 13. Each diagonal is the sum of two direction
         * bits, for example LEFT_TOP (10) = 0x0500 = LEFT 0x0400 + TOP 0x0100.
         */
        private final int[] COMMAND_CODE = {
                0x0080,
                0x0040,
                0x0002,
                0x0001,
                0x0008,
                0x0004,
                0x0100,
                0x0200,
                0x0400,
                0x0800,
                0x0500,
                0x0600,
                0x0900,
                0x0A00
        };

        public Peer() {
            // pc is null if the factory fails to create a connection.
            this.pc = createPeerConnection();
        }

        @Override
        public void onCreateSuccess(SessionDescription sessionDescription) {
            // Setting the created answer as the local description triggers onSetSuccess a second
            // time.
            this.pc.setLocalDescription(this, sessionDescription);
        }

        @Override
        public void onSetSuccess() {
            // Reached twice. After the remote offer is set, the state is HAVE_REMOTE_OFFER, so an
            // answer is created. After the local answer is set, the state is STABLE, so the answer
            // SDP is sent before the start message.
            if (this.pc.signalingState() == PeerConnection.SignalingState.HAVE_REMOTE_OFFER) {
                this.pc.createAnswer(this, offerOrAnswerConstraint());
            } else if (this.pc.signalingState() == PeerConnection.SignalingState.STABLE) {
                connected = true;
                webSocket.sendAnswer(this.pc.getLocalDescription().description);
                webSocket.sendStart(mRoomId, mGameType);
            }
        }

        @Override
        public void onSignalingChange(PeerConnection.SignalingState signalingState) {

        }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {

        }

        @Override
        public void onIceConnectionReceivingChange(boolean b) {

        }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
        }

        @Override
        public void onIceCandidate(IceCandidate iceCandidate) {
            // Each locally gathered candidate is forwarded over the socket as soon as it is found.
            webSocket.sendIceCandidate(iceCandidate);
        }

        @Override
        public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {

        }

        @Override
        public void onAddStream(MediaStream mediaStream) {
            if (viewCallback != null) {
                viewCallback.onAddRemoteStream("", mediaStream);
            }
        }

        @Override
        public void onRemoveStream(MediaStream mediaStream) {
        }

        @Override
        public void onDataChannel(DataChannel dataChannel) {
            // Until this callback runs, sendCommand drops every command without sending it.
            mDataChannel = dataChannel;
        }

        @Override
        public void onRenegotiationNeeded() {

        }

        @Override
        public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
            if (viewCallback != null)
                viewCallback.onAddTrack(rtpReceiver, mediaStreams);
        }

        private PeerConnection createPeerConnection() {
            // Creates the factory if no Peer or connectionPeer run has built it yet.
            if (factory == null) {
                factory = createConnectionFactory();
            }
            PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration(ICEServers);
            // Unified Plan is needed for addTransceiver; both transceivers are receive-only, so
            // this client takes video and audio but sends no media.
            rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
            PeerConnection connection = factory.createPeerConnection(rtcConfig, this);

            if (connection != null) {
                connection.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO
                        , new RtpTransceiver.RtpTransceiverInit(
                                RtpTransceiver.RtpTransceiverDirection.RECV_ONLY));

                connection.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO
                        , new RtpTransceiver.RtpTransceiverInit(
                                RtpTransceiver.RtpTransceiverDirection.RECV_ONLY));
            }

            return connection;
        }

        @Override
        public void onCreateFailure(String s) {

        }

        @Override
        public void onSetFailure(String s) {

        }

        /**
         * Indexes outside 0 to 13, other than -1, throw ArrayIndexOutOfBoundsException. Two codes
         * are combined by addition, so TOP (6) with A (2) sends 0x0100 + 0x0002 = 0x0102. Only a
         * reset or a coin command schedules a zero frame.
         */
        public void sendCommand(int commandA, int commandB) {
            if(mDataChannel != null){
                if(COMMAND_RESET == commandA){
                    sendResetCommand();
                }else{
                    if(commandB != COMMAND_RESET){
                        mDataChannel.send(getCommandHexStr(COMMAND_CODE[commandA] + COMMAND_CODE[commandB]));
                    }else{
                        mDataChannel.send(getCommandHexStr(COMMAND_CODE[commandA]));
                    }
                    // Coin sequence: 0x0040 at once, zero at 20 ms, START 0x0080 at 1000 ms, then
                    // zero at about 1020 ms.
                    if(commandA == COMMAND_PUSH_COIN){
                        sendResetCommand();
                        // new Handler() binds to the calling thread's Looper, so this path must be
                        // called on a thread that has one.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // the peer may have been closed in the meantime
                                if (mDataChannel == null) {
                                    return;
                                }
                                mDataChannel.send(getCommandHexStr(COMMAND_CODE[COMMAND_START]));
                                sendResetCommand();
                            }
                        }, 1000);
                    }
                }
            }
        }

        /**
         * Sends a zero frame 20 ms later, and skips it if the peer was closed in the meantime.
         */
        private void sendResetCommand() {
            new Handler().postDelayed(() -> {
                if (mDataChannel != null) {
                    mDataChannel.send(getCommandHexStr(0));
                }
            }, 20);
        }

        /**
         * Returns the 4 little-endian bytes of the command, not hex text, as a buffer whose binary
         * flag is false.
         */
        private DataChannel.Buffer getCommandHexStr(int command) {
            Log.e(TAG, "sendCommand  " + command);
            return new DataChannel.Buffer(ByteBuffer.wrap(intToBytes(command)), false);
        }


    }

    public Context getContext() {
        return context;
    }


    /**
     * int转为字节数组（小端序）
     */
    public static byte[] intToBytes(int value) {
        byte[] src = new byte[4];
        src[0] = (byte) (value & 0xFF);
        src[1] = (byte) ((value >> 8) & 0xFF);
        src[2] = (byte) ((value >> 16) & 0xFF);
        src[3] = (byte) ((value >> 24) & 0xFF);
        return src;
    }

    public void onReceiveOffer(String s) {
        // Queued behind connectionPeer's task, so the new peer exists by the time this runs;
        // reading mPeerRemote once keeps the locked peer and the peer that is used the same one.
        this.executor.execute(() -> {
            Peer peer = mPeerRemote;
            if (peer != null) {
                synchronized (peer) {
                    if (peer.pc != null) {
                        SessionDescription sessionDescription = new SessionDescription(
                                SessionDescription.Type.OFFER, s);
                        // Success leaves the state at HAVE_REMOTE_OFFER, and Peer.onSetSuccess
                        // then creates the answer.
                        peer.pc.setRemoteDescription(peer, sessionDescription);
                    }
                }
            }
        });
    }

    public void onRemoteIceCandidate(IceCandidate candidate) {
        // Runs on the same executor, so candidates received after the offer are applied after it.
        this.executor.execute(() -> {
            Peer peer = mPeerRemote;
            if (peer != null) {
                synchronized (peer) {
                    if (peer.pc != null) {
                        peer.pc.addIceCandidate(candidate);
                    }
                }
            }
        });
    }


}
