/*
 * Forwards the unwrapped Warranty from loadWarranty to onLoadSuccess, and throwables given to
 * onFailure to onLoadFailed.
 */
package com.ralsadex.bmservice2.model.repository

import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmservice2.model.bean.Warranty
import network.callback.BaseObserver

/** 封装保修详情接口回调，成功时返回 Warranty，onFailure 透传错误 */
internal class WarrantySubscriber(private val callback: LoadCallback<Warranty>) : BaseObserver<Warranty>() {
    override fun onSuccess(result: Warranty) { callback.onLoadSuccess(result) }
    override fun onFailure(e: Throwable) { callback.onLoadFailed(e) }
}
