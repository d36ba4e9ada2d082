/*
 * Passes the unwrapped DeviceDetailBean to the callback's onLoadSuccess, and any throwable given
 * to onFailure to onLoadFailed. It overrides no onError.
 */
package com.ralsadex.bmservice2.model.repository

import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmservice2.model.bean.DeviceDetailBean
import network.callback.BaseObserver

/** 封装设备详情接口回调，onFailure 透传错误 */
internal class DeviceDetailSubscriber(private val callback: LoadCallback<DeviceDetailBean>) :
    BaseObserver<DeviceDetailBean>() {
    override fun onSuccess(result: DeviceDetailBean) { callback.onLoadSuccess(result) }
    override fun onFailure(e: Throwable) { callback.onLoadFailed(e) }
}
