/*
 * Ties IoT startup to the app's account lifecycle. initialize registers host-change,
 * home-creation, login and logout listeners, two common-API implementations and a token-refresh
 * observer. Login, or home creation while logged in, sets map SDK privacy flags, starts messaging,
 * loads cached devices in the background and registers a device session host. Each MQTT info
 * emission and each token refresh goes through onMqttChange, which stores the broker address and
 * user id in this object's fields and then connects. Logout unregisters the listeners, cancels
 * pending main-thread work and resets those fields, and the nested classes route device-list, MQTT
 * and push events to helpers.
 */
package com.ralsadex.bmiot.startup

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.amap.api.services.core.ServiceSettings
import com.amap.api.location.AMapLocationClient
import com.obbebex.startup.NoOpCallback
import com.obbebex.viewmodel.AccountManager
import com.obbebex.viewmodel.UserInfoViewModel
import com.selrinia.helper.ACWidgetHelper
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmiot.beans.RegeocodeQueryDeviceBean
import com.ralsadex.bmiot.utils.FamilyUtils
import com.ralsadex.bmiot.utils.IotUtils
import com.ralsadex.bmiot.viewmodel.IotInitialViewModel
import com.ralsadex.bmiot.views.iotfragment.FamilyManager
import com.ralsadex.bmiotcommon.bean.MqttInfo
import com.ralsadex.bmiotcommon.interfaces.CallBack
import com.ralsadex.bmiotcommon.utils.CommVarUtils
import com.ralsadex.bmiotcommon.utils.DeviceInfoHelper
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper
import com.ralsadex.bmiotcommon.utils.IotInfoHelper
import com.ralsadex.bmreact.msgbox.MsgBoxManager
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.libcommonapi.utils.CommonApiEvents
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import com.ralsadex.libcommonapi.utils.HostChangeRegistrar
import com.ralsadex.liblog.TLog
import com.ralsadex.libpush.mqtt.callback.IConnectStatusListener
import app.appinfo.db.DeviceCache
import app.appinfo.db.DeviceExpandManager
import app.config2.LogListener
import app.device2.DeviceListListener
import app.device2.DeviceSessionHost
import app.device2.PushListener
import app.device2.StringCipher
import app.iot.report.SensorsReporter
import org.eclipse.paho.client.mqttv3.MqttMessage
import app.iot.DeviceMsgManager
import app.iot.MqttManager
import app.iot.PushNoticeManager
import app.iot.PushNotifyManager
import kotlin.jvm.internal.Ref
import java.util.concurrent.CopyOnWriteArrayList

/**
 * As a Kotlin object, its fields are shared by every callback below, whichever thread runs it, and
 * persist until resetState clears them on logout.
 */
object IotInitialManager {

    private const val TAG = "IotInitialManager"

    /**
     * Written by generateLoadBalanceAndUserId and read later in the same onMqttChange call, so it
     * is empty only before the first MQTT change or after logout.
     */
    private var userId = ""
    private var loadBalance = ""
    private var deviceDataEvent: DeviceListListener<Device>? = null
    private var deviceMsgEvent: PushListener? = null

    /**
     * Holds the delayed device-list refresh posted for "otaFinish" notices, so
     * unregisterDeviceDataListener can cancel it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Added with observeForever in initMessaging, so it runs for every MQTT info value, including
     * null, until removed. It first connects MQTT, then asks for home status and stores each
     * device's area by device id. A failed status request is ignored, and an exception inside the
     * loop is logged and skips the remaining devices.
     */
    private val mqttInfoObserver = Observer<MqttInfo?> { result ->
        val seq = TLog.genSeq()
        if (!TLog.isFormal) {
            TLog.d(TAG, "[$seq], mqttObserver mqtt result : $result")
        }
        onMqttChange(seq, result)
        iotInitialViewModel.getHomeStatus(object : CallBack<List<RegeocodeQueryDeviceBean>> {
            override fun onSuccess(result: List<RegeocodeQueryDeviceBean>) {
                try {
                    for (device in result) {
                        IotInfoHelper.getInstance().setHomeAddress(device.deviceId, device.area)
                        if (!TLog.isFormal) {
                            TLog.d(TAG, "address ---> ${device.area}")
                        }
                    }
                } catch (e: Exception) {
                    TLog.e(TAG, "geocodeSearch?.getFromLocation error " + e.message)
                }
            }

            override fun onFail(code: Int, message: String?) {
            }
        })
    }

