/*
 * Holds one device's entry in a group control's details: ids and names, online and managed flags,
 * and six measurements, each kept as a nullable number beside a nullable level, so either can be
 * absent.
 */
package com.ralsadex.bmiot.beans.groupcontrol

import com.ralsadex.bmiot.utils.Co2Level
import com.ralsadex.bmiot.utils.HumidityLevel
import com.ralsadex.bmiot.utils.Pm10Level
import com.ralsadex.bmiot.utils.Pm25Level
import com.ralsadex.bmiot.utils.TvocLevel
import com.ralsadex.bmiot.utils.TemperatureLevel

data class GroupControlDetailsBoxBean(
    val centralControlId: String,
    val online: Boolean,
    val roomId: String,
    val roomName: String,
    val deviceId: String,
    val deviceName: String,
    var managedStatus: Boolean,
    var tvocValue: Double?,
    var tvocEnum: TvocLevel?,
    var pm25Value: Double?,
    var pm25Enum: Pm25Level?,
    var pm10Value: Double?,
    var pm10Enum: Pm10Level?,
    var co2Value: Double?,
    var co2Enum: Co2Level?,
    var temperatureValue: Double?,
    var temperatureEnum: TemperatureLevel?,
    var humidityValue: Double?,
    var humidityEnum: HumidityLevel?
) : GroupControlDetailsBase {
    /**
     * Returns the constant 5 for every instance; it is a getter with no backing field, so the
     * value cannot be changed per object.
     */
    override val itemType: Int get() {
        return 5
    }
}
