// Stand-in for the vendor WebRTC build (package tcl.webrtc: the org.webrtc API under another
// package, with a few additions; native and not served). RtpTransceiver: a sender and a receiver of
// one media line.
package tcl.webrtc;

public class RtpTransceiver {
}
