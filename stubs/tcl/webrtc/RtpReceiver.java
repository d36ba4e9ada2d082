// Stand-in for the vendor WebRTC build (package tcl.webrtc: the org.webrtc API under another
// package, with a few additions; native and not served). RtpReceiver: receives one track of a peer
// connection.
package tcl.webrtc;

public class RtpReceiver {
}
