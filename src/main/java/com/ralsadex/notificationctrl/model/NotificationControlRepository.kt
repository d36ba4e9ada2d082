/*
 * Sends notification toggle changes to the server, either for one device or for all notifications,
 * and reports the outcome through a LoadCallback. Each call builds a map request body and applies
 * the scheduler transformer. It then passes the stream through bindLifecycle from
 * LifecycleRepository and subscribes an observer that forwards success or failure unchanged.
 */
package com.ralsadex.notificationctrl.model

import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.bmnetwork.bean.ApiResponse2
import network.callback.BaseObserver

class NotificationControlRepository(owner: LifecycleOwner) : LifecycleRepository(owner) {

    /**
     * The request body carries the keys deviceId and isToggled.
     */
    fun updateDeviceNotification(
        deviceId: String, isToggled: Boolean, callback: LoadCallback<Any?>
    ) {
        TclIotApi.getService(NotificationControlApi::class.java)
            .updateToggles(mapOf("deviceId" to deviceId, "isToggled" to isToggled))
            .compose(TclIotApi.getInstance().applySchedulersOnUI())
            .`as`(bindLifecycle<ApiResponse2<Any?>>())
            .subscribe(DeviceToggleObserver(callback))
    }


    /**
     * The request body carries the single key isGlobalToggled.
     */
    fun updateGlobalNotification(isGlobalToggled: Boolean, callback: LoadCallback<Any?>) {
        TclIotApi.getService(NotificationControlApi::class.java)
            .updateGlobalToggles(mapOf("isGlobalToggled" to isGlobalToggled))
            .compose(TclIotApi.getInstance().applySchedulersOnUI())
            .`as`(bindLifecycle<ApiResponse2<Any?>>())
            .subscribe(GlobalToggleObserver(callback))
    }


    /**
     * DeviceToggleObserver and GlobalToggleObserver hold the same forwarding logic.
     */
    class DeviceToggleObserver(private val loadCallback: LoadCallback<Any?>) : BaseObserver<Any>() {

        override fun onFailure(e: Throwable?) {
            loadCallback.onLoadFailed(e)
        }

        override fun onSuccess(data: Any) {
            loadCallback.onLoadSuccess(data)
        }
    }

    class GlobalToggleObserver(private val loadCallback: LoadCallback<Any?>) :
        BaseObserver<Any>() {

        override fun onFailure(e: Throwable?) {
            loadCallback.onLoadFailed(e)
        }

        override fun onSuccess(data: Any) {
            loadCallback.onLoadSuccess(data)
        }
    }
}
