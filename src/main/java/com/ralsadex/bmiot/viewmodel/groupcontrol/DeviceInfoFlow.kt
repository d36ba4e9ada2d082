/*
 * Emits once the cached device for deviceId, looked up only when the flow is collected.
 */
package com.ralsadex.bmiot.viewmodel.groupcontrol

import kotlinx.coroutines.flow.flow
import app.appinfo.db.DeviceCache

private fun deviceInfoFlow(deviceId: String) = flow {
    val deviceInfo = DeviceCache.getInstance().findDeviceById(deviceId)
    this.emit(deviceInfo)
}
