package com.ralsadex.bmiot.beans.groupcontrol

/**
 * Pairs a central-control ID with a success flag and optional settings.
 */
data class GroupControlDetailModeResult(
    val centralControlId: String,
    val result: Boolean,
    val settingParams: SettingParams? = null
)
