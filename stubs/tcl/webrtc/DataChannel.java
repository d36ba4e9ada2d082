// Stand-in for the vendor WebRTC build (package tcl.webrtc: the org.webrtc API under another
// package, with a few additions; native and not served). DataChannel: a data channel of a peer
// connection.
package tcl.webrtc;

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

    public enum State {
        CONNECTING,
        OPEN,
        CLOSING,
        CLOSED
    }

    private final String label;
    private State state = State.CLOSED;

    public DataChannel(String label) {
        this.label = label;
    }

    public String label() {
        return label;
    }

    public State state() {
        return state;
    }

    /**
     * Nothing is sent while the channel is not open.
     */
    public boolean send(Buffer buffer) {
        return state == State.OPEN;
    }

    public void close() {
        state = State.CLOSED;
    }

    public void dispose() {
        close();
    }
}
