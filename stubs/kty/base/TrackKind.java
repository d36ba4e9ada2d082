// Stand-in for the vendor conference SDK (package kty.base, an RTC conference client built on
// org.webrtc; not served). TrackKind: an audio or a video track.
package kty.base;

public enum TrackKind {
    AUDIO,
    VIDEO
}
