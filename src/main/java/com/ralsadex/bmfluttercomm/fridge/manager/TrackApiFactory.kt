/*
 * Turns tracking events from Flutter into SensorsReporter reports enriched with device details.
 * The returned TrackEventApi passes each event to reportTrackEvent with the captured device. That
 * method builds JSON from device fields and fixed page markers, then merges the caller's
 * properties.
 */
package com.ralsadex.bmfluttercomm.fridge.manager

import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmfluttercomm.fridge.pigeons.TrackPigeons
import org.json.JSONObject
import app.appinfo.db.DeviceExpandManager
import app.iot.report.SensorsReporter

class TrackApiFactory(
    private val device: Device?
) : () -> TrackPigeons.TrackEventApi {
    override fun invoke(): TrackPigeons.TrackEventApi {
        return TrackPigeons.TrackEventApi { trackEventName: String, properties: MutableMap<Any?, Any?>? ->
            reportTrackEvent(device, trackEventName, properties)
        }
    }

    private fun reportTrackEvent(
        device: Device?,
        trackEventName: String,
        properties: MutableMap<Any?, Any?>?
    ) {
        val data = JSONObject()
        // A failing lookup yields null, so mac falls back to an empty string instead of aborting
        // the report.
        val beanInfo = runCatching { DeviceExpandManager.getInstance().findByDeviceId(device?.deviceId) }.getOrNull()
        // With a null device these puts pass null, which JSONObject treats as removal, so those
        // keys are absent.
        data.put("IOT_device_id", device?.deviceId)
        data.put("sn_code", device?.getSn())
        data.put("product_key", device?.productKey)
        data.put("device_model", device?.deviceName)
        data.put("category_code", device?.category)
        data.put("eeprom_version", device?.firmwareVersion)
        data.put("mac", beanInfo?.getMac() ?: "")

        // 应用当前页面路径
        data.put("current_page_urL", "Flutter")
        data.put("current_page_name", "Flutter")
        // Properties merge last, so a string key such as sn_code overrides the device value, while
        // non-string keys are dropped.
        properties?.forEach {
            if (it.key is String) {
                data.put(it.key as String, it.value)
            }
        }
        SensorsReporter.track(trackEventName, data)
    }
}
