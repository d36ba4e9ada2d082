// Stand-in for the vendor WebRTC build (package tcl.webrtc: the org.webrtc API under another
// package, with a few additions; native and not served). VideoDecoderFactory: makes video decoders.
package tcl.webrtc;

public interface VideoDecoderFactory {
}
