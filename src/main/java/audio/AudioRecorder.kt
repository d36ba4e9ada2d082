/*
 * Building an instance starts a background thread that runs record at once; that thread alone owns
 * the microphone, encoder and output file, while setVolumeMultiple and stop only write volatile
 * fields the loop reads on each pass. The loop alternates between feeding PCM to the encoder and
 * draining encoded frames, each written with an ADTS header before it. After stop, it drains the
 * encoder to end of stream before releasing everything.
 */
package audio

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaRecorder
import com.ralsadex.liblog.TLog
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteOrder

/**
 * Records the microphone into one file from the moment it is built, as AAC-LC in an ADTS stream
 * (16 kHz mono), with every sample multiplied by the gain set through setVolumeMultiple (1.0 by
 * default, clipped to 16 bits). stop ends the recording and closes the file.
 */
@SuppressLint("MissingPermission")
class AudioRecorder(private val file: File) {

    /**
     * Read for every buffer, so a new gain applies to the next samples read, not to audio already
     * queued.
     */
    @Volatile
    private var gain = 1.0

    @Volatile
    private var recording = true

    private val thread = Thread({ record() }, "AudioRecorder").apply { start() }

    fun setVolumeMultiple(volumeMultiple: Double) {
        gain = volumeMultiple
    }

    /**
     * Only asks the loop to end; the file is complete once the thread has drained the encoder,
     * which this call does not wait for.
     */
    fun stop() {
        recording = false
    }

    private fun record() {
        var audioRecord: AudioRecord? = null
        var codec: MediaCodec? = null
        try {
            file.parentFile?.mkdirs()
            val minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
            // At least 4096 bytes; the PCM array holds half as many shorts, e.g. 2048 samples for
            // 4096 bytes.
            val bufferSize = maxOf(minSize, 4096)
            audioRecord = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize)
            val format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, SAMPLE_RATE, 1).apply {
                setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
                setInteger(MediaFormat.KEY_BIT_RATE, 32000)
                setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, bufferSize)
            }
            codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC)
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            codec.start()
            audioRecord.startRecording()
            FileOutputStream(file).use { out ->
                val pcm = ShortArray(bufferSize / 2)
                val info = MediaCodec.BufferInfo()
                var inputDone = false
                while (true) {
                    if (!inputDone) {
                        val inIndex = codec.dequeueInputBuffer(10_000)
                        if (inIndex >= 0) {
                            val input = codec.getInputBuffer(inIndex)!!
                            input.clear()
                            input.order(ByteOrder.nativeOrder())
                            // Reads no more samples than fit the codec's input buffer at two bytes
                            // each; once stop has been called no read is made and count is 0.
                            val count = if (recording) audioRecord.read(pcm, 0, minOf(pcm.size, input.remaining() / 2)) else 0
                            // Zero or a negative read error both end the input: the buffer is
                            // queued empty with the end-of-stream flag.
                            if (count <= 0) {
                                codec.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                                inputDone = true
                            } else {
                                for (i in 0 until count) {
                                    // Scales and clips each sample, e.g. 20000 at gain 2.0 gives
                                    // 40000, stored as 32767.
                                    val v = (pcm[i] * gain).toInt().coerceIn(Short.MIN_VALUE.toInt(), Short.MAX_VALUE.toInt())
                                    input.putShort(v.toShort())
                                }
                                // The timestamp is the current monotonic time in microseconds, the
                                // unit MediaCodec takes.
                                codec.queueInputBuffer(inIndex, 0, count * 2, System.nanoTime() / 1000, 0)
                            }
                        }
                    }
                    val outIndex = codec.dequeueOutputBuffer(info, 10_000)
                    if (outIndex >= 0) {
                        // The codec-config buffer is not written; each ADTS header carries the
                        // format instead.
                        if (info.size > 0 && info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG == 0) {
                            val output = codec.getOutputBuffer(outIndex)!!
                            val frame = ByteArray(info.size)
                            output.position(info.offset)
                            output.get(frame)
                            // The length field counts the 7 header bytes too: a 100-byte frame
                            // gives 107, so the header's bytes from the third on are 96, 64, 13,
                            // 127, 252 as unsigned values.
                            out.write(adtsHeader(frame.size + 7))
                            out.write(frame)
                        }
                        codec.releaseOutputBuffer(outIndex, false)
                        // The loop ends only on the output end-of-stream flag, which follows the
                        // empty end-of-stream input buffer.
                        if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) break
                    }
                }
            }
        } catch (e: Exception) {
            TLog.e(TAG, "record failed: $e")
        } finally {
            // AudioRecord.stop can throw when recording never started, so it is wrapped and
            // release still runs.
            runCatching { audioRecord?.stop() }
            audioRecord?.release()
            runCatching { codec?.stop() }
            codec?.release()
        }
    }

    /** The 7-byte ADTS header of one AAC-LC frame, 16 kHz, mono. */
    private fun adtsHeader(packetLength: Int): ByteArray {
        val profile = 2 // AAC LC
        val freqIndex = 8 // 16000 Hz
        val channels = 1
        return byteArrayOf(
            0xFF.toByte(),
            0xF1.toByte(),
            (((profile - 1) shl 6) + (freqIndex shl 2) + (channels shr 2)).toByte(),
            (((channels and 3) shl 6) + (packetLength shr 11)).toByte(),
            ((packetLength and 0x7FF) shr 3).toByte(),
            (((packetLength and 7) shl 5) + 0x1F).toByte(),
            0xFC.toByte()
        )
    }

    private companion object {
        const val TAG = "AudioRecorder"
        const val SAMPLE_RATE = 16000
    }
}
