/*
 * Adds nothing to GroupControlDetailsTopBean except a fixed item type of 2. It forwards six values
 * and optional setting params, passed by name as settingsParams, to the parent.
 */
package com.ralsadex.bmiot.beans.groupcontrol

/**
 * Describe：节能模式选中
 */
class EnergyConservationTopBean(
    centralControlId: String,
    centralControlName: String,
    centralControlIdentifier: String,
    value1: Int = 0,
    value2: Int = 0,
    value3: Int = 0,
    value4: Int = 0,
    value5: Int = 0,
    value6: Int = 0,
    params: SettingParams? = null
) : GroupControlDetailsTopBean(
    centralControlId,
    centralControlName,
    centralControlIdentifier,
    value1,
    value2,
    value3,
    value4,
    value5,
    value6,
    settingsParams = params
) {
    override val itemType: Int get() {
        return 2
    }
}
