/*
 * Predicate bound to one message id; it is true for a bean whose messageId equals that id.
 */
package com.galvavia.base

import com.galvavia.repository.bean.MessageBean

internal class MatchesMessageIdAlt(private val messageId: String) : (MessageBean) -> Boolean {
    override operator fun invoke(it: MessageBean): Boolean {
        return it.messageId == messageId
    }
}
