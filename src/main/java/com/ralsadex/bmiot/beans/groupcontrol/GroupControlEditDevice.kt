/*
 * Holds one device row of a group-control edit list; itemType defaults to 1, and isChecked can
 * change after creation.
 */
package com.ralsadex.bmiot.beans.groupcontrol

data class GroupControlEditDevice(
    val centralControlId: String,
    val deviceId: String, val deviceName: String,
    val productUrl: String, var isChecked: Boolean, val location: Int,
    override val itemType: Int = 1
) : GroupControlEdit{
    /**
     * Named values for the location field.
     */
    companion object{
        const val LOCATION_TOP = 0
        const val LOCATION_MIDDLE = 1
        const val LOCATION_BOTTOM = 2
        const val LOCATION_ONLY_ONE = 3
    }
}
