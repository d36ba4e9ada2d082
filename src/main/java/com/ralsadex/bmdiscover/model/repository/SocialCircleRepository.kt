/*
 * Fetches and submits social-circle data for the discover page through SocialCircleService and
 * passes results to the caller through a LoadCallback. Each method builds one request, applies a
 * scheduler transformer, moves delivery to the Android main thread, routes the subscription
 * through bindLifecycle() from LifecycleRepository, and maps the BaseObserver hooks onto the
 * callback. The two list queries and the share call unwrap the response envelope.
 * socialCircleFragmentData instead zips the first page of both list queries into one
 * SocialCircleFragmentBean, so the screen gets both lists in a single callback.
 */
package com.ralsadex.bmdiscover.model.repository

import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmcomm.utils.RequestBodies
import com.ralsadex.bmdiscover.model.bean.AllCircleData
import com.ralsadex.bmdiscover.model.bean.AllCircleListBean
import com.ralsadex.bmdiscover.model.bean.AllCircleWrapper
import com.ralsadex.bmdiscover.model.bean.CircleShareData
import com.ralsadex.bmdiscover.model.bean.SocialCircleData
import com.ralsadex.bmdiscover.model.bean.SocialCircleFragmentBean
import com.ralsadex.bmdiscover.model.bean.SocialCircleListBean
import com.ralsadex.bmdiscover.model.bean.SocialCircleWrapper
import com.ralsadex.bmdiscover.model.requestbean.ReplyReqBean
import com.ralsadex.bmnetwork.api.MainApi
import com.ralsadex.bmnetwork.api.TclPlusApi
import com.ralsadex.bmnetwork.bean.BaseServiceData
import com.ralsadex.bmnetwork.bean.ObjectServiceResult
import com.ralsadex.libbaseui.toast.ToastPlus
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import network.callback.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * @Description:    社群发现页面的数据仓库
 */
class SocialCircleRepository(owner: LifecycleOwner) : LifecycleRepository(owner) {

