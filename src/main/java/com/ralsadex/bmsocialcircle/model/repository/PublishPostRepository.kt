/*
 * Wraps the social-circle publishing requests in lifecycle-bound RxJava pipelines: searching goods
 * to link, publishing a post, listing circles, paging topics and uploading a file. Each method
 * gets the PublishPostService from NetworkApi, applies the shared schedulers, unwraps the
 * response, moves to the Android main thread, binds to the lifecycle and subscribes with a
 * BaseObserver. Results reach the caller only through the LoadCallback it passes in. The owner
 * given to the constructor goes to LifecycleRepository, whose bindLifecycle is applied to every
 * stream.
 */
package com.ralsadex.bmsocialcircle.model.repository

import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmcomm.utils.RequestBodies
import com.ralsadex.bmnetwork.api.NetworkApi
import com.ralsadex.bmnetwork.bean.BaseServiceData
import com.ralsadex.bmsocialcircle.model.bean.AssociateGoodData
import com.ralsadex.bmsocialcircle.model.bean.AssociateGoodListBean
import com.ralsadex.bmsocialcircle.model.bean.ChooseCircleListBean
import com.ralsadex.bmsocialcircle.model.bean.CircleAddPostResult
import com.ralsadex.bmsocialcircle.model.bean.TopicData
import com.ralsadex.bmsocialcircle.model.bean.TopicListBean
import com.ralsadex.bmsocialcircle.model.requestbean.AssociateGoodReqBean
import com.ralsadex.bmsocialcircle.model.requestbean.CircleAddPostReqBean
import network.callback.BaseObserver
import okhttp3.MultipartBody
import io.reactivex.android.schedulers.AndroidSchedulers

class PublishPostRepository(owner: LifecycleOwner) : LifecycleRepository(owner) {

    fun associateGoodList(
        queryKey: String,
        page: Int,
        pageSize: Int,
        callback: LoadCallback<List<AssociateGoodListBean>>
    ){
        // The search key and paging values are packed into one request bean, and RequestBodies
        // sends it as a JSON body, not as query parameters.
        val bean = AssociateGoodReqBean(queryKey, page, pageSize)
        NetworkApi.getService(PublishPostService::class.java)
            .associateGoodList(RequestBodies.toJsonRequestBody(bean))
            .compose(NetworkApi.getInstance().applySchedulers())
            .map { it.data }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<AssociateGoodData>() {
                override fun onSuccess(t: AssociateGoodData?) {
                    // Only the list inside the unwrapped data is passed on, so a null data object
                    // reaches the callback as a null list.
                    callback.onLoadSuccess(t?.list)
                }

                override fun onFailure(e: Throwable?) {
                    callback.onLoadFailed(e)
                }
            })
    }
    /**
     * Publishing reports both outcomes through onLoadSuccess, using a CircleAddPostResult flag
     * rather than onLoadFailed for server error codes.
     */
    fun circleAddPost(reqBean: CircleAddPostReqBean,callback: LoadCallback<CircleAddPostResult>){
        NetworkApi.getService(PublishPostService::class.java)
            .circleAddPost(RequestBodies.toJsonRequestBody(reqBean))
            .compose(NetworkApi.getInstance().applySchedulers())
            .map { it }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<BaseServiceData>() {
                override fun onSuccess(t: BaseServiceData?) {
                    // The response body is not read; any success counts as a published post.
                    callback.onLoadSuccess(CircleAddPostResult(true))
                }

                override fun onErrorMsg(code: Int, errorMsg: String?, message: String?) {
                    super.onErrorMsg(code, errorMsg, message)
                    // On an error code the caller gets a false result with that code and a fixed
                    // failure text, not the server's message, so callers must check the flag. The
                    // super call runs first so the base observer's own error handling still
                    // happens.
                    callback.onLoadSuccess(CircleAddPostResult(false, code, "发布失败"))
                }

                override fun onFailure(e: Throwable?) {

                }
            })
    }

    /**
     * The refresh flag defaults to false and is passed unchanged to the service call.
     */
    fun queryCircleList(refresh: Boolean = false, callback: LoadCallback<List<ChooseCircleListBean>>) {
        NetworkApi.getService(PublishPostService::class.java)
            .queryCircleList(refresh)
            .compose(NetworkApi.getInstance().applySchedulers())
            .map { it.data }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<List<ChooseCircleListBean>>() {
                override fun onSuccess(t: List<ChooseCircleListBean>?) {
                    callback.onLoadSuccess(t)
                }

                override fun onErrorMsg(code: Int, errorMsg: String?, message: String?) {
                    super.onErrorMsg(code, errorMsg, message)
                    // Server error codes here are only logged; the callback hears only about
                    // failures that reach onFailure.
                    LogUtils2.logError(message)
                }

                override fun onFailure(e: Throwable?) {
                    // The callback is told before logging, so the caller is informed even if
                    // logging throws.
                    callback.onLoadFailed(e)
                    LogUtils2.logErrorWithThrowable("message: " + e?.message, e)
                }
            })
    }

    fun queryTopicList(id: Long, page: Int, pageSize: Int, callback: LoadCallback<List<TopicListBean>>) {
        // Unlike associateGoodList, the circle id and paging values go to the service as separate
        // arguments, not as a JSON body.
        NetworkApi.getService(PublishPostService::class.java)
            .queryTopicList(id, page, pageSize)
            .compose(NetworkApi.getInstance().applySchedulers())
            .map { it.data }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<TopicData>() {
                override fun onSuccess(t: TopicData?) {
                    // The page list is taken from TopicData, so a null data object gives the
                    // callback a null list.
                    callback.onLoadSuccess(t?.list)
                }

                override fun onErrorMsg(code: Int, errorMsg: String?, message: String?) {
                    super.onErrorMsg(code, errorMsg, message)
                    LogUtils2.logError(message)
                }

                override fun onFailure(e: Throwable?) {
                    callback.onLoadFailed(e)
                    LogUtils2.logErrorWithThrowable("message: " + e?.message, e)
                }
            })
    }
    /**
     * The multipart part and the type string are forwarded as they are, and the returned data
     * string is handed to the callback.
     */
    fun uploadPostFile(part: MultipartBody.Part,type:String,callback: LoadCallback<String>){
        NetworkApi.getService(PublishPostService::class.java)
            .uploadPostFile(part,type)
            .compose(NetworkApi.getInstance().applySchedulers())
            .map { it.data }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<String>(){
                override fun onSuccess(t: String?) {
                    callback.onLoadSuccess(t)
                }

                override fun onErrorMsg(code: Int, errorMsg: String?, message: String?) {
                    super.onErrorMsg(code, errorMsg, message)
                    // The server's errorMsg becomes the message of a new Throwable, so a null
                    // errorMsg gives a Throwable with a null message.
                    callback.onLoadFailed(Throwable(errorMsg))
                }

                override fun onFailure(e: Throwable?) {

                }
            })

    }
}
