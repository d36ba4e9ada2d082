package com.ralsadex.bmiot.beans.groupcontrol

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class GroupControlDetailsBean(
    val centralControlId: String,
    val centralControlName: String,
    val centralControlIdentifier: String,
    var properties: MutableList<String>?,
    var devices: MutableList<DeviceBean>?,
    var settingsParams: SettingParams?,
    val userSetting: String? = null
) {

    /**
     * Whether the user has edited the settings, marked by userSetting being "1".
     */
    fun userHasEdited(): Boolean {
        // A null userSetting, or any value other than "1", counts as not edited.
        return "1" == userSetting
    }
}
