package com.ralsadex.bmiot.beans.groupcontrol

/**
 * The result of switching one device's power from its card in the group control details: the
 * room and device, whether it was on before, the switched property, the value sent, and whether
 * the control went through.
 */
data class ItemPowerControlResult(
    val roomId: String?,
    val deviceId: String?,
    val wasOn: Boolean,
    val deviceModuleIdentifier: String,
    val finalTargetValue: Any,
    val success: Boolean,
    val centralControlId: String? = null
) {
    companion object {
        /**
         * A result known only by device and central control, as a group control call reports it.
         */
        fun create(deviceId: String?, centralControlId: String?, success: Boolean) =
            ItemPowerControlResult(null, deviceId, false, "", "", success, centralControlId)
    }
}
