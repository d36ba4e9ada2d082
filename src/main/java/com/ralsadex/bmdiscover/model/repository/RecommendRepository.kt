/*
 * Loads one page of recommended items for the discover module by asking DiscoverService for it,
 * unwrapping the response's data field and passing the list or the error to the caller's
 * LoadCallback.
 */
package com.ralsadex.bmdiscover.model.repository

import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmdiscover.model.bean.RecommendBean
import com.ralsadex.bmnetwork.api.MainApi
import com.ralsadex.bmnetwork.api.TclPlusApi
import network.callback.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers

class RecommendRepository(owner: LifecycleOwner) : LifecycleRepository(owner) {
    fun getRecommendList(page: Int, pageSize: Int, callback: LoadCallback<List<RecommendBean>?>) {
        // Delivery moves to the Android main thread after the shared scheduler transformer, so
        // onLoadSuccess and onLoadFailed run on the main thread.
        TclPlusApi.getService(DiscoverService::class.java).getRecommendList(page, pageSize)
                .compose(MainApi.getInstance().applySchedulers())
                .map { it?.data }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseObserver<List<RecommendBean>?>() {
                    override fun onSuccess(data: List<RecommendBean>?) {
                        callback.onLoadSuccess(data)
                    }

                    override fun onFailure(throwable: Throwable) {
                        callback.onLoadFailed(throwable)
                    }
                })
    }
}
