/*
 * Forwards loadMainService results. The mapped MainServiceBean goes to onLoadSuccess, and a
 * throwable passed to onFailure goes to onLoadFailed without being inspected or wrapped.
 */
package com.ralsadex.bmservice2.model.repository

import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmservice2.model.bean.MainServiceBean
import network.callback.BaseObserver

/** 封装 loadMainService 的回调，onFailure 透传错误 */
internal class MainServiceSubscriber(private val callback: LoadCallback<MainServiceBean>) :
    BaseObserver<MainServiceBean>() {
    override fun onSuccess(result: MainServiceBean) { callback.onLoadSuccess(result) }
    override fun onFailure(e: Throwable) { callback.onLoadFailed(e) }
}
