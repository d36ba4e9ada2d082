/*
 * Forwards four values plus auto-grading and auto on/off values, mapped by name onto the parent.
 * It reports a fixed item type of 1, unlike the energy-saving bean's 2.
 */
package com.ralsadex.bmiot.beans.groupcontrol

/**
 * Describe：新风详情顶部
 */
class FreshAirDetailsTopBean(
    centralControlId : String,
    centralControlName: String,
    centralControlIdentifier : String,
    value1: Int = 0,
    value2: Int = 0,
    value3: Int = 0,
    value4: Int = 0,
    actAutoGrading: Int = 0,
    actAutoOnOff: Int = 0
) : GroupControlDetailsTopBean(centralControlId,centralControlName,centralControlIdentifier,value1,value2,value3, value4,
    actAutoGradingValue = actAutoGrading,
    actAutoOnOffValue = actAutoOnOff){

    override val itemType: Int get() {
        return 1
    }
}
