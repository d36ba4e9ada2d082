/*
 * Finds the CompanyMaxResolution entry whose name equals MeetConstans.appChannel and returns its
 * height, width or bitrate multiplier; the first match wins, and without a match the fallbacks are
 * 480 for either dimension and 0.6.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.constans.CompanyMaxResolution;
import com.bridavio.meetlib.constans.MeetConstans;

/**
 * 类名称：ResolutionConfig
 * 类描述：推流使用的分辨率和码率参数通过不同的渠道来划分
 */
public final class ResolutionConfig {
    public static int getResolutionSize(boolean isHeight) {
        for (CompanyMaxResolution resolution : CompanyMaxResolution.values()) {
            // A null appChannel would throw here, since equals is called on it.
            if (resolution != null && MeetConstans.appChannel.equals(resolution.name)) {
                return isHeight ? resolution.resolutionHeight : resolution.resolutionWidth;
            }
        }
        return 480;
    }

    public static double getBitrateMultiplier() {
        for (CompanyMaxResolution resolution : CompanyMaxResolution.values()) {
            if (resolution != null && MeetConstans.appChannel.equals(resolution.name)) {
                return resolution.bitrateMultiplier;
            }
        }
        return 0.6;
    }
}
