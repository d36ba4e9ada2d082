/*
 * Holds one pending batch of audio ByteStrings and its user id in memory. storePending overwrites
 * any earlier batch, and takePending hands the batch out once and then clears it, returning null
 * if either field is missing.
 */
package com.galvavia.utils

import okio.ByteString

object PendingAudioHolder {
    private var pendingAudioData: List<ByteString>? = null
    private var pendingUserId: String? = null

    fun storePending(audioDataList: List<ByteString>, userId: String) {
        pendingAudioData = audioDataList
        pendingUserId = userId
    }

    fun takePending(): Pair<List<ByteString>, String>? {
        val data = pendingAudioData
        val id = pendingUserId
        if (data != null && id != null) {
            pendingAudioData = null
            pendingUserId = null
            return data to id
        }
        return null
    }
}
