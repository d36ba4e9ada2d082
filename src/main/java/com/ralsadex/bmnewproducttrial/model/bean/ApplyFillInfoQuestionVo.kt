/*
 * Describes one application question; each field may be null.
 */
package com.ralsadex.bmnewproducttrial.model.bean

data class ApplyFillInfoQuestionVo(
    val questionId: String?,
    val title: String?,
    val typeTag: String?,
    val copyWriter: String?
)
