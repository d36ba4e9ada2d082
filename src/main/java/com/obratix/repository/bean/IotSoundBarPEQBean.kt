/*
 * Holds freq, gain and q for one band; each defaults to 0.
 */
package com.obratix.repository.bean

import androidx.annotation.Keep

@Keep
data class IotSoundBarPEQBean(
        val freq:Float = 0F,
        val gain: Float = 0F,
        val q:Float = 0F)
