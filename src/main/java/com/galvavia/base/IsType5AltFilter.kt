/*
 * Message predicate that is true only when a bean's type equals 5.
 */
package com.galvavia.base

import com.galvavia.repository.bean.MessageBean

internal object IsType5AltFilter : (MessageBean) -> Boolean {
    override operator fun invoke(it: MessageBean): Boolean {
        return it.type == 5
    }
}
