/*
 * Carries the main stream's end state as one nullable string.
 */
package com.galvavia.repository.bean

import androidx.annotation.Keep

@Keep
data class MainStreamEndChunk (
    var mainStreamState: String? = "",
)
