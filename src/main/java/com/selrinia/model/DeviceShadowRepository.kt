/*
 * Builds a device's current state from two parallel sources and hands it to a callback on the UI
 * scheduler. The thing-status request supplies the power, mode and temperature values, while the
 * shadow request supplies only the online flag, and zip pairs one result from each. Each source
 * times out after five seconds and falls back to the locally cached device, so the combined stream
 * can still emit when the network fails.
 */
package com.selrinia.model

import com.selrinia.bean.ShadowBean
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.liblog.TLog

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import network.callback.BaseObserver

import api.ShadowService

import app.appinfo.db.AppInfoManager
import app.appinfo.db.DeviceCache

class DeviceShadowRepository {

    /**
     * The callback gets null only when the combined stream errors despite both fallbacks.
     */
    fun loadDeviceShadow(
        deviceId: String?, callback: (shadow: ShadowBean?) -> Unit
    ) {
        val thing = fetchThingStatus(deviceId)
        val shadow = fetchShadow(deviceId)
        // Thing status supplies the values, the shadow supplies the online state
        Observable.zip(thing,
            shadow,
            { t, d ->
                t.online = d.online
                // The requested id is set on the result, replacing whatever the thing-status
                // source carried.
                t.deviceId = deviceId
                t
            }).compose(
            TclIotApi.getInstance().applySchedulersOnUI()
        ).subscribe(object : BaseObserver<ShadowBean>() {
            override fun onSuccess(shadow: ShadowBean) {
                TLog.i(TAG, "onSuccess")
                callback.invoke(shadow)
            }

            override fun onFailure(e: Throwable?) {
                TLog.e(TAG, "onFailure${e?.message}")
                callback.invoke(null)
            }
        })
    }

    private fun fetchThingStatus(deviceId: String?) =
        TclIotApi.getService(ShadowService::class.java).getThingStatus(mapOf("deviceId" to deviceId))
            .timeout(5, TimeUnit.SECONDS)
            .map {
                // A response without data or status is turned into an error so that onErrorReturn
                // substitutes the cached-device values.
                it.data?.status ?: throw Throwable("thing empty data")
            }.onErrorReturn {
                TLog.e(TAG, "thingStatus onErrorReturn:${it.message}")
                buildShadowFromDevice(deviceId)
            }

    private fun fetchShadow(deviceId: String?) =
        Observable.fromCallable {
            // The app info lookup supplies the appType that the shadow request needs.
            AppInfoManager.getInstance().findByDeviceId(deviceId)
        }.flatMap {
            TclIotApi.getService(ShadowService::class.java)
                .getDeviceShadows(deviceId, it.appType)
        }.timeout(5, TimeUnit.SECONDS)
            .map {
                it.data ?: throw Throwable("shadow empty data")
            }.onErrorReturn {
                TLog.e(TAG, "deviceShadows onErrorReturn:${it.message}")
                val device = DeviceCache.getInstance().findDeviceById(deviceId)
                // Only the online state comes from the cache here; the other fields keep their
                // defaults, which zip ignores anyway.
                ShadowBean(online = IotCommonUtils.isDeviceRealOnline(device))
            }

    // Fallback built from the identifiers of the cached device
    private fun buildShadowFromDevice(deviceId: String?): ShadowBean {
        val device = DeviceCache.getInstance().findDeviceById(deviceId)
        return ShadowBean(
            findIdentifierValue("powerSwitch", device.identifiers)?.toInt(),
            findIdentifierValue("workMode", device.identifiers)?.toInt(),
            findIdentifierValue("targetTemperature", device.identifiers)?.toFloat(),
            deviceId = deviceId
        )
    }

    /**
     * Returns the value of the first identifier whose name matches exactly, or null for a null
     * list or no match; for example, a missing workMode gives null, which buildShadowFromDevice
     * stores as is.
     */
    fun findIdentifierValue(identifier: String, list: List<Device.DeviceIdentifier>?): String? {
        if (list != null) {
            return list.find { identifier == it.identifier }?.value
        } else {
            return null
        }
    }

    companion object {
        private const val TAG = "DeviceShadowRepository"
    }
}
