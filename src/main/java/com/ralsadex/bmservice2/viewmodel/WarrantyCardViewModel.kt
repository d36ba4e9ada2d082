/*
 * Serves the warranty-card and device-control screens from two repositories, both created in
 * initRepository. Warranty lookups and submissions post to UnPeekLiveData fields that the screen
 * observes. getDevActiveInfo and getDeviceDetail instead return a fresh LiveData for each call,
 * which receives one value. Calls made before initRepository send nothing, and their per-call
 * LiveData never gets a value, except that getDeviceDetail still posts null for an empty id.
 */
package com.ralsadex.bmservice2.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.UnPeekLiveData
import com.ralsadex.bmnetwork.bean.PayloadBase
import com.ralsadex.bmservice2.model.bean.DevActiveInfoBean
import com.ralsadex.bmservice2.model.bean.DeviceDetailBean
import com.ralsadex.bmservice2.model.bean.EpOrderBySnBean
import com.ralsadex.bmservice2.model.repository.DevControlRepository
import com.ralsadex.bmservice2.model.repository.WarrantyCardRepository
import com.ralsadex.bmservice2.model.reqbean.OpEpOrderReqBean

/**
 * 电子包修卡：按SN查询、提交购物凭证，以及设备控制页的激活信息和设备详情
 */
class WarrantyCardViewModel(app: Application) : BaseViewModel(app) {

    val epOrderBySnLiveData = UnPeekLiveData<EpOrderBySnBean>()
    /**
     * Null here means the query succeeded but found no record. A throwable means the request
     * itself failed.
     */
    val epOrderBySnFailure = UnPeekLiveData<Throwable?>()
    val opEpOrderLiveData = UnPeekLiveData<PayloadBase>()

    private var warrantyCardRepository: WarrantyCardRepository? = null
    private var devControlRepository: DevControlRepository? = null

    override fun initRepository(owner: LifecycleOwner) {
        warrantyCardRepository = WarrantyCardRepository(owner)
        devControlRepository = DevControlRepository(owner)
    }

    /**
     * 查询该SN的包修卡申请；没有记录或请求失败时通知 epOrderBySnFailure
     */
    fun getEpOrderBySnData(sn: String) {
        warrantyCardRepository?.queryOrderBySn(sn, object : LoadCallback<EpOrderBySnBean?> {
            override fun onLoadSuccess(result: EpOrderBySnBean?) {
                if (result != null) {
                    epOrderBySnLiveData.value = result
                } else {
                    epOrderBySnFailure.value = null
                }
            }

            override fun onLoadFailed(t: Throwable?) {
                epOrderBySnFailure.value = t
            }
        })
    }

    /**
     * 提交保修卡；页面把重新提交记在 operateType 上，请求读的是 op
     */
    fun opEpOrderData(bean: OpEpOrderReqBean) {
        // Runs before submitting so the request carries operateType as op. For example, op x with
        // operateType y goes out as y, and the caller's bean keeps y.
        bean.operateType?.let { bean.op = it }
        warrantyCardRepository?.submitOpEpOrder(bean, object : LoadCallback<PayloadBase?> {
            override fun onLoadSuccess(result: PayloadBase?) {
                // Observers always get a PayloadBase: an empty one when the body is null, and on
                // failure one whose message is the error text.
                opEpOrderLiveData.value = result ?: PayloadBase()
            }

            override fun onLoadFailed(t: Throwable?) {
                opEpOrderLiveData.value = PayloadBase().apply { message = t?.message }
            }
        })
    }

    /**
     * 设备在当地的激活信息：first 为是否成功
     */
    fun getDevActiveInfo(categoryId: String, areaCode: String): LiveData<Pair<Boolean, List<DevActiveInfoBean?>?>> {
        // A new LiveData for each call, so each caller observes only its own request.
        val liveData = MutableLiveData<Pair<Boolean, List<DevActiveInfoBean?>?>>()
        devControlRepository?.loadActiveDevices(categoryId, areaCode, object : LoadCallback<List<DevActiveInfoBean>> {
            override fun onLoadSuccess(result: List<DevActiveInfoBean>?) {
                // first is true even when the list is null. On failure first is false and the list
                // is null.
                liveData.value = Pair(true, result)
            }

            override fun onLoadFailed(t: Throwable?) {
                liveData.value = Pair(false, null)
            }
        })
        return liveData
    }

    /**
     * 设备详情（保修信息）；失败时为 null
     */
    fun getDeviceDetail(deviceId: String?): LiveData<DeviceDetailBean?> {
        val liveData = MutableLiveData<DeviceDetailBean?>()
        // A null or empty id is answered with null at once, without a request.
        if (deviceId.isNullOrEmpty()) {
            liveData.value = null
            return liveData
        }
        devControlRepository?.loadDeviceDetail(deviceId, object : LoadCallback<DeviceDetailBean> {
            override fun onLoadSuccess(result: DeviceDetailBean?) {
                liveData.value = result
            }

            override fun onLoadFailed(t: Throwable?) {
                liveData.value = null
            }
        })
        return liveData
    }
}
