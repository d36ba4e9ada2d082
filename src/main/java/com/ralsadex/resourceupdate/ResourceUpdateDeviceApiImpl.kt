/*
 * Answers Flutter's loadExtraDeviceInfo host call by logging the request and returning, unchanged,
 * whatever the injected provider supplies.
 */
package com.ralsadex.resourceupdate

import com.ralsadex.liblog.TLog
import com.ralsadex.resourceupdate.pigeons.IoTResourceUpdateDeviceApi.ResourceUpdateDeviceApi
import com.ralsadex.resourceupdate.pigeons.IoTResourceUpdateDeviceApi.ResourceUpdateExtraInfo

class ResourceUpdateDeviceApiImpl(private val provider: ResourceUpdateDeviceInfoProvider) : ResourceUpdateDeviceApi {
    companion object {
        private const val TAG = "ResUpdateDeviceApi"
    }

    override fun loadExtraDeviceInfo(): ResourceUpdateExtraInfo {
        TLog.i(TAG, "收到 Flutter 调用 loadExtraDeviceInfo")
        // Nothing is cached here; the provider is asked again on every call.
        return provider.provide()
    }
}
