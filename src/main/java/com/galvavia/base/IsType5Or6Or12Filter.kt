/*
 * Predicate on MessageBean matching any bean whose type is 5, 6 or 12.
 */
package com.galvavia.base

import com.galvavia.repository.bean.MessageBean

internal object IsType5Or6Or12Filter : (MessageBean) -> Boolean {
    override operator fun invoke(it: MessageBean): Boolean {
        return it.type == 5 || it.type == 6 || it.type == 12
    }
}
