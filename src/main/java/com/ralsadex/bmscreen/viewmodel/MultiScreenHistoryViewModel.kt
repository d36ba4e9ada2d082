/*
 * Pages through viewing history from MainMediaRepository and splits each page into today and past
 * items, publishing both together with the combined list through separate wrappers. The three
 * mutable lists accumulate across pages and are emptied only on a fresh load or a failed request,
 * while pageNo carries the page number between calls. updateHistory, deleteHistory and
 * getCollectState pass straight to the repository and report results through deleteFlag and
 * collectFlag.
 */
package com.ralsadex.bmscreen.viewmodel

import android.annotation.SuppressLint
import android.app.Application

import androidx.lifecycle.LifecycleOwner

import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.UnPeekLiveData
import com.ralsadex.bmscreen.model.bean.HistoryAllData
import com.ralsadex.bmscreen.model.bean.HistoryBaseBean
import com.ralsadex.bmscreen.model.bean.HistoryData
import com.ralsadex.bmscreen.model.bean.HistoryListWrapper
import com.ralsadex.bmscreen.model.repository.MainMediaRepository

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MultiScreenHistoryViewModel(application: Application) :
    BaseViewModel(application) {

    private var mRepository: MainMediaRepository? = null

    /**
     * Hold every history item loaded since the last refresh; each getHistoryList success appends
     * to them and hands them to the wrappers.
     */
    internal var mTodayList = mutableListOf<HistoryData>()
    internal var mPastList = mutableListOf<HistoryData>()
    internal var mListAll = mutableListOf<HistoryData>()

    internal val _todayHistoryData = UnPeekLiveData<HistoryListWrapper>()
    internal val _pastHistoryData = UnPeekLiveData<HistoryListWrapper>()
    internal val _listAll = UnPeekLiveData<HistoryListWrapper>()
    private val _deleteFlag = UnPeekLiveData<Boolean>()
    private val _collectFlag = UnPeekLiveData<Boolean>()
    /**
     * Last page requested: 1 after a refresh, then one higher for each follow-up load.
     */
    private var pageNo = 1

    val todayHistoryData: UnPeekLiveData<HistoryListWrapper> = _todayHistoryData
    val pastHistoryData: UnPeekLiveData<HistoryListWrapper> = _pastHistoryData
    val listAll: UnPeekLiveData<HistoryListWrapper> = _listAll
    val deleteFlag: UnPeekLiveData<Boolean> = _deleteFlag
    val collectFlag: UnPeekLiveData<Boolean> = _collectFlag

    override fun initRepository(owner: LifecycleOwner) {
        mRepository = MainMediaRepository(owner)
    }

    internal fun clearData() {
        mTodayList.clear()
        mPastList.clear()
        mListAll.clear()
    }


    /**
     * 时间判断
     */
    @SuppressLint("SimpleDateFormat")
    internal fun timeCompare(createTime: Long): Boolean {
        // Formats the current time and createTime with the same pattern and splits on underscores,
        // giving year, month, day, hour, minute and second strings; the fields are zero-padded, so
        // comparing them as strings follows numeric order.
        val sdf = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault())
        val date = Date()
        val nowTime = sdf.format(date)
        val nowList = nowTime.split("_")

        val startSdf = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss")
        val startDate = Date(createTime)
        val startTime = startSdf.format(startDate)
        val startList = startTime.split("_")

        // Only when both strings split into fewer than six parts is the item treated as past
        // without comparing fields.
        if (nowList.size < 6 && startList.size < 6) {
            return true
        }

        // Returns true (past) when the current year, month or day string sorts after the
        // creation's; day fields 11 and 10 give true, while equal year, month and day give false,
        // so the item counts as today.
        val year = nowList[0].compareTo(startList[0])
        val month = nowList[1].compareTo(startList[1])
        val day = nowList[2].compareTo(startList[2])
        return year > 0 || month > 0 || day > 0
    }

    /**
     * The repository's success flag is published on deleteFlag; failures are ignored.
     */
    fun updateHistory(data: HistoryData, currTime: Int) {
        mRepository?.saveHistory(
            data.sourceId, data.vid, data.contentName,
            data.acrossCoverUrl, data.coverUrl, data.playUrl,
            currTime, object : LoadCallback<HistoryBaseBean<Any>> {
                override fun onLoadSuccess(data: HistoryBaseBean<Any>?) {
                    _deleteFlag.value = data?.success
                }

                override fun onLoadFailed(e: Throwable?) {
                }
            })
    }

    fun deleteHistory(vidList: ArrayList<String>, sourceId: Int, operation: Int) {
        mRepository?.deleteHistory(
            vidList, sourceId, operation,
            object : LoadCallback<HistoryBaseBean<Any>> {
                override fun onLoadSuccess(data: HistoryBaseBean<Any>?) {
                    _deleteFlag.value = data?.success
                }

                override fun onLoadFailed(e: Throwable?) {
                }
            })
    }

    /*
    获取收藏状态
    */
    fun getCollectState(vid: String) {
        mRepository?.isCollected(vid, object : LoadCallback<Boolean> {
            override fun onLoadSuccess(data: Boolean?) {
                // A null result is published as false rather than null.
                _collectFlag.value = data ?: false
            }

            override fun onLoadFailed(e: Throwable?) {
            }

        })
    }


    /*
    获取历史记录列表，isFresh为true时从第一页重新加载
     */
    fun getHistoryList(isFresh: Boolean, dataType: Int, pageSize: Int, contentName: String? = null) {
        // pageNo advances before the request is sent; a refresh resets it to 1.
        pageNo = if (isFresh) {
            1
        } else {
            pageNo.plus(1)
        }
        mRepository?.fetchHistory(dataType, pageNo, pageSize, contentName,
            object : LoadCallback<HistoryAllData> {
                override fun onLoadSuccess(data: HistoryAllData?) {
                    val mTodayHistoryListWrapper = HistoryListWrapper(null, isFresh, false, null)
                    val mPastHistoryListWrapper = HistoryListWrapper(null, isFresh, false, null)

                    val mHistoryListWrapper = HistoryListWrapper(null, isFresh, false, null)
                    // A refresh empties the accumulated lists first, so the new page replaces
                    // everything; only a follow-up page with no items marks the combined wrapper
                    // with isNoMore.
                    if (isFresh) {
                        clearData()
                    } else {
                        if (null == data || data.list.isNullOrEmpty()) {
                            mHistoryListWrapper.isNoMore = true
                        }
                    }

                    data?.list?.forEach {
                        // A false result means created today; every item also goes into mListAll
                        // in arrival order.
                        if (!timeCompare(it.createTime)) {
                            mTodayList.add(it)
                            mListAll.add(it)
                        } else {
                            mPastList.add(it)
                            mListAll.add(it)
                        }
                    }
                    mTodayHistoryListWrapper.beans = mTodayList
                    mPastHistoryListWrapper.beans = mPastList
                    mHistoryListWrapper.beans = mListAll
                    // All three wrappers are emitted on every success, even when the page adds
                    // nothing.
                    _todayHistoryData.value = mTodayHistoryListWrapper
                    _pastHistoryData.value = mPastHistoryListWrapper
                    _listAll.value = mHistoryListWrapper
                }

                override fun onLoadFailed(e: Throwable?) {
                    // Failure empties the lists but publishes null on listAll only;
                    // todayHistoryData and pastHistoryData keep their last wrappers.
                    clearData()
                    _listAll.value = null
                    //需要做清理，不然会残留
                }
            })
    }
}
