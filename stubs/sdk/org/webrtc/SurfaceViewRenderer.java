// Stand-in for the WebRTC Android SDK (org.webrtc), whose native library cannot load on this host;
// no media: the SurfaceView remote video would be drawn into. It is a real View (inflatable from
// layouts) and a VideoSink; no frames arrive, so it draws nothing and its drawing options have
// nothing to act on.
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents events) {
    }

    public void setScalingType(RendererCommon.ScalingType type) {
    }

    public void setMirror(boolean mirror) {
    }

    public void setEnableHardwareScaler(boolean enabled) {
    }

    public void release() {
    }

    @Override
    public void onFrame(VideoFrame frame) {
    }
}
