/*
 * Pairs audio codec parameters with an optional maximum bitrate, and each constructor checks its
 * codec argument with CheckCondition.RCHECK.
 */
package com.bridavio.p2pbase;

/**
 * Audio encoding setting.
 */
public class AudioEncodingParameters {
    /**
     * The audio codec parameters information.
     */
    public final AudioCodecParameters codec;

    /**
     * Stays 0 unless the three-argument constructor sets it, since the other constructors leave it
     * untouched.
     */
    public int maxBitrate;

    public AudioEncodingParameters(MediaCodecs.AudioCodec codec) {
        CheckCondition.RCHECK(codec);
        // The single-codec form gets a channel number and sample rate of 0.
        this.codec = new AudioCodecParameters(codec);
    }

    public AudioEncodingParameters(AudioCodecParameters codec) {
        CheckCondition.RCHECK(codec);
        this.codec = codec;
    }

    public AudioEncodingParameters(AudioCodecParameters codec, int maxBitrate) {
        CheckCondition.RCHECK(codec);
        CheckCondition.RCHECK(maxBitrate > 0);

        this.codec = codec;
        this.maxBitrate = maxBitrate;
    }
}
