// Stand-in for the vendor WebRTC build (package tcl.webrtc: the org.webrtc API under another
// package, with a few additions; native and not served). VideoEncoderFactory: makes video encoders.
package tcl.webrtc;

public interface VideoEncoderFactory {
}
