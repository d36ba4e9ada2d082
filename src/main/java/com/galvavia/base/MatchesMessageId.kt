/*
 * Predicate matching beans whose messageId equals the id given at construction, compared with
 * Kotlin's null-safe equality.
 */
package com.galvavia.base

import com.galvavia.repository.bean.MessageBean

internal class MatchesMessageId(private val messageId: String) : (MessageBean) -> Boolean {
    override operator fun invoke(it: MessageBean): Boolean {
        return it.messageId == messageId
    }
}
