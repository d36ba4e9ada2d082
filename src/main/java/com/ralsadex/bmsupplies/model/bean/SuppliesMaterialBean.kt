/*
 * Carries one material row's display data: name, progress with its color, colored description and
 * up to two optional buttons.
 */
package com.ralsadex.bmsupplies.model.bean

import androidx.annotation.Keep

@Keep
data class SuppliesMaterialBean(
    val name: String,
    var progress: Int,
    var progressColor: Int,
    val description: String,
    val descriptionColor: Int,
    val btnLeft: SuppliesButtonBean? = null,
    val btnRight: SuppliesButtonBean? = null
)
