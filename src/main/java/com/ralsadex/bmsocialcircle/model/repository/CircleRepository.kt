/*
 * Wraps the circle network calls in one pattern: each method gets CircleService from TclPlusApi,
 * builds the request, applies a shared scheduler transformer, takes the payload out of the service
 * envelope, moves to the Android main thread and passes through bindLifecycle() before subscribing
 * with a BaseObserver. Callers get no return value; every outcome reaches them only through the
 * LoadCallback they pass in. Error handling differs per method: some log errors, the delete call
 * shows a toast, and the detail query sends server error messages to the callback.
 */
package com.ralsadex.bmsocialcircle.model.repository

import androidx.lifecycle.LifecycleOwner
import com.obbebex.viewmodel.AccountManager
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmcomm.utils.RequestBodies
import com.ralsadex.bmnetwork.api.MainApi
import com.ralsadex.bmnetwork.api.TclPlusApi
import com.ralsadex.bmnetwork.bean.BaseServiceData
import com.ralsadex.bmnetwork.bean.ObjectServiceResult
import com.ralsadex.bmsocialcircle.model.bean.AllCircleData
import com.ralsadex.bmsocialcircle.model.bean.AllCircleListBean
import com.ralsadex.bmsocialcircle.model.bean.CircleDeleteBean
import com.ralsadex.bmsocialcircle.model.bean.CircleDetailHeadBean
import com.ralsadex.bmsocialcircle.model.bean.CircleShareData
import com.ralsadex.bmsocialcircle.model.bean.CircleTopicData
import com.ralsadex.bmsocialcircle.model.bean.CircleTopicListBean
import com.ralsadex.bmsocialcircle.model.bean.SharePostBean
import com.ralsadex.bmsocialcircle.model.requestbean.CircleDetailReqBean
import com.ralsadex.libbaseui.toast.ToastPlus
import network.callback.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The owner may be null and is handed unchanged to LifecycleRepository, whose bindLifecycle()
 * every subscription below goes through.
 */
class CircleRepository(owner: LifecycleOwner?) : LifecycleRepository(owner) {

