/*
 * Links a title and content to a conversation; no field has a default.
 */
package com.galvavia.repository.bean

import androidx.annotation.Keep

@Keep
data class HistoryMessage(var title: String, var content: String, var conversation: ConversationBean)
