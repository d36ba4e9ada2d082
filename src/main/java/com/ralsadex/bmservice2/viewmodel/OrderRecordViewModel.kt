/*
 * Drives the door-service order screens: a paged order list filtered by status, two forms of order
 * detail, and order cancellation, each fed through OrderRecordRepository and published on its own
 * observable field. The repository exists only after initRepository, so every request made before
 * then is skipped. The list keeps its page number in serviceRecordPageNo, which callers can read
 * but only getServiceRecordData changes. Results are packed into RecordListWrapper together with
 * the refresh flag and an end-of-data flag. Detail loads report failures on fields separate from
 * their data, so observers can watch either one.
 */
package com.ralsadex.bmservice2.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmservice2.model.bean.CancelMyServiceBean
import com.ralsadex.bmcomm.bean.ErrorInfo
import com.ralsadex.bmservice2.model.bean.RecordListBean
import com.ralsadex.bmservice2.model.bean.RecordListWrapper
import com.ralsadex.bmservice2.model.bean.ServiceOrderDetailBean
import com.ralsadex.bmservice2.model.bean.ServiceOrderDetailEntity
import com.ralsadex.bmservice2.model.repository.OrderRecordRepository

class OrderRecordViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Zero-based page index of the latest list request; a refresh resets it to 0, and each
     * load-more advances it by one before the request is sent.
     */
    var serviceRecordPageNo = 0
        private set

    // 每页大小
    private val pageSize = 15

    val recordListWrapper = BetterUnPeekLiveData<RecordListWrapper?>()

    private var orderRecordRepository: OrderRecordRepository? = null

    // 上门服务 订单详情
    val serviceOrderDetailLiveData = BetterUnPeekLiveData<ServiceOrderDetailBean?>()
    val serviceOrderDetailFailure = BetterUnPeekLiveData<Throwable?>()
    val serviceOrderDetailEntityLiveData = BetterUnPeekLiveData<ServiceOrderDetailEntity?>()
    val serviceOrderDetailEntityFailure = BetterUnPeekLiveData<Throwable?>()
    val cancelMyServiceLiveData = BetterUnPeekLiveData<CancelMyServiceBean?>()

    // 上门服务订单列表
    /**
     *
     * @param status        加载的类型 所有 ，进行中。已完成
     * @param isRefresh     是否下拉刷新 上拉加载置为 false
     */
     fun getServiceRecordData(
            status: String,
            isRefresh: Boolean
    ) {
        if (isRefresh) {
            serviceRecordPageNo = 0
        } else {
            serviceRecordPageNo++
        }
        orderRecordRepository?.getRecordList(
                serviceRecordPageNo, pageSize, status, object : LoadCallback<List<RecordListBean>?> {
            // The list counts as fully loaded when the page is null, empty or shorter than
            // pageSize: a page of 15 items leaves more to fetch, while a page of 14 ends the list.
            override fun onLoadSuccess(t: List<RecordListBean>?) {
                // 结果数据 是否刷新 是否已加载完
                recordListWrapper.setValue(
                        RecordListWrapper(t, isRefresh, t.isNullOrEmpty() || t.size < pageSize)
                )
            }

            override fun onLoadFailed(e: Throwable?) {
                // A failed load-more steps the page back, so the next attempt asks for the same
                // page again; for example, if page 3 fails the counter returns to 2. A failed
                // refresh stays at 0. The wrapper then carries no data, false for loaded-all, and
                // an ErrorInfo with code -1.
                if (!isRefresh) {
                    serviceRecordPageNo--
                }
                recordListWrapper.setValue(
                        RecordListWrapper(null, isRefresh, false, ErrorInfo(-1, e?.message))
                )
            }
        })
    }

    override fun initRepository(owner: LifecycleOwner) {
        orderRecordRepository = OrderRecordRepository(owner)
    }


    fun serviceOrderDetailData(caseCode: String?, addTime: String?) {
        orderRecordRepository?.getOrderDetail(caseCode, addTime, object : LoadCallback<ServiceOrderDetailBean?> {
            override fun onLoadSuccess(value: ServiceOrderDetailBean?) {
                // A successful call with a null body emits nothing, so neither the data field nor
                // the failure field is notified.
                value?.let {
                    serviceOrderDetailLiveData.setValue(it)
                }
            }

            override fun onLoadFailed(exception: Throwable?) {
                serviceOrderDetailFailure.setValue(exception)
            }
        })
    }

    fun serviceOrderDetailEntity(caseCode: String?, addTime: String?) {
        orderRecordRepository?.getOrderDetailEntity(caseCode, addTime, object : LoadCallback<ServiceOrderDetailEntity?> {
            override fun onLoadSuccess(value: ServiceOrderDetailEntity?) {
                value?.let {
                    serviceOrderDetailEntityLiveData.setValue(it)
                }
            }

            override fun onLoadFailed(exception: Throwable?) {
                serviceOrderDetailEntityFailure.setValue(exception)
            }
        })
    }

    /**
     *caseCode 案件详情里面的 caseCode
     **/
    fun  cancelMyServiceData(caseCode: String){
        orderRecordRepository?.cancelMyService(caseCode, object : LoadCallback<CancelMyServiceBean> {
            override fun onLoadSuccess(value: CancelMyServiceBean?): Unit {
                value?.let {
                    cancelMyServiceLiveData.setValue(it)
                }
            }

            override fun onLoadFailed(exception: Throwable?) {
            }
        })
    }


}
