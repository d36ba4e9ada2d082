/*
 * Wraps a history message with an integer type and a date string.
 */
package com.galvavia.repository.bean

import androidx.annotation.Keep

@Keep
data class ConversationMessage(
    var historyMessage: HistoryMessage,
    var type: Int = 0,
    var date: String = "",
)
