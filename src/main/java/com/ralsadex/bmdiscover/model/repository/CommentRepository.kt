/*
 * Fetches a comment list, post share data and product share data from DiscoverService and hands
 * each result to a LoadCallback. All three methods build the same Rx chain: make the request,
 * apply the shared schedulers, unwrap the payload from ObjectServiceResult, switch to the Android
 * main thread, convert with the lifecycle binding from LifecycleRepository, then subscribe.
 * Nothing is returned, so callers get results only through onLoadSuccess or onLoadFailed.
 */
package com.ralsadex.bmdiscover.model.repository

import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmdiscover.model.bean.PostListBean
import com.ralsadex.bmdiscover.model.bean.SharePostBean
import com.ralsadex.bmnetwork.api.MainApi
import com.ralsadex.bmnetwork.api.ServiceApi
import com.ralsadex.bmnetwork.bean.ObjectServiceResult
import network.callback.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers

class CommentRepository(owner: LifecycleOwner) : LifecycleRepository(owner) {

    /**
     * page and size go to the service unchanged, and no range check is done here.
     */
    fun getCommentList(page: Int, size: Int, callback: LoadCallback<PostListBean>) {
        // observeOn comes after the shared schedulers so the callbacks below run on the main
        // thread. map unwraps the data, and in RxJava 2 a null data value becomes an error rather
        // than an emission.
        ServiceApi.getService(DiscoverService::class.java)
            .getCommentList(page, size)
            .compose(MainApi.getInstance().applySchedulers())
            .map(ObjectServiceResult<PostListBean>::getData)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<PostListBean>() {
                // Forwards the unwrapped bean to the caller unchanged.
                override fun onSuccess(bean: PostListBean) {
                    callback.onLoadSuccess(bean)
                }

                // Hands the throwable to the caller as it is.
                override fun onFailure(e: Throwable) {
                    callback.onLoadFailed(e)
                }
            })

    }

    /**
     * Uses the same chain as getCommentList and looks up the share data by post id and product id.
     */
    fun getSharePostData(postId: String, productId: String,callback: LoadCallback<SharePostBean>) {
        ServiceApi.getService(DiscoverService::class.java)
            .getSharePostData(postId, productId)
            .compose(MainApi.getInstance().applySchedulers())
            .map(ObjectServiceResult<SharePostBean>::getData)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<SharePostBean>() {
                override fun onSuccess(bean: SharePostBean) {
                    callback.onLoadSuccess(bean)
                }

                override fun onFailure(e: Throwable) {
                    callback.onLoadFailed(e)
                }
            })
    }

    /**
     * Works like getSharePostData but needs only a product id, and yields the same SharePostBean
     * type.
     */
    fun getShareProductData(productId: String,callback: LoadCallback<SharePostBean>) {
        ServiceApi.getService(DiscoverService::class.java)
            .getShareProductData(productId)
            .compose(MainApi.getInstance().applySchedulers())
            .map(ObjectServiceResult<SharePostBean>::getData)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<SharePostBean>() {
                override fun onSuccess(bean: SharePostBean) {
                    callback.onLoadSuccess(bean)
                }

                override fun onFailure(e: Throwable) {
                    callback.onLoadFailed(e)
                }
            })
    }

}
