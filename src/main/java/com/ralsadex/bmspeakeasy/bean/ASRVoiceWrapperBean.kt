package com.ralsadex.bmspeakeasy.bean

import androidx.annotation.Keep

/**
 * @Desc : 参考语音识别
 */
@Keep
data class ASRVoiceWrapperBean(var data: ASRVoiceJsonBean = ASRVoiceJsonBean(), var reqName: String = "ASR",
                               var msgId: String = "")
