/*
 * Publishes a post-delete event straight onto a DiscoverPostViewModel's postOperationData without
 * any network call.
 */
@file:JvmName("PostDeleteHelper")

package com.ralsadex.bmcomm.viewmodel

import com.ralsadex.bmcomm.bean.DiscoverPostOperationBean

fun sendPostDelete(postId: String?, viewModel: DiscoverPostViewModel) {
    val deleteBean = DiscoverPostOperationBean()
    deleteBean.postId = postId
    deleteBean.postOperation = DiscoverPostOperationBean.PostOperation.POST_DELETE
    // Assigns value rather than calling postValue, so the caller must be on the main thread.
    viewModel.postOperationData.value = deleteBean
}
