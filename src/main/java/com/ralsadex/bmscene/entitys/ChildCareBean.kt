/*
 * Holds a child device's child-care state and address; isSwitch is true only when state equals
 * "1".
 */
package com.ralsadex.bmscene.entitys

import com.ralsadex.libbaseui.utils.StringCheckUtils

data class ChildCareBean(
    //1：该子设备已开子女照看;0：该子设备未开子女照看
    val state: String?,
    val address: String?
) {
    val isSwitch: Boolean
        get() = StringCheckUtils.isValidString(state) && state == "1"

}
