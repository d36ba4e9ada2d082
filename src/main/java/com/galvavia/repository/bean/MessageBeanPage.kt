/*
 * Holds one page of MessageBean results with paging counts, some nullable, and a cursor for the
 * next page.
 */
package com.galvavia.repository.bean

import androidx.annotation.Keep

@Keep
data class MessageBeanPage(

    val total: Int?,

    val pages: Int?,

    val pageNum: Int?,

    val pageSize: Int,

    var list: List<MessageBean>,

    val nextCursor: String,

    val hasNext: Boolean
) {
    /**
     * Only returns hasNext; the counts and cursor play no part.
     */
    fun hasLoadMore() = hasNext
}
