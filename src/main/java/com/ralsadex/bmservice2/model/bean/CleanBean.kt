/*
 * Pairs a list url with recommended goods; @Keep preserves the class through code shrinking.
 */
package com.ralsadex.bmservice2.model.bean

import androidx.annotation.Keep

@Keep
data class CleanBean(
    val listUrl: String?,
    val recommendGoodsList: List<CleanReBean>?
)
