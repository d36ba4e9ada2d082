/*
 * Holds one recognition server reply with a nullable data field, and its replyType can be compared
 * with the two companion strings.
 */
package com.ralsadex.bmspeakeasy.bean

import androidx.annotation.Keep

/**
 *
 * @Desc :参考语音识别
 */
@Keep
data class ASRResponseData(
    var code: String,
    var ptime: Long,
    var ts: Long,
    var resTime: Long,
    var messageType: String,
    var replyType: String,
    var message: String,
    var data: String?
) {
    companion object{
        const val REPLY_TYPE_TOKEN="TOKEN"
        const val REPLY_TYPE_ASR="ASR"
    }
}
