/*
 * Builds the StreamConfig.VideoConfig used when subscribing to video. Each overload sets a
 * different subset of resolution, frame rate and bitrate, and every one adds a codec filter from
 * getVideoCodecParameters. That filter reruns the VideoCodecUtil probes on every build.
 */
package com.bridavio.meetlib.util;

import app.conference.StreamConfig;

import com.bridavio.meetlib.operator.ResolutionConfig;

import kty.base.VideoCodec;
import kty.base.VideoCodecParam;

public class VideoSubscriptionConstraintUtil {
    public static StreamConfig.VideoConfig getVideoSubscriptionConstraints(int width, int height, int frameRate, double bitrate) {
        StreamConfig.VideoConfig videoSubscriptionConstraints = null;

        videoSubscriptionConstraints = StreamConfig.VideoConfig.builder()
                .setResolution(width, height)
                .setFramerate(frameRate)
                .setBitrate(bitrate)
                .addFilter(getVideoCodecParameters())
                .build();

        return videoSubscriptionConstraints;
    }

    public static StreamConfig.VideoConfig getVideoSubscriptionConstraints(int frameRate) {
        // Resolution stays unset, and the bitrate value comes from
        // ResolutionConfig.getBitrateMultiplier().
        StreamConfig.VideoConfig videoSubscriptionConstraints =
                StreamConfig.VideoConfig.builder()
                        .setFramerate(frameRate)
                        .setBitrate(ResolutionConfig.getBitrateMultiplier())
                        .addFilter(getVideoCodecParameters())
                        .build();

        return videoSubscriptionConstraints;
    }

    public static StreamConfig.VideoConfig getVideoSubscriptionConstraints() {
        StreamConfig.VideoConfig videoSubscriptionConstraints = null;


        // Sets only the bitrate from ResolutionConfig and the codec filter; resolution and frame
        // rate stay unset.
        videoSubscriptionConstraints = StreamConfig.VideoConfig.builder()
                .setBitrate(ResolutionConfig.getBitrateMultiplier())
                .addFilter(getVideoCodecParameters())
                .build();

        return videoSubscriptionConstraints;
    }

    // 电视设备优先选用支持硬解的编码，其他设备使用 vp8
    public static VideoCodecParam getVideoCodecParameters() {
        VideoCodecParam videoCodecParam;
        if (CompanyUtil.isTv()) {
            // isSupportH264() runs before the vendor checks, so the decoder probe and its log line
            // happen on every TV. Any TV that misses this branch gets VP9 only if the decoder
            // factory lists it, otherwise VP8.
            if (VideoCodecUtil.isSupportH264() && (CompanyUtil.isLeiNiao() || CompanyUtil.isChuangWei())) {
                videoCodecParam = new VideoCodecParam(VideoCodec.H264);
            } else if (VideoCodecUtil.isSupportVp9()) {
                videoCodecParam = new VideoCodecParam(VideoCodec.VP9);
            } else {
                videoCodecParam = new VideoCodecParam(VideoCodec.VP8);
            }
        } else {
            videoCodecParam = new VideoCodecParam(VideoCodec.VP8);
        }

        return videoCodecParam;
    }
}
