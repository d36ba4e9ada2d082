/*
 * Message content for a topic; every field defaults to empty, so it can be built with no
 * arguments.
 */
package com.galvavia.repository.bean

import androidx.annotation.Keep

@Keep
class GenerateTopicBean(
    var topic: String = "",
    var type: String = "",
    var conversationId: String = "",
    var answer: String = "",
    var questionGuidance: List<String> = emptyList()
) : IMessageContent
