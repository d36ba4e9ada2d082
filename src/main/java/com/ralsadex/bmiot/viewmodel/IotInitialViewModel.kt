/*
 * Builds the IoT device list and keeps it in step with device status pushes. Refresh requests pass
 * a debounced shared flow into fetchCurrentFamilyDeviceList, which zips the current family with
 * all devices. doPreDeviceList then rewrites the device table, filters to the current family,
 * joins group control data and notifies the device data listeners. Online and offline pushes
 * update the cached device before requesting a refresh, and refresh-chain subscriptions stay in
 * disposables until clear().
 */
package com.ralsadex.bmiot.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selrinia.helper.ACWidgetHelper
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmdb.iot.entities.FamilySimpleInfo
import com.ralsadex.bmiot.beans.RegeocodeQueryDeviceBean
import com.ralsadex.bmiot.model.IotInitialRepository
import com.ralsadex.bmiot.views.iotfragment.DeviceListCache
import com.ralsadex.bmiotcommon.bean.MqttInfo
import com.ralsadex.bmiotcommon.interfaces.CallBack
import com.ralsadex.bmiotcommon.utils.CommVarUtils
import com.ralsadex.bmiotcommon.utils.DeviceInfoHelper
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.liblog.TLog
import app.appinfo.db.DeviceCache
import app.appinfo.db.FamilyInfoRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import network.callback.BaseObserver
import org.json.JSONObject

class IotInitialViewModel(application: Application) : BaseViewModel(application) {

    companion object {
        private const val TAG = "IotInitialViewModel"
    }

    override fun initRepository(owner: LifecycleOwner) {
    }

    private val deviceListRepository: IotInitialRepository = IotInitialRepository()
    private val _loadDeviceListEvent = MutableSharedFlow<Unit>()
    val loadDeviceListEvent = _loadDeviceListEvent.asSharedFlow()

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below
     * _loadDeviceListEvent and loadDeviceListEvent, or it could read them before they are set.
     */
    init {
        viewModelScope.launch {
            // With debounce(800), triggers at 0, 300 and 700 ms start one fetch at about 1500 ms;
            // only a trigger followed by 800 quiet milliseconds gets through.
            loadDeviceListEvent
                //避免频繁调用,设备列表间隔大于800毫秒保留最后一次
                .debounce(800)
                .collect { fetchCurrentFamilyDeviceList() }
        }
    }

    /**
     * Collects subscriptions from fetchCurrentFamilyDeviceList and doPreDeviceList; each refresh
     * adds more until clear() disposes and empties the list.
     */
    private val disposables: MutableList<Disposable> by lazy {
        ArrayList<Disposable>()
    }

    /**
     * Set to the loaded MQTT info, or to null when loading fails, so observers must accept null.
     */
    internal val mqttInfoLiveData = MutableLiveData<MqttInfo>()


    /**
     * 更新设备在线离线状态，并刷新小组件
     * @param type String
     * @param payload String
     * @return Boolean
     */
    private fun changeDeviceOnline(type: String, payload: String): Boolean {
        // optString gives an empty string when the key is missing. A malformed payload throws,
        // which ends the Observable in changeOnlineAndLoadDeviceList with an error.
        val deviceId = JSONObject(payload).optString("deviceId")
        if (StringCheckUtils.isValidString(deviceId)) {
            val isOnlineChanged = IotCommonUtils.isTypeDeviceOnlineChanged(type)
            if (isOnlineChanged) {
                val device = DeviceCache.getInstance().findDeviceById(deviceId) ?: return false
                TLog.d(TAG, "changeDeviceOnline type:$type")
                // Only the type "online" maps to "1"; every other type that passes the check above
                // maps to "0".
                val status = if (TextUtils.equals(type, "online")) "1" else "0"
                // A matching cached flag skips the save and the widget update and returns false;
                // for example, a cached "1" with type "online" changes nothing.
                if (!TextUtils.equals(device.isOnline, status)) {
                    TLog.d(TAG, "insertDeviceSync")
                    device.isOnline = status
                    DeviceCache.getInstance().saveDevice(device)
                    ACWidgetHelper.onOnlineStatus(deviceId, status.toInt())
                    return true
                }
            }
        }

        return false
    }

