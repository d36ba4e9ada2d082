/*
 * Loads the social circle screen's data through SocialCircleRepository and publishes each result
 * to a LiveData holder that callers read through the getters. initRepository must run first,
 * because every load goes through a nullable repository and does nothing until it is set. pageNo
 * is shared state: getSocialCircleFragmentData resets it to 1, and getSocialCircleListData moves
 * it forward or resets it. Failures are not thrown; they are published as wrappers carrying
 * ErrorInfo with code -1. The one exception is sharing, where the caller's callback is passed
 * straight through.
 */
package com.ralsadex.bmdiscover.viewmodel

import android.app.Application

import androidx.lifecycle.LifecycleOwner

import com.obbebex.viewmodel.AccountManager
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmdiscover.model.bean.AllCircleListBean
import com.ralsadex.bmdiscover.model.bean.AllCircleWrapper
import com.ralsadex.bmdiscover.model.bean.CircleShareData
import com.ralsadex.bmcomm.bean.ErrorInfo
import com.ralsadex.bmdiscover.model.bean.SocialCircleFragmentBean
import com.ralsadex.bmdiscover.model.bean.SocialCircleListBean
import com.ralsadex.bmdiscover.model.bean.SocialCircleWrapper
import com.ralsadex.bmdiscover.model.repository.SocialCircleRepository
import com.ralsadex.bmnetwork.bean.BaseServiceData

class SocialCircleViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Null until initRepository runs, so load calls made before that are silently skipped.
     */
    private var socialCircleRepository: SocialCircleRepository? = null

    /**
     * 1-based page of the social circle list that was last requested.
     */
    private var pageNo = 1

    /**
     * Ten items per page; a returned page shorter than this marks the list as ended.
     */
    private val pageSize = "10".toInt()
    private val socialCircleLiveData = BetterUnPeekLiveData<SocialCircleWrapper>()
    private val allCircleWrapper = BetterUnPeekLiveData<AllCircleWrapper>()
    private val socialCircleFragmentLiveData = BetterUnPeekLiveData<SocialCircleFragmentBean>()
    private val replyCommentOrReplyLiveData = BetterUnPeekLiveData<BaseServiceData>()

    override fun initRepository(owner: LifecycleOwner) {
        socialCircleRepository = SocialCircleRepository(owner)
    }

    fun getPageNo() = pageNo

    fun getPageSize() = pageSize

    fun getAllCircleWrapper() = allCircleWrapper

    fun getReplyCommentOrReplyLiveData() = replyCommentOrReplyLiveData

    /**
     * 获取用户的圈子跟圈子列表
     */
    fun getSocialCircleFragmentData() {
        pageNo = 1
        // A null success result publishes nothing. A failure publishes a bean with both data
        // fields null and an empty message if the exception has none.
        socialCircleRepository?.socialCircleFragmentData(object :
                LoadCallback<SocialCircleFragmentBean?> {
            override fun onLoadSuccess(bean: SocialCircleFragmentBean?) {
                bean?.run {
                    socialCircleFragmentLiveData.value = this
                }
            }

            override fun onLoadFailed(e: Throwable?) {
                socialCircleFragmentLiveData.value =
                        SocialCircleFragmentBean(
                                null,
                                null,
                                ErrorInfo(errorCode = -1, errorMsg = e?.message.orEmpty())
                        )
            }

        })

    }

    fun queryRecommendCircleListData() {
        // Always fetches page 1 with ten items, so the result is flagged as a refresh. For
        // example, 7 items give isEnd true and 10 give isEnd false.
        socialCircleRepository?.queryRecommendCircleList(1,
                10, object : LoadCallback<List<AllCircleListBean>?> {
            override fun onLoadSuccess(bean: List<AllCircleListBean>?) {
                allCircleWrapper.setValue(
                        AllCircleWrapper(
                                list = bean?.toMutableList(),
                                isRefresh = true,
                                isEnd = bean.isNullOrEmpty() || bean.size < pageSize
                        )
                )
            }

            override fun onLoadFailed(e: Throwable?) {
                // isEnd stays false on failure so the UI can still try again.
                allCircleWrapper
                        .setValue(
                                AllCircleWrapper(
                                        list = null,
                                        isRefresh = true,
                                        isEnd = false,
                                        errorInfo = ErrorInfo(
                                                -1,
                                                e?.message
                                        )
                                )
                        )
            }

        })
    }

    fun getSocialCircleFragmentLiveData() = socialCircleFragmentLiveData

    fun getSocialCircleListData(isRefresh: Boolean) {
        // Saved so that a failed refresh can put back the page that was current before it. For
        // example, at page 3 a refresh requests page 1 and restores 3 on failure.
        val previousPageNo = pageNo
        if (isRefresh) {
            pageNo = 1
        } else {
            pageNo++
        }
        // The page is changed before the request is made, so pageNo already holds the requested
        // page while the request is in flight.
        socialCircleRepository?.getSocialCircleList(pageNo, pageSize, object :
                LoadCallback<List<SocialCircleListBean>?> {
            override fun onLoadSuccess(bean: List<SocialCircleListBean>?) {
                socialCircleLiveData.value =
                        SocialCircleWrapper(
                                list = bean,
                                isRefresh = isRefresh,
                                isEnd = bean.isNullOrEmpty() || bean.size < pageSize

                        )
            }

            override fun onLoadFailed(e: Throwable?) {
                // After a load-more, this undoes the increment so the next request retries the
                // same page instead of skipping it. After a refresh, the earlier page number is restored.
                if (isRefresh) pageNo = previousPageNo else --pageNo
                socialCircleLiveData.value =
                        SocialCircleWrapper(
                                list = null,
                                isRefresh = isRefresh,
                                isEnd = false,
                                errorInfo = ErrorInfo(errorCode = -1, errorMsg = e?.message)
                        )
            }

        })
    }

    fun getSocialCircleLiveData() = socialCircleLiveData

    /**
     *
     * 回复评论/回复
     */

    fun replyCommentOrReplyData(id: String, replyContent: String) {
        // A missing avatar or nickname is sent as an empty string rather than null.
        val avatar = AccountManager.getInstance().avatar ?: ""
        val nickName = AccountManager.getInstance().nickName ?: ""
        socialCircleRepository?.replyCommentOrReply(
                id,
                replyContent,
                avatar,
                nickName,
                object : LoadCallback<BaseServiceData?> {
                    override fun onLoadSuccess(date: BaseServiceData?) {
                        // Only a non-null response is published.
                        date?.run {
                            replyCommentOrReplyLiveData.value = date
                        }

                    }

                    override fun onLoadFailed(e: Throwable?) {

                    }

                })
    }

    fun shareCirclePostData(postId: Long, callback: LoadCallback<CircleShareData?>) {
        // The result goes only to the caller's callback, not to any LiveData, and the callback is
        // never invoked if the repository is not set.
        socialCircleRepository?.shareCirclePost(postId, callback)
    }
}
