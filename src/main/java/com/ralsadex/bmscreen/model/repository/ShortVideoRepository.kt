/*
 * Fetches short-video feeds in two ways. loadShortItems posts a parameter map and merges the
 * response's selection and videos into one IShortVideoItem list. loadShortInfos sends its values
 * as separate arguments to getShortVideos and returns the response list as it is. Both chains
 * unwrap data, apply NetworkApi's schedulers, observe on the main thread and pass through
 * bindLifecycle(). Both then report to a LoadCallback with no null or empty check of their own.
 */
package com.ralsadex.bmscreen.model.repository

import androidx.lifecycle.LifecycleOwner
import app.screen.api.ScreenApi
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmnetwork.api.NetworkApi
import com.ralsadex.bmnetwork.bean.ErrorListResult
import com.ralsadex.bmnetwork.bean.ErrorObjectResult
import com.ralsadex.bmscreen.model.bean.IShortVideoItem
import com.ralsadex.bmscreen.model.bean.ShortVideoData
import com.ralsadex.bmscreen.model.bean.ShortVideoInfo
import network.callback.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 短视频数据源， 用于处理网络请求结果的串接
 */
class ShortVideoRepository(lifecycleOwner: LifecycleOwner) : LifecycleRepository(lifecycleOwner) {

    /**
     * 上游结果为 ErrorObjectResult<ShortVideoData>, 这里将其映射到 ShortVideoData
     */
    private fun mapToShortVideoData(result: ErrorObjectResult<ShortVideoData>): ShortVideoData {
        return result.data
    }

    /**
     * 上游结果为 ShortVideoData, 这里 ShortVideoData 映射到 List<IShortVideoItem>
     */
    private fun mapToShortItems(data: ShortVideoData): List<IShortVideoItem> {
        // Selection entries are added first and videos second, so this order fixes the merged
        // order. A null part is skipped rather than failing, and if both are null the result is an
        // empty list. For example, 2 selection entries and 3 videos give 5 items, with the
        // selection entries at indices 0 and 1.
        val items = mutableListOf<IShortVideoItem>()
        data.selection?.apply {
            items.addAll(this)
        }
        data.videos?.apply {
            items.addAll(this)
        }
        return items
    }

    /**
     * 上游结果为 ErrorListResult<ShortVideoInfo>, 这里映射到 List<ShortVideoInfo>
     */
    private fun mapToShortInfos(result: ErrorListResult<ShortVideoInfo>): List<ShortVideoInfo> {
        return result.data
    }

    /**
     * 请求短视频精选流数据
     */
    fun loadShortItems(userId: String, functionId: String, t: Long, currentScroll: String, scroll: Int, callback: LoadCallback<List<IShortVideoItem>>) {
        // The keys are sent exactly as written. The values mix String, Long and Int, so the map is
        // typed to Any. model and appVer are fixed literals that match those used in
        // ScreenConfigRepository.
        val params = hashMapOf<String, Any>()
        params["userId"] = userId
        params["functionId"] = functionId
        params["t"] = t
        params["currentScroll"] = currentScroll
        params["scroll"] = scroll
        params["model"] = "android"
        params["appVer"] = "101080"
        // The two maps run in order: the first unwraps data and the second flattens it. In RxJava
        // 2, a null returned by the first mapper ends the chain in an error before the second one
        // runs.
        NetworkApi.getService(ScreenApi::class.java).postShortVideoSelection(params)
            .map { mapToShortVideoData(it) }
            .map { mapToShortItems(it) }
            .compose(NetworkApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<List<IShortVideoItem>>() {

                override fun onSuccess(beans: List<IShortVideoItem>?) {
                    // beans may be null or empty and is forwarded as it is.
                    callback.onLoadSuccess(beans)
                }

                override fun onFailure(throwable: Throwable?) {
                    callback.onLoadFailed(throwable)
                }
            })
    }

    /**
     * 请求短视频数据
     */
    fun loadShortInfos(userId: String, functionId: String, t: Long, currentScroll: String, scroll: Int, callback: LoadCallback<List<ShortVideoInfo>>) {
        // The arguments are positional: currentScroll, functionId, scroll, model, appVer, userId.
        // Any reordering must match the parameter order of ScreenApi.getShortVideos.
        NetworkApi.getService(ScreenApi::class.java).getShortVideos(currentScroll, functionId, scroll, "android", "101080", userId)
            .map { mapToShortInfos(it) }
            .compose(NetworkApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<List<ShortVideoInfo>>() {
                override fun onSuccess(beans: List<ShortVideoInfo>?) {
                    // As in loadShortItems, a null or empty list goes to onLoadSuccess and is not
                    // treated as a failure.
                    callback.onLoadSuccess(beans)
                }

                override fun onFailure(throwable: Throwable?) {
                    callback.onLoadFailed(throwable)
                }
            })
    }
}
