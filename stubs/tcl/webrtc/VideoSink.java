// Stand-in for the vendor WebRTC build (package tcl.webrtc: the org.webrtc API under another
// package, with a few additions; native and not served). VideoSink: receives video frames.
package tcl.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
