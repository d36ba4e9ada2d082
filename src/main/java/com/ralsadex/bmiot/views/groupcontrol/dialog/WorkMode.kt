/*
 * Maps work-mode codes 1 to 4, plus a null "not set" case, to singleton objects with localized
 * labels. fromValue decodes raw codes back into these objects.
 */
package com.ralsadex.bmiot.views.groupcontrol.dialog

import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmiot.R

sealed class WorkMode(val value: Int?, private val nameRes: Int) {
    object WorkModeCold : WorkMode(1, R.string.group_control_work_mode_cold)

    object WorkModeDry : WorkMode(2, R.string.group_control_work_mode_dry)

    object WorkModeWind : WorkMode(3, R.string.group_control_work_mode_wind)

    object WorkModeHot : WorkMode(4, R.string.group_control_work_mode_hot)

    object WorkModeNotSetting : WorkMode(null, R.string.group_control_not_setting)

    open fun getLocalizedName(): String {
        return BaseApplication.getInstance().getString(nameRes)
    }

    companion object WorkModeFactory {
        /**
         * Zero, null and any code outside 1 to 4 all map to WorkModeNotSetting, so a round trip
         * turns 0 into null.
         */
        fun fromValue(value: Int?): WorkMode {
            return when (value) {
                1 -> WorkModeCold
                2 -> WorkModeDry
                3 -> WorkModeWind
                4 -> WorkModeHot
                else -> WorkModeNotSetting
            }
        }
    }
}