    /**
     * Fetches one page of posts for a product, filtered by searchType, and hands the callback the
     * list inside CircleTopicData.
     */
    fun queryPostList(productId: Long, searchType: String, pageNum: Int, pageSize: Int,
                      callback: LoadCallback<MutableList<CircleTopicListBean>?>) {
        val observable =
            TclPlusApi.getService(CircleService::class.java)
                .queryPostList(productId, searchType, pageNum, pageSize)
                .compose(TclPlusApi.getInstance().applySchedulers())

        // The map keeps only the data field of the envelope, so any other fields of
        // ObjectServiceResult never reach the observer.
        observable.map { baseServiceData: ObjectServiceResult<CircleTopicData> ->
            baseServiceData.data
        }.observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<CircleTopicData>() {
                override fun onFailure(e: Throwable?) {
                    callback.onLoadFailed(e)
                    LogUtils2.logErrorWithThrowable("message: " + e?.message, e)
                }

                override fun onSuccess(data: CircleTopicData?) {
                    // The list is copied into a new mutable list; if data or its list is null, the
                    // callback receives null, not an empty list.
                    callback.onLoadSuccess(data?.list?.toMutableList())
                }

                // Base handling runs first, then only the display message is logged.
                override fun onErrorMsg(code: Int, errorMessage: String?, displayMessage: String?) {
                    super.onErrorMsg(code, errorMessage, displayMessage)
                    LogUtils2.logError(displayMessage)
                }
            })
    }

    /**
     * Same flow as queryPostList, but pages through all circles with no product or search filter.
     */
    fun queryCircleList(pageNum: Int, pageSize: Int,
                        callback: LoadCallback<MutableList<AllCircleListBean>?>) {
        val observable = TclPlusApi.getService(CircleService::class.java).queryCircleList(pageNum, pageSize).compose(
            TclPlusApi.getInstance().applySchedulers()
        )

        observable.map { baseServiceData: ObjectServiceResult<AllCircleData> ->
            baseServiceData.data
        }.observeOn(AndroidSchedulers.mainThread()).`as`(
            bindLifecycle()
        ).subscribe(object : BaseObserver<AllCircleData>() {
            override fun onFailure(e: Throwable?) {
                callback.onLoadFailed(e)
                LogUtils2.logErrorWithThrowable("message: " + e?.message, e)
            }

            override fun onSuccess(data: AllCircleData?) {
                // As with posts, a null payload or list gives the callback null.
                callback.onLoadSuccess(data?.list?.toMutableList())
            }

            override fun onErrorMsg(code: Int, errorMessage: String?, displayMessage: String?) {
                super.onErrorMsg(code, errorMessage, displayMessage)
                LogUtils2.logError(displayMessage)
            }
        })
    }

    fun queryCircleDetail(productId: Long, callback: LoadCallback<CircleDetailHeadBean?>) {
        // A missing avatar is sent as an empty string, so the request body is always built with
        // both productId and avatar.
        val avatar = AccountManager.getInstance().avatar ?: ""
        // Unlike the paged queries, this request sends a JSON body built from CircleDetailReqBean
        // rather than separate arguments.
        val observable = TclPlusApi.getService(CircleService::class.java).queryCircleDetail(
            RequestBodies.toJsonRequestBody(
                CircleDetailReqBean(
                    productId,
                    avatar
                )
            )
        ).compose(TclPlusApi.getInstance().applySchedulers())

        observable.map { baseServiceData: ObjectServiceResult<CircleDetailHeadBean?> ->
            baseServiceData.data
        }.observeOn(AndroidSchedulers.mainThread()).`as`(
            bindLifecycle()
        ).subscribe(object : BaseObserver<CircleDetailHeadBean?>() {
            override fun onFailure(e: Throwable?) {
            }

            override fun onSuccess(data: CircleDetailHeadBean?) {
                callback.onLoadSuccess(data)
            }

            // Server-side errors are turned into a Throwable carrying errorMessage and sent to
            // onLoadFailed, after the base handling has run.
            override fun onErrorMsg(code: Int, errorMessage: String?, displayMessage: String?) {
                super.onErrorMsg(code, errorMessage, displayMessage)
                callback.onLoadFailed(Throwable(errorMessage))
            }
        })
    }

    /**
     * The request body holds only postId; postType just picks the endpoint.
     */
    fun deleteCirclePost(postId: Long, postType: String, callback: LoadCallback<CircleDeleteBean?>) {
        val map = HashMap<String, Any>()
        map["postId"] = postId

        // post type "1" is deleted through the comment endpoint
        val observable =
            if (postType == "1") {
                TclPlusApi.getService(CircleService::class.java)
                    .deleteCommentPost(RequestBodies.mapToRequestBody(map))
            } else {
                TclPlusApi.getService(CircleService::class.java)
                    .deleteCirclePost(RequestBodies.mapToRequestBody(map))
            }

        // The scheduler transformer is applied after the endpoint is chosen, so both delete paths
        // run on the same threads; the identity map passes the response through unchanged.
        observable.compose(TclPlusApi.getInstance().applySchedulers())
            .map { it }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<BaseServiceData?>() {
                override fun onFailure(e: Throwable?) {
                    callback.onLoadFailed(e)
                }

                override fun onSuccess(data: BaseServiceData?) {
                    // The response body is ignored: success is reported by building a
                    // CircleDeleteBean from the requested id, so postId 42 yields "42" with true
                    // and null.
                    callback.onLoadSuccess(CircleDeleteBean(postId.toString(), true, null))
                }

                // Server errors go to the user as a short toast of displayMessage and are not
                // forwarded to the callback.
                override fun onErrorMsg(code: Int, errorMessage: String?, displayMessage: String?) {
                    super.onErrorMsg(code, errorMessage, displayMessage)
                    ToastPlus.showShort(displayMessage)
                }
            })
    }

    /**
     * Requests share data for one post, sending the id as postId in the request body.
     */
    fun shareCirclePost(id: Long, callback: LoadCallback<CircleShareData>) {
        val map = HashMap<String, Any>()
        map["postId"] = id

        val observable =
            TclPlusApi.getService(CircleService::class.java)
                .shareCirclePost(RequestBodies.mapToRequestBody(map))
                .compose(TclPlusApi.getInstance().applySchedulers())

        // Only onFailure and onSuccess are overridden here, so server errors go through
        // BaseObserver's own onErrorMsg handling.
        observable.map { baseServiceData: ObjectServiceResult<CircleShareData> ->
            baseServiceData.data
        }.observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<CircleShareData>() {
                override fun onFailure(e: Throwable?) {
                    callback.onLoadFailed(e)
                }

                override fun onSuccess(data: CircleShareData?) {
                    callback.onLoadSuccess(data)
                }
            })
    }

    /**
     * Both ids are sent as strings here, while the other calls use Long ids.
     */
    fun getSharePostData(postId: String, productId: String, callback: LoadCallback<SharePostBean?>) {
        // The service comes from TclPlusApi, but the scheduler transformer is taken from MainApi,
        // unlike every other method in this class.
        val observable = TclPlusApi.getService(CircleService::class.java)
            .getSharePostData(postId, productId)
            .compose(MainApi.getInstance().applySchedulers())

        observable.map { baseServiceData: ObjectServiceResult<SharePostBean> ->
            baseServiceData.data
        }.observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<SharePostBean>() {
                override fun onFailure(e: Throwable?) {
                    callback.onLoadFailed(e)
                }

                // The unwrapped bean, possibly null, is passed straight to the callback.
                override fun onSuccess(bean: SharePostBean?) {
                    callback.onLoadSuccess(bean)
                }
            })
    }
}
