// Stand-in for the vendor WebRTC build (package tcl.webrtc: the org.webrtc API under another
// package, with a few additions; native and not served). SoftwareVideoDecoderFactory: software
// decoders.
package tcl.webrtc;

public class SoftwareVideoDecoderFactory implements VideoDecoderFactory {
}
