package com.ralsadex.bmiot.beans.groupcontrol

/**
 * The central control's settings: work mode, target temperature and 7-gear wind speed; null where
 * a setting is not given.
 */
data class SettingParams(
    var workMode: Int? = null,
    var targetTemperature: Float? = null,
    var windSpeed7Gear: Int? = null
)
