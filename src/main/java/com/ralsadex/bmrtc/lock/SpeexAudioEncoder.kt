/*
 * Passes audio buffers through a TCLSpeex instance that is created on the first non-null buffer.
 * Its noise suppression level comes from the call data's pair: the first value in normal view
 * mode, the second otherwise. release() destroys the instance, so the next buffer builds a fresh
 * one.
 */
package com.ralsadex.bmrtc.lock

import app.audio.AudioSink
import com.ralsadex.speex.TCLSpeex

/**
 * Runs audio data through Speex with the configured noise suppression level.
 */
class SpeexAudioEncoder(startCallData: StartCallData?) : AudioSink {

    companion object {

    }

    private var encoder: TCLSpeex? = null
    private val noiseSuppress = startCallData?.noiseSuppressRange ?: Pair(0, 0)

    private fun selectNoiseSuppress(): Int {
        return (if (RtcVideoPlayer.isNormalViewMode()) noiseSuppress.first else noiseSuppress.second)
    }

    override fun isReady(): Boolean {
        // With no call data or no range the pair is (0, 0), and this stays false.
        return selectNoiseSuppress() != 0
    }

    override fun onAudioData(data: ByteArray?, sampleRate: Int, bitsPerSample: Int, channels: Int) {
        data ?: return
        (encoder ?: TCLSpeex().apply {
            init(channels, sampleRate, selectNoiseSuppress())
        }).also {
            encoder = it
        }.process(data)
    }

    fun release() {
        encoder?.run {
            destroy()
        }
        encoder = null
    }

}
