/*
 * Forwards loadMainServicePro results. The mapped MainServiceProBean goes to onLoadSuccess, and a
 * throwable passed to onFailure goes to onLoadFailed without being inspected or wrapped.
 */
package com.ralsadex.bmservice2.model.repository

import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmservice2.model.bean.MainServiceProBean
import network.callback.BaseObserver

/** 封装 loadMainServicePro 的回调，onFailure 透传错误 */
internal class MainServiceProSubscriber(private val callback: LoadCallback<MainServiceProBean>) :
    BaseObserver<MainServiceProBean>() {
    override fun onSuccess(result: MainServiceProBean) { callback.onLoadSuccess(result) }
    override fun onFailure(e: Throwable) { callback.onLoadFailed(e) }
}
