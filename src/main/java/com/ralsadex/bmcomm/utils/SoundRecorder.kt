package com.ralsadex.bmcomm.utils

import android.media.MediaRecorder
import com.ralsadex.libbaseui.utils.AppContextHolder
import com.ralsadex.liblog.TLog
import java.io.File

/**
 * Voice messages: one microphone recording at a time, as AAC (ADTS) at 8000 Hz, into a new file of
 * the app's cache for each message.
 */
class SoundRecorder {

    companion object {
        private const val TAG = "SoundRecorder"
        private var recorder: MediaRecorder? = null

        /** A new file path in the cache's "record" folder, named by the time. */
        @JvmStatic
        fun newRecordingPath(): String {
            val dir = File(AppContextHolder.getContext().cacheDir, "record")
            dir.mkdirs()
            return File(dir, "record_${System.currentTimeMillis()}.aac").absolutePath
        }

        /** Starts recording into path; a recording already running is stopped first. */
        @JvmStatic
        @Synchronized
        fun startRecording(path: String?) {
            if (path == null) return
            stopRecording()
            val mediaRecorder = MediaRecorder()
            try {
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                mediaRecorder.setAudioSamplingRate(8000)
                mediaRecorder.setOutputFile(path)
                mediaRecorder.prepare()
                mediaRecorder.start()
                recorder = mediaRecorder
            } catch (e: Exception) {
                TLog.e(TAG, "startRecording failed: ${e.message}")
                mediaRecorder.release()
            }
        }

        /** Stops the running recording; its file is kept. */
        @JvmStatic
        @Synchronized
        fun stopRecording() {
            val mediaRecorder = recorder ?: return
            recorder = null
            try {
                mediaRecorder.stop()
            } catch (e: Exception) {
                TLog.e(TAG, "stopRecording failed: ${e.message}")
            } finally {
                mediaRecorder.release()
            }
        }

        /** Stops the running recording and deletes its file. */
        @JvmStatic
        fun cancelRecording(path: String?) {
            stopRecording()
            path?.let { File(it).delete() }
        }
    }
}
