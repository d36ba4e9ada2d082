/*
 * Parses an air quality report for one device and emits it as an AirQualityUIState on
 * _updateAirQualityProperty. Nothing is emitted if the payload is not valid JSON, has no params
 * object, or has none of the seven fields.
 */
package com.ralsadex.bmiot.viewmodel.groupcontrol

import org.json.JSONObject

private suspend fun GroupControlDetailsViewModel.receiveAirQuality(payload: String, deviceId: String)  {
    val jsonObject = try {
        JSONObject(payload)
    } catch (e: Exception) {
        return
    }
    val params = jsonObject.optJSONObject("params") ?: return
    // A field object without "value" makes optDouble return NaN rather than null, so a reading can
    // be NaN. In that case managedStatus turns into 0 and then false, while 1.0 turns into 1 and
    // then true.
    val managedStatusVal = params.optJSONObject("managedStatus")?.optDouble("value")?.toInt()
    val tvocVal = params.optJSONObject("tvoc")?.optDouble("value")
    val pm25Val = params.optJSONObject("pm25")?.optDouble("value")
    val pm10Val = params.optJSONObject("pm10")?.optDouble("value")
    val co2Val = params.optJSONObject("co2")?.optDouble("value")
    val temperatureVal = params.optJSONObject("temperature")?.optDouble("value")
    val humidityVal = params.optJSONObject("humidity")?.optDouble("value")
    if (
        tvocVal == null &&
        pm25Val == null &&
        pm10Val == null &&
        co2Val == null &&
        temperatureVal == null &&
        humidityVal == null &&
        managedStatusVal == null
    ) {
        return
    }
    val airQualityState = GroupControlDetailsViewModel.AirQualityUIState(
        deviceId = deviceId,
        managedStatus = managedStatusVal?.let { it == 1 },
        tvocValue = tvocVal,
        pm25Value = pm25Val,
        pm10Value = pm10Val,
        co2Value = co2Val,
        temperatureValue = temperatureVal,
        humidityValue = humidityVal
    )
    _updateAirQualityProperty.emit(airQualityState)
}
