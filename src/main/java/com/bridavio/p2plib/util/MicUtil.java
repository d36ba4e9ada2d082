/*
 * Checks microphone presence by the declared system feature and checks usability by briefly
 * starting a recording.
 */
package com.bridavio.p2plib.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

public class MicUtil {
    /**
     * 判断设备是否有麦克风
     *
     * @param context
     * @return
     */
    public static boolean hasMicrophone(Context context) {
        if (context == null) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        // Reflects only the declared feature; it does not show whether the microphone is free.
        return packageManager.hasSystemFeature(PackageManager.FEATURE_MICROPHONE);
    }

    //麦克风可用性检查：尝试开始录音，判断录音状态是否正常。
    // 比如即使有麦克风，但是被其他 app 占用了，我们也无法获取到录音数据。
    public static boolean validateMicAvailability() {
        boolean available = true;
        //参数分别是：音频来源、采样率、声道配置、编码格式、缓冲区大小。
        AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_DEFAULT, 44100);
        try {
            // A fresh recorder should be stopped. Any other state marks the mic unavailable, but
            // the start is still attempted.
            if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_STOPPED) {
                available = false;
            }
            audioRecord.startRecording();
            // If another app holds the microphone, the state does not reach RECORDING and the
            // check fails. Exceptions from startRecording, for example on an uninitialized
            // recorder, also count as unavailable.
            if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                audioRecord.stop();
                available = false;
            }
            audioRecord.stop();
        } catch (Exception e) {
            available = false;
        } finally {
            // Release sits in finally, so the native recorder is freed on every path through the
            // try.
            audioRecord.release();
        }
        return available;
    }
}
