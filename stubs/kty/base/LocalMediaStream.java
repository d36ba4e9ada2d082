// Stand-in for the vendor conference SDK (package kty.base, an RTC conference client built on
// org.webrtc; not served). LocalMediaStream: a stream of a camera or capturer of this device, to
// publish.
package kty.base;

import java.util.HashMap;
import java.util.UUID;

public class LocalMediaStream extends MediaStream2 {
    protected final CaptureSource2 videoCapturer;
    protected final StreamEventListener audioConstraints;

    public LocalMediaStream(CaptureSource2 videoCapturer) {
        this(videoCapturer, null);
    }

    public LocalMediaStream(StreamEventListener audioConstraints) {
        this(null, audioConstraints);
    }

    public LocalMediaStream(CaptureSource2 videoCapturer, StreamEventListener audioConstraints) {
        super(UUID.randomUUID().toString(), null, videoCapturer != null);
        this.videoCapturer = videoCapturer;
        this.audioConstraints = audioConstraints;
    }

    private final HashMap<String, String> attributes = new HashMap<>();

    /** The attributes published with the stream (the publisher's name, device, source ...). */
    public void setAttributes(HashMap<String, String> attributes) {
        this.attributes.clear();
        if (attributes != null) {
            this.attributes.putAll(attributes);
        }
    }

    public HashMap<String, String> getAttributes() {
        return attributes;
    }
}
