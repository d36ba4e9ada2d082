// Stand-in for the vendor WebRTC build (package tcl.webrtc: the org.webrtc API under another
// package, with a few additions; native and not served). SoftwareVideoEncoderFactory: software
// encoders (the vendor build takes size settings).
package tcl.webrtc;

public class SoftwareVideoEncoderFactory implements VideoEncoderFactory {
    public SoftwareVideoEncoderFactory(int maxHeight, int scaledWidth, int scaledHeight) {
    }
}
