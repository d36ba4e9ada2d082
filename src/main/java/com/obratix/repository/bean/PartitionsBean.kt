/*
 * Holds one partition's version, download url, checksum with its algorithm, signature, size and
 * force flag, defaulting empty or zero.
 */
package com.obratix.repository.bean

import androidx.annotation.Keep

@Keep
data class PartitionsBean(
    var name: String = "",
    var version: String = "",
    var url: String = "",
    var checksumAlgorithm: String = "",
    var checksum: String = "",
    var otaType: String = "",
    var secSign: String = "",
    var size: Int = 0,
    var isForce: Int = 0,
)
