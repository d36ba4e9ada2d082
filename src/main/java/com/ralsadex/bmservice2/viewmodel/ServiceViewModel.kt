/*
 * Backs the service-center screens. Most methods ask the repository for one thing and post the
 * result, or null on failure, to their own LiveData, which the screen observes. initRepository
 * must run first, because every call goes through a nullable repository and does nothing while it
 * is unset. setValue is used throughout, so the repository callbacks must arrive on the main
 * thread.
 */
package com.ralsadex.bmservice2.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.frame.LoadMsgCallback
import com.ralsadex.bmcomm.bean.ErrorInfo
import com.ralsadex.bmiotcommon.bean.ManualBean
import com.ralsadex.bmnetwork.utils.AppInfoUtils
import com.ralsadex.bmservice2.model.bean.AddDeviceBean
import com.ralsadex.bmservice2.model.bean.DeviceDetailBean
import com.ralsadex.bmservice2.model.bean.MainServiceBean
import com.ralsadex.bmservice2.model.bean.MainServiceProBean
import com.ralsadex.bmservice2.model.bean.ServiceBeanWrapper
import com.ralsadex.bmservice2.model.bean.ServiceRecommendBean
import com.ralsadex.bmservice2.model.bean.Warranty
import com.ralsadex.bmservice2.model.repository.ServiceCenterRepository

/**
 * 服务中心：我的设备和服务页、设备详情、保修卡、扫码或手动添加设备
 */
class ServiceViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Null until initRepository runs. Every loader uses ?. on it, so calls made earlier are
     * dropped without any callback.
     */
    private var repository: ServiceCenterRepository? = null

    val serviceListData = MutableLiveData<ServiceBeanWrapper>()
    val serviceListProData = MutableLiveData<MainServiceProBean?>()
    /** The id of the device that was deleted. */
    val deleteSuccess = MutableLiveData<String?>()
    val warrantyDetailListData = MutableLiveData<Warranty?>()
    val deviceDetailData = MutableLiveData<DeviceDetailBean?>()
    val recommendListData = MutableLiveData<ServiceRecommendBean?>()
    val manualBeanData = MutableLiveData<ManualBean?>()
    val manualAddSuccess = MutableLiveData<Boolean>()
    /** The device a scanned code stands for; null when the code is unknown or the lookup failed. */
    val scanDeviceListData = MutableLiveData<AddDeviceBean?>()
    val scanAddSuccess = MutableLiveData<Boolean>()

    override fun initRepository(owner: LifecycleOwner) {
        repository = ServiceCenterRepository(owner)
    }

    /**
     * 服务页全部数据（设备、横幅、活动）；失败时 beans 为 null，errorInfo 带原因
     */
    fun getServiceList() {
        repository?.loadMainService(object : LoadCallback<MainServiceBean> {
            override fun onLoadSuccess(result: MainServiceBean?) {
                // The wrapper gets the same two flags (true, false) on success and on failure.
                // Observers tell the cases apart only by the null bean and the error info.
                serviceListData.value = ServiceBeanWrapper(result, true, false)
            }

            override fun onLoadFailed(error: Throwable?) {
                // -1 is the error code for any load failure. The message is null when the
                // throwable is null or carries no message.
                serviceListData.value = ServiceBeanWrapper(null, true, false, ErrorInfo(-1, error?.message))
            }
        })
    }

    /**
     * 只刷新设备列表
     */
    fun getServiceListPro() {
        repository?.loadMainServicePro(object : LoadCallback<MainServiceProBean> {
            override fun onLoadSuccess(result: MainServiceProBean?) {
                // Posts null both on failure and when the result itself is null.
                serviceListProData.value = result
            }

            override fun onLoadFailed(error: Throwable?) {
                serviceListProData.value = null
            }
        })
    }

    fun deleteDevice(id: String) {
        repository?.loadIdentifier(id, object : LoadCallback<String> {
            override fun onLoadSuccess(result: String?) {
                // Posts the id that was asked for and ignores the result string.
                deleteSuccess.value = id
            }

            override fun onLoadFailed(error: Throwable?) {
            }
        })
    }

    fun getWarrantyDetail(warrantyId: String) {
        repository?.loadWarranty(warrantyId, object : LoadCallback<Warranty> {
            override fun onLoadSuccess(result: Warranty?) {
                warrantyDetailListData.value = result
            }

            override fun onLoadFailed(error: Throwable?) {
                warrantyDetailListData.value = null
            }
        })
    }

    fun getDeviceDetail(id: String) {
        repository?.loadDeviceDetail(id, object : LoadCallback<DeviceDetailBean> {
            override fun onLoadSuccess(result: DeviceDetailBean?) {
                deviceDetailData.value = result
            }

            override fun onLoadFailed(error: Throwable?) {
                deviceDetailData.value = null
            }
        })
    }

    fun getServiceRecommend(productId: String?, productModelId: String?, productTypeId: String?) {
        // Any of the three ids may be null; they are passed on unchanged.
        repository?.loadServiceRecommend(productId, productModelId, productTypeId, object : LoadCallback<ServiceRecommendBean> {
            override fun onLoadSuccess(result: ServiceRecommendBean?) {
                recommendListData.value = result
            }

            override fun onLoadFailed(error: Throwable?) {
                recommendListData.value = null
            }
        })
    }

    /**
     * 设备的说明书（按设备 id 和机身码查询）
     */
    fun getProductBean(deviceId: String, sn: String) {
        repository?.loadManual(deviceId, sn, object : LoadCallback<ManualBean> {
            override fun onLoadSuccess(result: ManualBean?) {
                manualBeanData.value = result
            }

            override fun onLoadFailed(error: Throwable?) {
                manualBeanData.value = null
            }
        })
    }

    /**
     * 按品类手动添加设备；notify 为 false 时不通知 manualAddSuccess
     */
    fun manualDevice(dictId: String, sn: String, notify: Boolean) {
        // Builds the add request from the current access token, the literal "add", dictId and sn,
        // with null for the remaining arguments.
        val bean = AddDeviceBean.ManualBean(AppInfoUtils.getAccessToken(), "add", dictId, null, sn, null, null, null)
        repository?.addManualDevice(bean, object : LoadMsgCallback<AddDeviceBean> {
            override fun onLoadSuccess(result: AddDeviceBean?) {
                if (notify) manualAddSuccess.value = true
            }

            override fun onLoadFailed(error: Throwable?) {
                if (notify) manualAddSuccess.value = false
            }

            // A message-level error is treated like a load failure and posts false.
            override fun onLoadMsgError(status: Int, errorCode: String?, errorMsg: String?) {
                if (notify) manualAddSuccess.value = false
            }
        })
    }

    /**
     * 扫码：add 为 false 时查出机身码对应的设备（scanDeviceListData），为 true 时直接添加（scanAddSuccess）
     */
    fun scanDevice(code: String, hex: Int, id: String, add: Boolean) {
        // The repository call is the same in both modes. add only decides which LiveData hears the
        // outcome, and both kinds of failure post the same value.
        repository?.addDevice(code, hex, id, object : LoadMsgCallback<AddDeviceBean> {
            override fun onLoadSuccess(result: AddDeviceBean?) {
                if (add) scanAddSuccess.value = true else scanDeviceListData.value = result
            }

            override fun onLoadFailed(error: Throwable?) {
                if (add) scanAddSuccess.value = false else scanDeviceListData.value = null
            }

            override fun onLoadMsgError(status: Int, errorCode: String?, errorMsg: String?) {
                if (add) scanAddSuccess.value = false else scanDeviceListData.value = null
            }
        })
    }

    /**
     * 同步 IoT 设备到服务中心
     */
    fun iotDeviceSync() {
        // The result string and any failure are both ignored.
        repository?.loadStatus(object : LoadCallback<String> {
            override fun onLoadSuccess(result: String?) {
            }

            override fun onLoadFailed(error: Throwable?) {
            }
        })
    }
}
