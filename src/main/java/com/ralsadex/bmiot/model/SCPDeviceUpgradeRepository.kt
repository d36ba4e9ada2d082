/*
 * Handles OTA requests for devices over the IoT API: creating an upgrade job, fetching a parent
 * device's OTA summary and triggering upgrades. Each call unwraps the response body and applies
 * the client's schedulers. It then moves delivery to the Android main thread and subscribes
 * through the lifecycle proxy from bindLifecycle(), with an observer that hands the result to the
 * LoadCallback.
 */
package com.ralsadex.bmiot.model

import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmiot.beans.MccOtaUpgradeParams
import com.ralsadex.bmiot.beans.OtaUpgradeBean
import com.ralsadex.bmiot.widgets.scpgroup.DeviceParentOtaTotalData
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.uber.autodispose.ObservableSubscribeProxy
import app.iot.api.HomeApi
import io.reactivex.android.schedulers.AndroidSchedulers

class SCPDeviceUpgradeRepository(life: LifecycleOwner) : LifecycleRepository(life) {

    /**
     * 根据设备 id 列表获取 ota 升级信息
     */
    fun loadDeviceUpgrades(
        deviceIds: List<String>, callback: LoadCallback<OtaUpgradeBean>
    ) {
        // The ID list travels as one map entry under the key deviceIds.
        val requestParams = hashMapOf<String, Any>("deviceIds" to deviceIds)
        TclIotApi.getService(HomeApi::class.java).createOtaJob(requestParams)
            .map(OtaUpgradeDataExtractor)
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`<ObservableSubscribeProxy<OtaUpgradeBean>>(bindLifecycle())
            .subscribe(OtaUpgradeCallbackObserver(callback))
    }

    /**
     * 获取父设备的 ota 汇总数据
     */
    fun loadParentOtaTotalData(
        deviceId: String, callback: LoadCallback<DeviceParentOtaTotalData>
    ) {
        val requestParams = hashMapOf<String, Any>("deviceId" to deviceId)
        // The ID goes straight into getOtaDetail. The body is unwrapped and then converted to
        // total data before scheduling, so the observer receives the converted type.
        TclIotApi.getService(HomeApi::class.java).getOtaDetail(deviceId)
            .map(ParentOtaDetailDataExtractor)
            .map(ParentOtaTotalDataConverter)
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`<ObservableSubscribeProxy<DeviceParentOtaTotalData>>(bindLifecycle())
            .subscribe(ParentOtaTotalDataObserver(callback))
    }

    /**
     * 提交设备 ota 升级列表
     */
    fun submitOtaUpgradeList(
        deviceIds: List<MccOtaUpgradeParams>, callback: LoadCallback<Boolean>
    ) {
        // The MccOtaUpgradeParams list goes under deviceOtaList. The body is later discarded,
        // because the observer reports only true on success.
        val requestParams = hashMapOf<String, Any>("deviceOtaList" to deviceIds)
        TclIotApi.getService(HomeApi::class.java).triggerOtaUpgrade(requestParams)
            .map(RawDataExtractor)
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`<ObservableSubscribeProxy<Any>>(bindLifecycle())
            .subscribe(BooleanResultObserver(callback))
    }
}
