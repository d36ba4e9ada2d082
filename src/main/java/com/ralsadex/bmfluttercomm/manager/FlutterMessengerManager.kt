/*
 * Binds one Flutter engine to one device page, keeping the shared `device` object current and
 * pushing changes to Dart. The constructor registers listeners for MQTT connection state, device
 * MQTT messages, nickname and location changes, device list updates and push notices. It also
 * binds the device, common-device and resource-update host APIs to the engine's binary messenger.
 * Incoming events are filtered to the current device, applied to `device`, and forwarded through
 * MqttFlutterApi or through the abstract notify and refresh hooks a subclass implements. release()
 * runs once, by hand or from the host activity's onDestroy; it sets isReleased, which most
 * callbacks check, then unregisters everything and drops the device.
 */
package com.ralsadex.bmfluttercomm.manager

import android.content.Context
import android.os.Parcel
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmfluttercomm.pigeons.CommonDevicePigeon
import com.ralsadex.bmfluttercomm.pigeons.CommonPageFlutterApi
import com.ralsadex.bmfluttercomm.pigeons.DevicePigeon
import com.ralsadex.bmfluttercomm.pigeons.FlutterToAppCommonDeviceApi
import com.ralsadex.bmfluttercomm.pigeons.FlutterToAppDeviceApi
import com.ralsadex.bmfluttercomm.pigeons.IFlutterInfo
import com.ralsadex.bmfluttercomm.pigeons.MqttFlutterApi
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener
import com.ralsadex.bmiotcommon.event.EventTransManager
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper
import com.ralsadex.liblog.TLog
import com.ralsadex.resourceupdate.ResourceUpdatePigeonSetup

import app.iot.StateListener
import app.iot.MqttManager
import app.iot.PushNoticeListener
import app.iot.PushNoticeManager

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache

import app.device2.DeviceListListener
import app.device2.PushListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.SupervisorJob

import org.json.JSONException

/**
 * Flutter引擎数据管理器，管理单个Flutter引擎的数据和回调
 */
