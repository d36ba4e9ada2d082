/*
 * Holds one category as IMessageContent; all three strings default to empty.
 */
package com.galvavia.repository.bean

import androidx.annotation.Keep

@Keep
data class ChatProCategoryBean(
    var category: String = "",
    var categoryName: String = "",
    var imageUrl: String = ""
) : IMessageContent
