/*
 * Sends like and delete-comment requests through a repository and turns each callback into a value
 * on one of this view model's event streams. A like result always lands in postLikeWrapperBean, on
 * success and on failure, keyed by the id as text. A successful comment delete lands in
 * postOperationData as an operation bean. sendPostDelete also writes to postOperationData, so
 * observers get both comment and post deletions from one stream.
 */
package com.ralsadex.bmcomm.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.circle.CircleRepository2
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmcomm.bean.CircleLikeData
import com.ralsadex.bmcomm.bean.CircleLikeWrapperBean
import com.ralsadex.bmcomm.bean.DiscoverPostOperationBean
import com.ralsadex.bmcomm.bean.ErrorInfo
import com.ralsadex.bmnetwork.bean.BaseServiceData

class DiscoverPostViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Created on the first request, so building the view model does no repository setup.
     */
    private val repository by lazy { CircleRepository2() }
    val postLikeWrapperBean = BetterUnPeekLiveData<CircleLikeWrapperBean>()
    val publishPostLiveData = BetterUnPeekLiveData<Boolean>()
    val postOperationData = BetterUnPeekLiveData<DiscoverPostOperationBean>()

    /**
     * type defaults to 1 and position to -1. Position is not sent to the repository; it only comes
     * back in the success bean. For example, id 42 with position 3 yields a bean with id "42",
     * true, the data and position 3.
     */
    fun discoverPostLikeData(id: Long, type: Long = 1, position: Int = -1) {
        repository.likeComment(id, type, object : LoadCallback<CircleLikeData> {
            override fun onLoadSuccess(data: CircleLikeData?) {
                postLikeWrapperBean.value = CircleLikeWrapperBean(
                    id.toString(),
                    true,
                    data,
                    null,
                    position
                )
            }

            // The failure bean leaves out position, so it gets the bean's default and not the
            // caller's value. It carries error code -1 and the throwable's message, which is null
            // when e is null.
            override fun onLoadFailed(e: Throwable?) {
                postLikeWrapperBean.value = CircleLikeWrapperBean(
                    id.toString(),
                    false,
                    postLikeData = null,
                    errorInfo = ErrorInfo(-1, errorMsg = e?.message)
                )
            }
        })
    }

    /**
     * postId is not sent to the repository. It is only copied into the result bean so observers
     * know which post lost the comment.
     */
    fun deletePostCommentData(id: Long, postId: String?) {
        repository.deleteComment(id, object : LoadCallback<BaseServiceData> {
            override fun onLoadSuccess(data: BaseServiceData?) {
                val bean = DiscoverPostOperationBean()
                bean.commentId = id.toString()
                bean.postId = postId
                bean.postOperation = DiscoverPostOperationBean.PostOperation.DELETE_COMMENT
                postOperationData.value = bean
            }

            override fun onLoadFailed(e: Throwable?) {

            }
        })
    }
}
