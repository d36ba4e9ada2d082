/*
 * Pairs a nullable EQ count with its mutable list of PEQ bands.
 */
package com.obratix.repository.bean

import androidx.annotation.Keep

@Keep
data class IotSoundBarCarlibrationBean(
        val eqNums: Int?,
        val tPEQs: MutableList<IotSoundBarPEQBean>)
