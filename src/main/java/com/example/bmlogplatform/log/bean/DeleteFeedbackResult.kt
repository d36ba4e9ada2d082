/*
 * Mutable holder for a nullable list of numbers named params.
 */
package com.example.bmlogplatform.log.bean

import androidx.annotation.Keep

@Keep
class DeleteFeedbackResult(
    var params: List<Number>? = null,
)
