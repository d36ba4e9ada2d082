/*
 * Backs the circle screens through CircleRepository: it pages the list of all circles and a
 * circle's post list, loads a circle's detail header, deletes posts and forwards share requests.
 * initRepository must run first; before that, every call skips the repository through its safe
 * call. Each paged list keeps its own page counter, which is raised before a request and lowered
 * again on failure. Each list publishes a wrapper holding the refresh flag and either the data or
 * an ErrorInfo with code -1. Share calls hand their callback straight to the repository instead of
 * publishing a value.
 */
package com.ralsadex.bmsocialcircle.viewmodel

import android.app.Application

import androidx.lifecycle.LifecycleOwner

import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmsocialcircle.model.bean.AllCircleListBean
import com.ralsadex.bmsocialcircle.model.bean.AllCircleWrapper
import com.ralsadex.bmsocialcircle.model.bean.CircleDeleteBean
import com.ralsadex.bmsocialcircle.model.bean.CircleDetailHeadBean
import com.ralsadex.bmsocialcircle.model.bean.CircleShareData
import com.ralsadex.bmsocialcircle.model.bean.CircleShareWrapperBean
import com.ralsadex.bmsocialcircle.model.bean.CircleTopicListBean
import com.ralsadex.bmsocialcircle.model.bean.CircleTopicWrapper
import com.ralsadex.bmcomm.bean.ErrorInfo
import com.ralsadex.bmsocialcircle.model.bean.SharePostBean
import com.ralsadex.bmsocialcircle.model.repository.CircleRepository

/**
 * 圈子ViewModel
 */
class CircleViewModel(application: Application) : BaseViewModel(application) {
  /**
   * Null until initRepository runs; every method reaches it through a safe call.
   */
  private var circleRepository: CircleRepository? = null

  override fun initRepository(owner: LifecycleOwner) {
    circleRepository = CircleRepository(owner)
  }

  /**
   * Page of the all-circles list; it is separate from circlePostListPageNo, so paging one list
   * does not move the other.
   */
  var circleListPageNo = 1
    private set

  //所有圈子列表데이터
  val allCircleWrapper: BetterUnPeekLiveData<AllCircleWrapper> = BetterUnPeekLiveData()
  //圈子详情页帖子列表
  val circleTopicWrapper: BetterUnPeekLiveData<CircleTopicWrapper> = BetterUnPeekLiveData()
  //圈子详情头部
  val circleDetailHeadBean: BetterUnPeekLiveData<CircleDetailHeadBean> = BetterUnPeekLiveData()
  //圈子详情头部
  val circleDetailHeadFailure: BetterUnPeekLiveData<String> = BetterUnPeekLiveData()
    val circleShareWrapperBean = BetterUnPeekLiveData<CircleShareWrapperBean>()

  //删除实体类
    val circleDeleteLiveData= BetterUnPeekLiveData<CircleDeleteBean>()
  /**
   * Evaluates to 10, used both as the request size and as the short-page threshold.
   */
  val pageSize = "10".toInt()

    /**
     * 查找全部圈子列表数据
     */
    fun queryCircleListData(isRefresh: Boolean) {
      if (isRefresh) circleListPageNo = 1 else circleListPageNo++

      circleRepository?.queryCircleList(
              circleListPageNo,
              pageSize,
              object : LoadCallback<MutableList<AllCircleListBean>?> {
                // The third argument is true for a null, empty or short result; for example, 4
                // circles on a page of 10 give true, and a full 10 give false.
                override fun onLoadSuccess(result: MutableList<AllCircleListBean>?) {
                  allCircleWrapper.setValue(
                          AllCircleWrapper(
                                  result as List<AllCircleListBean>?,
                                  isRefresh, result == null || result.isEmpty() || result.size < pageSize
                          )
                  )
                }

                override fun onLoadFailed(throwable: Throwable?) {
                  // Undoes the increment so the failed page is asked for again. After a failed
                  // refresh the counter sits at 0, and the next load-more requests page 1.
                  circleListPageNo--
                  allCircleWrapper.setValue(AllCircleWrapper(null, isRefresh, false,
                          ErrorInfo(-1, throwable?.message)
                  ))
                }
              })
    }

    var circlePostListPageNo = 1
        private set

    /**
     * 根据圈子id & 类型查询他下面的Post列表
     */
    fun queryPostListData(isRefresh: Boolean, id: Long, searchType: String) {
      if (isRefresh) circlePostListPageNo = 1 else circlePostListPageNo++

      circleRepository?.queryPostList(id, searchType, circlePostListPageNo, pageSize,
              object : LoadCallback<MutableList<CircleTopicListBean>?> {
                // Same short-page rule as the circle list: no items, or fewer than pageSize, set
                // the third argument to true.
                override fun onLoadSuccess(result: MutableList<CircleTopicListBean>?) {
                  circleTopicWrapper.setValue(CircleTopicWrapper(result as List<CircleTopicListBean>?, isRefresh,
                          result == null || result.isEmpty() || result.size < pageSize
                  ))
                }

                override fun onLoadFailed(throwable: Throwable?) {
                  circlePostListPageNo--
                  circleTopicWrapper.setValue(CircleTopicWrapper(null, isRefresh, false, ErrorInfo(-1, throwable?.message)
                  ))
                }
              })
    }

    /**
     * 查询圈子详情页头部信息
     * @param circleId 圈子id
     */
    fun queryCircleDetailData(circleId: Long) {
      circleRepository?.queryCircleDetail(circleId, object : LoadCallback<CircleDetailHeadBean?> {
        override fun onLoadSuccess(result: CircleDetailHeadBean?) {
          // A null header publishes nothing. Only failures reach circleDetailHeadFailure, with an
          // empty string when the throwable or its message is null.
          result?.let { circleDetailHeadBean.setValue(it) }
        }

        override fun onLoadFailed(throwable: Throwable?) {
          val failure = throwable?.message?:""
          circleDetailHeadFailure.setValue(failure)
        }
      })
    }

  fun shareCirclePostData(id: Long,callback:LoadCallback<CircleShareData>) {
      circleRepository?.shareCirclePost(id, callback)
    }

    fun getSharePostData(postId: String, productId: String, callback: LoadCallback<SharePostBean?>) {
        circleRepository?.getSharePostData(postId, productId, callback)
    }
    /**
     * postType defaults to "2". A success publishes the repository result to circleDeleteLiveData,
     * even when that result is null.
     */
    fun deleteCirclePostData(id: Long,postType:String="2") {
        circleRepository?.deleteCirclePost(id,postType,object :LoadCallback<CircleDeleteBean?>{
            override fun onLoadSuccess(result: CircleDeleteBean?) {
                circleDeleteLiveData.setValue(result)
            }
            override fun onLoadFailed(throwable: Throwable?) {
            }
        })
    }
}
