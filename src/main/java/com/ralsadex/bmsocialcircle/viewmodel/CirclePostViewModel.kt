/*
 * Bridges CirclePostRepository to the UI: each public method makes one repository call and posts
 * the result into a live-data field that screens observe. The repository is created in
 * initRepository; before that, every call is skipped by the null-safe call. Two list queries keep
 * page counters that move before the request and roll back on failure. Each list result is wrapped
 * with isRefresh and an isEnd flag worked out from pageSize. Failures of the post, reply and
 * delete calls publish nothing; list failures publish a wrapper with ErrorInfo code -1.
 */
package com.ralsadex.bmsocialcircle.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.obbebex.viewmodel.AccountManager
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmnetwork.bean.BaseServiceData
import com.ralsadex.bmsocialcircle.model.bean.CircleTopicListBean
import com.ralsadex.bmsocialcircle.model.bean.CircleTopicWrapper
import com.ralsadex.bmsocialcircle.model.bean.CommentDetailWrapper
import com.ralsadex.bmsocialcircle.model.bean.CommentPostListBean
import com.ralsadex.bmsocialcircle.model.bean.CommentPostWrapper
import com.ralsadex.bmsocialcircle.model.bean.CommentReplyListBean
import com.ralsadex.bmsocialcircle.model.bean.CommentReplyWrapper
import com.ralsadex.bmcomm.bean.ErrorInfo
import com.ralsadex.bmsocialcircle.model.repository.CirclePostRepository

class CirclePostViewModel(application: Application) : BaseViewModel(application) {
    override fun initRepository(owner: LifecycleOwner) {
        // The repository is bound to the owner given here, so this must run before any query
        // method.
        repository = CirclePostRepository(owner)
    }

    private var repository: CirclePostRepository? = null
    val circleTopicWrapper = BetterUnPeekLiveData<CircleTopicWrapper>()

    val commentPostWrapper = BetterUnPeekLiveData<CommentPostWrapper>()

    val circleTopicCommentPostLiveData = BetterUnPeekLiveData<BaseServiceData>()

    val commentReplyWrapper = BetterUnPeekLiveData<CommentReplyWrapper>()

    val replyCommentOrReplyLiveData = BetterUnPeekLiveData<BaseServiceData>()
    val deleteReplyLiveData = BetterUnPeekLiveData<String>()
    val commentDetailWrapper = BetterUnPeekLiveData<CommentDetailWrapper>()

    val queryCommentDetailFailure = BetterUnPeekLiveData<Boolean>()

    /**
     * Page size of 10. A page returning fewer items than this marks the end of the list.
     */
    val pageSize = Integer.parseInt("10")

    /**
     * Read-only view of the current comment page number.
     */
    fun getPostCommentListPageNo() = postCommentListPageNo

    // 默认是第一页的页数
    private var postCommentListPageNo = 1

    fun getReplyListPageNo() = replyListPageNo

    /**
     * Reply page counter, starting at 1 and moved only by queryReplyListData.
     */
    private var replyListPageNo = 1

    /**
     * On success the result is published even when null. On failure nothing is posted, so
     * observers get no signal.
     */
    fun circleTopicCommentPostData(topicId: Long, commentContent: String, userProfilePhoto: String, userNickName: String) {
        repository?.circleTopicCommentPost(topicId, commentContent, userProfilePhoto, userNickName,
            object : LoadCallback<BaseServiceData> {
                override fun onLoadSuccess(t: BaseServiceData?) {
                    circleTopicCommentPostLiveData.setValue(t)
                }

                override fun onLoadFailed(e: Throwable?) {
                }
            })
    }

    /**
     * On success the returned string is posted to deleteReplyLiveData; a failure posts nothing.
     */
    fun deleteReplyData(replyId: Long) {
        repository?.deleteReply(replyId,
            object : LoadCallback<String> {
                override fun onLoadSuccess(t: String?) {
                    deleteReplyLiveData.setValue(t)
                }

                override fun onLoadFailed(e: Throwable?) {
                }
            })
    }

    fun queryCirclePostDetailData(postId: String?) {
        // A null id throws at !! and a non-numeric id throws on parsing; both give 0, which is
        // still sent: "42" gives 42, "abc" gives 0.
        val tempPostId:Long = try {
            postId?.toLong()!!
        } catch (e: Exception) {
            0
        }
        repository?.queryCirclePostDetail(tempPostId,
            object : LoadCallback<List<CircleTopicListBean>> {
                // Always marked as a refresh. isEnd is true for a null or empty list, or one
                // shorter than pageSize: 3 items give true, 10 give false.
                override fun onLoadSuccess(t: List<CircleTopicListBean>?) {
                    circleTopicWrapper.setValue(
                        CircleTopicWrapper(
                            t,
                            isRefresh = true,
                            isEnd = (t.isNullOrEmpty() || t.size < pageSize)
                        )
                    )
                }

                override fun onLoadFailed(e: Throwable?) {
                    // Publishes a null list with isEnd false, so loading is not closed off, plus
                    // ErrorInfo -1 carrying the exception message.
                    circleTopicWrapper.setValue(
                        CircleTopicWrapper(
                            null,
                            isRefresh = true,
                            isEnd = false,
                            errorInfo = ErrorInfo(errorCode = -1, errorMsg = e?.message)
                        )
                    )
                }
            })
    }

