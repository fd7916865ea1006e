// Stand-in for the WebRTC Android SDK (org.webrtc), whose native library cannot load on this host;
// no media: receives one remote track.
package org.webrtc;

public class RtpReceiver {
    RtpReceiver() {
    }
}