    /**
     * get social circle list
     */
    fun getSocialCircleList(page: Int, pageSize: Int, callback: LoadCallback<List<SocialCircleListBean>?>) {
        // The envelope's data is unwrapped to SocialCircleData, and onSuccess passes on only its
        // list, so the callback receives null when either data or its list is null.
        TclPlusApi.getService(SocialCircleService::class.java).getSocialCircleList(page, pageSize)
                .compose(MainApi.getInstance().applySchedulers())
                .map { it?.data }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseObserver<SocialCircleData?>() {
                    override fun onSuccess(data: SocialCircleData?) {
                        callback.onLoadSuccess(data?.list)
                    }

                    // After the base handling, errorMsg is also written to the error log through
                    // LogUtils2.
                    override fun onErrorMsg(errorCode: Int, message: String?, errorMsg: String) {
                        super.onErrorMsg(errorCode, message, errorMsg)
                        LogUtils2.logError(errorMsg)
                    }

                    override fun onFailure(throwable: Throwable) {
                        callback.onLoadFailed(throwable)
                    }
                })
    }

    /**
     * get recommend circle list
     */
    fun queryRecommendCircleList(page: Int, pageSize: Int, callback: LoadCallback<List<AllCircleListBean>?>) {
        // This follows the same pipeline as getSocialCircleList but uses the recommended-circle
        // endpoint. The callback gets AllCircleData.list, or null when that payload or its list is
        // absent.
        TclPlusApi.getService(SocialCircleService::class.java).queryRecommendCircleList(page, pageSize)
                .compose(MainApi.getInstance().applySchedulers())
                .map { it?.data }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseObserver<AllCircleData?>() {
                    override fun onSuccess(data: AllCircleData?) {
                        callback.onLoadSuccess(data?.list)
                    }

                    override fun onErrorMsg(errorCode: Int, message: String?, errorMsg: String) {
                        super.onErrorMsg(errorCode, message, errorMsg)
                    }

                    override fun onFailure(throwable: Throwable) {
                        callback.onLoadFailed(throwable)
                    }
                })
    }

    /**
     * 回复评论或回复
     */
    fun replyCommentOrReply(id: String, replyContent: String, userProfilePhoto: String, userNickName: String, callback: LoadCallback<BaseServiceData?>) {
        // The request body is ReplyReqBean serialized as JSON. The whole BaseServiceData goes to the
        // callback, not its data field.
        TclPlusApi.getService(SocialCircleService::class.java).replyCommentOrReply(RequestBodies.toJsonRequestBody(ReplyReqBean(id, replyContent, userProfilePhoto, userNickName)))
                .compose(TclPlusApi.getInstance().applySchedulers())
                .map { it }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseObserver<BaseServiceData?>() {
                    // The callback runs first, and then a short fixed success toast is shown on
                    // the main thread.
                    override fun onSuccess(data: BaseServiceData?) {
                        callback.onLoadSuccess(data)
                        ToastPlus.showShort("回复成功")
                    }

                    // A server error message becomes a failure for the caller: errorMsg is wrapped
                    // in a plain Throwable, and the same text is also shown as a toast.
                    override fun onErrorMsg(errorCode: Int, message: String?, errorMsg: String) {
                        super.onErrorMsg(errorCode, message, errorMsg)
                        callback.onLoadFailed(Throwable(errorMsg))
                        ToastPlus.showShort(errorMsg)
                    }

                    override fun onFailure(throwable: Throwable) {
                    }
                })
    }


    /**
     * 分享帖子
     */
    fun shareCirclePost(id: Long, callback: LoadCallback<CircleShareData?>) {
        // The body carries a single postId entry. It is built as a map and handed to
        // RequestBodies.mapToRequestBody, and the Long id is boxed into the Any value.
        val map = HashMap<String, Any>()
        map["postId"] = id
        TclPlusApi.getService(SocialCircleService::class.java).shareCirclePost(RequestBodies.mapToRequestBody(map))
                .compose(MainApi.getInstance().applySchedulers())
                .map { it?.data }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseObserver<CircleShareData?>() {
                    override fun onSuccess(data: CircleShareData?) {
                        callback.onLoadSuccess(data)
                    }

                    override fun onFailure(throwable: Throwable) {
                        callback.onLoadFailed(throwable)
                    }
                })
    }

    /**
     * 发现页面聚合接口
     */
    fun socialCircleFragmentData(callback: LoadCallback<SocialCircleFragmentBean?>) {

        // Both requests are fixed to page 1 with 10 items, which matches the 10 used in the
        // short-page checks inside the zipper below.
        val obsServiceData1: Observable<ObjectServiceResult<SocialCircleData>> = TclPlusApi.getService(
                SocialCircleService::class.java).getSocialCircleList(1, 10)

        val obsServiceData2 = TclPlusApi.getService(
                SocialCircleService::class.java).queryRecommendCircleList(1, 10)
        // zip subscribes to both requests when the zipped stream is subscribed below, and it
        // combines them only after one response from each has arrived. If either request fails,
        // the zipped stream fails and no bean is built.
        val zip = Observable.zip(obsServiceData1, obsServiceData2, BiFunction<ObjectServiceResult<SocialCircleData>, ObjectServiceResult<AllCircleData>, SocialCircleFragmentBean> { socialCircleData, listBaseServiceData ->

            // the third flag is set when the first page came back empty or short
            val socialCircleWrapper = SocialCircleWrapper(socialCircleData.data.list, true,
                    socialCircleData.data.list.isNullOrEmpty() || socialCircleData.data.list?.size!! < 10)

            // The same rule applies to the recommended circles. A page of 7 items gives true and a
            // full page of 10 gives false. A null list gives true without reading size, because
            // isNullOrEmpty short-circuits.
            val allCircleWrapper = AllCircleWrapper(listBaseServiceData.data.list, true,
                    listBaseServiceData.data.list.isNullOrEmpty() || listBaseServiceData.data.list.size < 10)

            SocialCircleFragmentBean(socialCircleWrapper, allCircleWrapper)
        })
        // No data unwrapping step is needed here, unlike in the single-list methods, because the
        // zipper already produced the finished bean.
        zip.compose(TclPlusApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseObserver<SocialCircleFragmentBean>() {
                    override fun onSuccess(data: SocialCircleFragmentBean) {
                        callback.onLoadSuccess(data)
                    }

                    // Here the caller receives the message argument, not errorMsg, wrapped in a
                    // Throwable. Because message is nullable, that Throwable may carry no text.
                    override fun onErrorMsg(errorCode: Int, message: String?, errorMsg: String) {
                        super.onErrorMsg(errorCode, message, errorMsg)
                        callback.onLoadFailed(Throwable(message))
                    }

                    override fun onFailure(throwable: Throwable) {
                    }

                })
    }
}
