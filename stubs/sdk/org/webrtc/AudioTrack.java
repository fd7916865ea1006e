// Stand-in for the WebRTC Android SDK (org.webrtc), whose native library cannot load on this host;
// no media: a remote audio track.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
}
