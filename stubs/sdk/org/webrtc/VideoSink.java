// Stand-in for the WebRTC Android SDK (org.webrtc), whose native library cannot load on this host;
// no media: receives video frames.
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
