/*
 * Chooses the codec and bitrate for outgoing camera and screen-share streams as PublishOptions.
 * The choice rests on CompanyUtil device checks and the WebRTC probe in VideoCodecUtil. Camera
 * bitrates come from BitrateLimits, while screen-share bitrates are fixed per profile. The class
 * also offers MediaCodecList-based H264 checks and a hardware-name check.
 */
package com.bridavio.meetlib.util;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.text.TextUtils;

import com.bridavio.meetlib.constans.VideoContants;
import com.bridavio.meetlib.operator.BitrateLimits;

import kty.base.H264Profile;
import kty.base.PublishOptions;
import kty.base.VideoCodec;
import kty.base.VideoCodecParam;

public class VideoEncodingUtil {

    public static PublishOptions getScreenShareEncoding(VideoContants.VideoProfileType profileType) {
        // 使用硬编的，带宽码率高一点
        if (CompanyUtil.isTv() && (CompanyUtil.isLeiNiao() || CompanyUtil.isChuangWei()) && VideoCodecUtil.isSupportH264Encode()) {
            VideoCodecParam videoCodecParam = new VideoCodecParam(VideoCodec.H264, H264Profile.CONSTRAINED_BASELINE);
            // HD1080P gives 1000, HD720P gives 500 and any other profile 300. The VP8 branch below
            // uses 800, 400 and 200.
            return new PublishOptions(videoCodecParam, profileType == VideoContants.VideoProfileType.HD1080P ? 1000 : (profileType == VideoContants.VideoProfileType.HD720P ? 500 : 300));
        } else {
            return new PublishOptions(new VideoCodecParam(VideoCodec.VP8), profileType == VideoContants.VideoProfileType.HD1080P ? 800 : (profileType == VideoContants.VideoProfileType.HD720P ? 400 : 200));
        }
    }

    public static PublishOptions getVideoEncoding(VideoContants.VideoProfileType profileType, int bitrate) {
        // A LeiNiao TV without H264 encode support falls through to the later branches. Unlike
        // screen share, a ChuangWei TV publishes camera video as VP9 rather than H264.
        if (CompanyUtil.isTv() && CompanyUtil.isLeiNiao() && VideoCodecUtil.isSupportH264Encode()) {
            VideoCodecParam videoCodecParam = new VideoCodecParam(VideoCodec.H264, H264Profile.CONSTRAINED_BASELINE);
            // A positive bitrate is passed through BitrateLimits.limitBitrate for the profile;
            // zero or a negative value takes the profile default. All three branches follow this
            // rule.
            return new PublishOptions(videoCodecParam, bitrate > 0 ?
                    BitrateLimits.limitBitrate(profileType, bitrate)
                    : BitrateLimits.getDefaultBitrate(profileType));
        } else if (CompanyUtil.isChuangWei() && CompanyUtil.isTv()) {

            VideoCodecParam videoCodecParam = new VideoCodecParam(VideoCodec.VP9);
            return new PublishOptions(videoCodecParam, bitrate > 0 ?
                    BitrateLimits.limitBitrate(profileType, bitrate)
                    : BitrateLimits.getDefaultBitrate(profileType));

        } else {
            return new PublishOptions(new VideoCodecParam(VideoCodec.VP8), bitrate > 0 ?
                    BitrateLimits.limitBitrate(profileType, bitrate)
                    : BitrateLimits.getDefaultBitrate(profileType));
        }
    }

    // 判断是否是高通芯片
    public static boolean isHardWareVendorQualcomm() {
        // String.matches must match the whole string, so only a HARDWARE value of exactly "qcom"
        // returns true.
        if (Build.HARDWARE.matches("qcom")) {
            return true;
        }
        return false;
    }

    /**
     * 判断设备是否有H264解码器
     */
    public boolean isSupportH264Decoder() {
        // This is an instance method, unlike most of the class. It looks for a codec name
        // containing both "h264" and "decoder", ignoring case; a codec named with "avc" instead
        // does not count.
        boolean isSupport = false;
        // MediaCodecList(int) and getCodecInfos need API level 21.
        MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
        MediaCodecInfo[] infos = mediaCodecList.getCodecInfos();
        for (int i = 0; i < infos.length; i++) {
            MediaCodecInfo mci = infos[i];
            if (null != mci) {
                if (!TextUtils.isEmpty(mci.getName())) {
                    if (mci.getName().toLowerCase().contains("h264".toLowerCase())) {
                        if (mci.getName().toLowerCase().contains("decoder".toLowerCase())) {
                            isSupport = true;
                            break;
                        }
                    }
                }
            }
        }

        return isSupport;
    }

    public boolean isSupportH264Encoder() {
        // Same scan as the decoder check, but it requires "encoder" in the name.
        boolean isSupport = false;
        MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
        MediaCodecInfo[] infos = mediaCodecList.getCodecInfos();
        for (int i = 0; i < infos.length; i++) {
            MediaCodecInfo mci = infos[i];
            if (null != mci) {
                if (!TextUtils.isEmpty(mci.getName())) {
                    if (mci.getName().toLowerCase().contains("h264".toLowerCase())) {
                        if (mci.getName().toLowerCase().contains("encoder".toLowerCase())) {
                            isSupport = true;
                            break;
                        }
                    }
                }
            }
        }

        return isSupport;
    }
}
