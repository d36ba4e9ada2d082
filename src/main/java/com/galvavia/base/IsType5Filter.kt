/*
 * Predicate on MessageBean matching beans whose type is 5.
 */
package com.galvavia.base

import com.galvavia.repository.bean.MessageBean

internal object IsType5Filter : (MessageBean) -> Boolean {
    override operator fun invoke(it: MessageBean): Boolean {
        return it.type == 5
    }
}
