/*
 * Tracks firmware upgrade progress for a parent device and the sub-devices grouped under it, and
 * exposes the result to the UI through LiveData. querySubOtaList loads the parent-and-groups tree
 * into _otaTotalLiveData. subscribeOtaTopic then listens on an MQTT topic whose messages go to
 * dealMessageWithList for sub-devices or dealGatewayOtaMessage for the parent, while otaFinish
 * push notices go to dealOtaFinish. These handlers change the loaded objects in place and post
 * signals on refreshUILiveData, reloadDataLiveData and, for the parent, gatewayOtaParamsLiveData.
 * initRepository must run before any repository call, and updates are dropped until a tree has
 * been loaded.
 */
package com.ralsadex.bmiot.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.UnPeekLiveData
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.beans.DeviceMultiOtaInfo
import com.ralsadex.bmiot.beans.MccOtaUpgradeParams
import com.ralsadex.bmiot.beans.OtaSubDeviceBean
import com.ralsadex.bmiot.beans.OtaSubscribeMessageV2_0
import com.ralsadex.bmiot.beans.OtaUpgradeBean
import com.ralsadex.bmiot.beans.Status
import com.ralsadex.bmiot.model.DeviceUpgradeRepository
import com.ralsadex.bmiot.model.SCPDeviceUpgradeRepository
import com.ralsadex.bmiot.utils.BleLogger
import com.ralsadex.bmiot.widgets.scpgroup.DeviceOtaStatusMapper
import com.ralsadex.bmiot.widgets.scpgroup.DeviceParentOtaTotalData
import com.ralsadex.bmiot.widgets.scpgroup.MccFirstOtaLevelGroup
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.liblog.TLog
import com.ralsadex.libpush.mqtt.callback.IMqttSubListenerCallBack
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import app.device2.DeviceListListener
import app.iot.MqttManager
import app.iot.PushNoticeListener
import app.iot.PushNoticeManager
import app.iot.StateListener

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import org.eclipse.paho.client.mqttv3.MqttMessage

import org.json.JSONException
import org.json.JSONObject

class MccOtaUpgradeViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Besides logging, this string is the key under which the device data listener is registered
     * and later unregistered.
     */
    private val TAG = "FirmwareUpgradeViewModel"

    /**
     * Set in initRepository, so triggerOtaUpgrade, querySubOtaList and confirmOtaUpgrade throw
     * UninitializedPropertyAccessException if called before it.
     */
    private lateinit var otaRepository: SCPDeviceUpgradeRepository

    private lateinit var deviceUpgradeRepository: DeviceUpgradeRepository

    /**
     * Emptied each time the OTA topic is subscribed or unsubscribed.
     */
    private val mMsgIdCache: MutableSet<String?> = HashSet()

    /**
     * Holds the loaded tree that every handler reads and changes in place, so observers see those
     * changes through refreshUILiveData rather than through a new value here.
     */
    private val _otaTotalLiveData = UnPeekLiveData<DeviceParentOtaTotalData>()
    val otaTotalLiveData: LiveData<DeviceParentOtaTotalData> = _otaTotalLiveData

    private val _refreshUILiveData = UnPeekLiveData<Boolean>()
    val refreshUILiveData: LiveData<Boolean> = _refreshUILiveData

    /**
     * Pairs a bottom status code with a percentage: 4 while running, 6 on success, 3 on failure,
     * e.g. (4, 45.0f).
     */
    private val _gatewayOtaParamsLiveData = UnPeekLiveData<Pair<Int, Float>>()
    val gatewayOtaParamsLiveData = _gatewayOtaParamsLiveData

    /**
     * Posted true after each handled status change so the screen can reload its data.
     */
    val reloadDataLiveData = MutableLiveData<Boolean>()

    //最后一次MQTT是否断开连接
    private var isLastDisconnected = false

    //当前已经订阅OTA升级Topic
    private var mOtaTopic: String? = null

    //当前设备Id
    private var currentDeviceId: String? = null

    /**
     * Registered in initRepository and removed in onCleared; every notice is passed to
     * dealOtaFinish, which ignores all types but otaFinish.
     */
    private val pushNoticeListener: PushNoticeListener =
        object : PushNoticeListener {
            override fun onPushNoticeReceived(type: String?, payload: String?, timeMills: String?) {
                TLog.i(TAG, "onPushNoticeReceived: $type payload:  $payload")
                dealOtaFinish(type, payload)
            }
        }

    /**
     * 清除消息id缓存
     */
    private fun clearMsgIdCache() {
        BleLogger.logDebug(TAG, "clearMsgIdCache")
        mMsgIdCache.clear()
    }

    /**
     * Builds both repositories and registers the push listener, so it has to run before the public
     * query and upgrade methods.
     */
    protected override fun initRepository(owner: LifecycleOwner) {
        otaRepository = SCPDeviceUpgradeRepository(owner)
        deviceUpgradeRepository = DeviceUpgradeRepository(owner)
        PushNoticeManager.getInstance().onDeviceInfo(pushNoticeListener)
    }

    /**
     * Unsubscribing returns early when no topic was ever subscribed; the push listener is removed
     * in every case.
     */
    override fun onCleared() {
        super.onCleared()
        unSubscribeOtaTopic()
        PushNoticeManager.getInstance().onDeviceRemoved(pushNoticeListener)
    }

    /**
     * 发起升级
     */
    fun triggerOtaUpgrade(deviceIds: List<MccOtaUpgradeParams>, loadCallback: LoadCallback<Boolean>) {
        otaRepository.submitOtaUpgradeList(deviceIds, loadCallback)
    }

    /**
     * 组升级时，将待升级的子设备标记为升级中
     */
    fun dealGroupAllUpgrade(groups: MutableList<MccFirstOtaLevelGroup>?){
        // Null or empty input returns at once without posting a refresh.
        if (groups.isNullOrEmpty()) return
        groups?.forEach{
            it.children?.forEach{
                //3：待升级
                if (DeviceOtaStatusMapper.mapOtaStatus(it.otaStatus) == 3){
                    val status = it.otaStatus?.upgrading ?: DeviceMultiOtaInfo.UpgradingInfo().also {
                        info->
                        it.otaStatus?.upgrading = info
                    }
                    status.otaStatus = Status.IN_PROGRESS
                    status.percentage = "0"
                }
            }
            // Recomputed per group after its children change, so group-level upgrade flags follow
            // the new child states.
            it.checkHasUpgradeItem()
        }
        // postValue lets this run off the main thread.
        _refreshUILiveData.postValue(true)
    }

    /**
     * 获取升级信息
     */
    fun querySubOtaList(deviceId:String){
        // An empty id returns without touching the LiveData, so the previous tree stays in place.
        if (deviceId.isEmpty()){
            return
        }
        otaRepository.loadParentOtaTotalData(deviceId,object : LoadCallback<DeviceParentOtaTotalData> {
            override fun onLoadSuccess(data: DeviceParentOtaTotalData?) {
                _otaTotalLiveData.value = data
            }

            // A failed load stores null, and from then on every MQTT and push handler returns
            // without doing anything until a later load succeeds.
            override fun onLoadFailed(throwable: Throwable?) {
                _otaTotalLiveData.value = null
            }

        })

    }


    /**
     * Handles only non-successful otaFinish notices. A JSON error or a null payload leaves the id
     * or result empty, and the method then returns. For example,
     * {"deviceId":"D9","otaResult":"FAILED"} marks the parent as failed if D9 is the parent's id.
     * Otherwise it marks the first child with that id as failed.
     */
    private fun dealOtaFinish(type: String?, payload: String?) {
        if ("otaFinish" != type) {
            return
        }
        var deviceIdNotify: String? = ""
        var otaResult: String? = ""
        try {
            deviceIdNotify = payload?.let { JSONObject(it).optString("deviceId") } ?: ""
            otaResult = payload?.let { JSONObject(it).optString("otaResult") } ?: ""
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if (TextUtils.isEmpty(deviceIdNotify) || TextUtils.isEmpty(otaResult)) {
            return
        }
        // Success is not handled here; only failure-like results change state.
        if (TextUtils.equals(otaResult, "SUCCEEDED")) {
            return
        }
        val devData = _otaTotalLiveData.value ?: return
        if (TextUtils.equals(deviceIdNotify, devData.deviceId)) {
            ThreadUtils2.runOnMainThread {
                ToastPlus.showShort(R.string.iot_upgrade_fail_or_timeout)
            }
            // Unlike the child branch below, nothing is created here: the parent's status is set
            // only if upgrading info already exists.
            devData.otaStatus?.upgrading?.apply {
                this.otaStatus = Status.FAILED
            }
            _refreshUILiveData.postValue(true)
            // Sends the failure code 3 with 0 percent to the gateway view.
            _gatewayOtaParamsLiveData.postValue(Pair(3,0f))
            reloadDataLiveData.postValue(true)
            return
        }

        // Children that don't match are skipped with return@forEach, and the plain return after
        // the first match ends the whole method. Later duplicates are left unchanged, and if
        // nothing matches, no refresh is posted.
        for (group in devData.groupData){
            group.children?.forEach{
                if (!TextUtils.equals(deviceIdNotify,it.deviceId)){
                    return@forEach
                }
                // Missing otaStatus and upgrading objects are created and attached, so the child
                // always ends up holding a FAILED status.
                val otaInfo = it.otaStatus ?: DeviceMultiOtaInfo().also {
                        info->
                    it.otaStatus = info
                }
                val status = otaInfo.upgrading ?: DeviceMultiOtaInfo.UpgradingInfo().also {
                        info->
                    otaInfo.upgrading = info
                }
                status.otaStatus = Status.FAILED
                status.percentage = "0"
                ThreadUtils2.runOnMainThread {
                    ToastPlus.showShort(R.string.iot_upgrade_fail_or_timeout)
                }
                group.checkHasUpgradeItem()
                _refreshUILiveData.postValue(true)
                reloadDataLiveData.postValue(true)
                return
            }
        }
    }

    /**
     * 确定升级（批量）
     */
    fun confirmOtaUpgrade(deviceIds: MutableList<String>, loadCallback: LoadCallback<OtaUpgradeBean>)  {
        otaRepository.loadDeviceUpgrades(deviceIds, loadCallback)
    }

    /**
     * 订阅OTA Topic
     *
     * @param productId 产品ID
     * @param deviceId  设备号ID
     */
    fun subscribeOtaTopic(productId: String?, deviceId: String?) {
        // Builds the topic from both ids, e.g. product "P1" and device "D9" give
        // "/ota/notify/P1/D9"; a null id is formatted as "null". It subscribes at QoS 1.
        currentDeviceId = deviceId
        //拼接订阅OTA升级状态通知Topic
        val otaTopic = String.format("/ota/notify/%s/%s", productId, deviceId)
        BleLogger.logDebug(TAG, "subscribeOtaTopic = " + otaTopic + "    " + mqttTopicListener)
        //订阅OTA通知Topic，同步升级信息
        MqttManager.getInstance().subscribe2(otaTopic, 1, mqttTopicListener)
        //添加Mqtt连接状态监听
        MqttManager.getInstance().addConnectionListener(mMqttStatusListener)
        // Device list updates from this registration lead to a delayed resubscribe through
        // dealRefreshListDeleteOtaTopic.
        IotDeviceEventHelper.registerDeviceDataEvent(TAG, eventTransListener)
        //设置当前以订阅的Topic
        mOtaTopic = otaTopic
        //清除消息缓存
        clearMsgIdCache()
    }

    /**
     * 取消订阅OTA Topic
     */
    private fun unSubscribeOtaTopic() {
        // Clearing mOtaTopic afterwards makes dealMqttStateChange stop resubscribing and makes
        // onMessageArrived drop messages, because both compare against it.
        val otaTopic = mOtaTopic ?: return
        //取消订阅OTA通知Topic
        MqttManager.getInstance().unsubscribe(otaTopic)
        //移除Mqtt连接状态监听
        MqttManager.getInstance().removeConnectionListener(mMqttStatusListener)
        IotDeviceEventHelper.unRegisterDeviceDataEvent(TAG)
        BleLogger.logDebug(TAG, "unSubscribeOtaTopic = $otaTopic")
        mOtaTopic = ""
        //清除消息缓存
        clearMsgIdCache()
    }

    //MQTT连接状态监听
    private val mMqttStatusListener: StateListener = object : StateListener {
        /**
         * 连接状态发生变化时，重连后重新订阅OTA Topic，并刷新设备列表
         * @param isConnect 当前连接状态
         */
        override fun onStateChanged(isConnect: Boolean) {
            // Resubscribes only on a disconnected-to-connected change. The sequence false, true
            // sets the flag and then resubscribes, while a first true with no earlier false only
            // refreshes the device list. That refresh also resubscribes one second later through
            // eventTransListener.
            BleLogger.logDebug("DeviceUpgradeViewModel", "isConnect = $isConnect, isLastDisconnected = $isLastDisconnected")
            //当MQTT连接状态 “有连接” —> “重新连接” 重新订阅并消息
            if (isConnect) {
                if (isLastDisconnected) {
                    dealMqttStateChange()
                }
                isLastDisconnected = false
                IotDeviceEventHelper.refreshDeviceList()
            } else {
                isLastDisconnected = true
            }
        }
    }

    /**
     * Every list update schedules the resubscribe, whatever allReadyCovered is.
     */
    private val eventTransListener: DeviceListListener<Device> = object : DeviceListListener<Device> {
        override fun deviceListUpdate(allReadyCovered: Boolean, deviceList: List<Device>) {
            TLog.d(TAG, "refresh device list :$allReadyCovered")
            dealRefreshListDeleteOtaTopic()
        }
    }

    /**
     * OTA升级状态进度推送的MQTT监听
     */
    private val mqttTopicListener: IMqttSubListenerCallBack = object : IMqttSubListenerCallBack {
        override fun onSuccess() {
            BleLogger.logDebug(TAG, "ota升级订阅成功")
        }

        override fun onFail(error: String?, errorCode: Int) {
            BleLogger.logError(TAG, "ota订阅失败:$error,$errorCode")
        }

        // Messages for any topic other than the current mOtaTopic, and empty messages, are
        // ignored. The payload is decoded as UTF-8 and parsed with Gson. A non-empty sub-device
        // list takes precedence over params, and any parse or handling exception is swallowed.
        override fun onMessageArrived(topKey: String?, msg: MqttMessage?) {

            Log.i(TAG, "onMessageArrived: $topKey    ,   $msg")

            //如果没有消息体，返回
            if (topKey.isNullOrEmpty() || !TextUtils.equals(topKey, mOtaTopic) || msg == null || msg.getPayload() ==null){
                return
            }
            val retMessage = String(msg.getPayload(), charset("UTF-8"))

            try {
                val gatewayOrigin = Gson().fromJson(retMessage,OtaSubscribeMessageV2_0::class.java)

                val subDeviceList = gatewayOrigin.subDevice
                val params = gatewayOrigin.params
                if (!subDeviceList.isNullOrEmpty()){
                    //这时候描述的是子设备的信息，要判断是否在集合内，才作出响应
                    Log.d(TAG, "dealProgressMessage: !subDeviceList.isNullOrEmpty")
                    dealMessageWithList(subDeviceList)
                }else if (params != null){
                    Log.d(TAG, "dealProgressMessage: !params != null")
                    //这时候deviceList有可能为空
                    //处理父设备的状态信息回报
                    dealGatewayOtaMessage(gatewayOrigin)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * The status string must exactly match a Status constant; a missing or unknown value makes
     * valueOf throw, and the message is dropped.
     */
    private fun dealGatewayOtaMessage(mccMessage: OtaSubscribeMessageV2_0) {

        val params = mccMessage.params ?: return

        val status = try {
            Status.valueOf(params.status?.value ?: "")
        }catch (expression: Exception){
            //没有该枚举类型
            TLog.d(TAG, "没有该枚举类型")
            return
        }

        //Status 和 IOT内部的联系
        val currentOtaBottomStatus = when(status){
            Status.STARTED, Status.CONFIRMED, Status.IN_PROGRESS ->{
                //进行中
                4
            }
            Status.SUCCEEDED  -> {
                //成功
                6
            }
            Status.FAILED, Status.TIMED_OUT, Status.REJECTED, Status.CANCELED -> {
                //失败
                ThreadUtils2.runOnMainThread {
                    ToastPlus.showShort(R.string.iot_upgrade_fail_or_timeout)
                }
                3
            }
        }

        // With no tree loaded, the new status object is not attached anywhere, and only the posted
        // pair and refresh signals carry the update.
        val parent = _otaTotalLiveData.value
        val otaStatus = parent?.otaStatus ?: DeviceMultiOtaInfo().also {
            parent?.otaStatus = it
        }

        val upgrading = otaStatus.upgrading ?: DeviceMultiOtaInfo.UpgradingInfo().also {
            otaStatus.upgrading = it
        }

        //平台网关的升级状态
        upgrading.otaStatus = status
        // A percentage value of 45 is stored as "45", and a missing value as "0".
        upgrading.percentage = if (params.percentage?.value == null) "0" else "${params.percentage?.value}"

        var floatValue = 0f

        // Any conversion failure leaves the bar at 0f.
        try {
            floatValue = params.percentage?.value?.toFloat() ?: 0f
        }catch (expression : Exception){
        }

        //父设备最特殊
        //为网关单独定义样式
        _gatewayOtaParamsLiveData.postValue(Pair(currentOtaBottomStatus,floatValue))
        _refreshUILiveData.postValue(true)
        reloadDataLiveData.postValue(true)
    }


    /**
     * Each entry carries one status and percentage for a list of device ids. For example,
     * IN_PROGRESS at 30 for devices [A, B] sets child A to IN_PROGRESS with "30" in every group
     * where A appears. Entries with an unknown status or no devices are skipped, and a tree that
     * hasn't been loaded drops the whole message.
     */
    private fun dealMessageWithList(subDeviceList: List<OtaSubDeviceBean>) {
        val data = _otaTotalLiveData.value ?: return
        subDeviceList.forEach { subDevice ->

            val percentage = subDevice.params?.percentage?.value ?: 0

            val devices = subDevice.devices
            // return@forEach here moves on to the next sub-device entry.
            if (devices.isNullOrEmpty()) return@forEach

            val otaStatus = try {
                Status.valueOf(subDevice.params?.status?.value ?: "")
            }catch (expression :Exception){
                //没有该枚举类型
                TLog.d(TAG, "没有该枚举类型")
                return@forEach
            }

            data.groupData.forEach{ groupItem->
                val children = groupItem.children
                // return@forEach here skips only this group, so checkHasUpgradeItem is not called
                // for groups without children.
                if (children.isNullOrEmpty()) return@forEach
                // Devices with an empty id are skipped; each remaining device is matched against
                // the children of the current group.
                devices.forEach{ device->
                    if (device.deviceId.isEmpty()) return@forEach
                    for (subItem in children) {
                        //如果有一个子属性不相等,继续
                        if (!TextUtils.equals(device.deviceId,subItem.deviceId)) continue
                        //deviceId相等，只处理第一个匹配的子设备
                        val subItemOtaInfo = subItem.otaStatus ?: DeviceMultiOtaInfo().also {
                            subItem.otaStatus = it
                        }
                        val subItemOtaStatus = subItemOtaInfo.upgrading ?: DeviceMultiOtaInfo.UpgradingInfo().also {
                            subItemOtaInfo.upgrading = it
                        }
                        subItemOtaStatus.otaStatus = otaStatus
                        when(otaStatus){
                            Status.STARTED, Status.CONFIRMED-> {
                                //开始和确认 - 设置百分比0
                                subItemOtaStatus.percentage = "0"
                            }
                            Status.IN_PROGRESS ->{
                                //进行中
                                subItemOtaStatus.percentage = "$percentage"
                            }
                            // Success leaves the last reported percentage as it was.
                            Status.SUCCEEDED ->{
                                //成功
                            }
                            // The toast is shown once for each matched child, so several failed
                            // devices give several toasts.
                            Status.FAILED, Status.TIMED_OUT, Status.REJECTED, Status.CANCELED->{
                                //失败  超时 ，取消 拒绝
                                subItemOtaStatus.percentage = "0"
                                ThreadUtils2.runOnMainThread {
                                    ToastPlus.showShort(R.string.iot_upgrade_fail_or_timeout)
                                }
                            }
                        }
                        // Stops at the first matching child in this group; the same id in other
                        // groups is still updated.
                        break
                    }
                }
                // Recomputed for each non-empty group, even when none of its children matched.
                groupItem.checkHasUpgradeItem()
            }
        }

        // Posted after the loop even when no child matched.
        _refreshUILiveData.postValue(true)
        reloadDataLiveData.postValue(true)
    }

    /**
     * 设备列表更新之后，重新订阅
     */
    private fun dealRefreshListDeleteOtaTopic() {
        BleLogger.logDebug(TAG, "dealRefreshListDeleteOtaTopic")
        // Waits one second on the io scheduler and then resubscribes on the main thread. The
        // subscription is disposed at ON_DESTROY, so a pending delay does not fire after the owner
        // is destroyed.
        Observable.just(1)
            .delay(1, TimeUnit.SECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe { aLong: Int? ->
                BleLogger.logDebug(TAG, "refresh device list after 1 seconds, deal mqtt state change")
                dealMqttStateChange()
            }
    }

    /**
     * 绑定生命周期，ON_DESTROY 时自动解除订阅
     */
    protected fun <T> bindLifecycle(): AutoDisposeConverter<T> {
        // Ties disposal to the ON_DESTROY event of mLifecycleOwner.
        return AutoDispose.autoDisposable(
            AndroidLifecycleScopeProvider.from(mLifecycleOwner, Lifecycle.Event.ON_DESTROY)
        )
    }

    /**
     * 连接状态改变后，重新订阅OTA升级状态通知Topic
     */
    private fun dealMqttStateChange() {
        BleLogger.logDebug(TAG, "dealMqttStateChange")
        BleLogger.logDebug(TAG, "subscribe ota topic :$mOtaTopic")
        // An empty or null topic means nothing is subscribed, so there is nothing to renew;
        // otherwise the same listener is attached again at QoS 1.
        if (!TextUtils.isEmpty(mOtaTopic)) {
            MqttManager.getInstance().subscribe2(mOtaTopic, 1, mqttTopicListener)
        }
        BleLogger.logDebug(TAG, "dealMqttReconnect getLatestOtaUpgradeInfo")
    }
}
