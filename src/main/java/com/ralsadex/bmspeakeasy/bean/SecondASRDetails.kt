/*
 * Pairs a nullable SecondASRInfo with a string-keyed map and a query id.
 */
package com.ralsadex.bmspeakeasy.bean

import androidx.annotation.Keep

@Keep
data class SecondASRDetails(
    var asr: SecondASRInfo?,
    var vpr: Map<String, Any>,
    var queryId: String,
)
