/*
 * Holds a central control's identity, its aggregate device counts and optional settings as a
 * detail-list item; every count defaults to 0, settingsParams can be set after construction, and
 * the class is open to subclassing.
 */
package com.ralsadex.bmiot.beans.groupcontrol

/**
 *  @description : 中控详情
 */
open class GroupControlDetailsTopBean(
    val centralControlId: String,
    val centralControlName: String,
    val centralControlIdentifier: String,
    val deviceCount: Int = 0,
    val offlineCount: Int = 0,
    val powerSwitchOnCount: Int = 0,
    val powerSwitchOffCount: Int = 0,
    val ecoOpenCount: Int = 0,
    val ecoCloseCount: Int = 0,
    val freshAirOpenCount: Int = 0,
    val freshAirCloseCount: Int = 0,
    var settingsParams: SettingParams? = null,
    val actAutoGradingValue: Int = 0,
    val actAutoOnOffValue: Int = 0
) : GroupControlDetailsBase {
    /**
     * Constant 0 tags this row kind.
     */
    override val itemType: Int get() {
        return 0
    }
}
