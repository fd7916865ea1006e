// Stand-in for the WebRTC Android SDK (org.webrtc), whose native library cannot load on this host;
// no media: makes video decoders.
package org.webrtc;

public interface VideoDecoderFactory {
}
