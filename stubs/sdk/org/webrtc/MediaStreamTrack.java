// Stand-in for the WebRTC Android SDK (org.webrtc), whose native library cannot load on this host;
// no media: a track that can be switched on and off (nothing plays either way) and disposed.
package org.webrtc;

public class MediaStreamTrack {
    public enum MediaType {
        MEDIA_TYPE_AUDIO, MEDIA_TYPE_VIDEO
    }

    private boolean disposed;

    /** Answers false once the track is disposed. */
    public boolean setEnabled(boolean enable) {
        return !disposed;
    }

    public void dispose() {
        disposed = true;
    }
}
