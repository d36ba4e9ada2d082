package com.ralsadex.bmspeakeasy.bean

import androidx.annotation.Keep

/**
 * @Desc : 参考语音识别
 */
@Keep
data class ASRVoiceBean(
    var language: String = "zh_CN",
    var timezone: String = "Asia/Shanghai",
    var query_id: String = "YOUR_QUERY_ID",
    var field: List<String> = listOf("asr"),
    var asr: ASRBean = ASRBean()
)
