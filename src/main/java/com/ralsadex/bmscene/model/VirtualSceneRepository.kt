/*
 * Requests the virtual scene list and hands it to a LoadCallback. The request is bound to the
 * owner's lifecycle and delivered on the main thread.
 */
package com.ralsadex.bmscene.model

import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.bmnetwork.bean.ListResult
import com.ralsadex.bmscene.entitys.VirtualSceneBean
import network.callback.BaseObserver
import scene.api.SceneApi

/**
 * 虚拟场景仓库 —— 处理虚拟场景列表请求。
 */
class VirtualSceneRepository(owner: LifecycleOwner) : LifecycleRepository(owner) {

    /**
     * 获取虚拟场景列表。
     */
    fun loadVirtualScenes(callback: LoadCallback<List<VirtualSceneBean>>) {
        // The ListResult is passed through unwrapped until the observer, which extracts data.
        TclIotApi.getService(SceneApi::class.java)
            .virtualScenes
            .compose(TclIotApi.instance.applySchedulers<ListResult<VirtualSceneBean>>())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(bindLifecycle<ListResult<VirtualSceneBean>>())
            .subscribe(VirtualSceneObserver(callback))
    }

    // ------------------------------------------------------------------
    //  内部 Observer
    // ------------------------------------------------------------------

    private class VirtualSceneObserver(
        private val callback: LoadCallback<List<VirtualSceneBean>>
    ) : BaseObserver<ListResult<VirtualSceneBean>>() {

        override fun onSuccess(t: ListResult<VirtualSceneBean>?) {
            // A null response or null data reaches onLoadSuccess as null, so the callback must
            // handle it.
            callback.onLoadSuccess(t?.data)
        }

        override fun onFailure(e: Throwable) {
            // Only onFailure is overridden here, unlike the observers in RecommendRepository.
            callback.onLoadFailed(e)
        }
    }

}
