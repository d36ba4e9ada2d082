/*
 * Wraps four InformService calls: the notification list, the account mute status, reporting a post
 * and uploading an image. Each builds one Rx chain that applies the shared schedulers transformer,
 * maps the server reply, moves delivery to the Android main thread and binds the subscription
 * through the base class before subscribing. Results go back through the given LoadCallback. The
 * methods share no state and need no call order, but each treats failures differently.
 */
package com.ralsadex.bmdiscover.model.repository

import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmcomm.utils.RequestBodies
import com.ralsadex.bmdiscover.model.bean.InformMessageListBean
import com.ralsadex.bmdiscover.model.requestbean.ReportPostReqBean
import com.ralsadex.bmnetwork.api.NetworkApi
import com.ralsadex.bmnetwork.bean.BaseServiceData
import com.ralsadex.bmnetwork.bean.ListServiceResult
import com.ralsadex.bmnetwork.bean.ObjectServiceResult
import network.callback.BaseObserver
import okhttp3.MultipartBody
import io.reactivex.android.schedulers.AndroidSchedulers

class InformRepository(owner: LifecycleOwner) : LifecycleRepository(owner) {
    /**
     * 拉取通知列表
     */
    fun getInformList(messageId: String, callback: LoadCallback<List<InformMessageListBean>>) {
        NetworkApi.getService(InformService::class.java)
            .getInformList(messageId)
            .compose(NetworkApi.getInstance().applySchedulers<ListServiceResult<InformMessageListBean>>())
            .map<List<InformMessageListBean>> { it.getData() }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle<List<InformMessageListBean>>())
            .subscribe(object : BaseObserver<List<InformMessageListBean>>() {
                override fun onSuccess(list: List<InformMessageListBean>) {
                    callback.onLoadSuccess(list)
                }

                // Left empty, so the caller hears of an error only when onErrorMsg runs.
                override fun onFailure(e: Throwable) {}
                override fun onErrorMsg(errorCode: Int, errorMsg: String, showMsg: String) {
                    super.onErrorMsg(errorCode, errorMsg, showMsg)
                    // The super call keeps the base error handling, and showMsg becomes the
                    // message of the Throwable passed to the caller.
                    callback.onLoadFailed(Throwable(showMsg))
                }
            })
    }

    /**
     * 获取账号禁言状态
     */
    fun queryAccountForbidStatus(callback: LoadCallback<Int>) {
        NetworkApi.getService(InformService::class.java)
            .queryAccountForbidStatus()
            .compose(NetworkApi.getInstance().applySchedulers<ObjectServiceResult<Int>>())
            .map<Int> { it.getData() }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle<Int>())
            .subscribe(object : BaseObserver<Int>() {
                override fun onSuccess(integer: Int) {
                    callback.onLoadSuccess(integer)
                }

                override fun onFailure(e: Throwable) {
                    // Any failure is reported as a success with 0, so the caller cannot tell a
                    // failed query from a status of 0.
                    callback.onLoadSuccess(0)
                }
            })
    }

    /**
     * 举报帖子
     */
    fun reportPost(bean: ReportPostReqBean, callback: LoadCallback<BaseServiceData?>) {
        NetworkApi.getService(InformService::class.java)
            .reportPost(RequestBodies.toJsonRequestBody(bean))
            .compose(NetworkApi.getInstance().applySchedulers<BaseServiceData>())
            .map<BaseServiceData> { it }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle<BaseServiceData>())
            .subscribe(object : BaseObserver<BaseServiceData?>() {
                override fun onSuccess(d: BaseServiceData?) {
                    callback.onLoadSuccess(d)
                }

                override fun onFailure(e: Throwable) {}
                override fun onErrorMsg(errorCode: Int, errorMsg: String, showMsg: String) {
                    super.onErrorMsg(errorCode, errorMsg, showMsg)
                    // An error arrives as a success value whose code holds errorMsg, not
                    // errorCode, and whose msgZ holds showMsg. Callers must check code to tell an
                    // error from a real reply.
                    val baseServiceData = BaseServiceData()
                    baseServiceData.code = errorMsg
                    baseServiceData.msgZ = showMsg
                    callback.onLoadSuccess(baseServiceData)
                }
            })
    }

    /**
     * 上传图片
     */
    fun uploadPostFile(part: MultipartBody.Part, callback: LoadCallback<String?>) {
        NetworkApi.getService(InformService::class.java)
            .uploadPostFile(part, "image")
            .compose(NetworkApi.getInstance().applySchedulers<ObjectServiceResult<String>>())
            .map<String> { it.getData() }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle<String>())
            .subscribe(object : BaseObserver<String?>() {
                override fun onSuccess(s: String?) {
                    // s may be null, and it reaches the caller unchanged.
                    callback.onLoadSuccess(s)
                }

                // Failures are reported through onErrorMsg, carrying showMsg as the message.
                override fun onErrorMsg(errorCode: Int, errorMsg: String?, showMsg: String?) {
                    super.onErrorMsg(errorCode, errorMsg, showMsg)
                    callback.onLoadFailed(Throwable(showMsg))
                }

                override fun onFailure(e: Throwable) {}
            })
    }
}
