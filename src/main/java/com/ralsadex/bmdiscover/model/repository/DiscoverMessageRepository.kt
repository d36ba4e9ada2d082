/*
 * Wraps the discover-message endpoints of DiscoverMessageService as callback-style calls. Every
 * method runs the same chain: it builds the request, applies the shared network schedulers,
 * unwraps the response, observes on the Android main thread and ties the subscription to the
 * LifecycleOwner given to LifecycleRepository through bindLifecycle. The outcome then goes to the
 * caller's LoadCallback. The methods share no state beyond that owner and can be called in any
 * order.
 */
package com.ralsadex.bmdiscover.model.repository

import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmcomm.utils.RequestBodies
import com.ralsadex.bmdiscover.model.bean.CircleMessageData
import com.ralsadex.bmdiscover.model.bean.PersonFollowResultBean
import com.ralsadex.bmdiscover.model.bean.PersonVisitorBean
import com.ralsadex.bmnetwork.api.NetworkApi
import com.ralsadex.bmnetwork.bean.ApiResponse
import com.ralsadex.libbaseui.toast.ToastPlus
import network.callback.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 *  @des  消息仓库
 */
class DiscoverMessageRepository(owner: LifecycleOwner) : LifecycleRepository(owner) {

    /**
     * Fetches the message count. A failure still reaches the caller through onLoadSuccess, with 0,
     * so onLoadFailed is never called here.
     */
    fun getMessageCount(callback: LoadCallback<Int>) {
        NetworkApi.getService(DiscoverMessageService::class.java)
            .getMessageCount()
            .compose(NetworkApi.getInstance().applySchedulers())
            .map {
                // Unwraps the payload from the response envelope, so the observer receives the
                // bare Int.
                it.data
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<Int>() {
                override fun onSuccess(integer: Int?) {

                    callback.onLoadSuccess(integer)
                }

                override fun onFailure(e: Throwable?) {
                    // Reports 0 on any failure, so the caller cannot tell an error apart from
                    // having no messages.
                    callback.onLoadSuccess(0)
                }
            })
    }
    /**
     * Loads one page of messages. The page and size values are sent unchanged in a request body.
     */
    fun getMessageList(page: Int, size: Int, callback: LoadCallback<CircleMessageData>) {
        // Builds the map that RequestBodies.mapToRequestBody turns into the POST body. Its keys
        // must match the field names the server expects.
        val mapQuestion: MutableMap<String, Any> = HashMap()
        mapQuestion["page"] = page
        mapQuestion["size"] = size
        NetworkApi.getService(DiscoverMessageService::class.java)
            .getMessageList(RequestBodies.mapToRequestBody(mapQuestion))
            .compose(NetworkApi.getInstance().applySchedulers())
            .map {
                // Unwraps CircleMessageData from the envelope. A null payload is passed on as null
                // to onLoadSuccess.
                it.data
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<CircleMessageData>() {
                override fun onSuccess(data: CircleMessageData?) {
                    callback.onLoadSuccess(data)
                }

                override fun onFailure(e: Throwable?) {
                    callback.onLoadFailed(e)
                }
            })
    }


    /**
     * 获取最近访客列表
     */
    fun getVisitorList(callback: LoadCallback<PersonVisitorBean>) {
        // Takes no parameters and sends no request body.
        NetworkApi.getService(DiscoverMessageService::class.java).visitorList()
            .compose(NetworkApi.getInstance().applySchedulers())
            .map {
                it.data
            }.observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<PersonVisitorBean>() {
                override fun onSuccess(bean: PersonVisitorBean?) {
                    callback.onLoadSuccess(bean)
                }

                override fun onFailure(e: Throwable?) {
                    callback.onLoadFailed(e)
                }
            })

    }

    /**
     * 关注或取消关注用户（action 为 0 时关注）
     */
    fun personFollow(
        followUserId: String,
        action: Int,
        position: Int,
        callback: LoadCallback<PersonFollowResultBean>
    ) {
        val mapQuestion: MutableMap<String, Any> = HashMap()
        // The action value picks the endpoint. With 0 the same body goes to personFollow, and with
        // any other value it goes to personUnFollow.
        mapQuestion["followUserId"] = followUserId
        (if (action == 0) NetworkApi.getService(DiscoverMessageService::class.java).personFollow(RequestBodies.mapToRequestBody(mapQuestion)) else NetworkApi.getService(DiscoverMessageService::class.java)
            .personUnFollow(RequestBodies.mapToRequestBody(mapQuestion)))
            .compose(NetworkApi.getInstance().applySchedulers())
            .map {
                // Unwraps the Int result from the envelope. onSuccess later uses it both for the
                // result bean and to choose the toast.
                it.data
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<Int>() {
                override fun onSuccess(integer: Int?) {
                    // Packs the server result together with followUserId and the caller's list
                    // position, so the caller can update the right row.
                    callback.onLoadSuccess(PersonFollowResultBean(integer!!, true, followUserId, position))
                    // Picks the toast from the returned integer: a non-zero value shows the
                    // follow-success text, and 0 shows the unfollow text.
                    ToastPlus.showShort(if (integer != 0) "关注成功" else "取消关注")
                }

                // Runs the base error handling first, then turns the server message into a
                // Throwable for onLoadFailed and shows the same message as a toast.
                override fun onErrorMsg(code: Int, key: String?, msg: String?) {
                    super.onErrorMsg(code, key, msg)
                    callback.onLoadFailed(Throwable(msg))
                    ToastPlus.showShort(msg)
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }

    /**
     * Marks all messages as read. The callback receives the whole ApiResponse instead of an
     * unwrapped payload.
     */
    fun readMessageAll(callback: LoadCallback<ApiResponse>) {
        NetworkApi.getService(DiscoverMessageService::class.java).readMessageAll()
            .compose(NetworkApi.getInstance().applySchedulers())
            .map {
                // Passes the envelope through unchanged, so the observer is typed as ApiResponse
                // rather than its data.
                it
            }.observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<ApiResponse>() {
                override fun onSuccess(b: ApiResponse?) {
                    callback.onLoadSuccess(b)
                }

                override fun onFailure(e: Throwable?) {
                    callback.onLoadFailed(e)
                }
            })
    }

}
