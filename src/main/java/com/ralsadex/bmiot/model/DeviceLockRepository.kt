/*
 * Sends device lock requests to the lock API and reduces each reply to a Pair of success flag and
 * message for the caller. Both request methods build a parameter map, apply UI-thread schedulers
 * and tie the subscription to the lifecycle owner passed in. Each method has its own observer
 * class that decides the flag and message.
 */
package com.ralsadex.bmiot.model

import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmiot.beans.DeviceLockBean
import com.ralsadex.bmiot.beans.DeviceLockCheckBean
import com.ralsadex.bmnetwork.api.TcastApi
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.bmnetwork.bean.ApiResponse2
import app.iot.api.LockApi
import network.callback.BaseObserver

class DeviceLockRepository(life: LifecycleOwner) : LifecycleRepository(life) {

    /**
     * 申请设备锁
     */
    fun requestDeviceLock(sn: String?, keyCode: String?,imei: String?, unlockDays: String?, isLock: Boolean, productKey: String?, callback: (Pair<Boolean, String?>) -> Unit) {
        // Null arguments go into the map as null values; isLock is the only non-string entry.
        val paramMap = mapOf("sn" to sn, "keyCode" to keyCode, "imei" to imei, "unlockDays" to unlockDays, "isLock" to isLock, "productKey" to productKey)
        TclIotApi.getService(LockApi::class.java).lockDevice(paramMap)
            .compose(TcastApi.applySchedulersOnUI())
            .`as`(bindLifecycle<ApiResponse2<DeviceLockBean>>())
            .subscribe(UnlockCodeCallback(callback))
    }

    /**
     * Reports success only when data carries a non-empty unlockCode, which becomes the message.
     * Missing data or code gives false with a fixed message. An API error gives false with the
     * server's errorMessage.
     */
    class UnlockCodeCallback(private val callback: (Pair<Boolean, String?>) -> Unit) : BaseObserver<ApiResponse2<DeviceLockBean>>() {
        override fun onSuccess(json: ApiResponse2<DeviceLockBean>?) {
            if (json?.data == null || json.data?.unlockCode.isNullOrEmpty()) {
                callback(Pair(false, "数据为空"))
            } else {
                callback(Pair(true, json.data?.unlockCode))
            }
        }

        override fun onErrorMsg(errorCode: Int, errorTitle: String?, errorMessage: String?) {
            callback(Pair(false, errorMessage))
        }

        override fun onFailure(e: Throwable?) {
        }

    }

    fun checkUnlockPermission(sn: String?, productKey: String?,callback: (Pair<Boolean, String?>) -> Unit) {
        val paramMap = mapOf("sn" to sn, "productKey" to productKey)
        TclIotApi.getService(LockApi::class.java).checkDeviceLock(paramMap)
            .compose(TcastApi.applySchedulersOnUI())
            .`as`(bindLifecycle<ApiResponse2<DeviceLockCheckBean>>())
            .subscribe(UnlockPermissionCallback(callback))
    }

    /**
     * Permission counts only when unlockPermission is exactly true, and then the message is empty.
     * Null data or false gives false with a fixed denial message, and an API error passes its
     * errorMessage on.
     */
    class UnlockPermissionCallback(private val callback: (Pair<Boolean, String?>) -> Unit) : BaseObserver<ApiResponse2<DeviceLockCheckBean>>() {
        override fun onSuccess(json: ApiResponse2<DeviceLockCheckBean>) {
            if (json.data?.unlockPermission == true) {
                callback(Pair(true, ""))
            } else {
                callback(Pair(false, "无操作权限"))
            }
        }

        override fun onErrorMsg(errorCode: Int, errorTitle: String?, errorMessage: String?) {
            callback(Pair(false, errorMessage))
        }

        override fun onFailure(e: Throwable?) {
        }
    }
}
