/*
 * Groups a list of StatusInfo with a list of Infos, both empty by default.
 */
package com.ralsadex.bmiotcommon.bean

import androidx.annotation.Keep

@Keep
data class PhotoVoltaicBean(
    var statusInfos: List<StatusInfo> = emptyList(),
    val infos: List<Infos> = emptyList(),
)
