// Stand-in for the vendor WebRTC build (package tcl.webrtc: the org.webrtc API under another
// package, with a few additions; native and not served). DataChannel: a data channel of a peer
// connection.
package tcl.webrtc;

public class DataChannel {
}
