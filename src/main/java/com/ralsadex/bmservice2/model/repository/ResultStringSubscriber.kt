/*
 * Forwards the string from loadStatus to onLoadSuccess; ResultStringMapper has already turned a
 * null value into an empty string. Throwables given to onFailure go to onLoadFailed.
 */
package com.ralsadex.bmservice2.model.repository

import com.ralsadex.bmbase.frame.LoadCallback
import network.callback.BaseObserver

/**
 * 封装 loadStatus 的回调，成功时回调服务端返回的字符串结果，onFailure 透传错误。
 */
internal class ResultStringSubscriber(private val callback: LoadCallback<String>) : BaseObserver<String>() {
    override fun onSuccess(result: String) { callback.onLoadSuccess(result) }
    override fun onFailure(e: Throwable) { callback.onLoadFailed(e) }
}