abstract class FlutterMessengerManager(
    val context: Context,
    var device: Device?,
    val engineId: String,
    val engine: FlutterEngine,
    private val seq: Long
) : DefaultLifecycleObserver {

    /**
     * seq makes log lines from several managers distinguishable, and this same string is the key
     * passed to registerDeviceDataEvent and registerDeviceMsgEvent and to their unRegister calls
     * in release().
     */
    val TAG: String = "FlutterMessengerManager.$seq"

    @Volatile
    protected var isReleased = false

    /**
     * SupervisorJob keeps one failing message coroutine from cancelling the scope and stopping
     * later messages; release() cancels the whole scope, dropping messages still pending.
     */
    private val mqttMessageProcessorScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    val commonPageApi: CommonPageFlutterApi by lazy {
        CommonPageFlutterApi(engine.dartExecutor.binaryMessenger)
    }

    private val mqttApi: MqttFlutterApi by lazy {
        MqttFlutterApi(engine.dartExecutor.binaryMessenger)
    }

    /**
     * The IFlutterInfo reads the `device` property on every call instead of capturing it, so Dart
     * sees later updates and gets null after release().
     */
    private val deviceApi: FlutterToAppDeviceApi by lazy {
        FlutterToAppDeviceApi(object : IFlutterInfo {
            override fun getDevice(): Device? {
                return device
            }

        })
    }

    /**
     * Created during initializeComponents when it is passed to setUp, so release() always finds an
     * instance to release.
     */
    private val commonDeviceApi: FlutterToAppCommonDeviceApi by lazy {
        FlutterToAppCommonDeviceApi(context, object : IFlutterInfo {
            override fun getDevice(): Device? {
                return device
            }

        })
    }

    // Mqtt连接状态回调，将连接状态推送到 Flutter 端
    private val mqttStatusListener = StateListener { isConnect ->
        TLog.d(TAG, "mqttConnectStatus isConnect[$isConnect]")
        // Drops status changes once released, so nothing is pushed to an engine that release() has
        // removed from the cache.
        if (isReleased) {
            TLog.w(TAG, "MqttConnectStatusCallback ignored - already released")
            return@StateListener
        }
        try {
            // The text in this reply log depends on isConnect, the state being pushed, and not on
            // whether the push itself succeeded.
            mqttApi.onMqttConnectStatusChanged(isConnect) {
                TLog.d(TAG, "MQTT状态推送${if (isConnect) "成功" else "失败"}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val mqttMsgEvent: PushListener = object : PushListener {
        override fun onMqttMessagedArrived(topic: String?, payload: String?) {
            super.onMqttMessagedArrived(topic, payload)
            // Parsing runs in a coroutine so the listener returns immediately; parseMqttMessage
            // itself switches to Main and rechecks isReleased.
            mqttMessageProcessorScope.launch {
                parseMqttMessage(topic, payload)
            }
        }
    }

    // 位置信息变化 & 设备昵称修改
    private val eventTransListener: DefaultEventTransListener = object :
        DefaultEventTransListener() {
        override fun onDevNickChange(devId: String?, devNick: String?) {
            TLog.d(TAG, "onDevNickChange deviceId = $devId, nickName = $devNick")
            // Only a change for this page's device is applied; events for other devices are
            // ignored.
            if (!TextUtils.equals(devId, device?.deviceId)) return
            try {
                deviceNameUpdate(devNick)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        override fun onLocationChange(
            pId: String?,
            locationId: String?,
            locationName: String?
        ) {
            TLog.d(TAG, "onLocationChange locationId = $locationId, locationName = $locationName")
            // As with nickname changes, only a change for this page's device is applied.
            if (!TextUtils.equals(pId, device?.deviceId)) return
            deviceRoomUpdate(locationName)
        }
    }

    // 设备信息变化
    private val deviceDataEvent: DeviceListListener<Device> = object :
        DeviceListListener<Device> {
        // Unlike iDeviceDataEvent, list elements may be null here; both listeners are registered
        // under the same TAG.
        override fun deviceListUpdate(isSuccess: Boolean, result: MutableList<Device?>) {
            TLog.d(TAG, "onDeviceListUpdated result size is " + result.size)
            if (isReleased) {
                TLog.w(TAG, "onDeviceListUpdated ignored - already released")
                return
            }
            TLog.i(
                TAG,
                "DeviceListUpdateEvent: isSuccess " + isSuccess
            )
            // Matches on deviceId; the first matching entry wins if the list holds duplicates.
            val currentDevice =
                result.firstOrNull { it?.deviceId == device?.deviceId }
            if (currentDevice != null) {
                // A Parcel round trip copies the fresh entry's fields into the existing device
                // object, so every holder of that reference sees the update without reassigning
                // `device`; the second setDataPosition(0) rewinds so reading starts where writing
                // began.
                val parcel = Parcel.obtain()
                parcel.setDataPosition(0)
                currentDevice.writeToParcel(parcel, 0)
                parcel.setDataPosition(0)
                device?.readFromParcel(parcel)
                parcel.recycle()
                // The refresh is posted to Main and isReleased is checked again there, because
                // release() may run between posting and execution.
                CoroutineScope(Dispatchers.Main).launch {
                    if (!isReleased) {
                        refreshFlutterPage()
                    }
                }
            } else {
                TLog.i(
                    TAG,
                    "device not found, deviceId[" + device?.deviceId + "]"
                )
            }
        }

        override fun deviceListExtraInfoUpdate(deviceList: MutableList<Device?>) {
            // 设备扩展信息更新回调，暂不处理
        }
    }

    // 设备信息更新
    private val iDeviceDataEvent: DeviceListListener<Device> = object :
        DeviceListListener<Device> {
        // Same update path as deviceDataEvent, with non-null elements and a log of the updated
        // device.
        override fun deviceListUpdate(isSuccess: Boolean, result: MutableList<Device>) {
            TLog.d(TAG, "onDeviceListUpdated result size is " + result.size)
            if (isReleased) {
                TLog.w(TAG, "onDeviceListUpdated ignored - already released")
                return
            }
            val currentDevice =
                result.firstOrNull { it.deviceId == device?.deviceId }
            if (currentDevice != null) {
                val parcel = Parcel.obtain()
                parcel.setDataPosition(0)
                currentDevice.writeToParcel(parcel, 0)
                parcel.setDataPosition(0)
                device?.readFromParcel(parcel)
                parcel.recycle()
                TLog.i(TAG, "device update: $device")
                CoroutineScope(Dispatchers.Main).launch {
                    if (!isReleased) {
                        refreshFlutterPage()
                    }
                }
            } else {
                TLog.i(
                    TAG,
                    "device not found, deviceId[" + device?.deviceId + "]"
                )
            }
        }

    }

    // Push消息监听-同步device在线/离线状态
    private val mPushNoticeListener =
        PushNoticeListener { type: String?, payLoad: String?, message: String? ->
            TLog.d(
                TAG,
                "type = $type, payLoad = $payLoad, message : $message"
            )
            // Type "online" sets isOnline to "1" and "offline" sets it to "0"; any other type
            // leaves it unchanged but the message is still forwarded.
            if (!isReleased) {
                try {
                    if (TextUtils.equals(type, "online")) {
                        // 切到online状态，更新device的在线状态
                        device?.isOnline = "1"
                    } else if (TextUtils.equals(type, "offline")) {
                        // 切到offline状态，更新device的在线状态
                        device?.isOnline = "0"
                    }
                    // The notice is forwarded under a per-user topic, e.g. user id 42 gives
                    // "/sys/42/thing/event/pushnotice", even when isOnline was not touched.
                    if (message != null) {
                        val pushNoticeTopic =
                            String.format(
                                "/sys/%s/thing/event/pushnotice",
                                IotCommonUtils.getUserId()
                            )
                        mqttApi.onMqttMessageReceived(pushNoticeTopic, message) { }
                    }
                } catch (e: Exception) {
                    TLog.e(TAG, "调用 Flutter API 失败", e)
                }
            }
        }

    /**
     * Listeners go live as soon as the object is built, so every instance needs release(), direct
     * or via onDestroy, to undo the registrations.
     */
    init {
        initializeComponents()
    }

    /**
     * A null name is ignored; otherwise the device is updated first and the subclass is notified
     * on the same thread that delivered the event.
     */
    private fun deviceNameUpdate(newName: String?) {
        newName?.let {
            // 更新设备信息
            device?.nickName = newName
            TLog.i(TAG, "deviceNameUpdate real")
            deviceNameUpdateNotify(newName)
        }
    }

    /**
     * A null room is ignored; otherwise locationName is updated before the subclass hook runs.
     */
    private fun deviceRoomUpdate(newRoom: String?) {
        newRoom?.let {
            // 更新设备房间信息
            device?.locationName = newRoom
            TLog.i(TAG, "deviceRoomUpdate real")
            deviceRoomUpdateNotify(newRoom)
            TLog.i(
                TAG,
                "deviceRoomUpdate real, locationName[" + it + "]"
            )
        }
    }

    /**
     * The leading slash yields an empty first segment, e.g. "/sys/abc/dev1/event" splits to ["",
     * "sys", "abc", "dev1", "event"], so index 3 is "dev1"; fewer than four segments gives null.
     */
    private fun extractDeviceIdFromTopic(topic: String): String? {
        // 字符串分割，取第4段作为deviceId
        val deviceId = try {
            val parts = topic.split("/")
            if (parts.size>=4) parts[3] else null
        } catch (e: Exception) {
            TLog.e(TAG, "提取deviceId失败: $topic", e)
            null
        }

        return deviceId
    }

    /**
     * Listener registration precedes host API setup; adding the lifecycle observer comes last and
     * only when context is an AppCompatActivity.
     */
    private fun initializeComponents() {
        TLog.i(TAG, "初始化FlutterEngineDataManger")
        subscriptDeviceMqtt()
        IotDeviceEventHelper.registerDeviceDataEvent(
            TAG,
            deviceDataEvent
        )
        MqttManager.getInstance().addConnectionListener(mqttStatusListener)
        IotDeviceEventHelper.registerDeviceMsgEvent(
            TAG,
            mqttMsgEvent
        )
        EventTransManager.getInstance().registerListener(
            eventTransListener
        )
        IotDeviceEventHelper.registerDeviceDataEvent(
            TAG,
            iDeviceDataEvent
        )
        PushNoticeManager.getInstance().onDeviceInfo(mPushNoticeListener)

        // 注册主机Api
        DevicePigeon.DeviceHostApi.setUp(
            engine.dartExecutor.binaryMessenger,
            deviceApi
        )

        // Binding to this engine's messenger routes Dart calls to deviceApi and commonDeviceApi,
        // which both read the current `device`.
        CommonDevicePigeon.CommonDeviceHostApi.setUp(
            engine.dartExecutor.binaryMessenger,
            commonDeviceApi
        )
        // 资源更新API
        ResourceUpdatePigeonSetup.register(engine.dartExecutor.binaryMessenger)
        (context as? AppCompatActivity)?.lifecycle?.addObserver(this)
    }

    /**
     * Null or empty topic or payload is dropped at once; an unparsable topic becomes "", which
     * never equals a real device id.
     */
    suspend fun parseMqttMessage(topic: String?, payload: String?) {
        if (topic.isNullOrEmpty() || payload.isNullOrEmpty()) return
        val deviceId = extractDeviceIdFromTopic(topic) ?: ""
        TLog.d(TAG, "parseMqttMessage: $payload")
        // After release `device` is null, so "" or any id differs from it and the message is
        // dropped here as well.
        if (deviceId != device?.deviceId) return
        // The push to Dart happens on Main, with isReleased checked again since the coroutine may
        // resume after release().
        withContext(Dispatchers.Main) {
            if (!isReleased) {  // 再次检查
                try {
                    mqttApi.onMqttMessageReceived(topic, payload) { }
                } catch (e: Exception) {
                    TLog.e(TAG, "调用 Flutter API 失败", e)
                }
            }
        }
    }

    private fun subscriptDeviceMqtt() {
        TLog.i(
            TAG,
            "subscriptDeviceMqtt"
        )
    }

    /**
     * onCreate, onStart, onResume, onPause and onStop only log; onDestroy is the one hook that
     * acts.
     */
    override fun onResume(owner: LifecycleOwner) {
        TLog.i(
            TAG,
            "Lifecycle.onResume - $context"
        )
    }

    override fun onPause(owner: LifecycleOwner) {
        TLog.i(
            TAG,
            "Lifecycle.onPause - $context"
        )
    }

    override fun onStart(owner: LifecycleOwner) {
        TLog.i(
            TAG,
            "Lifecycle.onStart - $context"
        )
    }

    override fun onStop(owner: LifecycleOwner) {
        TLog.i(
            TAG,
            "Lifecycle.onStop - $context"
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        TLog.i(
            TAG,
            "Lifecycle.onCreate - $context"
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        TLog.i(
            TAG,
            "Lifecycle.onDestroy - $context"
        )
        // release() removes this observer itself, so the activity stops calling these hooks.
        release()
    }

    abstract fun deviceNameUpdateNotify(deviceName: String)

    abstract fun deviceRoomUpdateNotify(deviceRoom: String)

    /**
     * Called on the Main dispatcher after a device-list match, and only while not released.
     */
    abstract fun refreshFlutterPage()

    /**
     * 释放当前引擎使用的所有资源
     * 应在 Activity/Fragment 的 onDestroy 或 Flutter 页面销毁时调用
     */
    open fun release() {
        // A second call returns here, so calling release() by hand and again from onDestroy is
        // harmless.
        if (isReleased) {
            TLog.w(TAG, "release - already released")
            return
        }
        TLog.i(TAG, "release - start")

        // The flag is set before teardown so callbacks arriving during cleanup are ignored.
        isReleased = true
        // Each step sits in its own runCatching so a failure is logged and the remaining steps
        // still run.
        runCatching { mqttMessageProcessorScope.cancel() }
            .onFailure { e ->
                TLog.e(TAG, "release - cancel mqttMessageProcessorScope error", e)
            }

        // 取消注册生命周期
        runCatching { (context as? AppCompatActivity)?.lifecycle?.removeObserver(this) }
            .onFailure { e -> TLog.e(TAG, "release - removeObserver error", e) }

        runCatching { MqttManager.getInstance().removeConnectionListener(mqttStatusListener) }
            .onFailure { e -> TLog.e(TAG, "release - removeConnectListener error", e) }

        runCatching { IotDeviceEventHelper.unRegisterDeviceMsgEvent(TAG) }
            .onFailure { e -> TLog.e(TAG, "release - unRegisterDeviceMsgEvent error", e) }

        runCatching { commonDeviceApi.release() }
            .onFailure { e -> TLog.e(TAG, "release - commonDeviceApi.release error", e) }

        runCatching { EventTransManager.getInstance().unRegisterListener(eventTransListener) }
            .onFailure { e ->
                TLog.e(
                    TAG,
                    "release - EventTransManager.getInstance().unRegisterListener error",
                    e
                )
            }

        runCatching { IotDeviceEventHelper.unRegisterDeviceDataEvent(TAG) }
            .onFailure { e ->
                TLog.e(TAG, "release - IotDeviceEventHelper.unRegisterDeviceDataEvent error", e)
            }

        // Passes the same listener instance that init gave to onDeviceInfo.
        runCatching { PushNoticeManager.getInstance().onDeviceRemoved(this.mPushNoticeListener) }
            .onFailure { e ->
                TLog.e(TAG, "release - IotDeviceEventHelper.unRegisterDeviceDataEvent error", e)
            }

        // 清理iot设备事件监听
        runCatching { IotDeviceEventHelper.unRegisterDeviceDataEvent(TAG) }
            .onFailure { e ->
                TLog.e(TAG, "release - IotDeviceEventHelper.unRegisterDeviceDataEvent error", e)
            }


        // 清理FlutterEngineCache
        runCatching { FlutterEngineCache.getInstance().remove(engineId) }
            .onFailure { e -> TLog.e(TAG, "release - FlutterEngineCache.remove error", e) }

        // Cleared last, after all listeners are detached; the IFlutterInfo callbacks return null
        // from now on.
        device = null
        TLog.i(TAG, "release - completed")
    }
}
