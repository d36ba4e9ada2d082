/*
 * Wraps three calls on CircleTopicService, and each one runs the same chain: it gets the service
 * from TclPlusApi and applies its shared schedulers. It then unwraps the data field of
 * ObjectServiceResult, switches to the main thread, binds to the owner's lifecycle, and turns
 * BaseObserver events into LoadCallback calls. The methods share no state beyond the owner handed
 * to LifecycleRepository, so they can be called in any order. Their error paths differ: the post
 * list passes onFailure throwables to the callback, while topic detail and share pass onErrorMsg
 * messages as Throwables.
 */
package com.ralsadex.bmsocialcircle.model.repository

import androidx.lifecycle.LifecycleOwner

import com.obbebex.viewmodel.AccountManager
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmcomm.utils.RequestBodies
import com.ralsadex.bmnetwork.api.TclPlusApi
import com.ralsadex.bmnetwork.bean.ObjectServiceResult
import com.ralsadex.bmsocialcircle.model.bean.CircleShareData
import com.ralsadex.bmsocialcircle.model.bean.CircleTopicData
import com.ralsadex.bmsocialcircle.model.bean.CircleTopicListBean
import com.ralsadex.bmsocialcircle.model.bean.TopicDetailHeadBean
import com.ralsadex.bmsocialcircle.model.requestbean.TopicDetailReqBean
import network.callback.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.HashMap

/**
 * Loads a circle topic's posts and details and requests its share data,
 * delivering results on the main thread bound to the owner's lifecycle.
 */
class CircleTopicRepository(owner: LifecycleOwner?) : LifecycleRepository(owner) {
    /**
     * Fetches one page of posts for topicId, filtered by searchType; pageNow and pageSize go
     * straight to the service, so their numbering and limits follow the server.
     */
    fun queryPostList(
        topicId: Long,
        searchType: String,
        pageNow: Int,
        pageSize: Int,
        callback: LoadCallback<List<CircleTopicListBean?>?>,
    ) {
        val service = TclPlusApi.getService(CircleTopicService::class.java)
        service.queryPostList(topicId, searchType, pageNow, pageSize)
            .compose(TclPlusApi.getInstance().applySchedulers())
            .map<CircleTopicData> { obj: ObjectServiceResult<CircleTopicData?>? ->
                obj!!.data
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<CircleTopicData?>() {
                override fun onSuccess(bean: CircleTopicData?) {
                    // Only the list is forwarded, so a null payload reaches the callback as null
                    // rather than as an empty list.
                    callback.onLoadSuccess(bean?.list)
                }

                override fun onErrorMsg(errorCode: Int, errorMsg: String?, bizMsg: String?) {
                    super.onErrorMsg(errorCode, errorMsg, bizMsg)
                    // Server-reported errors are logged by their business message after the base
                    // handler has run.
                    LogUtils2.logError(bizMsg)
                }

                override fun onFailure(e: Throwable?) {
                    // Transport or unexpected failures reach the callback first and are then
                    // logged along with the throwable.
                    callback.onLoadFailed(e)
                    LogUtils2.logErrorWithThrowable("message: " + e?.message, e)
                }
            })
    }

    fun queryTopicDetail(id: String, callback: LoadCallback<TopicDetailHeadBean?>) {
        // A missing avatar is sent as an empty string, so the request bean never holds null here.
        val userAvatar: String = AccountManager.getInstance().getAvatar() ?: ""
        val service = TclPlusApi.getService(CircleTopicService::class.java)
        // The id and avatar are serialized together as a JSON request body, not as query
        // parameters.
        service.queryTopicDetail(RequestBodies.toJsonRequestBody(TopicDetailReqBean(id, userAvatar)))
            .compose(TclPlusApi.getInstance().applySchedulers())
            .map<TopicDetailHeadBean> { obj: ObjectServiceResult<TopicDetailHeadBean?>? ->
                obj!!.data
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<TopicDetailHeadBean?>() {
                override fun onSuccess(bean: TopicDetailHeadBean?) {
                    callback.onLoadSuccess(bean)
                }

                override fun onErrorMsg(errorCode: Int, errorMsg: String?, bizMsg: String?) {
                    super.onErrorMsg(errorCode, errorMsg, bizMsg)
                    // The Throwable carries errorMsg, unlike shareCircleTopic, which passes bizMsg
                    // instead.
                    callback.onLoadFailed(Throwable(errorMsg))
                }

                override fun onFailure(e: Throwable?) {}
            })
    }

    fun shareCircleTopic(topicId: Long, callback: LoadCallback<CircleShareData?>) {
        val map = HashMap<String, Any?>()
        // topicId is the only field in the map-built request body, boxed as a Long.
        map["topicId"] = topicId
        val service = TclPlusApi.getService(CircleTopicService::class.java)
        service.shareCircleTopic(RequestBodies.mapToRequestBody(map))
            .compose(TclPlusApi.getInstance().applySchedulers())
            .map<CircleShareData> { obj: ObjectServiceResult<CircleShareData?>? ->
                obj!!.data
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<CircleShareData?>() {
                override fun onSuccess(bean: CircleShareData?) {
                    callback.onLoadSuccess(bean)
                }

                override fun onErrorMsg(errorCode: Int, errorMsg: String?, bizMsg: String?) {
                    super.onErrorMsg(errorCode, errorMsg, bizMsg)
                    callback.onLoadFailed(Throwable(bizMsg))
                }

                override fun onFailure(e: Throwable?) {}
            })
    }
}
