package com.ralsadex.bmspeakeasy.bean

import androidx.annotation.Keep

/**
 * @Desc : 参考语音识别
 * 获取token
 */
@Keep
data class ASRVoiceAuthorBean(
    // 认证Token
    var token: String = "YOUR_ASR_TOKEN",
    // 设备ID
    var deviceId: String = ""
)
