package com.ralsadex.bmmessage.utils;

/**
 * Sizes of the message centre's rows.
 */
public class MsgCenterUtils {
    private static final float VOICE_MIN_WIDTH_DP = 70f;
    private static final float VOICE_MAX_WIDTH_DP = 200f;
    private static final int VOICE_MAX_SECONDS = 60;

    /**
     * Width in dp of a voice bubble for a duration in seconds: from the shortest width at 0 s it
     * grows evenly up to the widest at 60 s and more. A duration that is not a number gets the
     * shortest width.
     */
    public static float measureVoiceTime(String duration) {
        int seconds;
        try {
            seconds = Integer.parseInt(duration.trim());
        } catch (RuntimeException e) {
            seconds = 0;
        }
        seconds = Math.max(0, Math.min(VOICE_MAX_SECONDS, seconds));
        return VOICE_MIN_WIDTH_DP + (VOICE_MAX_WIDTH_DP - VOICE_MIN_WIDTH_DP) * seconds / VOICE_MAX_SECONDS;
    }
}
