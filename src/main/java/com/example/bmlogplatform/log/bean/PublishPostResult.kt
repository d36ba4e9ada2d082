/*
 * Mutable holder for a nullable Long feedbackId that defaults to null.
 */
package com.example.bmlogplatform.log.bean

import androidx.annotation.Keep

@Keep
class PublishPostResult(
    var feedbackId: Long? = null,
)