    /**
     * Always asks for page 1. Success is wrapped into commentDetailWrapper, while failure goes to
     * the separate queryCommentDetailFailure flag.
     */
    fun queryCommentDetailData(commentId: Long) {
        // 默认查询第一页
        repository?.queryCommentDetail(commentId, 1, pageSize,
            object : LoadCallback<CommentPostListBean> {
                override fun onLoadSuccess(t: CommentPostListBean?) {
                    commentDetailWrapper.setValue(CommentDetailWrapper(t))
                }

                override fun onLoadFailed(e: Throwable?) {
                    queryCommentDetailFailure.setValue(true)
                }
            })
    }

    fun queryPostCommentListData(postId: String?, isRefresh: Boolean, sortType: Int) {
        // Saved so a failed request can undo the page change below.
        val previousPostCommentListPageNo = postCommentListPageNo
        if (isRefresh) {
            postCommentListPageNo = 1
        } else {
            // Load-more advances before the request: at page 2 it asks for 3. On failure the
            // counter goes back to 2, so a retry asks for 3 again.
            postCommentListPageNo++
        }
        // Same id parsing as above: a null or unparsable postId becomes 0.
        val tempPostId: Long = try {
            postId?.toLong()!!
        } catch (e: Exception) {
            0
        }
        repository?.queryPostCommentList(tempPostId,
            postCommentListPageNo,
            pageSize,
            sortType,
            object : LoadCallback<List<CommentPostListBean>> {
                override fun onLoadSuccess(t: List<CommentPostListBean>?) {
                    // isRefresh is echoed back so observers know which kind of load this result
                    // answers.
                    commentPostWrapper.setValue(
                        CommentPostWrapper(
                            t,
                            isRefresh = isRefresh,
                            isEnd = (t.isNullOrEmpty() || t.size < pageSize)
                        )
                    )
                }

                override fun onLoadFailed(e: Throwable?) {
                    // The rollback runs before publishing, so an observer that retries at once
                    // reuses the same page.
                    postCommentListPageNo = previousPostCommentListPageNo
                    commentPostWrapper.setValue(
                        CommentPostWrapper(
                            null,
                            isRefresh = isRefresh,
                            isEnd = false,
                            errorInfo = ErrorInfo(errorCode = -1, errorMsg = e?.message)
                        )
                    )
                }
            })
    }

    /**
     * Same paging scheme as the post comment list, keyed by commentId and using replyListPageNo.
     */
    fun queryReplyListData(commentId: Long, isRefresh: Boolean) {
        val previousReplyListPageNo = replyListPageNo
        if (isRefresh) {
            replyListPageNo = 1
        } else {
            replyListPageNo++
        }
        repository?.queryReplyList(commentId, replyListPageNo, pageSize,
            object : LoadCallback<List<CommentReplyListBean>> {
                override fun onLoadSuccess(t: List<CommentReplyListBean>?) {
                    commentReplyWrapper.setValue(
                        CommentReplyWrapper(
                            t,
                            isRefresh = isRefresh,
                            isEnd = (t.isNullOrEmpty() || t.size < pageSize)
                        )
                    )
                }

                override fun onLoadFailed(e: Throwable?) {
                    // Restores the reply page so the failed page is asked for again next time.
                    replyListPageNo = previousReplyListPageNo
                    commentReplyWrapper.setValue(
                        CommentReplyWrapper(
                            null,
                            isRefresh = isRefresh,
                            isEnd = false,
                            errorInfo = ErrorInfo(errorCode = -1, errorMsg = e?.message)
                        )
                    )
                }
            })
    }

    fun replyCommentOrReplyData(postId: String, replyContent: String) {
        // A missing avatar or nickname from AccountManager is sent as an empty string.
        val profilePhoto = AccountManager.getInstance().avatar ?: ""
        val nickName = AccountManager.getInstance().nickName ?: ""
        repository?.replyCommentOrReply(postId, replyContent, profilePhoto, nickName,
            object : LoadCallback<BaseServiceData> {
                override fun onLoadSuccess(t: BaseServiceData?) {
                    // A null success result is not posted here, unlike in
                    // circleTopicCommentPostData.
                    t?.run { replyCommentOrReplyLiveData.setValue(t) }
                }

                override fun onLoadFailed(e: Throwable?) {
                }
            })
    }
}
