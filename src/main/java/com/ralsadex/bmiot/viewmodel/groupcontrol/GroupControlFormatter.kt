@file:JvmName("GroupControlFormatter")

package com.ralsadex.bmiot.viewmodel.groupcontrol

import com.blankj.utilcode.util.StringUtils
import com.ralsadex.bmiot.R
import kotlin.math.floor

/**
 * Whole values come back as Int so they print without ".0": 26.0 gives 26, while 26.5 stays 26.5.
 */
fun formatTrimmedNumber(value: Double): Any {
    return if (value == floor(value)) value.toInt() else value
}

/**
 * Null gives "" so a missing value drops out of the line; otherwise a trailing space is added,
 * e.g. 26.0 with "°C" gives "26°C ".
 */
fun formatNumberWithUnit(value: Double?, unit: String): String {
    return if (value == null) "" else "${formatTrimmedNumber(value)}$unit "
}

fun windSpeedText(windSpeed: Int?): String {
    return when (windSpeed) {
        0 -> StringUtils.getString(R.string.txt_property_wind_stop)
        1 -> StringUtils.getString(R.string.txt_property_wind_mute)
        2 -> StringUtils.getString(R.string.txt_property_wind_low)
        3 -> StringUtils.getString(R.string.txt_property_wind_middle_low)
        4 -> StringUtils.getString(R.string.txt_property_wind_middle)
        5 -> StringUtils.getString(R.string.txt_property_wind_middle_high)
        6 -> StringUtils.getString(R.string.txt_property_wind_high)
        7 -> StringUtils.getString(R.string.txt_property_wind_strong)
        else -> ""
    }
}

/**
 * Each mode is padded with a space on both sides; unknown codes or null give "".
 */
fun workModeText(workMode: Int?): String {
    return when (workMode) {
        0 -> " ${StringUtils.getString(R.string.group_control_work_mode_auto)} "
        1 -> " ${StringUtils.getString(R.string.group_control_work_mode_cold)} "
        2 -> " ${StringUtils.getString(R.string.group_control_work_mode_dry)} "
        3 -> " ${StringUtils.getString(R.string.group_control_work_mode_wind)} "
        4 -> " ${StringUtils.getString(R.string.group_control_work_mode_hot)} "
        else -> ""
    }
}
