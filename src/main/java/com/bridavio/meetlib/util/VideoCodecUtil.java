/*
 * Probes WebRTC's default codec factories for H264 decoding, H264 encoding and VP9 decoding,
 * matching on the codec names they report. Each check builds a fresh factory, scans its supported
 * codecs, stops at the first match and logs the outcome through LogUtils. VideoEncodingUtil and
 * VideoSubscriptionConstraintUtil use these answers to pick codecs.
 */
package com.bridavio.meetlib.util;

import android.text.TextUtils;

import kty.base.VideoCodec;

import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.VideoCodecInfo;
import org.webrtc.VideoEncoderFactory;

public class VideoCodecUtil {
    public static boolean isSupportH264() {
        boolean isSupport = false;
        // No EGL context is passed, since the factory is used only to list codecs. A new factory
        // is made on every call, so results are not cached.
        org.webrtc.VideoDecoderFactory factory = new DefaultVideoDecoderFactory(null);
        VideoCodecInfo[] videoCodecInfo = factory.getSupportedCodecs();
        if (videoCodecInfo != null) {
            for (VideoCodecInfo codecInfo : videoCodecInfo) {
                if (codecInfo != null) {
                    if (!TextUtils.isEmpty(codecInfo.name)) {
                        // A case-sensitive substring match against the name of the H264 constant.
                        if (codecInfo.name.contains(VideoCodec.H264.name())) {
                            isSupport = true;
                            break;
                        }
                    }
                }
            }
        }

        LogUtils.debugInfo("是否支持H264硬解：" + isSupport);
        return isSupport;
    }

    public static boolean isSupportH264Encode() {
        boolean isSupport = false;
        try {
            // Building the factory and listing codecs sit in a try block, so an exception there
            // yields false.
            VideoEncoderFactory videoEncoderFactory = new DefaultVideoEncoderFactory(null, true, true);
            VideoCodecInfo[] videoCodecInfos = videoEncoderFactory.getSupportedCodecs();
            if (null != videoCodecInfos) {
                for (VideoCodecInfo codecInfo : videoCodecInfos) {
                    LogUtils.debugInfo("硬编编码：" + codecInfo.name);
                    if (!TextUtils.isEmpty(codecInfo.name)) {
                        // Both sides are lower-cased, so codec names spelled "h264" or "H264" both
                        // match.
                        if (codecInfo.name.toLowerCase().contains(VideoCodec.H264.name().toLowerCase())) {
                            isSupport = true;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        LogUtils.debugInfo("是否支持H264硬编：" + isSupport);

        return isSupport;
    }

    public static boolean isSupportVp9() {
        boolean isSupport = false;
        org.webrtc.VideoDecoderFactory factory = new DefaultVideoDecoderFactory(null);
        VideoCodecInfo[] videoCodecInfo = factory.getSupportedCodecs();
        if (videoCodecInfo != null) {
            for (VideoCodecInfo codecInfo : videoCodecInfo) {
                if (codecInfo != null) {
                    if (!TextUtils.isEmpty(codecInfo.name)) {
                        if (codecInfo.name.contains(VideoCodec.VP9.name())) {
                            isSupport = true;
                            break;
                        }
                    }
                }
            }
        }

        LogUtils.debugInfo("是否支持vp9硬解：" + isSupport);
        return isSupport;
    }
}