    /**
     * 获取设备列表形成可更新列表数据的流程
     * 逻辑如下：
     * 1.并发查询家庭列表简要信息和设备列表
     *  a. 并发查询家庭列表简要信息；网络请求拿到全部家庭列表简要信息，异常直接丢弃；本地读取全部家庭列表简要信息；若有网络数据，更新本地缓存
     *  b. 设备列表查询；异常则以上次缓存为准；正常则更新数据库
     * 2.整合 1.a 1.b 信息，获取当前家庭信息
     * 3.和 1.b 整合，筛选当前家庭下的设备列表(curFamilyDevices)
     * 4.查询分组控制分组列表,和 3 整合
     * 5.更新流数据，包括 当前家庭筛选完成后的设备列表(curFamilyDevices) 和 筛选前的全部设备列表(allFamilyDevices)
     */
    @SuppressLint("CheckResult")
    private fun fetchCurrentFamilyDeviceList() {
        // Observable.create is lazy, so no request starts until zipWith below subscribes to both
        // sources.
        val deviceListObservable = loadDeviceListAfterFilterObservable() // 设备列表查询
        // zipWith pairs the first family with the first device list. If the family side completes
        // empty, or either side errors, no pair reaches doPreDeviceList.
        loadFamilySimpleListObservable() // 并发查询家庭列表简要信息
            .zipWith(deviceListObservable, FamilyDevicesPairCreator)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { familyDevicePair ->
                    val curFamily = familyDevicePair?.first
                    val allFamilyDevices = familyDevicePair?.second
                    if (familyDevicePair == null || curFamily == null || allFamilyDevices == null) {
                        TLog.w(TAG, "fetchCurrentFamilyDeviceList: illegal argument")
                        return@subscribe
                    }
                    // 拿到当前家庭信息后将流程转为串行
                    doPreDeviceList(curFamily, allFamilyDevices)
                },
                { t ->
                    TLog.e(TAG, "fetchCurrentFamilyDeviceList accept: ${t?.message}")
                })
            .also { disposables.add(it) }
    }

    /**
     * 获取筛选后的设备列表 Observable
     * @return Observable<List<Device>>
     */
    private fun loadDeviceListAfterFilterObservable(): Observable<List<Device>> {
        TLog.d(TAG, "after filter, load device")
        // Completes with one list on success. On failure it errors after DeviceListLoadCallback
        // has republished the cached devices.
        return Observable.create { emitter ->
            deviceListRepository.getDeviceList(DeviceListLoadCallback(emitter))
        }
    }

    /**
     * 查询家庭列表简要信息
     * 逻辑如下：
     * 1.并发查询家庭列表简要信息，异常直接丢弃；若有网络数据，更新本地缓存
     * 2.获取当前家庭信息
     * @return Observable<FamilySimpleInfo>
     */
    private fun loadFamilySimpleListObservable(): Observable<FamilySimpleInfo> {
        // Both queries are subscribed on the io scheduler, and zip waits for one list from each.
        // CurrentFamilySelector reduces the pair to at most one family, which is observed on the
        // main thread.
        TLog.d(TAG, "start concurrent query family list")

        // Errors become an empty list, so zip still receives a value from this side.
        val queryAllFamily4CloudObservable =
            FamilyInfoRepository.getInstance().fetchFamilyInfoAsync()
                .onErrorReturn(CloudFamilyErrorFallback)
        val queryAllFamily4LocalObservable: Observable<List<FamilySimpleInfo>> =
            deviceListRepository.getFamilyList().map(FamilyListExtractor)
                .onErrorReturn(LocalFamilyErrorFallback)
        // 并发家庭列表查询
        return Observable
            .zip(
                queryAllFamily4CloudObservable,
                queryAllFamily4LocalObservable,
                FamilyListPairCreator
            )
            .flatMap(CurrentFamilySelector)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 加载IOT老设备信息
     * @param productKey Array<String?>?
     * @param deviceId Array<String>
     */
    private fun loadOldDeviceInfo(productKey: Array<String?>?, deviceId: Array<String>) {
        deviceListRepository.getOldDeviceInfo(productKey, OldDeviceInfoCallback(deviceId))
    }

    private fun doPreDeviceList(curFamily: FamilySimpleInfo, allFamilyDevices: List<Device>) {
        // The lambda gets the list from DeviceListCache.mergeDevices, built from a mutable copy of
        // allFamilyDevices. The chain rewrites the device table on io, filters on the main thread
        // via ZipFamilyMapper, then zips with group control through DeviceGroupMerger.
        DeviceListCache.mergeDevices(allFamilyDevices.toMutableList()) { list ->
            Observable
                .create<List<Device>> { emitter ->
                    // 读取数据库缓存同步中卡片状态，并重新写入数据库
                    val dbDevices = DeviceCache.getInstance().allDevices
                    // With stored rows, known IDs keep their stored card size and unknown AC
                    // devices (in any case) become medium. For example, stored d1 with false stays
                    // false even if it is AC, while a new AC device d2 becomes true.
                    if (dbDevices != null && dbDevices.isNotEmpty()) {
                        // 将 dbDevices 转为 Map
                        val dbDeviceMap = dbDevices.associateBy { it.deviceId }

                        // 遍历 list 进行设置
                        for (device in list) {
                            if (dbDeviceMap.containsKey(device.deviceId)) {
                                val dbDevice = dbDeviceMap[device.deviceId]
                                if (dbDevice != null) {
                                    device.isMediumCard = dbDevice.isMediumCard
                                }
                            } else if ("AC".equals(device.category, ignoreCase = true)) {
                                device.isMediumCard = true
                            }
                        }
                        // Cleared only after the stored flags are read into dbDeviceMap; the
                        // insert below then refills the table with list.
                        DeviceCache.getInstance().clearDeviceTable()
                    } else {
                        for (device in list) {
                            if ("AC".equals(device.category, ignoreCase = true)) {
                                device.isMediumCard = true
                            }
                        }
                    }
                    DeviceCache.getInstance().insertAllDevices(list)
                    emitter.onNext(dbDevices)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ZipFamilyMapper(list, curFamily, this))
                .zipWith(
                    deviceListRepository.getGroupControlList(curFamily.id),
                    DeviceGroupMerger
                )
                .subscribe({
                    // The listeners get the full merged list, and then the current-family list
                    // that DeviceGroupMerger returned.
                    val iDeviceDataEvent = IotDeviceEventHelper.getDeviceDataEvent()
                    iDeviceDataEvent.deviceListAllFamilyUpdate(true, list)
                    iDeviceDataEvent.deviceListUpdate(true, it)
                    val size = list.size
                    for (i in 0 until size) {
                        val device = list[i]
                        val productKey = arrayOf(device.productKey)
                        val deviceId = arrayOf(device.getDeviceId())
                        val mmkvOldDeviceInfo =
                            DeviceInfoHelper.getInstance().getOldDeviceInfo(device.getDeviceId())
                        val deviceId1 = device.getDeviceId()
                        TLog.d(
                            TAG,
                            "mmkvOldDeviceInfo = $mmkvOldDeviceInfo, deviceId = $deviceId1"
                        )
                        // Devices with no saved old-device info, or whose saved info lacks a valid
                        // deviceId, each get their own old-info request.
                        if (mmkvOldDeviceInfo == null || !StringCheckUtils.isValidString(
                                mmkvOldDeviceInfo.deviceId
                            )
                        ) {
                            loadOldDeviceInfo(productKey, deviceId)
                        }
                    }
                }, { t ->
                    TLog.e(TAG, "doPreDeviceList accept: ${t?.message}")
                })
                .also { disposables.add(it) }
        }
    }

    /**
     * 筛选当前家庭下的设备列表，并记录当前家庭的权限
     * @param curFamily FamilySimpleInfo
     * @param allFamilyDevices List<Device>?
     * @return List<Device>?
     */
    internal fun zipFamilyAndDev(
        curFamily: FamilySimpleInfo,
        allFamilyDevices: List<Device>?
    ): List<Device>? {
        // Null or empty input returns at once, before power and familyId are set, so CommVarUtils
        // keeps the previous family's values.
        if (allFamilyDevices.isNullOrEmpty()) {
            return allFamilyDevices
        }
        val curFamilyDevices = ArrayList<Device>()
        // Role mapping: "normalMember" gives 1, "manager" gives 2, and any other type, including
        // null, gives 3.
        if (TextUtils.equals(curFamily.type, "normalMember")) {
            CommVarUtils.power = 1
        } else if (TextUtils.equals(curFamily.type, "manager")) {
            CommVarUtils.power = 2
        } else {
            CommVarUtils.power = 3
        }
        CommVarUtils.familyId = curFamily.id
        for (device in allFamilyDevices) {
            // Devices without family info are dropped at every power level.
            if (device.family == null) {
                continue
            }
            if (TextUtils.equals(curFamily.id, device.family.familyId)) {
                curFamilyDevices.add(device)
                continue
            }
            // Devices from other families pass only at power 3, and only when isSharedDevice
            // accepts them; for example, a manager of family A drops family B's devices.
            if (CommVarUtils.power == 3 && IotCommonUtils.isSharedDevice(device)) {
                curFamilyDevices.add(device)
            }
        }
        return curFamilyDevices
    }

    /**
     * 通过事件通知子类刷新设备列表
     */
    fun triggerRefreshDeviceList() {
        viewModelScope.launch {
            _loadDeviceListEvent.emit(Unit)
        }
    }

    //=============修改设备在离线状态后重新获取设备列表======================

    fun changeOnlineAndLoadDeviceList(type: String, payload: String) {
        // Updates the cache on io and requests a refresh on both outcomes, so even a malformed
        // payload reloads the list. This subscription is not kept in disposables.
        Observable.fromCallable { changeDeviceOnline(type, payload) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Boolean>() {
                override fun onSuccess(t: Boolean) {
                    triggerRefreshDeviceList()
                }

                override fun onFailure(ex: Throwable) {
                    triggerRefreshDeviceList()
                }
            })
    }


    /**
     * 销毁
     */
    fun clear() {
        // Only the refresh-chain subscriptions are disposed; the list is emptied so later
        // refreshes can add to it again.
        for (disposable in disposables) {
            disposable.dispose()
        }
        disposables.clear()
    }

    /**
     * 查询IOT设备列表 家庭简要信息
     *
     * @param callBack CallBack<List<RegeocodeQueryDeviceBean>>
     */
    fun getHomeStatus(callBack: CallBack<List<RegeocodeQueryDeviceBean>>) {
        deviceListRepository.getHomeModel(callBack)
    }

    fun getMqttInfoLiveData(): MutableLiveData<MqttInfo> {
        return mqttInfoLiveData
    }

    /**
     *  加载MQTT信息及安全信息
     */
    fun loadMqttInfo() {
        deviceListRepository.getMqttInfo(object :
            CallBack<MqttInfo> {
            override fun onSuccess(result: MqttInfo) {
                TLog.d(TAG, "loadMqttInfo success")
                mqttInfoLiveData.postValue(result)
            }

            override fun onFail(code: Int, errorMsg: String) {
                TLog.d(TAG, "loadMqttInfo fail")
                // Observers receive null on failure rather than keeping the last value.
                mqttInfoLiveData.postValue(null)
            }

        })
        // Safety info is requested right after the MQTT request, without waiting for it, and is
        // stored by MqttSafeInfoCallback instead of being posted.
        deviceListRepository.getSafeInfo(MqttSafeInfoCallback())
    }
}
