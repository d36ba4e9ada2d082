package app.controller

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.util.Log
import com.ralsadex.libbaseui.utils.FileUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Records the microphone during a sound-bar calibration step (16-bit mono PCM at 48 kHz) and writes
 * it as `soundbar<step>.wav` in the app's root dir, where the upload step reads soundbar1.wav
 * (mic) and soundbar2.wav (speaker position).
 */
class AudioRecorder private constructor(context: Context) {

    private val appContext: Context = context.applicationContext
    private var audioRecord: AudioRecord? = null
    private val pcm = ByteArrayOutputStream()

    @Volatile
    private var recording = false
    private var step = 1

    @Volatile
    private var opened = false

    /**
     * Opens the microphone for the given step; a recording already running is stopped first.
     */
    @SuppressLint("MissingPermission")
    @Synchronized
    fun startRecording(step: Int) {
        stopRecording()
        this.step = step
        pcm.reset()
        opened = false
        val minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING)
        val record = try {
            AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, maxOf(minSize, 4096))
        } catch (e: Exception) {
            Log.e(TAG, "open recorder failed", e)
            return
        }
        if (record.state != AudioRecord.STATE_INITIALIZED) {
            record.release()
            return
        }
        audioRecord = record
        record.startRecording()
        if (record.recordingState != AudioRecord.RECORDSTATE_RECORDING) {
            Log.e(TAG, "microphone did not start")
            stopRecording()
            return
        }
        recording = true
        opened = true
    }

    /**
     * Reads the microphone into memory until stopRecording; runs on the caller's thread.
     */
    fun recordLoop() {
        val buffer = ByteArray(4096)
        while (recording) {
            val record = audioRecord ?: break
            val read = record.read(buffer, 0, buffer.size)
            if (read > 0) {
                synchronized(pcm) { pcm.write(buffer, 0, read) }
            } else if (read < 0) {
                break
            }
        }
    }

    @Synchronized
    fun stopRecording() {
        recording = false
        audioRecord?.let {
            try {
                it.stop()
            } catch (e: IllegalStateException) {
                Log.w(TAG, "stop: " + e.message)
            }
            it.release()
        }
        audioRecord = null
    }

    /**
     * Writes what was recorded since the last start; returns the file, or null when the microphone
     * could not be opened or writing fails.
     */
    fun writeWavFile(): File? {
        val file = File(FileUtils.getRootDir(appContext), "soundbar$step.wav")
        if (!opened) {
            // An earlier run's recording of this step is not uploaded in place of this one.
            file.delete()
            return null
        }
        val data = synchronized(pcm) { pcm.toByteArray() }
        return try {
            FileOutputStream(file).use { out ->
                out.write(wavHeader(data.size))
                out.write(data)
            }
            file
        } catch (e: IOException) {
            Log.e(TAG, "write wav failed", e)
            null
        }
    }

    private fun wavHeader(dataSize: Int): ByteArray {
        val byteRate = SAMPLE_RATE * 2
        return ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()); putInt(36 + dataSize); put("WAVE".toByteArray())
            put("fmt ".toByteArray()); putInt(16); putShort(1); putShort(1)
            putInt(SAMPLE_RATE); putInt(byteRate); putShort(2); putShort(16)
            put("data".toByteArray()); putInt(dataSize)
        }.array()
    }

    companion object {
        private const val TAG = "AudioRecorder"
        private const val SAMPLE_RATE = 48000
        private const val CHANNEL = AudioFormat.CHANNEL_IN_MONO
        private const val ENCODING = AudioFormat.ENCODING_PCM_16BIT

        @Volatile
        private var instance: AudioRecorder? = null

        @JvmStatic
        fun getInstance(context: Context): AudioRecorder =
            instance ?: synchronized(this) {
                instance ?: AudioRecorder(context).also { instance = it }
            }
    }
}
