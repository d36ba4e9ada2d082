/*
 * Loads one page of videos from a URL given by the caller and hands the unwrapped VideoListBean to
 * a LoadCallback on the main thread, after passing the chain through bindLifecycle(). Unlike
 * loadVideoList in CommVideoListRepository, this method passes a null body to onLoadSuccess
 * instead of turning it into a failure.
 */
package com.ralsadex.bmscreen.model.repository

import androidx.lifecycle.LifecycleOwner
import app.screen.api.ScreenApi
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmnetwork.api.NetworkApi
import com.ralsadex.bmnetwork.bean.ErrorObjectResult
import com.ralsadex.bmscreen.model.bean.VideoListBean
import network.callback.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers

class ScreenTopicRepository(lifecycleOwner: LifecycleOwner) :
    LifecycleRepository(lifecycleOwner) {

    /**
     * 响应结果为 ErrorObjectResult<VideoListBean>, 这里将其映射到 VideoListBean
     */
    private fun mapToTopicVideo(result: ErrorObjectResult<VideoListBean>): VideoListBean {
        return result.data
    }

    /**
     * 请求专题视频数据, 未对数据做处理
     */
    fun loadTopicVideos(url: String, page: Int, callback: LoadCallback<VideoListBean>) {
        // url and page go straight to getVideoListByUrl. No paging state is kept, so each call
        // stands alone and the caller supplies the next page.
        NetworkApi.getService(ScreenApi::class.java).getVideoListByUrl(url, page)
            .map { mapToTopicVideo(it) }
            .compose(NetworkApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<VideoListBean>() {
                override fun onSuccess(beans: VideoListBean?) {
                    // No null check is made here, so callers must handle a null VideoListBean
                    // themselves.
                    callback.onLoadSuccess(beans)
                }
                override fun onFailure(throwable: Throwable?) {
                    callback.onLoadFailed(throwable)
                }
            })
    }
}
