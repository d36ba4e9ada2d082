/*
 * Pages a filtered video list and loads a hot-search ranking through a repository, publishing the
 * results as LiveData. initRepository must run first; until then every load is skipped silently,
 * because the repository is null. All request parameters live in one map. initParams seeds fixed
 * client keys and merges the caller's keys, setParamsAndRequestData merges more keys and reloads
 * page one, and getSearchList sends the same map for every page.
 */
package com.ralsadex.bmscreen.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.UnPeekLiveDataV1
import com.ralsadex.bmcomm.bean.ErrorInfo
import com.ralsadex.bmscreen.model.bean.ScreenSearchRankBean
import com.ralsadex.bmscreen.model.bean.VideoListBean
import com.ralsadex.bmscreen.model.bean.VideoListWrapper
import com.ralsadex.bmscreen.model.repository.CommVideoListRepository

class CommVideoListViewModel(app: Application) : BaseViewModel(app) {

    private var commVideoListRepository: CommVideoListRepository? = null
    /**
     * One-based. A refresh resets it to 1, and a load-more adds one before the request is sent.
     */
    private var pageNo: Int = 1
    val listLiveData = UnPeekLiveDataV1<VideoListWrapper?>()
    val termsReloadLiveData: UnPeekLiveDataV1<Boolean?> = UnPeekLiveDataV1()
    val refreshEndLiveData: UnPeekLiveDataV1<Boolean?> = UnPeekLiveDataV1()
    val searchRankLiveData: UnPeekLiveDataV1<List<ScreenSearchRankBean?>?> =
        UnPeekLiveDataV1()
    /**
     * putAll overwrites keys that match but never removes earlier ones, so a filter from a
     * previous search is still sent unless a later call overwrites it.
     */
    private val requestParams: HashMap<String, String> = hashMapOf<String, String>()
    val showLoadingLiveData: UnPeekLiveDataV1<Boolean?> = UnPeekLiveDataV1()

    /**
     * 刷新和加载更多
     */
    fun getSearchList(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        } else {
            pageNo += 1
        }
        commVideoListRepository?.loadVideoList(requestParams, pageNo,
            object : LoadCallback<VideoListBean> {
                override fun onLoadSuccess(t: VideoListBean?) {
                    val videoListWrapper: VideoListWrapper
                    if (t == null) {
                        // Null data is reported as an error, but the list is not marked as fully
                        // loaded.
                        videoListWrapper = VideoListWrapper(
                            t, isRefresh, false, ErrorInfo(-1, "data is null")
                        )
                    } else {
                        // For example, pageNo 3 with pageSize 20 gives 60; a total of 55 or 60
                        // counts as complete, while a total of 61 leaves more to load.
                        val isAllLoaded = t.pageNo * t.pageSize >= t.total
                        videoListWrapper = VideoListWrapper(
                            t, isRefresh, isAllLoaded, null
                        )
                    }
                    listLiveData.value = videoListWrapper
                }

                override fun onLoadFailed(error: Throwable?) {
                    // A failure passes true in the same position as isAllLoaded on success,
                    // together with the error message.
                    listLiveData.value = VideoListWrapper(
                        null, isRefresh, true, ErrorInfo(-1, error?.message)
                    )
                }
            })
    }


    /**
     * 获取热搜榜
     */
    fun getSearchRank() {
        commVideoListRepository?.loadRankList(object : LoadCallback<List<ScreenSearchRankBean>> {
            override fun onLoadSuccess(t: List<ScreenSearchRankBean>?) {
                searchRankLiveData.value = t
            }

            override fun onLoadFailed(error: Throwable?) {
                searchRankLiveData.value = null
            }
        })
    }

    fun initParams(params: Map<String, String>) {
        pageNo = 1
        requestParams["model"] = "android"
        requestParams["appVer"] = "101080"

        // The caller's entries are merged after the fixed keys, so they win if they also set model
        // or appVer.
        requestParams.putAll(params)
    }

    override fun initRepository(owner: LifecycleOwner) {
        commVideoListRepository = CommVideoListRepository(owner)
    }

    fun setParamsAndRequestData(params: Map<String, String>) {
        pageNo = 1
        requestParams.putAll(params)
        getSearchList(true)
    }
}
