/*
 * Sends a like for a reply and hands the unwrapped result to a caller callback. requestLike puts
 * id and type into a map and sends it as a request body through the circle API. It strips the
 * service wrapper with ReplyDataExtractor, observes on the main thread and binds the subscription
 * to the owner's lifecycle. Success goes to loadCb, while failure only shows a short toast.
 */
package com.ralsadex.bmcomm.model

import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmcomm.bean.CircleLikeData
import com.ralsadex.bmcomm.utils.RequestBodies
import com.ralsadex.bmnetwork.api.TclPlusApi
import com.ralsadex.bmnetwork.bean.ObjectServiceResult
import app.circle.CircleApi
import network.callback.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 回复数据仓库
 */
class DiscoverReplyRepository(owner: LifecycleOwner) : LifecycleRepository(owner) {

    /** 点赞用户回复 */
    fun requestLike(id: Long, type: Long, loadCb: LoadCallback<CircleLikeData>) {
        val mutableMapOf = HashMap<String, Long>()
        mutableMapOf["id"] = id
        mutableMapOf["type"] = type
        TclPlusApi.getService(CircleApi::class.java)
            .likeEntity(RequestBodies.mapToRequestBody(mutableMapOf))
            .compose(TclPlusApi.getInstance().applySchedulers())
            .map(ReplyDataExtractor)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<CircleLikeData>() {
                // On failure loadCb is not called, so the caller hears nothing and only the user
                // sees the toast.
                override fun onFailure(e: Throwable) {
                    com.ralsadex.libbaseui.toast.ToastPlus.showShort("点赞失败")
                }

                override fun onSuccess(data: CircleLikeData) {
                    loadCb.onLoadSuccess(data)
                }
            })
    }

    /**
     * Returns the wrapper's data field; the map step runs after applySchedulers and before the
     * main-thread switch.
     */
    private object ReplyDataExtractor :
        (ObjectServiceResult<CircleLikeData>) -> CircleLikeData {
        override fun invoke(it: ObjectServiceResult<CircleLikeData>): CircleLikeData {
            return it.data
        }
    }
}
