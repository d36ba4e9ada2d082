/*
 * Receives the whole ObjectServiceResult, because loadManual has no map step, and hands its data
 * to onLoadSuccess. A null callback makes both methods do nothing, and a null result gives a null
 * success value.
 */
package com.ralsadex.bmservice2.model.repository

import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmiotcommon.bean.ManualBean
import com.ralsadex.bmnetwork.bean.ObjectServiceResult
import network.callback.BaseObserver

/** 封装 loadManual 的回调，onFailure 透传错误 */
internal class ManualSubscriber(private val callback: LoadCallback<ManualBean>?) : BaseObserver<ObjectServiceResult<ManualBean>>() {
    override fun onSuccess(result: ObjectServiceResult<ManualBean>?) {
        callback?.onLoadSuccess(result?.data)
    }
    override fun onFailure(e: Throwable) {
        callback?.onLoadFailed(e)
    }
}
