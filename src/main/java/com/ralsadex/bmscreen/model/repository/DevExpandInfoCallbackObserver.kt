/*
 * Adapts an Rx observer to the CallBack interface for device expand info. On success the data
 * field of the ApiResponse2 wrapper is passed on. On failure the code is fixed at -1 and the
 * exception message, which may be null, goes with it.
 */
package com.ralsadex.bmscreen.model.repository

import network.callback.BaseObserver
import com.ralsadex.bmiot_device_search.beans.DevExpandInfoList
import com.ralsadex.bmiotcommon.interfaces.CallBack
import com.ralsadex.bmnetwork.bean.ApiResponse2

class DevExpandInfoCallbackObserver(
    private val callback: CallBack<DevExpandInfoList>
) : BaseObserver<ApiResponse2<DevExpandInfoList>>() {
    override fun onSuccess(result: ApiResponse2<DevExpandInfoList>) { callback.onSuccess(result.data) }
    override fun onFailure(e: Throwable) { callback.onFail(-1, e.message) }
}
