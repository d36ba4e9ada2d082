// Stand-in for the P2P SDK's base package (com.bridavio.p2pbase: streams, codecs and settings of a
// peer-to-peer call client built on org.webrtc; native engine, not served). No media engine here:
// VideoEncodingParameters: a video codec with its highest bit rate (kbps).
package com.bridavio.p2pbase;

public final class VideoEncodingParameters {
    public final VideoCodecParameters codec;
    public final int maxBitrate;

    public VideoEncodingParameters(VideoCodecParameters codec, int maxBitrate) {
        CheckCondition.RCHECK(codec);
        CheckCondition.RCHECK(maxBitrate > 0);
        this.codec = codec;
        this.maxBitrate = maxBitrate;
    }
}
