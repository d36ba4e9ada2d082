// Stand-in for the vendor conference SDK (package kty.base, an RTC conference client built on
// org.webrtc; not served). BaseCapturer: a video capturer of a local stream.
package kty.base;

public interface BaseCapturer extends org.webrtc.VideoCapturer {
}
