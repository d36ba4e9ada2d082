// Stand-in for the vendor WebRTC build (package tcl.webrtc: the org.webrtc API under another
// package, with a few additions; native and not served). AudioSource: the source of a local audio
// track.
package tcl.webrtc;

public class AudioSource {
    public void dispose() {
    }
}