    /**
     * Resolved lazily from the application-level ViewModelProvider on first use, so
     * BaseApplication must already be initialised by then.
     */
    private val userInfoViewModel: UserInfoViewModel by lazy {
        BaseApplication.getInstance().getAppViewModelProvider().get(UserInfoViewModel::class.java)
    }

    private val iotInitialViewModel: IotInitialViewModel by lazy {
        BaseApplication.getInstance().getAppViewModelProvider().get(IotInitialViewModel::class.java)
    }

    /**
     * Removal is keyed by TAG, the same key used when the listener is registered in
     * initDeviceDataInBackground.
     */
    private fun unregisterDeviceDataListener() {
        IotDeviceEventHelper.unRegisterDeviceDataEvent(TAG)
        // Passing null removes every pending callback and message on this handler, including a
        // queued 3-second otaFinish refresh.
        mainHandler.removeCallbacksAndMessages(null)
    }

    private fun unregisterDeviceMsgListener() {
        // Keyed by TAG, matching the registration in initMessaging.
        IotDeviceEventHelper.unRegisterDeviceMsgEvent(TAG)
        MqttManager.getInstance().addConnectListener(null)
    }

    /**
     * Clearing userId and loadBalance means the next connection after a new login takes its values
     * from fresh MQTT info or the fallbacks.
     */
    private fun resetState() {
        userId = ""
        loadBalance = ""
        deviceDataEvent = null
        deviceMsgEvent = null
        iotInitialViewModel.clear()
    }

    /**
     * 首次创建家庭后的初始化
     */
    private fun initOnPrivacyAgreed(application: Context) {
        if (!AccountManager.getInstance().isLoggedIn()) { // 未登录,登录后初始化
            return
        }
        // Same four steps, in the same order, as initAfterLogin. Only the logged-in check differs.
        initMapSdk(application)
        initMessaging(application)
        initDeviceDataInBackground()
        registerFamilyManager(application)
    }

    /**
     * 登录后初始化
     */
    private fun initAfterLogin(application: Context) {
        initMapSdk(application)
        initMessaging(application)
        initDeviceDataInBackground()
        registerFamilyManager(application)
    }

    /**
     * 退出登录后释放
     */
    private fun releaseAll() {
        // Listeners are removed before the state is reset, so no message or device callback runs
        // against half-cleared fields. mqttInfoObserver and refreshTokenObserver stay attached.
        unregisterDeviceMsgListener()
        unregisterDeviceDataListener()
        resetState()
    }

    private fun initDeviceDataInBackground() {
        // The device cache is read off the main thread. runCatching swallows any exception, so a
        // failure leaves the later steps of this block undone without any log.
        ThreadUtils2.runAsync {
            runCatching {
                val devices = DeviceCache.getInstance().allDevices
                Log.d("jdoe", "IotInitialManager initDeviceData: ")
                // The cached list is pushed before the listener is registered and before
                // refreshDeviceList asks for a fresh list.
                IotDeviceEventHelper.setLiveDataDeviceList(devices)
                IotDeviceEventHelper.registerDeviceDataEvent(TAG, createDeviceDataListener())
                IotDeviceEventHelper.refreshDeviceList()
            }
        }
    }

    private fun initMessaging(application: Context) {
        MsgBoxManager.getInstance().init(application)
        // The message listener and connect listener are registered before MQTT info is loaded and
        // observed, so they are in place before the resulting connect.
        IotDeviceEventHelper.registerDeviceMsgEvent(TAG, createDeviceMsgListener())
        MqttManager.getInstance().addConnectListener(createConnectStatusListener(application))
        iotInitialViewModel.loadMqttInfo()
        // Observing the same observer forever again after a later login does not add a second
        // subscription. If the LiveData already holds a value, it is delivered at once.
        iotInitialViewModel.mqttInfoLiveData.observeForever(mqttInfoObserver)
        UploadSmartSceneHelper.upload()
    }

