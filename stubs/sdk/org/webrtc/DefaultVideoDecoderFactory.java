// Stand-in for the WebRTC Android SDK (org.webrtc), whose native library cannot load on this host;
// no media: the default (hardware first) decoder factory.
package org.webrtc;

public class DefaultVideoDecoderFactory implements VideoDecoderFactory {
    public DefaultVideoDecoderFactory(EglBase.Context sharedContext) {
    }
}
