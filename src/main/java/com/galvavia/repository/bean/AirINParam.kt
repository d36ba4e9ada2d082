/*
 * Describes a user's switch setting by type and status, optionally tied to a command category or a
 * device.
 */
package com.galvavia.repository.bean

import androidx.annotation.Keep

@Keep
data class AirINParam(
    val userId: String,
    val commandCategory: String? = null,
    val deviceId: String? = null,
    val switchType: Int,
    val switchStatus: Int,
) {
    /**
     * Known codes for switchType; the field itself accepts any Int.
     */
    companion object {
        const val SWITCH_TYPE_AIR_BRAIN = 1
        const val SWITCH_TYPE_AUTO_REASONING = 2
        const val SWITCH_TYPE_FUNC = 3
    }
}
