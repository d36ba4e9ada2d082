package com.bridavio.p2pbase;

/**
 * Audio encoding parameters related to codec itself.
 */
public final class AudioCodecParameters {
    /**
     * The audio codec that this AudioCodecParameters refers to.
     */
    public final MediaCodecs.AudioCodec name;
    /**
     * The channel number.
     */
    public final int channelNum;
    /**
     * The audio sample rate in Hz.
     */
    public final int sampleRate;

    /**
     * Only the codec is set; channelNum and sampleRate stay 0.
     */
    public AudioCodecParameters(MediaCodecs.AudioCodec name) {
        this.name = name;
        this.channelNum = 0;
        this.sampleRate = 0;
    }

    /**
     * Values are stored as given, with no range checks.
     */
    public AudioCodecParameters(MediaCodecs.AudioCodec name, int channelNum, int sampleRate) {
        this.name = name;
        this.channelNum = channelNum;
        this.sampleRate = sampleRate;
    }
}
