/*
 * Message predicate that is true when a bean's type is 5, 6 or 12.
 */
package com.galvavia.base

import com.galvavia.repository.bean.MessageBean

internal object IsType5Or6Or12AltFilter : (MessageBean) -> Boolean {
    override operator fun invoke(it: MessageBean): Boolean {
        return it.type == 6 || it.type == 12 || it.type == 5
    }
}
