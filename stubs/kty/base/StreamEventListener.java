// Stand-in for the vendor conference SDK (package kty.base, an RTC conference client built on
// org.webrtc; not served). StreamEventListener: the audio constraints of a local stream.
package kty.base;

public class StreamEventListener {
}
