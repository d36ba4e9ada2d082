/*
 * Loads the notification control list for an optional device list and publishes the outcome on
 * controlListLiveData. A NotificationControlListBean means the load succeeded and null means it
 * failed. The loader needs no LifecycleOwner, so initRepository does nothing.
 */
package com.ralsadex.notificationctrl.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.UnPeekLiveDataV1
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.notificationctrl.model.NotificationControlListBean
import com.ralsadex.notificationctrl.model.NotificationControlListLoader

class DeviceShadowViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Created on the first getControlList call.
     */
    private val repository: NotificationControlListLoader by lazy { NotificationControlListLoader() }

    val controlListLiveData = UnPeekLiveDataV1<NotificationControlListBean?>()

    /**
     * devices is passed to the loader unchanged, including null when no list is given.
     */
    fun getControlList(devices: List<Device>? = null) {
        repository.loadNotificationList(devices, object : LoadCallback<NotificationControlListBean> {
            override fun onLoadSuccess(data: NotificationControlListBean) {
                controlListLiveData.value = data
            }

            override fun onLoadFailed(e: Throwable?) {
                controlListLiveData.value = null
            }
        })
    }

    override fun initRepository(owner: LifecycleOwner) {

    }
}
