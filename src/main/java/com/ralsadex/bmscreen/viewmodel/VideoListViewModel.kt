/*
 * Loads a paged list of topic videos from the link set by setRequestInfo and publishes each page
 * wrapped with a refresh flag, an end-of-list flag and an optional error. initRepository must run
 * before loadTopicData, or no request is made. The page counter is 0-based: a refresh resets it to
 * 0 and each load-more adds 1.
 */
package com.ralsadex.bmscreen.viewmodel

import android.app.Application

import androidx.lifecycle.LifecycleOwner

import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.UnPeekLiveDataV1
import com.ralsadex.bmcomm.bean.ErrorInfo
import com.ralsadex.bmscreen.model.bean.VideoListBean
import com.ralsadex.bmscreen.model.bean.VideoListWrapper
import com.ralsadex.bmscreen.model.repository.ScreenTopicRepository

class VideoListViewModel(app: Application) : BaseViewModel(app) {

    val listLiveData = UnPeekLiveDataV1<VideoListWrapper?>()
    private var pageNum = 0
    /**
     * Set only through setRequestInfo. loadTopicData sends whatever this holds at the time of the
     * call.
     */
    private var linkUrl = ""
    private var topicRepository: ScreenTopicRepository? = null

    override fun initRepository(owner: LifecycleOwner) {
        topicRepository = ScreenTopicRepository(owner)
    }

    fun loadTopicData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNum = 0
        } else {
            pageNum += 1
        }

        topicRepository?.loadTopicVideos(linkUrl, pageNum, object : LoadCallback<VideoListBean> {
            override fun onLoadSuccess(model: VideoListBean?) {
                if (model == null) {
                    // A null body is reported as an error but not as the end of the list, so the
                    // view can still try loading more.
                    listLiveData.value =
                        VideoListWrapper(model, isRefresh, false, ErrorInfo(-1, "data is null"))
                    return
                }
                // The list has ended once the pages fetched so far cover the total. For example,
                // with pageNo 2 and pageSize 10, (2+1)*10 = 30, and a total of 30 means the end.
                val isEnd = ((model.pageNo + 1) * model.pageSize >= model.total)
                listLiveData.value = VideoListWrapper(model, isRefresh, isEnd, null)
            }

            override fun onLoadFailed(msg: Throwable?) {
                // A failure is reported as the end of the list, with code -1 and the throwable's
                // message.
                listLiveData.value =
                    VideoListWrapper(null, isRefresh, true, ErrorInfo(-1, msg?.message))
            }

        })
    }

    fun setRequestInfo(link: String) {
        linkUrl = link
    }
}
