/*
 * Fetches ranking entries, keyword suggestions and paged search results through ScreenApi, each as
 * one Rx chain. Every chain unwraps the response's data field with a private mapper, applies
 * NetworkApi's schedulers, moves delivery to the Android main thread, and passes the chain through
 * bindLifecycle() from LifecycleRepository before subscribing. A BaseObserver then forwards the
 * result to a LoadCallback. Only loadVideoList turns a null body into a failure; the other two
 * forward a null value straight to onLoadSuccess.
 */
package com.ralsadex.bmscreen.model.repository

import androidx.lifecycle.LifecycleOwner
import app.screen.api.ScreenApi
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmnetwork.api.NetworkApi
import com.ralsadex.bmnetwork.bean.ErrorListResult
import com.ralsadex.bmnetwork.bean.ErrorObjectResult
import com.ralsadex.bmscreen.model.bean.ScreenSearchRankBean
import com.ralsadex.bmscreen.model.bean.VideoListBean
import network.callback.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers

class CommVideoListRepository(owner: LifecycleOwner) : LifecycleRepository(owner) {

    /**
     * ErrorListResult -> List<ScreenSearchRankBean>
     */
    private fun mapToRankList(result: ErrorListResult<ScreenSearchRankBean>): List<ScreenSearchRankBean> {
        return result.data
    }

    /**
     * ErrorListResult -> List<String>
     */
    private fun mapToTagList(result: ErrorListResult<String>): List<String> {
        return result.data
    }

    /**
     * ErrorObjectResult -> VideoListBean
     */
    private fun mapToVideoList(result: ErrorObjectResult<VideoListBean>): VideoListBean {
        return result.data
    }

    /**
     * 请求排行榜
     */
    fun loadRankList(callback: LoadCallback<List<ScreenSearchRankBean>>) {
        // observeOn comes after compose, so the callbacks run on the main thread whatever threads
        // applySchedulers sets upstream.
        NetworkApi.getService(ScreenApi::class.java).getSearchRank()
            .map { mapToRankList(it) }
            .compose(NetworkApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<List<ScreenSearchRankBean>>() {
                override fun onSuccess(beans: List<ScreenSearchRankBean>?) {
                    // beans may be null here and is forwarded without a check.
                    callback.onLoadSuccess(beans)
                }

                override fun onFailure(throwable: Throwable?) {
                    callback.onLoadFailed(throwable)
                }
            })
    }

    /**
     * 请求提示词
     */
    fun loadTags(key: String, callback: LoadCallback<List<String>>) {
        NetworkApi.getService(ScreenApi::class.java).getSuggestions(key)
            .map { mapToTagList(it) }
            .compose(NetworkApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<List<String>>() {
                override fun onSuccess(beans: List<String>?) {
                    callback.onLoadSuccess(beans)
                }

                override fun onFailure(throwable: Throwable?) {
                    callback.onLoadFailed(throwable)
                }
            })
    }

    /**
     * 请求视频列表
     */
    fun loadVideoList(
        params: MutableMap<String, String>,
        page: Int,
        callback: LoadCallback<VideoListBean>
    ) {
        // params and page go to ScreenApi.search unchanged; the repository keeps no paging state,
        // so the caller must track and pass the next page.
        NetworkApi.getService(ScreenApi::class.java).search(params, page)
            .map { mapToVideoList(it) }
            .compose(NetworkApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<VideoListBean>() {
                override fun onSuccess(beans: VideoListBean?) {
                    // A null body is reported as a failure with the message "data empty", so
                    // onLoadSuccess only ever receives a non-null VideoListBean from this method.
                    if (beans == null) {
                        callback.onLoadFailed(Throwable("data empty"))
                    } else {
                        callback.onLoadSuccess(beans)
                    }
                }

                override fun onFailure(tr: Throwable?) {
                    callback.onLoadFailed(tr)
                }
            })
    }
}
