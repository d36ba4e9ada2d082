// Stand-in for the vendor conference SDK (package kty.base, an RTC conference client built on
// org.webrtc; not served). AudioCodecParam: an audio codec of a stream.
package kty.base;

public final class AudioCodecParam {
}
