package com.ralsadex.bmspeakeasy.bean

import androidx.annotation.Keep

/**
 * @Desc : 参考语音识别
 */
@Keep
data class ASRVoiceJsonBean(var json: ASRVoiceBean = ASRVoiceBean(), var audio: String = "")
