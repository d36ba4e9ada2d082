/*
 * Pairs one conversation with its messages, which default to an empty list.
 */
package com.galvavia.repository.bean

import androidx.annotation.Keep

@Keep
data class ConversationWithMessage(
    var messages: List<MessageBean> = emptyList(),
    var conversation: ConversationBean,
)
