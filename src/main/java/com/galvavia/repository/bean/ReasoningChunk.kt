/*
 * Holds one optional ReasoningData; null means the chunk carries no reasoning.
 */
package com.galvavia.repository.bean

import androidx.annotation.Keep

@Keep
data class ReasoningChunk(val reasoning: ReasoningData?) {
}
