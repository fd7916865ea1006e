// Stand-in for the WebRTC Android SDK (org.webrtc), whose native library cannot load on this host;
// no media: the audio input/output a factory uses.
package org.webrtc.audio;

public interface AudioDeviceModule {
}
