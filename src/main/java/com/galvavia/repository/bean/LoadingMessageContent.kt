package com.galvavia.repository.bean

import androidx.annotation.Keep

/**
 * 加载中的消息
 */
@Keep
data class LoadingMessageContent(
    var loadingType: String = ""
) : IMessageContent
