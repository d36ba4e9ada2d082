/*
 * Provides stateless byte and audio helpers for the recording pipeline: decoding PCM bytes into
 * samples, packing an int into bytes, joining byte arrays, parsing ASR JSON, and building a
 * microphone AudioRecord.
 */
package com.ralsadex.bmspeakeasy

import android.Manifest
import android.media.AudioRecord
import android.media.MediaRecorder
import androidx.annotation.RequiresPermission
import com.google.gson.Gson
import com.ralsadex.bmpermission.PermissionRequester
import com.ralsadex.bmspeakeasy.bean.SecondASRResponseData
import java.nio.ByteBuffer
import java.nio.ByteOrder

object AudioUtils {

    private val TAG = AudioUtils::class.java.simpleName

    /**
     * 字节数组按小端序转为 short 数组
     */
    fun bytesToShorts(byteArray: ByteArray): ShortArray {
        // Reads the bytes as little-endian 16-bit samples; a trailing odd byte is dropped, so 5
        // bytes give 2 shorts.
        val shortBuffer =
            ByteBuffer.wrap(byteArray).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        val samples = ShortArray(shortBuffer.remaining())
        shortBuffer.get(samples)
        return samples
    }

    fun parseAsrResponse(tosendmsg: String?): SecondASRResponseData? {
        return try {
            // Null input or malformed JSON yields null instead of throwing, and a new Gson is
            // built on every call.
            tosendmsg?.let { Gson().fromJson(it, SecondASRResponseData::class.java) }
        } catch (e: Exception) {
            // Optionally, handle the error here
            null
        }
    }

    /**
     * int值转byte数组
     */
    fun intToBytes(value: Int): ByteArray {
        // Packs big-endian, most significant byte first, so 0x01020304 becomes [1, 2, 3, 4].
        return byteArrayOf(
            (value shr 24).toByte(),
            (value shr 16).toByte(),
            (value shr 8).toByte(),
            value.toByte()
        )
    }

    // 创建 AudioRecord 实例
    @RequiresPermission(Manifest.permission.RECORD_AUDIO)
    fun createAudioRecord(sampleRate: Int, channelConfig: Int, audioFormat: Int, bufferSize: Int): AudioRecord {
        return AudioRecord(
            MediaRecorder.AudioSource.MIC,
            sampleRate,
            channelConfig,
            audioFormat,
            bufferSize
        )
    }

    // 检查录音权限
    fun hasRecordPermission(): Boolean {
        return PermissionRequester.hasMicrophonePermission(null)
    }

    fun concatBytes(newArray: ByteArray, originalArray: ByteArray): ByteArray {
        // newArray is placed first and originalArray after it, so [1, 2] and [3] give [1, 2, 3].
        val resultArray = ByteArray(newArray.size + originalArray.size)
        System.arraycopy(newArray, 0, resultArray, 0, newArray.size)
        System.arraycopy(originalArray, 0, resultArray, newArray.size, originalArray.size)
        return resultArray
    }
}
