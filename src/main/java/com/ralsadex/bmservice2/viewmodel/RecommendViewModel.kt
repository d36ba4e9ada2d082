/*
 * Loads the recommendation list page by page through ServiceCenterRepository and publishes each
 * result wrapped in RecommendListBeanWrapper together with the refresh flag. Pages start at 1; a
 * refresh resets to page 1, and each load-more moves forward one page before the request.
 */
package com.ralsadex.bmservice2.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.UnPeekLiveDataV1
import com.ralsadex.bmcomm.bean.ErrorInfo
import com.ralsadex.bmservice2.model.bean.RecommendBean
import com.ralsadex.bmservice2.model.bean.RecommendListBeanWrapper
import com.ralsadex.bmservice2.model.repository.ServiceCenterRepository

class RecommendViewModel(application: Application) : BaseViewModel(application) {

    val recommendListData = UnPeekLiveDataV1<RecommendListBeanWrapper>()
    private var repository: ServiceCenterRepository? = null
    private var pageNo = 1
    val pageSize = 10

    override fun initRepository(owner: LifecycleOwner) {
        repository = ServiceCenterRepository(owner)
    }

    /* 加载推荐数据 */
    fun loadRecommendData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        } else {
            ++pageNo
        }
        // Remembers which page this request asked for, so the failure handler can tell whether
        // another load has moved pageNo since.
        val requestedPage = pageNo
        repository?.getRecommendList(pageNo, pageSize, object: LoadCallback<List<RecommendBean>> {
            override fun onLoadSuccess(data: List<RecommendBean>?) {
                if (data == null) {
                    recommendListData.value = RecommendListBeanWrapper(
                            null, isRefresh, true)
                } else {
                    recommendListData.value = RecommendListBeanWrapper(
                            data, isRefresh, true)
                }
            }

            override fun onLoadFailed(exception: Throwable?) {
                // Rolls back only for a load-more that is still the latest: a load-more from 2
                // asks for 3, and a failure returns pageNo to 2. If a refresh has meanwhile reset
                // pageNo to 1, it stays at 1.
                if (!isRefresh && pageNo == requestedPage) {
                    pageNo = requestedPage - 1
                }
                recommendListData.value = RecommendListBeanWrapper(
                    null, isRefresh, true, ErrorInfo(-1, exception?.message))
            }

        })
    }

}
