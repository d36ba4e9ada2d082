/*
 * Sends comment, comment-delete and post-delete requests through PostRepository and pages a post's
 * comment list, reporting each outcome through LiveData. Success and failure of the three actions
 * both arrive as a FlagWrapperBean carrying the id, a success flag and, on failure, ErrorInfo code
 * -1. Refresh and load-more share pageNo and postCommentBeanData, told apart by the wrapper's
 * isRefresh flag. initRepository must run first, or every request is skipped.
 */
package com.ralsadex.bmdiscover.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmcomm.bean.ErrorInfo
import com.ralsadex.bmdiscover.model.bean.FlagWrapperBean
import com.ralsadex.bmdiscover.model.bean.PostCommentBean
import com.ralsadex.bmdiscover.model.bean.PostCommentWrapperBean
import com.ralsadex.bmdiscover.model.repository.PostRepository

class PostViewModel(application: Application): BaseViewModel(application) {
    private var postRepository: PostRepository? = null
    val postCommentBeanData: BetterUnPeekLiveData<PostCommentWrapperBean> = BetterUnPeekLiveData()
    val commentPostLiveData: BetterUnPeekLiveData<FlagWrapperBean> = BetterUnPeekLiveData()
    val deletePostCommentLiveData: BetterUnPeekLiveData<FlagWrapperBean> = BetterUnPeekLiveData()
    val deletePostData: BetterUnPeekLiveData<FlagWrapperBean> = BetterUnPeekLiveData()

    /**
     * Page 1 after a refresh. loadMore increments before requesting, so the first loadMore asks
     * for page 2. A failed load steps the count back, so the same page is asked for again.
     */
    var pageNo: Int = 1
        private set

    override fun initRepository(owner: LifecycleOwner) {
        postRepository = PostRepository(owner)
    }

    /**
     * Photo and nickname default to empty strings and are passed to the repository as given.
     */
    fun commentPostData(postId: String, commentContent: String, userProfilePhoto: String = "", userNickName: String = "") {
        postRepository?.commentPost(postId, commentContent, userProfilePhoto, userNickName, object : LoadCallback<Boolean> {
            override fun onLoadSuccess(data: Boolean?) {
                // The returned Boolean is not read; reaching onLoadSuccess alone sets the flag
                // true.
                commentPostLiveData.value = FlagWrapperBean(postId, true, null)
            }

            override fun onLoadFailed(t: Throwable?) {
                commentPostLiveData.value = FlagWrapperBean(postId, false, errorInfo = ErrorInfo(-1, t?.message))
            }

        })
    }

    fun deletePostCommentData(id: String) {
        postRepository?.deletePostComment(id, object : LoadCallback<Boolean> {
            override fun onLoadSuccess(data: Boolean?) {
                deletePostCommentLiveData.value = FlagWrapperBean(id, true, null)
            }

            override fun onLoadFailed(t: Throwable?) {
                deletePostCommentLiveData.value = FlagWrapperBean(id, false, errorInfo = ErrorInfo(-1, t?.message))
            }
        })
    }

    fun deletePostData(postId: String) {
        postRepository?.deletePost(postId, object : LoadCallback<Boolean> {
            override fun onLoadSuccess(data: Boolean?) {
                deletePostData.value = FlagWrapperBean(postId, true, null)
            }

            override fun onLoadFailed(t: Throwable?) {
                deletePostData.value = FlagWrapperBean(postId, false, errorInfo = ErrorInfo(-1, t?.message))
            }
        })
    }

    fun loadMorePostCommentData(postId: String, size: String = "10") {
        pageNo += 1
        // Captured so a failure can tell whether pageNo has moved on since this request began.
        val requestedPage = pageNo
        postRepository?.queryPostCommentList(postId, pageNo.toString(), size, object : LoadCallback<PostCommentBean> {
            override fun onLoadSuccess(data: PostCommentBean?) {
                //已经到底了
                val isLastPage = data?.list.isNullOrEmpty() || data?.list!!.size < "10".toInt()
                // total falls back to 0 when the response or its page is null.
                postCommentBeanData.value = PostCommentWrapperBean(data?.list, false, isLastPage, total = data?.page?.total ?: 0)
            }

            override fun onLoadFailed(t: Throwable?) {
                // Steps back only if no refresh or later load-more changed pageNo meanwhile; e.g.
                // a failed request for page 3 leaves pageNo at 2, but if a refresh already reset
                // it to 1 it stays 1.
                if (pageNo == requestedPage) pageNo = requestedPage - 1
                postCommentBeanData.value = PostCommentWrapperBean(null, false, false, ErrorInfo(-1, t?.message))
            }
        })
    }

    fun refreshPostCommentData(postId: String, size: String = "10") {
        pageNo = 1
        postRepository?.queryPostCommentList(postId, pageNo.toString(), size, object : LoadCallback<PostCommentBean> {
            override fun onLoadSuccess(data: PostCommentBean?) {
                val isLastPage = data?.list.isNullOrEmpty() || data?.list!!.size < "10".toInt()
                postCommentBeanData.value = PostCommentWrapperBean(data?.list, isRefresh = true, isEnd = isLastPage, total = data?.page?.total ?: 0)
            }

            override fun onLoadFailed(t: Throwable?) {
                // A failed refresh reports isEnd false with no list, leaving pageNo at 1.
                postCommentBeanData.value = PostCommentWrapperBean(null, isRefresh = true, isEnd = false, errorInfo = ErrorInfo(-1, t?.message))
            }
        })
    }
}
