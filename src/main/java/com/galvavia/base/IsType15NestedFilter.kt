/*
 * Predicate on MessageBean that matches beans whose type field is 15.
 */
package com.galvavia.base

import com.galvavia.repository.bean.MessageBean

internal object IsType15NestedFilter : (MessageBean) -> Boolean {
    override operator fun invoke(it: MessageBean): Boolean {
        return it.type == 15
    }
}
