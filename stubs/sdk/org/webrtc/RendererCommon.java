// Stand-in for the WebRTC Android SDK (org.webrtc), whose native library cannot load on this host;
// no media: how renderers scale video, and what they report.
package org.webrtc;

public class RendererCommon {
    public enum ScalingType {
        SCALE_ASPECT_FIT
    }

    public interface RendererEvents {
    }
}
