// Stand-in for the vendor conference SDK (package kty.base, an RTC conference client built on
// org.webrtc; not served). VideoCodecParam: a video codec and its profile.
package kty.base;

public final class VideoCodecParam {
    public final VideoCodec name;
    public final H264Profile profile;

    public VideoCodecParam(VideoCodec name) {
        this(name, null);
    }

    public VideoCodecParam(VideoCodec name, H264Profile profile) {
        this.name = name;
        this.profile = profile;
    }
}
