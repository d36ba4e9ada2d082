/*
 * Wraps a raw PCM file in a 44-byte WAV header and copies the samples after it, optionally
 * deleting the source. convertToWav sizes the header from the input file's length and calls
 * writeWavHeader. It then streams the body through a buffer sized by AudioRecord.getMinBufferSize
 * for the constructor's parameters. The header it writes describes mono 16-bit audio at
 * sampleRate.
 */
package media.player

import android.media.AudioFormat
import android.media.AudioRecord
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class PcmToWavConverter(
        private val sampleRate: Int = 16000,
        private val channelConfig: Int = AudioFormat.CHANNEL_IN_MONO,
        private val audioFormat: Int = AudioFormat.ENCODING_PCM_16BIT
) {

    /**
     * Used only as the read-buffer length; getMinBufferSize returns a negative error code for
     * unsupported settings, and allocating a negative-size array then throws inside convertToWav's
     * try.
     */
    private var bufferSize: Int = 0

    init {
        bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat)
    }

    /**
     * Writes every multi-byte field little-endian, low byte first: a RIFF size of 32036 (0x7D24)
     * becomes 0x24, 0x7D, 0, 0. Only the low 32 bits of each Long are kept.
     */
    @Throws(IOException::class)
    private fun writeWavHeader(out: FileOutputStream, pcmAudioByteCount: Long, totalDataLen: Long,
                               longSampleRate: Long, channels: Int, byteRate: Long) {
        // 写文件头
        val header = ByteArray(44)
        // RIFF标识
        header[0] = 'R'.toByte()
        header[1] = 'I'.toByte()
        header[2] = 'F'.toByte()
        header[3] = 'F'.toByte()
        header[4] = (totalDataLen and 0xff).toByte()
        header[5] = (totalDataLen shr 8 and 0xff).toByte()
        header[6] = (totalDataLen shr 16 and 0xff).toByte()
        header[7] = (totalDataLen shr 24 and 0xff).toByte()
        // WAVE标识
        header[8] = 'W'.toByte()
        header[9] = 'A'.toByte()
        header[10] = 'V'.toByte()
        header[11] = 'E'.toByte()
        // fmt标识
        header[12] = 'f'.toByte()
        header[13] = 'm'.toByte()
        header[14] = 't'.toByte()
        // 过渡字节
        header[15] = ' '.toByte()
        // 16 for PCM
        header[16] = 16
        header[17] = 0
        header[18] = 0
        header[19] = 0
        // 编码方式，1为PCM
        header[20] = 1
        header[21] = 0
        //声道数
        header[22] = channels.toByte()
        header[23] = 0
        //采样率
        header[24] = (longSampleRate and 0xff).toByte()
        header[25] = (longSampleRate shr 8 and 0xff).toByte()
        header[26] = (longSampleRate shr 16 and 0xff).toByte()
        header[27] = (longSampleRate shr 24 and 0xff).toByte()
        // 传输速率
        header[28] = (byteRate and 0xff).toByte()
        header[29] = (byteRate shr 8 and 0xff).toByte()
        header[30] = (byteRate shr 16 and 0xff).toByte()
        header[31] = (byteRate shr 24 and 0xff).toByte()
        // 数据对齐方式
        header[32] = (1 * 16 / 8).toByte()
        header[33] = 0
        // 采样精度
        header[34] = 16
        header[35] = 0
        // 数据区字符
        header[36] = 'd'.toByte()
        header[37] = 'a'.toByte()
        header[38] = 't'.toByte()
        header[39] = 'a'.toByte()
        // 数据长度
        header[40] = (pcmAudioByteCount and 0xff).toByte()
        header[41] = (pcmAudioByteCount shr 8 and 0xff).toByte()
        header[42] = (pcmAudioByteCount shr 16 and 0xff).toByte()
        header[43] = (pcmAudioByteCount shr 24 and 0xff).toByte()

        out.write(header, 0, 44)
    }

    fun convertToWav(inFileName: String, outFileName: String, deleteSource: Boolean) {
        var out: FileOutputStream? = null
        var fin: FileInputStream? = null
        try {
            fin = FileInputStream(inFileName)
            out = FileOutputStream(outFileName)
            // Taken from the file length before any copying, so the header can be written first
            // without seeking back afterwards.
            val pcmSize = fin.channel.size()
            // 写wav文件的头，单声道 16 位采样
            writeWavHeader(out, pcmSize, pcmSize + 36, sampleRate.toLong(), 1, (sampleRate * 1 * 16 / 8).toLong())
            val buffer = ByteArray(bufferSize)
            var len: Int
            // read returns -1 only at end of file; each pass writes just the len bytes read,
            // because the last read usually fills less than the buffer.
            while (fin.read(buffer).also { len = it } != -1) {
                out.write(buffer, 0, len)
            }
            // Both streams are closed before the delete so the source is no longer open; the
            // finally block closes them again, which has no effect on a stream that is already
            // closed.
            fin.close()
            out.close()
            if (deleteSource) {
                File(inFileName).delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            fin?.let {
                try {
                    it.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            out?.let {
                try {
                    it.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
