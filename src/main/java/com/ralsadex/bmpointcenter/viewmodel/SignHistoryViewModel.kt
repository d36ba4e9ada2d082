/*
 * Loads a paged sign-in history through SignRepository using one shared RecordQuery, whose default
 * range runs from six months before the server's current time up to that time. loadSignHistory
 * restarts at page 1 and publishes to signHistoryListLiveData, while loadMoreSignHistory moves to
 * the next page and publishes to loadmoreSignHistoryLD, so observers can tell a fresh list from an
 * appended page. initRepository must run first, because both loads do nothing while signRepository
 * is null. Failed loads publish null.
 */
package com.ralsadex.bmpointcenter.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.UnPeekLiveDataV1
import com.ralsadex.bmcomm.utils.ServerTimeUtil
import com.ralsadex.bmpointcenter.model.repository.SignRepository
import com.ralsadex.bmpointcenter.utils.DateFormatHelper
import points.model.PagedResult
import points.model.RecordQuery

class SignHistoryViewModel(app: Application) : BaseViewModel(app) {

    val signHistoryListLiveData = UnPeekLiveDataV1<PagedResult?>()

    val loadmoreSignHistoryLD = UnPeekLiveDataV1<PagedResult?>()

    private var signRepository: SignRepository? = null
    /**
     * Both load paths mutate this object's pageNum, so the current page lives here between calls.
     */
    private var params: RecordQuery

    init {
        // 初始化默认起始时间
        val currentServerTime = ServerTimeUtil.getInstance().serverTime
        val todate = DateFormatHelper.formatDate(currentServerTime)
        val startDate = DateFormatHelper.getDateSixMonthsAgo(currentServerTime)
        params = RecordQuery(
            end = todate,
            start = startDate
        )
    }

    fun loadSignHistory(start: String, end: String) {
        // A new query object replaces the old one, so a load-more callback still pending keeps a
        // reference to the previous object.
        params = RecordQuery(
            end = end,
            start = start
        )
        loadSignHistory()
    }

    fun loadSignHistory() {
        params.pageNum = 1
        signRepository?.submitSign(params, object : LoadCallback<PagedResult> {
            override fun onLoadSuccess(t: PagedResult?) {
                signHistoryListLiveData.value = t
            }

            override fun onLoadFailed(e: Throwable?) {
                signHistoryListLiveData.value = null
            }
        })
    }

    override fun initRepository(owner: LifecycleOwner) {
        signRepository = SignRepository(owner)
    }

    fun loadMoreSignHistory() {
        // query is the same object as params, not a copy, so nextPage changes what query sees as
        // well.
        val query = params
        val previousPage = query.pageNum
        params.nextPage()
        val requestedPage = query.pageNum
        signRepository?.submitSign(params, object : LoadCallback<PagedResult> {
            override fun onLoadSuccess(t: PagedResult?) {
                loadmoreSignHistoryLD.value = t
            }

            override fun onLoadFailed(e: Throwable?) {
                // The page is rolled back only if nothing has moved it since this request. For
                // example, with previousPage 3 and requestedPage 4, a failure restores 3 so the
                // next load-more starts from 3 again. If loadSignHistory reset pageNum to 1 in the
                // meantime, that reset is kept.
                if (query.pageNum == requestedPage) {
                    query.pageNum = previousPage
                }
                loadmoreSignHistoryLD.value = null
            }
        })
    }
}