    private fun registerFamilyManager(application: Context) {
        // The holder lets the anonymous host swap its FamilyManager. connect does nothing until
        // bind has created one, and nothing after release has cleared it.
        val familyManagerHolder = Ref.ObjectRef<FamilyManager?>()
        // If no common-API ViewModel is available, no session host is registered.
        val vm = CommonApiProvider.getViewModel(application)
        vm?.registerCommonApi(DeviceSessionHost::class.java, object : DeviceSessionHost {
            override fun connect() {
                familyManagerHolder.element?.initData()
            }

            override fun bind(provider: ViewModelProvider, owner: LifecycleOwner) {
                familyManagerHolder.element = FamilyManager(provider, owner)
                familyManagerHolder.element?.init(application, null)
            }

            // Returns null when FamilyUtils finds no active family.
            override fun getSessionId(): String? {
                val currentFamily = FamilyUtils.findActiveFamily()
                return currentFamily?.id
            }

            // The active family's name is returned as the token, or null when there is no active
            // family.
            override fun getToken(): String? {
                val currentFamily = FamilyUtils.findActiveFamily()
                return currentFamily?.name
            }

            override fun release() {
                familyManagerHolder.element?.release()
                familyManagerHolder.element = null
            }

        })
    }

    private fun initMapSdk(application: Context) {
        try {
            // Marks the privacy notice as both shown and agreed for the search and location SDKs.
            // An exception is only logged, so startup continues without them.
            ServiceSettings.updatePrivacyShow(application, true, true)
            ServiceSettings.updatePrivacyAgree(application, true)
            AMapLocationClient.updatePrivacyShow(application, true, true)
            AMapLocationClient.updatePrivacyAgree(application, true)
        } catch (e: Exception) {
            TLog.e(TAG, "amap init ex : $e")
        }
    }

    /**
     * result is null on the token-refresh path, which makes generateLoadBalanceAndUserId fall back
     * to stored values.
     */
    private fun onMqttChange(seq: Long, result: MqttInfo? = null) {
        generateSequence(seq, result)
        generateLoadBalanceAndUserId(result)
        var mToken = ""
        // If no account is loaded yet, mToken stays empty and connect receives an empty token.
        userInfoViewModel.accountLiveData.value?.let {
            mToken = it.accessToken
        }
        if (!TLog.isFormal) {
            // 不输出令牌本身
            TLog.d(TAG, "seq[$seq], accessToken = ${if (mToken.isEmpty()) "" else "***"}")
        }
        // The fields set just above by generateLoadBalanceAndUserId are what this connect uses.
        MqttManager.getInstance().connect(seq, BaseApplication.getInstance().applicationContext, loadBalance, userId, mToken)
        // Push notices and notify subscriptions are both keyed by the same userId used for the
        // MQTT connection.
        PushNoticeManager.getInstance().onMessage(userId)
        PushNotifyManager.getInstance().subscribeNotify(userId)
        if (!TLog.isFormal) {
            TLog.d(TAG, "seq[$seq], loadBalance = $loadBalance, userId = $userId")
        }
    }

    private fun generateSequence(seq: Long, result: MqttInfo?) {
        val msg = "seq[$seq], onMqttChange, mqtt.connect, result[${result != null}]"
        TLog.i(TAG, msg)
        // Every connection attempt is also sent to the error log reporter, not just written
        // locally.
        SensorsReporter.reportErrorLog(TAG, msg)
    }

    /**
     * With a result, the info is saved and its loadBalance and userId are used directly. With
     * null, they come from IotUtils.getMqttUrl() and IotCommonUtils.getUserId().
     */
    private fun generateLoadBalanceAndUserId(result: MqttInfo?) {
        if (result != null) {
            DeviceInfoHelper.getInstance().saveMqttInfo(result)
            loadBalance = result.loadBalance
            userId = result.userId
        } else {
            loadBalance = IotUtils.getMqttUrl()
            userId = IotCommonUtils.getUserId()
        }
    }

