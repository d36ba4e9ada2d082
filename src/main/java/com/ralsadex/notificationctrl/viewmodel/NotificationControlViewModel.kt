/*
 * Sends per-device and global notification switch requests through NotificationControlRepository
 * and reports each result on its own LiveData. initRepository must run before either switch
 * method: repository is lateinit, so an earlier call throws UninitializedPropertyAccessException.
 */
package com.ralsadex.notificationctrl.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.UnPeekLiveDataV1
import com.ralsadex.notificationctrl.model.NotificationControlRepository

class NotificationControlViewModel(application: Application) : BaseViewModel(application) {

    private lateinit var repository: NotificationControlRepository

    /**
     * Each value pairs the deviceId with the result, so an observer can tell which switch
     * finished. A null second marks failure, and a success with null data produces the same value.
     */
    val switchDeviceLiveData = UnPeekLiveDataV1<Pair<String, Any?>?>()
    /**
     * Null here means the global update failed, or that it succeeded with null data.
     */
    val switchGlobalLiveData = UnPeekLiveDataV1<Any?>()

    override fun initRepository(owner: LifecycleOwner) {
        repository = NotificationControlRepository(owner)
    }

    fun switchDeviceControl(deviceId: String, status: Boolean) {
        repository.updateDeviceNotification(deviceId, status, object : LoadCallback<Any?> {
            override fun onLoadSuccess(data: Any?) {
                switchDeviceLiveData.value = deviceId to data
            }

            override fun onLoadFailed(e: Throwable?) {
                switchDeviceLiveData.value = deviceId to null
            }

        })
    }

    fun switchGlobalControl(status: Boolean) {
        repository.updateGlobalNotification(status, object : LoadCallback<Any?> {
            override fun onLoadSuccess(data: Any?) {
                switchGlobalLiveData.value = data
            }

            override fun onLoadFailed(e: Throwable?) {
                switchGlobalLiveData.value = null
            }

        })
    }
}
