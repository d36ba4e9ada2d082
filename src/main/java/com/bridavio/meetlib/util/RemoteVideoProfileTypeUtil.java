/*
 * Picks a remote video profile from a reported frame height by walking RemoteVideoProfileType in
 * declaration order.
 */
package com.bridavio.meetlib.util;

import com.bridavio.meetlib.constans.VideoContants;
import com.bridavio.meetlib.model.VideoWidthHeightFrameRateBean;

public class RemoteVideoProfileTypeUtil {

    public static VideoContants.RemoteVideoProfileType getRemoteVideoProfileType(VideoWidthHeightFrameRateBean videoWidthHeightFrameRateBean) {
        VideoContants.RemoteVideoProfileType remoteVideoProfileType = null;
        if (null != videoWidthHeightFrameRateBean) {
            VideoContants.RemoteVideoProfileType[] remoteVideoProfileTypes = VideoContants.RemoteVideoProfileType.values();
            for (VideoContants.RemoteVideoProfileType videoProfileType : remoteVideoProfileTypes) {
                // Each constant that is not taller than the reported height replaces the current
                // choice, and the loop stops at the first taller constant. If no constant fits,
                // the first constant is chosen; a null bean gives null. For example, if the
                // heights were 180, 360 and 720, a height of 480 would pick 360 and a height of
                // 100 would pick 180.
                if (videoProfileType.height <= videoWidthHeightFrameRateBean.getHeight()) {
                    remoteVideoProfileType = videoProfileType;
                    continue;
                }

                if (null == remoteVideoProfileType) {
                    remoteVideoProfileType = videoProfileType;
                }
                break;
            }
        }
        return remoteVideoProfileType;
    }
}
