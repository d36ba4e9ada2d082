/*
 * Backs a TV home screen with three data streams: play-info entries, paged record lists for a play
 * id, and extended info for a single device. All of them go through MainMediaRepository, so
 * initRepository must come before any request. loadRecordListData keeps a 1-based page counter
 * that it resets on refresh and advances on load-more. It wraps each result with a refresh flag
 * and an end-of-list flag so the view can append or replace.
 */
package com.ralsadex.bmscreen.viewmodel

import android.app.Application

import androidx.lifecycle.LifecycleOwner

import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmdb.iot.entities.DevExpandInfoBean
import com.ralsadex.bmiot_device_search.beans.DevExpandInfoList
import com.ralsadex.bmiotcommon.interfaces.CallBack
import com.ralsadex.bmcomm.bean.ErrorInfo
import com.ralsadex.bmscreen.model.bean.PlayInfo
import com.ralsadex.bmscreen.model.bean.RecordListBean
import com.ralsadex.bmscreen.model.bean.RecordListBeanWrapper
import com.ralsadex.bmscreen.model.repository.MainMediaRepository

open class TvHomeViewModel(application: Application):BaseViewModel(application) {

    val recordListData = BetterUnPeekLiveData<RecordListBeanWrapper>()
    val playInfoData = BetterUnPeekLiveData<List<PlayInfo>>()
    val expandInfoData = BetterUnPeekLiveData<DevExpandInfoBean>()
    private var moreScreenRepository: MainMediaRepository? = null
    /**
     * The page counter starts at 1 and is only changed by loadRecordListData.
     */
    private var pageNo = 1
    val pageSize = 10

    fun loadPlayInfoList() {
        moreScreenRepository?.fetchPlayInfoList(object : LoadCallback<List<PlayInfo>> {
            override fun onLoadSuccess(list: List<PlayInfo>?) {
                // A null list is ignored, and failures are also ignored, so observers keep their
                // last value.
                list?.let {
                    playInfoData.setValue(it)
                }
            }

            override fun onLoadFailed(t: Throwable?) {
            }

        })
    }

    fun getDevExpandInfo(devId: String?) {
        if (devId == null) return
        // Exactly one id is requested, and the result is published only when exactly one device
        // comes back. postValue is used here rather than setValue, so delivery to observers
        // happens on the main thread.
        moreScreenRepository?.fetchDeviceExpandInfo(listOf(devId),object :CallBack<DevExpandInfoList> {
            override fun onSuccess(model: DevExpandInfoList?) {
                model?.devices?.let {
                    if (it.size == 1) {
                        expandInfoData.postValue(it[0])
                    }
                }
            }

            override fun onFail(errorCode: Int, msg: String?) {
            }

        })
    }

    override fun initRepository(owner: LifecycleOwner) {
        moreScreenRepository = MainMediaRepository(owner)
    }


    /**
     * The page is chosen before the request is made: a refresh goes to page 1, and each load-more
     * adds 1 (for example 1, then 2, then 3).
     */
    fun loadRecordListData(playId:Int,isRefresh:Boolean){
        if (isRefresh) {
            pageNo = 1
        } else {
            pageNo ++
        }
        moreScreenRepository?.fetchRecordList(playId, pageNo,pageSize,object : LoadCallback<RecordListBean> {
            override fun onLoadSuccess(recordListBean: RecordListBean?) {
                if(recordListBean == null) {
                    // A null body is treated as the end of the list with no items, so the view
                    // stops paging.
                    recordListData.setValue(RecordListBeanWrapper(null, isRefresh, true))
                } else {
                    // Without paging metadata, the list is treated as ended when the page comes
                    // back short. With pageSize 10, a page of 7 items ends the list. With
                    // metadata, current 3 of pages 3 also ends it.
                    val isEnd = if(recordListBean.page == null) {
                        recordListBean.list.isNullOrEmpty() || recordListBean.list!!.size < pageSize
                    } else {
                        recordListBean.page!!.current >= recordListBean.page!!.pages //没有更多了
                    }
                    recordListData.setValue(
                        RecordListBeanWrapper(
                            recordListBean.list,
                            isRefresh,
                            isEnd
                        )
                    )
                }
            }

            override fun onLoadFailed(t: Throwable?) {
                // A failure is reported as the end of the list, with error code -1 and the
                // throwable's message attached.
                recordListData.setValue(RecordListBeanWrapper(null, isRefresh, true,ErrorInfo(-1,t?.message)))
            }

        })
    }

    fun updateDeviceTypeName(deviceId: String, deviceTypeName: String) {
        moreScreenRepository?.bindDeviceType(deviceId, deviceTypeName, object : LoadCallback<Boolean> {
            override fun onLoadFailed(t: Throwable?) {
            }

            override fun onLoadSuccess(t: Boolean?) {
            }
        })
    }
}
