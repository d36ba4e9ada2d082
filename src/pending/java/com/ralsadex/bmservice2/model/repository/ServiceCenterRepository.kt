package com.ralsadex.bmservice2.model.repository

import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.frame.LoadMsgCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmcomm.utils.RequestBodies
import com.ralsadex.bmiotcommon.bean.ManualBean
import com.ralsadex.bmnetwork.api.Service2Api
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.bmnetwork.utils.AppInfoUtils
import com.ralsadex.bmservice2.model.bean.AddDeviceBean
import com.ralsadex.bmservice2.model.bean.DeviceDetailBean
import com.ralsadex.bmservice2.model.bean.MainServiceBean
import com.ralsadex.bmservice2.model.bean.MainServiceProBean
import com.ralsadex.bmservice2.model.bean.RecommendBean
import com.ralsadex.bmservice2.model.bean.ServiceRecommendBean
import com.ralsadex.bmservice2.model.bean.Warranty
import app.network.api.DeviceApi
import app.network.api.ProServiceApi
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.HashMap

/**
 * 服务中心数据仓库
 */
class ServiceCenterRepository(owner: LifecycleOwner) : LifecycleRepository(owner) {

    /**
     * 构造 token 参数集合
     */
    private fun buildTokenParams(): HashMap<String, String> {
        // Capacity 1 because only the token entry is stored. A new map is built on every call, so
        // each request reads the access token as it is at call time.
        val params = HashMap<String, String>(1)
        params["token"] = AppInfoUtils.getAccessToken() ?: ""
        return params
    }

    /**
     * 添加设备，成功时回调设备信息
     */
    fun addDevice(code: String, hex: Int, id: String, callback: LoadMsgCallback<AddDeviceBean>) {
        // The token goes in as its own argument, not in a map. Only a ResponseThrowable with code
        // 3 reaches onLoadMsgError; every other error reaches onLoadFailed.
        Service2Api.INSTANCE.getService(ProServiceApi::class.java)
            .scanProduct(
                AppInfoUtils.getAccessToken(),
                code,
                hex,
                id
            )
            .compose(Service2Api.INSTANCE.applySchedulers())
            .map(AddDeviceCodeMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(AddDeviceCodeSubscriber(callback))
    }

    /**
     * 获取推荐列表
     */
    fun getRecommendList(pageNum: Int, pageSize: Int, callback: LoadCallback<List<RecommendBean>>) {
        // pageNum and pageSize are sent unchanged, and the token travels in the parameter map.
        Service2Api.INSTANCE.getService(ProServiceApi::class.java)
            .getRecommendActivity(pageNum, pageSize, buildTokenParams())
            .compose(Service2Api.INSTANCE.applySchedulers())
            .map(RecommendListMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(RecommendListSubscriber(callback))
    }

    /**
     * 根据设备 ID 发起请求，成功时回调返回的字符串
     */
    fun loadIdentifier(id: String, callback: LoadCallback<String>) {
        // Capacity 2 holds exactly the token and id entries. The callback gets an empty string
        // when the response has no data.
        val params: MutableMap<String, String> = HashMap(2)
        params["token"] = AppInfoUtils.getAccessToken() ?: ""
        params["id"] = id
        Service2Api.INSTANCE.getService(ProServiceApi::class.java)
            .deleteProject(params)
            .compose(Service2Api.INSTANCE.applySchedulers())
            .map(StringDataMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(TokenStringSubscriber(callback))
    }

    /**
     * 根据 ID 获取设备的信息
     *
     * @param id 设备 ID
     */
    fun loadDeviceDetail(id: String, callback: LoadCallback<DeviceDetailBean>) {
        // Capacity 2 holds exactly the token and device id entries.
        val params: MutableMap<String, String> = HashMap(2)
        params["token"] = AppInfoUtils.getAccessToken() ?: ""
        params["id"] = id
        Service2Api.INSTANCE.getService(ProServiceApi::class.java)
            .getProInfo(params)
            .compose(Service2Api.INSTANCE.applySchedulers())
            .map(DeviceDetailMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(DeviceDetailSubscriber(callback))
    }

    /**
     * 通过 iot 接口获取说明书数据
     */
    fun loadManual(productId: String?, productModelId: String?, callback: LoadCallback<ManualBean>?) {
        // Null ids are sent as empty strings. The callback may be null, and then ManualSubscriber
        // drops both result and error.
        TclIotApi.getService(DeviceApi::class.java)
            .getProductManual(productId ?: "", productModelId ?: "")
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ManualSubscriber(callback))
    }

    /**
     * Sends only the token. The callback receives the response's data field as it is.
     */
    fun loadMainService(callback: LoadCallback<MainServiceBean>) {
        Service2Api.INSTANCE.getService(ProServiceApi::class.java)
            .getServicePage(buildTokenParams())
            .compose(Service2Api.INSTANCE.applySchedulers())
            .map(MainServiceMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(MainServiceSubscriber(callback))
    }

    /**
     * 获取 MainServiceProBean 数据
     */
    fun loadMainServicePro(callback: LoadCallback<MainServiceProBean>) {
        Service2Api.INSTANCE.getService(ProServiceApi::class.java)
            .getServicePageInfo(buildTokenParams())
            .compose(Service2Api.INSTANCE.applySchedulers())
            .map(MainServiceProMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(MainServiceProSubscriber(callback))
    }

    /**
     * Null ids are sent as empty strings. A null callback means both result and error are dropped.
     */
    fun loadServiceRecommend(productId: String?, productModelId: String?, productTypeId: String?, callback: LoadCallback<ServiceRecommendBean>?) {
        TclIotApi.getService(DeviceApi::class.java)
            .getRecommendDetail(productId ?: "", productModelId ?: "", productTypeId ?: "")
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ServiceRecommendSubscriber(callback))
    }

    /**
     * 根据 ID 获取保修信息
     *
     * @param warrantyId 保修 ID
     */
    fun loadWarranty(warrantyId: String, callback: LoadCallback<Warranty>) {
        // Capacity 2 holds the token and warranty id. Unlike the other ProServiceApi calls here,
        // the response is read as an ObjectServiceResult.
        val params: MutableMap<String, String> = HashMap(2)
        params["token"] = AppInfoUtils.getAccessToken() ?: ""
        params["id"] = warrantyId
        Service2Api.INSTANCE.getService(ProServiceApi::class.java)
            .getWarrantyDetail(params)
            .compose(Service2Api.INSTANCE.applySchedulers())
            .map(WarrantyMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(WarrantySubscriber(callback))
    }

    /**
     * 发起同步请求，成功时回调返回的字符串
     */
    fun loadStatus(callback: LoadCallback<String>) {
        // Sends only the token. The callback gets an empty string when the response has no data.
        Service2Api.INSTANCE.getService(ProServiceApi::class.java)
            .syncIotDevice(buildTokenParams())
            .compose(Service2Api.INSTANCE.applySchedulers())
            .map(ResultStringMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(ResultStringSubscriber(callback))
    }

    /**
     * The bean is converted to a request body by RequestBodies. Only a ResponseThrowable with code
     * 3 reaches onLoadMsgError; other errors reach onLoadFailed.
     */
    fun addManualDevice(bean: AddDeviceBean.ManualBean, callback: LoadMsgCallback<AddDeviceBean>) {
        Service2Api.INSTANCE.getService(ProServiceApi::class.java)
            .operateProduct(RequestBodies.toJsonRequestBody(bean))
            .compose(Service2Api.INSTANCE.applySchedulers())
            .map(AddDeviceMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(AddDeviceSubscriber(callback))
    }
}
