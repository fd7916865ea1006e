// Stand-in for the WebRTC Android SDK (org.webrtc), whose native library cannot load on this host.
// No media and no network: it takes the remote offer, makes an answer that mirrors the offer's
// sections (receive-only audio/video, the data channel section kept), takes the remote candidates,
// and once the answer is set and the remote side has given a candidate (in the offer or through
// addIceCandidate) it reports through the observer, on the factory's signalling thread, an ICE
// connection, one remote stream with a track for each audio/video section of the offer, and, when
// the offer has a data channel section, the data channel the remote side opens.
package org.webrtc;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Only the answering side works: a remote answer, or a local offer, is refused here, although
 * libwebrtc takes them in the matching states, since no call here moves the state to a local-offer
 * one.
 */
public class PeerConnection {
    public enum SignalingState {
        STABLE, HAVE_REMOTE_OFFER, CLOSED
    }

    public enum IceConnectionState {
        CONNECTED
    }

    public enum IceGatheringState {
        COMPLETE
    }

    public enum SdpSemantics {
        UNIFIED_PLAN
    }

    public interface Observer {
        void onSignalingChange(SignalingState state);

        void onIceConnectionChange(IceConnectionState state);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState state);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel channel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] streams);
    }

    public static class IceServer {
        public final String uri;
        public final String username;
        public final String password;

        private IceServer(String uri, String username, String password) {
            this.uri = uri;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String uri) {
            return new Builder(uri);
        }

        public static class Builder {
            private final String uri;
            private String username = "";
            private String password = "";

            private Builder(String uri) {
                this.uri = uri;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(uri, username, password);
            }
        }
    }

    public static class RTCConfiguration {
        public final List<IceServer> iceServers;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private final ExecutorService signaling;
    private final Observer observer;
    private volatile SignalingState state = SignalingState.STABLE;
    private volatile SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private boolean remoteCandidate;
    private boolean connected;

    PeerConnection(ExecutorService signaling, Observer observer) {
        this.signaling = signaling;
        this.observer = observer;
    }

    public SignalingState signalingState() {
        return state;
    }

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    /**
     * Both arguments are ignored and the transceiver is not tied to the connection, so unlike in
     * libwebrtc it adds no section to the answer, which only copies the offer's sections.
     */
    public RtpTransceiver addTransceiver(MediaStreamTrack.MediaType mediaType, RtpTransceiver.RtpTransceiverInit init) {
        return new RtpTransceiver();
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        signaling.execute(() -> {
            if (state != SignalingState.STABLE || sdp.type != SessionDescription.Type.OFFER) {
                sdpObserver.onSetFailure("expected a remote offer in state STABLE, got " + sdp.type + " in " + state);
                return;
            }
            remoteDescription = sdp;
            remoteCandidate |= sdp.description.contains("a=candidate:");
            changeState(SignalingState.HAVE_REMOTE_OFFER);
            sdpObserver.onSetSuccess();
        });
    }

    /**
     * The constraints are never read, whereas libwebrtc applies them when it builds the answer.
     */
    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        signaling.execute(() -> {
            if (state != SignalingState.HAVE_REMOTE_OFFER) {
                sdpObserver.onCreateFailure("no remote offer to answer");
                return;
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, answerFor(remoteDescription.description)));
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        signaling.execute(() -> {
            if (state != SignalingState.HAVE_REMOTE_OFFER || sdp.type != SessionDescription.Type.ANSWER) {
                sdpObserver.onSetFailure("expected a local answer in state HAVE_REMOTE_OFFER, got " + sdp.type + " in " + state);
                return;
            }
            localDescription = sdp;
            changeState(SignalingState.STABLE);
            sdpObserver.onSetSuccess();
            // No network is used, so gathering ends without local candidates.
            observer.onIceGatheringChange(IceGatheringState.COMPLETE);
            connectIfReady();
        });
    }

    /** Takes a remote candidate; false once the connection is closed. */
    public boolean addIceCandidate(IceCandidate candidate) {
        if (state == SignalingState.CLOSED) {
            return false;
        }
        // The candidate's fields are never read, so any candidate that comes after the offer
        // counts, whereas libwebrtc parses it.
        signaling.execute(() -> {
            if (remoteDescription != null) {
                remoteCandidate = true;
                connectIfReady();
            }
        });
        return true;
    }

    /**
     * Unlike in libwebrtc, closing reports no state change to the observer; it only stops later
     * signalling changes and makes addIceCandidate answer false.
     */
    public void close() {
        state = SignalingState.CLOSED;
    }

    /** Frees the connection; with nothing native here, that is closing it. */
    public void dispose() {
        close();
    }

    private void changeState(SignalingState next) {
        if (state == SignalingState.CLOSED) {
            return;
        }
        state = next;
        observer.onSignalingChange(next);
    }

    private void connectIfReady() {
        if (connected || !remoteCandidate || localDescription == null || state != SignalingState.STABLE) {
            return;
        }
        connected = true;
        observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        MediaStream stream = new MediaStream();
        boolean dataChannel = false;
        for (String line : remoteDescription.description.split("\r?\n")) {
            if (line.startsWith("m=audio")) {
                stream.audioTracks.add(new AudioTrack());
            } else if (line.startsWith("m=video")) {
                stream.videoTracks.add(new VideoTrack());
            } else if (line.startsWith("m=application")) {
                dataChannel = true;
            }
        }
        observer.onAddStream(stream);
        List<MediaStreamTrack> tracks = new ArrayList<>(stream.audioTracks);
        tracks.addAll(stream.videoTracks);
        for (int i = 0; i < tracks.size(); i++) {
            observer.onAddTrack(new RtpReceiver(), new MediaStream[]{stream});
        }
        if (dataChannel) {
            observer.onDataChannel(new DataChannel());
        }
    }

    /** An answer with the offer's sections, codecs and mids, fresh ICE credentials and fingerprint. */
    private static String answerFor(String offer) {
        String ufrag = token(4);
        String pwd = token(12);
        StringBuilder fingerprint = new StringBuilder();
        // These are random bytes, not the hash of a DTLS certificate as in libwebrtc, so the
        // fingerprint matches no certificate.
        byte[] digest = new byte[32];
        RANDOM.nextBytes(digest);
        for (byte b : digest) {
            fingerprint.append(fingerprint.length() == 0 ? "" : ":").append(String.format("%02X", b));
        }
        StringBuilder sdp = new StringBuilder("v=0\r\no=- ").append(RANDOM.nextLong() & Long.MAX_VALUE)
                .append(" 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        boolean media = false;
        for (String line : offer.split("\r?\n")) {
            if (line.startsWith("a=group:") || line.startsWith("a=msid-semantic")) {
                if (!media) sdp.append(line).append("\r\n");
            } else if (line.startsWith("m=")) {
                media = true;
                String[] parts = line.split(" ", 3);
                sdp.append(parts[0]).append(" 9 ").append(parts.length > 2 ? parts[2] : "").append("\r\n")
                        .append("c=IN IP4 0.0.0.0\r\n")
                        .append("a=ice-ufrag:").append(ufrag).append("\r\n")
                        .append("a=ice-pwd:").append(pwd).append("\r\n")
                        .append("a=fingerprint:sha-256 ").append(fingerprint).append("\r\n")
                        .append("a=setup:active\r\n");
                if (!line.startsWith("m=application")) {
                    sdp.append("a=recvonly\r\n");
                }
            } else if (media && (line.startsWith("a=mid:") || line.startsWith("a=rtcp-mux") || line.startsWith("a=rtpmap:")
                    || line.startsWith("a=fmtp:") || line.startsWith("a=rtcp-fb:") || line.startsWith("a=sctp-port:")
                    || line.startsWith("a=max-message-size:"))) {
                sdp.append(line).append("\r\n");
            }
        }
        return sdp.toString();
    }

    private static String token(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }
}
