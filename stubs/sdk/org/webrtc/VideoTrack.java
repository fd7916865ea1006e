// Stand-in for the WebRTC Android SDK (org.webrtc), whose native library cannot load on this host;
// no media: a remote video track and the sinks its frames would go to (none arrive unless a test delivers one).
package org.webrtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoTrack extends MediaStreamTrack {
    private final List<VideoSink> sinks = new CopyOnWriteArrayList<>();

    public void addSink(VideoSink sink) {
        sinks.add(sink);
    }

    /** For tests: the remote side's frame reaching the sinks, as a decoded frame would. */
    public void deliver(VideoFrame frame) {
        for (VideoSink sink : sinks) {
            sink.onFrame(frame);
        }
    }

    @Override
    public void dispose() {
        sinks.clear();
        super.dispose();
    }
}
