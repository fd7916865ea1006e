// Stand-in for the WebRTC Android SDK (org.webrtc), whose native library cannot load on this host;
// no media: the data channel the remote peer opens. There is no transport behind it: sent messages are only kept
// (for tests); send answers whether the channel is still open.
package org.webrtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import java.nio.ByteBuffer;

public class DataChannel {
    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    private volatile boolean open = true;
    /** For tests: the channel the remote side opened last, and what was sent on it while open. */
    public static volatile DataChannel last;
    public final List<Buffer> sent = new CopyOnWriteArrayList<>();

    public DataChannel() {
        last = this;
    }

    public boolean send(Buffer buffer) {
        if (open) {
            sent.add(buffer);
        }
        return open;
    }

    public void close() {
        open = false;
    }
}
