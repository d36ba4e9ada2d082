/*
 * Keeps push bitrates within a per-profile ceiling and supplies a default bitrate per profile.
 * Both methods branch the same way: HD1080P first, then HD720P, and any other profile, null
 * included, gets the 600-level values.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.constans.VideoContants;

/**
 * 类名称：BitrateLimits
 * 类描述：码率范围处理
 */
public final class BitrateLimits {

    //正常不超过2600
    private static final int MAX_BITRATE_FOR_720 = 2600;
    //正常不超过3500
    private static final int MAX_BITRATE_FOR_1080 = 3500;
    //正常不超过1400
    private static final int MAX_BITRATE_FOR_600 = 1400;

    //各个不同清晰度的默认码率
    private static final int DEFAULT_BITRATE_FOR_720 = 1300;
    private static final int DEFAULT_BITRATE_FOR_1080 = 1800;
    private static final int DEFAULT_BITRATE_FOR_600 = 700;

    /**
     * Only caps from above: HD720P with 3000 returns 2600, while 1000, zero or a negative value
     * comes back unchanged.
     */
    public static int limitBitrate(VideoContants.VideoProfileType type, int bitRate) {
        if (type == VideoContants.VideoProfileType.HD1080P) {
            return bitRate > MAX_BITRATE_FOR_1080 ? MAX_BITRATE_FOR_1080 : bitRate;
        } else if (type == VideoContants.VideoProfileType.HD720P) {
            return bitRate > MAX_BITRATE_FOR_720 ? MAX_BITRATE_FOR_720 : bitRate;
        } else {
            return bitRate > MAX_BITRATE_FOR_600 ? MAX_BITRATE_FOR_600 : bitRate;
        }
    }

    /**
     * 根据不同的推流分辨率，判断应该使用的默认码率大小
     *
     * @param type
     * @return
     */
    public static int getDefaultBitrate(VideoContants.VideoProfileType type) {
        if (type == VideoContants.VideoProfileType.HD1080P) {
            return DEFAULT_BITRATE_FOR_1080;
        } else if (type == VideoContants.VideoProfileType.HD720P) {
            return DEFAULT_BITRATE_FOR_720;
        } else {
            // Any profile other than HD1080P or HD720P, or a null profile, gets 700.
            return DEFAULT_BITRATE_FOR_600;
        }
    }
}
