/*
 * Carries a list of topic strings, empty unless one is set.
 */
package com.galvavia.repository.bean

import androidx.annotation.Keep

/**
 * Code shrinking keeps this class and its members unchanged.
 */
@Keep
data class TopicChunk(
    var topics: List<String> = emptyList()
)
