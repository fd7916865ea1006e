/*
 * Callbacks for remote media: either a stream added for a user id, or a track arriving with its
 * receiver and streams.
 */
package com.brivotia.game.module.room.cloud.ws;

import org.webrtc.MediaStream;
import org.webrtc.RtpReceiver;

/**
 * 远端音视频流回调
 */
public interface IViewCallback {
    void onAddRemoteStream(String userId, MediaStream stream);

    void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);
}
