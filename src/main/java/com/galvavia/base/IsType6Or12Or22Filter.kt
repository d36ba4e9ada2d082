/*
 * Message predicate that is true when a bean's type is 6, 12 or 22; any other type fails.
 */
package com.galvavia.base

import com.galvavia.repository.bean.MessageBean

internal object IsType6Or12Or22Filter : (MessageBean) -> Boolean {
    override operator fun invoke(it: MessageBean): Boolean {
        return (it.type == 6) || (it.type == 12) || (it.type == 22)
    }
}
