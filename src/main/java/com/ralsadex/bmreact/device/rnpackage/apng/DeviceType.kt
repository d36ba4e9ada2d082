/*
 * Lists the two device kinds by their integer codes, 0 and 1.
 */
package com.ralsadex.bmreact.device.rnpackage.apng

enum class DeviceType(val value: Int) {
    CABINET(0),
    WALL_MOUNTED(1);

    companion object {
        /**
         * Null or unmatched codes give null.
         */
        fun fromInt(integer: Int?): DeviceType? {
            for (type in values()) {
                if (integer == type.value) return type
            }
            return null
        }
    }
}
