// Stand-in for the vendor conference SDK (package kty.base, an RTC conference client built on
// org.webrtc; not served). H264Profile: the H.264 profiles.
package kty.base;

public enum H264Profile {
    CONSTRAINED_BASELINE
}
