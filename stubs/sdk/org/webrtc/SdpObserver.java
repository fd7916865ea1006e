// Stand-in for the WebRTC Android SDK (org.webrtc), whose native library cannot load on this host;
// hears whether making or setting a session description worked.
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
