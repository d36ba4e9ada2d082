/*
 * Carries a list of SourceInfo, empty by default but still nullable.
 */
package com.galvavia.repository.bean

import androidx.annotation.Keep

@Keep
data class SourceInfoChunk(var source_info: List<SourceInfo>? = emptyList()) {
}
