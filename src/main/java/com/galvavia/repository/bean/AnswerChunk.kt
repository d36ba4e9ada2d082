/*
 * Holds one mutable piece of an answer, with its blocked flag and control result.
 */
package com.galvavia.repository.bean

import androidx.annotation.Keep

@Keep
data class AnswerChunk(
    var answer: String = "",
    var blocked: Boolean = false,
    var controlRes: String = ""
)
