// Stand-in for the WebRTC Android SDK (org.webrtc), whose native library cannot load on this host;
// no media: the Java (AudioRecord/AudioTrack) audio module.
package org.webrtc.audio;

import android.content.Context;

public class JavaAudioDeviceModule implements AudioDeviceModule {
    public static Builder builder(Context context) {
        return new Builder();
    }

    public static class Builder {
        public AudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule();
        }
    }
}
