/*
 * Adapts the repository's load callback to an RxJava emitter. Success emits the loaded list and
 * completes. Failure first pushes the cached devices to the device data listeners and the
 * LiveData, then signals the error.
 */
package com.ralsadex.bmiot.viewmodel

import app.appinfo.db.DeviceCache
import app.device2.DeviceListListener
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper
import com.ralsadex.liblog.TLog
import io.reactivex.ObservableEmitter

/**
 * @property emitter ObservableEmitter<List<Device>>
 */
class DeviceListLoadCallback(private val emitter: ObservableEmitter<List<Device>>) :
    LoadCallback<List<Device>> {

    val iDeviceDataEvent: DeviceListListener<Device> =
        IotDeviceEventHelper.getDeviceDataEvent()

    override fun onLoadSuccess(tmplist: List<Device>) {
        TLog.d("IotInitialViewModel", "loadDeviceList size is " + tmplist.size)
        emitter.onNext(tmplist)
        emitter.onComplete()
    }

    override fun onLoadFailed(e: Throwable) {
        TLog.d(
            "IotInitialViewModel",
            "loadDeviceListAfterFilter loadDeviceList onLoadFailed e= $e"
        )
        //查询设备列表失败，这里返回本地缓存列表
        val localDevices = DeviceCache.getInstance()
            .allDevices
        iDeviceDataEvent.deviceListAllFamilyUpdate(
            false,
            DeviceCache.getInstance()
                .cachedDevicesOrLoad
        )
        iDeviceDataEvent.deviceListUpdate(false, localDevices)
        IotDeviceEventHelper.setLiveDataDeviceList(localDevices)
        // The error ends the zip in fetchCurrentFamilyDeviceList, so doPreDeviceList is skipped
        // and the cached lists sent above are the only update this refresh produces.
        emitter.onError(e)
        // Ignored, since onError has already terminated the emitter.
        emitter.onComplete()
    }
}
