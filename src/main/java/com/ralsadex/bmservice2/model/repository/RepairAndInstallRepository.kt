/*
 * Wraps the repair and installation calls of RepairApi, each one sending its parameters and
 * returning the unwrapped `data` field through a LoadCallback on the main thread. Every method
 * follows the same chain: build the request, get the service, apply the client's scheduler
 * transformer, keep only `data`, switch to the main thread, bind to the owner's lifecycle, then
 * send success or failure to the callback. Most calls use Service2Api. The address list instead
 * uses TclPlusApi. No state is shared between calls, so they can be made in any order.
 */
package com.ralsadex.bmservice2.model.repository

import androidx.lifecycle.LifecycleOwner
import app.network.api.RepairApi
import serviceapi.RequestParamUtils
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmcomm.bean.CustomerAddress
import com.ralsadex.bmnetwork.api.Service2Api
import com.ralsadex.bmnetwork.api.TclPlusApi
import com.ralsadex.bmnetwork.utils.AppInfoUtils
import com.ralsadex.bmservice2.model.bean.ChoseDeviceResultBean
import com.ralsadex.bmservice2.model.bean.FaultCaseBean
import com.ralsadex.bmservice2.model.bean.RepairInstallRequestBean
import com.ralsadex.bmservice2.model.bean.ServiceTimeBean
import network.callback.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The owner may be null here, unlike ServiceAssessRepository. It is passed unchanged to
 * LifecycleRepository, which supplies bindLifecycle() to every chain below.
 */
class RepairAndInstallRepository(owner: LifecycleOwner?) : LifecycleRepository(owner) {

    fun getServiceTimes(callback: LoadCallback<List<ServiceTimeBean>>?) {
        val requestParams = HashMap<String, String>()
        // The map is empty beforehand, so the request carries only what addCommonParams adds. The
        // returned map is the one sent.
        val requestParamsComplete = RequestParamUtils.addCommonParams(requestParams)
        Service2Api.INSTANCE.getService(RepairApi::class.java)
            .getServiceTime(requestParamsComplete)
            .compose(Service2Api.INSTANCE.applySchedulers())
            .map { it.data }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<List<ServiceTimeBean>>() {
                // The callback is nullable throughout this method. A null callback still runs the
                // request and discards the result.
                override fun onSuccess(`object`: List<ServiceTimeBean>?) {
                    callback?.onLoadSuccess(`object`)
                }

                override fun onFailure(throwable: Throwable?) {
                    callback?.onLoadFailed(throwable)
                }

            })
    }

    fun getFaultCases(id: String, callback: LoadCallback<List<FaultCaseBean>>?) {
        val requestParams = HashMap<String, String>()
        // No common parameters are added for this call, so `id` is the only parameter this method
        // puts in the request.
        requestParams["id"] = id
        Service2Api.INSTANCE.getService(RepairApi::class.java)
            .getFaultCause(requestParams)
            .compose(Service2Api.INSTANCE.applySchedulers())
            .map { it.data }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<List<FaultCaseBean>>() {
                override fun onSuccess(`object`: List<FaultCaseBean>?) {
                    callback?.onLoadSuccess(`object`)
                }

                override fun onFailure(throwable: Throwable?) {
                    callback?.onLoadFailed(throwable)
                }

            })
    }

    /**
     * 按地址和设备品类请求校验结果
     */
    fun fetchRepairSummary(device: ChoseDeviceResultBean,address: CustomerAddress, callback: LoadCallback<String>) {
        val requestParams = HashMap<String, String>()
        // The four address levels map from the bean's province, city, region and street names to
        // the server's province, city, county and town keys.
        requestParams["province"] = address.provinceName
        requestParams["city"] = address.cityName
        requestParams["county"] = address.regionName
        requestParams["town"] = address.streetName
        // A null category or dict id is sent as an empty string, so the map never holds null
        // values.
        requestParams["protype_id"] = device.categoryId ?: ""
        requestParams["dict_id"] = device.dict_id ?: ""
        // The returned map is ignored, so this call's result only reaches the request through
        // whatever addCommonParams does to `requestParams` itself.
        RequestParamUtils.addCommonParams(requestParams)
        Service2Api.INSTANCE.getService(RepairApi::class.java)
            .checkIsTqProject(requestParams)
            .compose(Service2Api.INSTANCE.applySchedulers())
            .map { it.data ?: "" }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<String>() {
                override fun onSuccess(`object`: String?) {
                    callback.onLoadSuccess(`object`)
                }

                override fun onFailure(throwable: Throwable?) {
                    callback.onLoadFailed(throwable)
                }

            })
    }

    /**
     * 获取客户地址列表
     */
    fun getCustomerAddresses(callback: LoadCallback<List<CustomerAddress>>?) {
        // This is the only call here that uses the TclPlusApi client. It takes no parameters.
        TclPlusApi.getService(RepairApi::class.java)
            .getUserAddressList()
            .map { it.data }
            .compose(TclPlusApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<List<CustomerAddress>>() {
                override fun onSuccess(`object`: List<CustomerAddress>) {
                    callback?.onLoadSuccess(`object`)
                }

                override fun onFailure(throwable: Throwable) {
                    callback?.onLoadFailed(throwable)
                }
            })
    }

    /**
     * 提交维修或安装申请
     */
    fun submitRepairRequest(request: RepairInstallRequestBean, callback: LoadCallback<String>?) {
        // This overwrites the caller's bean: its `token` is set to the current user id before the
        // whole bean is sent as the request.
        request.token = AppInfoUtils.getUserId()
        Service2Api.INSTANCE.getService(RepairApi::class.java)
            .saveRepairCase(request)
            .compose(Service2Api.INSTANCE.applySchedulers())
            .map { it.data }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<String>() {
                override fun onSuccess(`object`: String?) {
                    callback?.onLoadSuccess(`object`)
                }

                override fun onFailure(throwable: Throwable?) {
                    callback?.onLoadFailed(throwable)
                }

            })
    }
}
