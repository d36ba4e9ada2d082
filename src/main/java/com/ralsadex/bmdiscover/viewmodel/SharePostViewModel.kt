/*
 * Passes share-data requests for a post or a product to a CommentRepository and hands the results
 * straight to the caller's callback instead of live data. initRepository must run first; the class
 * is open for subclassing.
 */
package com.ralsadex.bmdiscover.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmdiscover.model.bean.SharePostBean
import com.ralsadex.bmdiscover.model.repository.CommentRepository

open class SharePostViewModel(application: Application) : BaseViewModel(application) {

    private var commentRepository: CommentRepository? = null

    override fun initRepository(owner: LifecycleOwner) {
        commentRepository = CommentRepository(owner)
    }

    fun getSharePostData(postId: String, productId: String, callback: LoadCallback<SharePostBean>) {
        // With no repository yet, the callback is never invoked.
        commentRepository?.getSharePostData(postId, productId, callback)
    }

    fun getShareProductData(productId: String, callback: LoadCallback<SharePostBean>) {
        commentRepository?.getShareProductData(productId, callback)
    }
}
