/*
 * Bundles an integer version, default 0, with three nullable lists of entries.
 */
package com.ralsadex.bmdownloadconfig.model

import androidx.annotation.Keep

@Keep
data class DiagnosisPermissionBean(
    val fileVersion: Int = 0,
    val data: List<DiagnosisInfo>?,
    val FAQData: List<FAQData>?,
    val feedbackData: List<FeedbackData>?,
)
