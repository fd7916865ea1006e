/*
 * Forwards each video frame to a target that can be swapped at runtime, and drops frames while the
 * target is null.
 */
package com.brivotia.game.module.room.cloud.ws;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

public class ProxyVideoSink implements VideoSink {
    private static final String TAG = "ProxyVideoSink";

    private VideoSink target;

    @Override
    synchronized public void onFrame(VideoFrame frame) {
        VideoSink target = this.target;
        if (target == null) {
            return;
        }
        target.onFrame(frame);
    }

    synchronized public void setTarget(VideoSink target) {
        this.target = target;
    }
}
