/*
 * Records microphone audio to an AAC file with Android's MediaRecorder, at an 8000 Hz sampling
 * rate. startRecording builds and starts one recorder, and stopRecording stops and releases it.
 * The mediaRecorder field links the two calls: it is non-null while a recording is active.
 */
package audio.recording;

import android.media.MediaRecorder;

import media.StopCallback;

import logging.Logger;

public class AacRecorder {

    /**
     * Non-null from the start of a recording until stopRecording clears it. It stays set even when
     * prepare or start fails, so a later startRecording returns early until stopRecording runs.
     */
    MediaRecorder mediaRecorder;

    void startRecording(String path) {
        // This guard makes a second start a no-op instead of replacing the recorder that is
        // running.
        if (mediaRecorder != null) {
            Logger.error("AacRecorderHelper", "startRecordAAC mMediaRecorder is not null, return");
            return;
        }

        if (mediaRecorder == null) {
            Logger.info("AacRecorderHelper", "startRecordAAC mMediaRecorder is null");
            mediaRecorder = new MediaRecorder();
        }

        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);

        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

        mediaRecorder.setAudioSamplingRate(8000);

        mediaRecorder.setOutputFile(path);

        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            Logger.error("AacRecorderHelper", "startRecordAAC start error");
            e.printStackTrace();
        }
    }

    /**
     * Runs stop, reset and release, and calls the callback only if all three succeed.
     */
    public void stopRecording(StopCallback callback) {
        Logger.info("AacRecorderHelper", "stopRecordAAC");
        if (mediaRecorder == null) {
            Logger.error("AacRecorderHelper", "stopRecordAAC mMediaRecorder is null, return");
            return;
        }

        try {
            mediaRecorder.stop();
            mediaRecorder.reset();
            mediaRecorder.release();

            if (callback != null) {
                callback.onStopped();
            }
        } catch (Exception e) {
            Logger.error("AacRecorderHelper", "stopRecordAAC stop error");
            e.printStackTrace();
            // After a failed stop the recorder is still released, but the callback is not called.
            mediaRecorder.release();
        } finally {
            // Clearing the field in every case lets a later startRecording create a new recorder.
            mediaRecorder = null;
        }
    }
}
