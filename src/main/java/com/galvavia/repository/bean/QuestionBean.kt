/*
 * Message content pairing an answer string with a device list that defaults to null.
 */
package com.galvavia.repository.bean

import androidx.annotation.Keep

@Keep
data class QuestionBean(
    var answer: String = "",
    var selectDeviceList: List<ChatRNDeviceInfo>? = null
) : IMessageContent
