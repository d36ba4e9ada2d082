/*
 * Holds reasoning text plus a status checked case-insensitively against in-progress and done.
 */
package com.galvavia.repository.bean

import androidx.annotation.Keep

@Keep
data class ReasoningData constructor(
    var status: String? = "",
    var content: String? = "",
    var reasoningTime: String? = null,
) {
    //是否展开推理状态
    var isExpand: Boolean = true

    //推理是否已结束
    fun isReasonEnd(): Boolean {
        // A null or other status makes this and isReasoning false.
        return "done".equals(status, ignoreCase = true)
    }

    //当前是否在推理状态中
    val isReasoning: Boolean get() {
        return "in-progress".equals(status, ignoreCase = true)
    }
}
