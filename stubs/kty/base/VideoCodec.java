// Stand-in for the vendor conference SDK (package kty.base, an RTC conference client built on
// org.webrtc; not served). VideoCodec: the video codecs a stream may use.
package kty.base;

public enum VideoCodec {
    VP8,
    VP9,
    H264
}
