/*
 * Requests a like on a discover reply and publishes the result as a CircleLikeWrapperBean on
 * discoverReplyWrapperBean. The repository exists only after initRepository has received a
 * lifecycle owner. Until then the null-safe call makes discoverReplyLikeData do nothing, so no
 * bean is published.
 */
package com.ralsadex.bmcomm.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmcomm.bean.CircleLikeData
import com.ralsadex.bmcomm.bean.CircleLikeWrapperBean
import com.ralsadex.bmcomm.bean.ErrorInfo
import com.ralsadex.bmcomm.model.DiscoverReplyRepository

class DiscoverReplyViewModel(application: Application) : BaseViewModel(application) {
    private var replyLikeRepository: DiscoverReplyRepository? = null
    val discoverReplyWrapperBean = BetterUnPeekLiveData<CircleLikeWrapperBean>()
    /**
     * Each call replaces the earlier repository, so later requests are bound to the newest owner.
     */
    override fun initRepository(owner: LifecycleOwner) {
        this.replyLikeRepository = DiscoverReplyRepository(owner)
    }

    fun discoverReplyLikeData(postId: Long, type: Long) {
        replyLikeRepository?.requestLike(postId, type, object : LoadCallback<CircleLikeData> {
            // Both outcomes echo type back as an Int, so observers can tell which kind of like
            // they are seeing. Position is left at the bean's default.
            override fun onLoadSuccess(circleLikeData: CircleLikeData?) {
                discoverReplyWrapperBean.value =
                    CircleLikeWrapperBean(
                        postId.toString(),
                        true,
                        circleLikeData,
                        null,
                        type = type.toInt()
                    )
            }

            // Keeps the same id and type as success, but has null data, error code -1 and the
            // throwable's message.
            override fun onLoadFailed(e: Throwable?) {
                discoverReplyWrapperBean.value =
                    CircleLikeWrapperBean(
                        postId.toString(),
                        false,
                        null,
                        ErrorInfo(-1, e?.message),
                        type = type.toInt()
                    )

            }
        })
    }
}
