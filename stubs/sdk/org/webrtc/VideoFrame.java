// Stand-in for the WebRTC Android SDK (org.webrtc), whose native library cannot load on this host;
// no media: one decoded video frame's size after rotation (the stand-in decodes none).
package org.webrtc;

public class VideoFrame {
    private final int rotatedWidth;
    private final int rotatedHeight;

    public VideoFrame(int rotatedWidth, int rotatedHeight) {
        this.rotatedWidth = rotatedWidth;
        this.rotatedHeight = rotatedHeight;
    }

    public int getRotatedWidth() {
        return rotatedWidth;
    }

    public int getRotatedHeight() {
        return rotatedHeight;
    }
}
