/*
 * Maps device wind-speed codes 0 to 7, plus a null "not set" case, to singleton objects with
 * localized labels. fromValue turns a raw code back into an object. Any other code, including
 * null, becomes WindNotSettingMode, so every input yields a mode.
 */
package com.ralsadex.bmiot.views.groupcontrol.dialog

import androidx.annotation.StringRes
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmiot.R

sealed class WindMode(val value: Int?, @StringRes private val nameRes: Int) {
    object WindStopMode : WindMode(0, R.string.txt_property_wind_stop)

    object WindMuteMode : WindMode(1, R.string.txt_property_wind_mute)

    object WindLowMode : WindMode(2, R.string.txt_property_wind_low)

    object WindMiddleLowMode : WindMode(3, R.string.txt_property_wind_middle_low)

    object WindMiddleMode : WindMode(4, R.string.txt_property_wind_middle)

    object WindMiddleHighMode : WindMode(5, R.string.txt_property_wind_middle_high)

    object WindHighMode : WindMode(6, R.string.txt_property_wind_high)

    object WindStrongMode : WindMode(7, R.string.txt_property_wind_strong)

    object WindNotSettingMode : WindMode(null, R.string.group_control_not_setting)

    /**
     * Reads the string through the application instance, so the label follows the app's locale at
     * the time of the call.
     */
    open fun getLocalizedName(): String {
        return BaseApplication.getInstance().getString(nameRes)
    }

    companion object WindModeFactory {
        /**
         * Decoding is lossy for unknown codes: fromValue(8) gives WindNotSettingMode, whose value
         * is null, so the 8 cannot be read back.
         */
        fun fromValue(value: Int?): WindMode {
            return when (value) {
                0 -> WindStopMode
                1 -> WindMuteMode
                2 -> WindLowMode
                3 -> WindMiddleLowMode
                4 -> WindMiddleMode
                5 -> WindMiddleHighMode
                6 -> WindHighMode
                7 -> WindStrongMode
                else -> WindNotSettingMode
            }
        }
    }
}
