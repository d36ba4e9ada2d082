/*
 * Holds a nullable title with a command id that defaults to 0.
 */
package com.obratix.repository.bean

import androidx.annotation.Keep

@Keep
data class IotSoundBarSourceBean(
        val title: String?,
        val commandId: Int = 0)