    private fun createDeviceDataListener(): DeviceDataListener {
        return DeviceDataListener()
    }

    private fun createDeviceMsgListener(): DeviceMsgListener {
        return DeviceMsgListener()
    }

    private fun createConnectStatusListener(application: Context): MqttConnectListener {
        return MqttConnectListener(application)
    }

    /**
     * The Boolean value is ignored, so every emission forces a disconnect. After 1000 ms a
     * reconnect runs on the common thread with null info, which uses the fallback broker address
     * and user id.
     */
    private val refreshTokenObserver: (Boolean) -> Unit = {
        val seq = TLog.genSeq()
        val msg = "seq[$seq], refreshToken, mqtt.disConnect"
        TLog.i(TAG, msg)
        SensorsReporter.reportErrorLog(TAG, msg)
        MqttManager.getInstance().disconnect()
        ThreadUtils2.postDelayedToCommThread(1000L) { onMqttChange(seq) }
    }

    /**
     * Each call adds another set of listeners and registrations, so this is expected to run once
     * per process.
     */
    fun initialize(application: Context) {
        HostChangeRegistrar.addHostChangeListener(application, NoOpCallback())
        // Home creation only starts IoT setup when already logged in, while the login listener
        // always does.
        CommonApiEvents.addHomeCreateListener(application) { initOnPrivacyAgreed(application) }
        CommonApiEvents.addLoginListener(application) { initAfterLogin(application) }
        CommonApiEvents.addLogoutListener(application) { releaseAll() }
        CommonApiProvider.getViewModel(application)?.run {
            registerCommonApi(StringCipher::class.java, DeviceInfoProvider())
            registerCommonApi(LogListener::class.java, LogAdapter())
        }
        userInfoViewModel.refreshTokenLiveData.observeForever(refreshTokenObserver)
    }

    class DeviceDataListener : DeviceListListener<Device> {
        override fun setLiveDataDeviceList(deviceList: CopyOnWriteArrayList<Device>) {
            // Sets the first-update flag before topics are subscribed. The filtered list decides
            // the subscriptions, while the full list is passed alongside it.
            CommVarUtils.isFirstDeviceDataUpdate = true
            val filteredDevices = IotUtils.filterDeviceList(deviceList)
            DeviceMsgManager.getInstance().subscribeDeviceTopics(filteredDevices, deviceList)
            CommonApiEvents.notifyShortcutsUpdated()
        }

        override fun refreshDeviceList() {
            iotInitialViewModel.triggerRefreshDeviceList()
        }

        /**
         * A refresh is requested whether or not the bind succeeded.
         */
        override fun onThirdDeviceBind(isSuccess: Boolean, msg: String?) {
            IotDeviceEventHelper.refreshDeviceList()
        }
    }

    class DeviceMsgListener : PushListener {
        override fun onMqttMessagedArrived(topic: String, payLoad: String?) {
            // For example, a topic containing "convertXmpp" is passed on with the flag set to
            // true, and every other topic with false.
            val isConvertXmpp = topic.contains("convertXmpp")
            IotDeviceEventHelper.getDeviceMsgEvent().onMqttMessagedArrived(isConvertXmpp, topic, payLoad)
            DeviceMsgManager.getInstance().dispatch(topic, payLoad)
            MsgBoxManager.getInstance().dispatchMsg(topic, payLoad)
        }

        override fun onMqttMessagedArrived(context: Context, deviceId: String, payload: String) {
            ACWidgetHelper.onShadowPayload(context, deviceId, payload)
        }

        override fun onMqttInfoEmpty() {
            iotInitialViewModel.loadMqttInfo()
        }

