/*
 * Unwraps the ObjectServiceResult itself, because loadServiceRecommend has no map step, and passes
 * its data to onLoadSuccess. A null callback makes both methods do nothing, and a null result
 * gives a null success value.
 */
package com.ralsadex.bmservice2.model.repository

import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmnetwork.bean.ObjectServiceResult
import com.ralsadex.bmservice2.model.bean.ServiceRecommendBean
import network.callback.BaseObserver

/** 封装服务推荐接口回调 */
internal class ServiceRecommendSubscriber(private val callback: LoadCallback<ServiceRecommendBean>?) :
    BaseObserver<ObjectServiceResult<ServiceRecommendBean>>() {
    override fun onSuccess(result: ObjectServiceResult<ServiceRecommendBean>?) {
        callback?.onLoadSuccess(result?.data)
    }
    override fun onFailure(e: Throwable) {
        callback?.onLoadFailed(e)
    }
}
