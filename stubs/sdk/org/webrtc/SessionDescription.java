// Stand-in for the WebRTC Android SDK (org.webrtc), whose native library cannot load on this host;
// an SDP offer or answer.
package org.webrtc;

public class SessionDescription {
    public enum Type {
        OFFER, ANSWER
    }

    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }
}
