// Stand-in for the WebRTC Android SDK (org.webrtc), whose native library cannot load on this host;
// no media: a sender/receiver pair for one media type.
package org.webrtc;

public class RtpTransceiver {
    public enum RtpTransceiverDirection {
        RECV_ONLY
    }

    public static class RtpTransceiverInit {
        public RtpTransceiverInit(RtpTransceiverDirection direction) {
        }
    }

    RtpTransceiver() {
    }
}
