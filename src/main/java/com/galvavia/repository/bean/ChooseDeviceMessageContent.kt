/*
 * Pairs a question with the candidate devices it offers, as one message content.
 */
package com.galvavia.repository.bean

import androidx.annotation.Keep

@Keep
data class ChooseDeviceMessageContent(
    val question: String,
    val deviceList: List<ChatRNDeviceInfo>
) : IMessageContent