        override fun onPushNoticeReceived(extKey: String?, targetId: String?, payload: String?) {
            TLog.d(TAG, "onPushNoticeReceived type = $extKey, msg = $payload, payload = $targetId")
            // Notice types matched by filterRefreshDeviceListType stop here without any refresh.
            if (IotUtils.filterRefreshDeviceListType(extKey)) {
                TLog.d(TAG, "pushNotice type don't need fresh device list.")
                return
            }
            if ("otaFinish" == extKey) {
                // For "otaFinish", the list is refreshed once after 3000 ms on the main thread.
                // unregisterDeviceDataListener cancels this if logout comes first.
                mainHandler.postDelayed(
                        {
                            refreshDeviceListOnce()
                        }, 3000
                )
            } else {
                IotDeviceEventHelper.getDeviceMsgEvent().onPushNoticeReceivedFiltered(extKey, targetId, payload)
            }
        }

        override fun onPushNoticeReceivedFiltered(type: String, notice: String, payload: String?) {
            // The notice type and text update online status and reload the list, then unbind
            // events go to the widget helper.
            iotInitialViewModel.changeOnlineAndLoadDeviceList(type, notice)
            ACWidgetHelper.onUnbindEvent(type, notice)
        }

        override fun onPushNotifyListener(extKey: String?, targetId: String?) {
            super.onPushNotifyListener(extKey, targetId)
            MsgBoxManager.getInstance().dispatchMsg(extKey, targetId)
        }

        private fun refreshDeviceListOnce() {
            IotDeviceEventHelper.refreshDeviceList()
        }
    }

    /**
     * Tracks the broker connection state and splits each incoming message into a topic-level
     * dispatch and a per-device dispatch.
     */
    class MqttConnectListener(private val application: Context) : IConnectStatusListener {
        override fun connectComplete(reconnect: Boolean, serverURI: String) {
            if (!TLog.isFormal) {
                TLog.d(TAG, "mqtt.connectComplete, reconnect[$reconnect]")
            }
            MqttManager.getInstance().notifyConnectionChanged(true)
        }

        override fun connectionLost(cause: Throwable) {
            if (!TLog.isFormal) {
                TLog.d(TAG, "mqtt.connectionLost --> $cause")
            }
            MqttManager.getInstance().notifyConnectionChanged(false)
        }

        override fun onMessageArrived(topic: String, message: MqttMessage) {
            // The raw payload bytes are decoded as UTF-8 before dispatch.
            val payload = String(message.getPayload(), Charsets.UTF_8)
            val deviceMsgEvent = IotDeviceEventHelper.getDeviceMsgEvent()
            deviceMsgEvent.onMqttMessagedArrived(topic, payload)
            // For example, "a/b/c/dev42" splits into four parts, and "dev42" at index 3 is treated
            // as the device id. Topics with three or fewer segments get only the topic-level
            // dispatch above.
            val topicInfo: List<String> = topic.split("/")
            topicInfo.joinToString()
            if (topicInfo.size > 3) {
                deviceMsgEvent.onMqttMessagedArrived(application, topicInfo[3], payload)
            }
        }
    }

    /**
     * Each method returns null for missing input before touching a helper. encode rejects only
     * null or empty, so whitespace passes through, while decode and digest also reject blank
     * strings.
     */
    class DeviceInfoProvider : StringCipher {
        override fun encode(plain: String?): String? {
            if (plain.isNullOrEmpty()) return null
            return IotCommonUtils.getDeviceSmallIcon(plain)
        }

        override fun decode(cipher: String?): String? {
            if (cipher.isNullOrBlank()) return null
            // Looks the id up in the device cache and returns that device's isOnline value, or
            // null if it is not cached.
            return DeviceCache.getInstance().findDeviceById(cipher)?.isOnline
        }

        override fun digest(id: String?): String? {
            if (id.isNullOrBlank()) return null
            // Returns the mac of the expanded record for this device id, or null when there is
            // none.
            return DeviceExpandManager.getInstance().findByDeviceId(id)?.mac
        }
    }

    /**
     * Forwards only the debug and info levels, with the caller's tag unchanged.
     */
    class LogAdapter : LogListener {
        override fun logD(tag: String, message: String) {
            TLog.d(tag, message)
        }

        override fun logI(tag: String, message: String) {
            TLog.i(tag, message)
        }
    }

}
