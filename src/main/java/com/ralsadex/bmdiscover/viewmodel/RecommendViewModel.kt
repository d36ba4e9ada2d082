/*
 * Pages through the recommendation list. The page number is advanced before each request and
 * restored on failure, so a retry asks for the same page again. Successes and failures go to
 * separate live data, and each is tagged with whether the load was a refresh.
 */
package com.ralsadex.bmdiscover.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmdiscover.model.bean.RecommendBean
import com.ralsadex.bmdiscover.model.bean.RecommendFailedBean
import com.ralsadex.bmdiscover.model.bean.RecommendWrapperBean
import com.ralsadex.bmdiscover.model.repository.RecommendRepository

/**
 * 描述：①该类描述的是向服务器获取数据，所执行的逻辑功能
 *     ②该类主要用于发起接口请求、获取数据的作用，然后数据通过LiveData传输出去
 */

class RecommendViewModel(application: Application) : BaseViewModel(application) {
    /**
     * 业务处理类
     */
    private var recommendRepository: RecommendRepository? = null

    /**
     * 一串关联列表数据
     */
    val recommendLiveData = BetterUnPeekLiveData<RecommendWrapperBean>()

    /**
     * 加载失败信息
     */
    val recommendLoadFailed = BetterUnPeekLiveData<RecommendFailedBean>()


    /**
     * 页码数
     */
    private var pageNo = 1

    /**
     * 每页数量
     */
    val pageSize = 10

    /**
     * The page number of the most recent request, including one still in flight.
     */
    fun getPageNo() = pageNo


    /**
     * 通过 LifecycleOwner 初始化业务处理类实例
     */
    override fun initRepository(owner: LifecycleOwner) {
        recommendRepository = RecommendRepository(owner)
    }

    fun loadRecommendData(isRefresh: Boolean) {
        // Kept so that a failed request can restore the previous page.
        val lastPageNo = pageNo
        // For example, with pageNo at 3, a load-more requests page 4 and a refresh requests page
        // 1.
        pageNo = if (isRefresh) 1 else pageNo + 1
        recommendRepository?.getRecommendList(pageNo, pageSize, object : LoadCallback<List<RecommendBean>?> {
            override fun onLoadSuccess(bean: List<RecommendBean>?) {
                // Marks the last page when the result is null, empty or shorter than pageSize.
                // With 7 items against 10 this gives true; exactly 10 gives false, so the next
                // load may come back empty.
                recommendLiveData.value = RecommendWrapperBean(bean, isRefresh, bean.isNullOrEmpty() || bean.size < pageSize)
            }

            override fun onLoadFailed(e: Throwable?) {
                // A failed refresh from page 3 puts pageNo back to 3, so paging continues where it
                // stopped.
                pageNo = lastPageNo
                recommendLoadFailed.value = RecommendFailedBean(e, isRefresh)
            }
        })
    }
}
