/*
 * Carries the asr settings sent with one speech recognition request, where status defaults to
 * START, one of the three strings in the companion.
 */
package com.ralsadex.bmspeakeasy.bean

import androidx.annotation.Keep

/**
 *
 * @Desc :参考语音识别
 */
@Keep
data class ASRBean(
    var id: Int = 0, // 第一次：0 ，第二次1...
    var status: String = ASR_STATUS_START, // START 开始语音数据传输，VOICE:传输中，END 结束
    var codec: String="pcm",
    var language: String = "zh_cn",
    var metadata: Boolean = false,// 是否要语义理解数据
    var type: Int=0,
    var localism: Int=0,
    var aprstate: Int=0,//   是否talkback
    var originCodec: String="binary"//待识别语音编码方式
) {
    companion object{
        /**
         * This is status's default, so a newly built bean is marked as the first step.
         */
        const val ASR_STATUS_START="START"
        const val ASR_STATUS_VOICE="VOICE"
        const val ASR_STATUS_END="END"
    }
}
