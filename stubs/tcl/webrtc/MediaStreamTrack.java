// Stand-in for the vendor WebRTC build (package tcl.webrtc: the org.webrtc API under another
// package, with a few additions; native and not served). MediaStreamTrack: the base of audio and
// video tracks.
package tcl.webrtc;

public class MediaStreamTrack {
    public enum State {
        LIVE,
        ENDED
    }

    private final String id;
    private boolean enabled = true;
    private State state = State.LIVE;

    protected MediaStreamTrack(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }

    public boolean enabled() {
        return enabled;
    }

    public boolean setEnabled(boolean enable) {
        this.enabled = enable;
        return true;
    }

    public State state() {
        return state;
    }

    public void dispose() {
        state = State.ENDED;
    }
}
