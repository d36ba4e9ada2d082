package com.ralsadex.bmsocialcircle.viewmodel

import android.app.Application

import androidx.lifecycle.LifecycleOwner

import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmsocialcircle.model.bean.CircleShareData
import com.ralsadex.bmsocialcircle.model.bean.CircleTopicListBean
import com.ralsadex.bmsocialcircle.model.bean.CircleTopicWrapper
import com.ralsadex.bmcomm.bean.ErrorInfo
import com.ralsadex.bmsocialcircle.model.bean.TopicDetailHeadBean
import com.ralsadex.bmsocialcircle.model.repository.CircleTopicRepository

class CircleTopicViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Null until initRepository; queries made before then do nothing and no callback fires.
     */
    private var circleTopicRepository: CircleTopicRepository? = null
    val circleTopicWrapper: BetterUnPeekLiveData<CircleTopicWrapper> = BetterUnPeekLiveData()


    //圈子话题详情页头部
    val topicDetailHeadLiveData: BetterUnPeekLiveData<TopicDetailHeadBean> = BetterUnPeekLiveData()
    val topicDetailHeadFailure: BetterUnPeekLiveData<String> = BetterUnPeekLiveData()
    val pageSize = "10".toInt()
    override fun initRepository(owner: LifecycleOwner) {
        circleTopicRepository = CircleTopicRepository(owner)
    }
  var topicPostListPageNo = 1
        private set

    /**
     * 根据话题id & 类型查询他下面的Post列表
     */
    fun queryPostListData(isRefresh: Boolean, id: Long, searchType: String) {
        // Page number advances before the request; the failure callback undoes it, so a retried
        // load-more asks for the same page again.
        if (isRefresh) topicPostListPageNo = 1 else topicPostListPageNo++

        circleTopicRepository?.queryPostList(
            id,
            searchType,
            topicPostListPageNo,
            pageSize,
            object : LoadCallback<List<CircleTopicListBean?>?> {
                override fun onLoadSuccess(result: List<CircleTopicListBean?>?) {
                    // Null, empty or short results (e.g. 7 items with pageSize 10) mark the last
                    // page.
                    circleTopicWrapper.setValue(
                        CircleTopicWrapper(
                            result as List<CircleTopicListBean>?,
                            isRefresh, result == null || result.isEmpty() || result.size < pageSize
                        )
                    )
                }

                override fun onLoadFailed(throwable: Throwable?) {
                    // Rollback keeps the counter on the last loaded page; a failed refresh leaves
                    // it at 0, so the next load-more requests page 1.
                    topicPostListPageNo--
                    circleTopicWrapper.setValue(
                        CircleTopicWrapper(null, isRefresh, false,
                            ErrorInfo(-1, throwable?.message)
                        )
                    )
                }
            })
    }

    /**
     * 查询话题详情页头部信息
     * @param circleId 话题id
     */
    fun queryTopicDetailData(circleId: String) {
        circleTopicRepository?.queryTopicDetail(circleId, object : LoadCallback<TopicDetailHeadBean?> {
            override fun onLoadSuccess(result: TopicDetailHeadBean?) {
                // A null body posts nothing, so observers keep the previous header.
                result?.let { topicDetailHeadLiveData.setValue(it) }
            }

            override fun onLoadFailed(throwable: Throwable?) {
                // Observers always receive a string, empty when the error carries no message.
                val failure = throwable?.message?:""
                topicDetailHeadFailure.value = failure
            }
        })
    }

  fun shareCircleTopicData(id: Long,callback:LoadCallback<CircleShareData?>) {
      circleTopicRepository?.shareCircleTopic(id, callback)
    }

}
