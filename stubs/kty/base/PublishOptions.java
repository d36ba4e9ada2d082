// Stand-in for the vendor conference SDK (package kty.base, an RTC conference client built on
// org.webrtc; not served). PublishOptions: the codec and the highest bit rate (kbps) to publish a
// video with.
package kty.base;

public final class PublishOptions {
    public final VideoCodecParam codec;
    public final int maxBitrate;

    public PublishOptions(VideoCodecParam codec, int maxBitrate) {
        this.codec = codec;
        this.maxBitrate = maxBitrate;
    }
}
