/*
 * Maps an audio state, given either as a status string or as a mute flag, to an AudioStatus
 * constant.
 */
package com.bridavio.meetlib.util;

import android.text.TextUtils;

import com.bridavio.meetlib.constans.AudioStatus;

public class KtyAudioUtil {


    /**
     * 获取音频对象
     */
    public static AudioStatus getAudioStatus(String active){
        // Null or empty input counts as not connected, and any unrecognised string falls through
        // to inactive.
        if(TextUtils.isEmpty(active) || AudioStatus.notConnect.value.equals(active)){
            return AudioStatus.notConnect;
        } else if (AudioStatus.active.value.equals(active)) {
            return AudioStatus.active;
        } else {
            return AudioStatus.inactive;
        }

    }

    /**
     * This overload never returns notConnect.
     */
    public static AudioStatus getAudioStatus(boolean mute){
        if(mute){
            return AudioStatus.inactive;
        } else {
            return  AudioStatus.active;
        }
    }
}
