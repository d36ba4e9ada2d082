/*
 * All three strings default to null and stay reassignable after construction.
 */
package com.ralsadex.bmdownloadconfig.model

import androidx.annotation.Keep

@Keep
data class DiagnosisInfo(
    var name: String? = null,
    var productKey: String? = null,
    var firmwareVersion: String? = null
)
