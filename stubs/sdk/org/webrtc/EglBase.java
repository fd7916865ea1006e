// Stand-in for the WebRTC Android SDK (org.webrtc), whose native library cannot load on this host;
// no media: the GL context renderers and codecs would share.
package org.webrtc;

public class EglBase {
    public interface Context {
    }

    private final Context context = new Context() {
    };

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }
}
