package com.ralsadex.bmspeakeasy

import android.media.AudioFormat
import android.media.AudioRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

class TclAudioRecord {
    private var audioRecord: AudioRecord? = null
    @Volatile
    private var isRecordingFlag = false
    private var recordingJob: Job? = null
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO.plus(SupervisorJob()))

    private var amplitudeCallback: ((Int) -> Unit)? = null
    private var audioDataCallback: ((ByteArray) -> Unit)? = null

    private var logCallback: ((String) -> Unit)? = null

    // Default AudioRecord parameters
    private var sampleRate = 16000
    private var channelConfig = AudioFormat.CHANNEL_IN_MONO
    private var audioFormat = AudioFormat.ENCODING_PCM_16BIT
    /**
     * Worked out once from the defaults above, and init() may replace it.
     */
    private var bufferSize = computeBufferSize(sampleRate, channelConfig, audioFormat)

    private fun computeBufferSize(
        sampleRate: Int,
        channelConfig: Int,
        audioFormat: Int
    ): Int {
        val bufferSize = AudioRecord.getMinBufferSize(
            sampleRate, channelConfig, audioFormat
        )
        // Floor of 1280 bytes, which is 640 samples or 40 ms at 16 kHz mono 16-bit. The negative
        // error codes from getMinBufferSize also map to 1280.
        return if (bufferSize <= 1280) 1280 else bufferSize
    }

    fun getBufferSize(): Int {
        return bufferSize
    }

    /**
     * Initializes the AudioRecord object with the provided parameters or default parameters.
     *
     * @param sampleRate Sampling rate in Hz.
     * @param channelConfig Specifies the channel configuration.
     * @param audioFormat Specifies the format in which the audio data is represented.
     * @param bufferSize Total size in bytes of the buffer where audio data is written.
     * @param logCallback Callback to handle logging messages.
     */
    fun init(
        sampleRate: Int = this.sampleRate,
        channelConfig: Int = this.channelConfig,
        audioFormat: Int = this.audioFormat,
        bufferSize: Int = this.bufferSize,
        logCallback: (String) -> Unit
    ) {
        // The defaults are the current fields, so a later init() keeps earlier values unless they
        // are passed again.
        this@TclAudioRecord.logCallback = logCallback
        this.sampleRate = sampleRate
        this.channelConfig = channelConfig
        this.audioFormat = audioFormat
        this.bufferSize = bufferSize
        if (isRecordingFlag) stopRecording()
        audioRecord?.release()
        audioRecord = AudioUtils.createAudioRecord(
            sampleRate = sampleRate,
            channelConfig = channelConfig,
            audioFormat = audioFormat,
            bufferSize = bufferSize
        )
        logCallback.invoke("AudioRecord initialized")
    }

    fun release() {
        // The scope is cancelled after this, so this instance cannot record again.
        if (isRecordingFlag) stopRecording()
        audioRecord?.release()
        coroutineScope.cancel()

        logCallback?.invoke("AudioRecord released")
    }

    /**
     * Starts audio recording and sets up callbacks for amplitude and audio data.
     *
     * @param amplitudeCallback Callback for receiving amplitude data.
     * @param audioDataCallback Callback for receiving raw audio data.
     */
    fun startRecording(
        amplitudeCallback: (Int) -> Unit,
        audioDataCallback: (ByteArray) -> Unit
    ) {
        if (audioRecord == null) {
            logCallback?.invoke("AudioRecord is not initialized")
            return
        }

        this.amplitudeCallback = amplitudeCallback
        this.audioDataCallback = audioDataCallback

        try {
            // startRecording() returns Unit, so the elvis only returns when audioRecord is null.
            audioRecord?.startRecording() ?: return
            isRecordingFlag = true

            logCallback?.invoke("AudioRecord started recording")

            // One buffer is reused for every read. audioDataCallback always gets the same array,
            // which the next read overwrites, so keep a copy if the data is needed later.
            recordingJob = coroutineScope.launch {
                val buffer = ByteArray(getBufferSize())
                // The loop has no suspension point, so cancelling recordingJob alone does not end
                // it. Clearing isRecordingFlag does.
                while (isRecordingFlag) {
                    if ((audioRecord!!.read(
                            buffer,
                            0,
                            getBufferSize()
                        ) > 0)
                    ) {
                        // Send raw audio data
                        audioDataCallback(buffer)

                        // Process and calculate amplitude
                        val dataShort = AudioUtils.bytesToShorts(buffer)
                        val amplitude = dataShort.maxOrNull()
                        amplitudeCallback(amplitude?.toInt() ?: 0)


                    }

                }
            }
        } catch (e: Exception) {
            logCallback?.invoke("AudioRecord startRecording Exception: ${e.message}")
            stopRecording()
        } finally {
            // Optionally, log or handle any cleanup tasks here
            if (!isRecordingFlag) {
                stopRecording() // Ensure recording is stopped if flag is false
            }
        }
    }

    fun stopRecording() {
        // Safe to call repeatedly, since it returns at once when not recording.
        if (!isRecordingFlag) return

        // Cleared first so the read loop exits at its next check.
        isRecordingFlag = false
        audioRecord?.stop()
        recordingJob?.cancel()
        recordingJob = null

        logCallback?.invoke("AudioRecord stopped recording")
    }
}
