/*
 * Loads pages of photovoltaic articles for one tag and publishes each outcome as a Result on
 * articleLiveData. getArticles keeps the page counter: a refresh resets it to 0, a load-more
 * advances it, and a failed load-more steps it back. isRefreshData records which kind of request
 * the latest call was.
 */
package com.ralsadex.bmphotovoltaic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicArticleBean
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicTagBean
import com.ralsadex.bmphotovoltaic.model.repository.PhotovoltaicArticleRepository

/**
 * @desc:  光伏知识页面 ViewModel
 */
class PhotovoltaicArticleViewModel : ViewModel() {
    private val repository: PhotovoltaicArticleRepository by lazy { PhotovoltaicArticleRepository() }

    private val _articleLiveData = MutableLiveData<Result<PhotovoltaicArticleBean>>()
    val articleLiveData: LiveData<Result<PhotovoltaicArticleBean>>
        get() = _articleLiveData

    companion object {
        const val PAGE_SIZE = 10
    }

    private var pageNo = 0
    var isRefreshData: Boolean = true
        private set

    /**
     * A null tag returns before any state changes, so neither pageNo nor isRefreshData moves.
     * Example: after pages 0 and 1 have loaded, a load-more sets pageNo to 2.
     */
    fun getArticles(isRefreshData: Boolean, bean: PhotovoltaicTagBean?) {
        if (bean == null) {
            return
        }
        this.isRefreshData = isRefreshData
        if (isRefreshData) {
            pageNo = 0
        } else {
            pageNo++
        }
        repository.loadArticles(
            bean.sectionId, bean.articleCategory,
            PAGE_SIZE, pageNo,
            object : LoadCallback<PhotovoltaicArticleBean> {
                override fun onLoadSuccess(data: PhotovoltaicArticleBean) {
                    _articleLiveData.value = Result.success(data)
                }

                override fun onLoadFailed(e: Throwable) {
                    // Rolls back the advance so a retry asks for the same page: if page 2 fails,
                    // pageNo returns to 1 and the next load-more requests 2 again.
                    if (!isRefreshData && pageNo > 0) {
                        pageNo--
                    }
                    _articleLiveData.value = Result.failure(e)
                }
            }
        )
    }
}
