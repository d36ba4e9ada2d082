/*
 * Message predicate that is true only when a bean's type equals 15.
 */
package com.galvavia.base

import com.galvavia.repository.bean.MessageBean

internal object IsType15Filter : (MessageBean) -> Boolean {
    override operator fun invoke(it: MessageBean): Boolean {
        return it.type == 15
    }
}
