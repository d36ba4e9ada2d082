/*
 * Pairs a main version string with partition entries, both defaulting empty.
 */
package com.obratix.repository.bean

import androidx.annotation.Keep

@Keep
data class OTAVersionBean(
    var main: String = "",
    var partitions: List<Partition> = emptyList()
)
