/*
 * Message content listing inference stages; the list may be null, not only empty.
 */
package com.galvavia.repository.bean

import androidx.annotation.Keep

@Keep
data class InferenceStagesResponse(var inferenceStages: List<InferenceStage>? = emptyList()) : IMessageContent
