// Stand-in for the vendor conference SDK (package kty.base, an RTC conference client built on
// org.webrtc; not served). MediaType: audio or video.
package kty.base;

public enum MediaType {
    AUDIO,
    VIDEO
}
