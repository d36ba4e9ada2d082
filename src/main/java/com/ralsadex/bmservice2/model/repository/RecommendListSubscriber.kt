/*
 * Forwards the recommendation list from getRecommendList to onLoadSuccess as received, and
 * throwables given to onFailure to onLoadFailed.
 */
package com.ralsadex.bmservice2.model.repository

import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmservice2.model.bean.RecommendBean
import network.callback.BaseObserver

/**
 * 回调推荐列表结果，onFailure 透传错误。
 */
internal class RecommendListSubscriber(private val callback: LoadCallback<List<RecommendBean>>) :
    BaseObserver<List<RecommendBean>>() {
    override fun onSuccess(result: List<RecommendBean>) { callback.onLoadSuccess(result) }
    override fun onFailure(e: Throwable) { callback.onLoadFailed(e) }
}
