/*
 * Collects diagnostic events from the app and sends each through trackEvent as a named JSON
 * payload. init registers listeners for MQTT messages, push notices, MQTT connection, device list
 * changes, network state and app lifecycle, and each listener forwards to a private report method.
 * Control commands sent through reportDelayedEvent are registered with the shared delay manager.
 * Every arriving MQTT message is passed to that manager, so a matching reply cancels the pending
 * timeout log.
 */
package com.example.bmlogplatform.log.utils

import android.content.Context
import android.os.Build
import com.blankj.utilcode.util.GsonUtils
import com.ralsadex.bmbase.utils.NetworkStateManager
import com.ralsadex.bmcomm.utils.AppVersionUtils
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.libcommonapi.utils.CommonApiEvents
import com.ralsadex.liblog.trackEvent
import app.device2.DeviceListListener
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import app.iot.DeviceMsgManager
import app.iot.MqttManager
import app.iot.PushNoticeManager

object DiagnosisLogManager {

    // 消息延迟管理器
    private val delayManager by lazy { MessageDelayManager() }

    // 设备列表变化监听器
    class DeviceListUpdateListener : DeviceListListener<Device> {
        override fun deviceListUpdate(status: Boolean, deviceList: MutableList<Device>) {
            // The report runs on an RxJava IO thread, so Gson serialization of the whole list
            // happens off the thread that delivered the update.
            Completable.fromAction { runOnDeviceListUpdate(status, deviceList) }
                .subscribeOn(Schedulers.io())
                .subscribe()
        }

        private fun runOnDeviceListUpdate(status: Boolean, list: List<Device>) {
            // Updates with a false status are dropped.
            if (status) {
                reportDeviceList(list)
            }
        }
    }

    // 初始化诊断日志管理器
    fun init(context:Context) {
        // init must run before reportDelayedEvent, because the delay manager's handler stays null
        // until start runs and no timeout can be posted without it.
        reportSystemInfo(context)
        // 启动消息延迟管理器
        delayManager.start()
        // 注册MQTT
        DeviceMsgManager.getInstance().addListener { isGateway, topic, jsonStr ->
            reportMqttMessage(isGateway, topic, jsonStr)
        }
        //注册推送
        PushNoticeManager.getInstance().onDeviceInfo { msgId, topic, jsonStr ->
            reportPushNotice(msgId, topic, jsonStr)
        }

        // MQTT连接状态监听
        MqttManager.getInstance().addConnectionListener { isConnect ->
            reportMqttState(isConnect)
        }

        // 设备列表变化监听
        IotDeviceEventHelper.registerDeviceDataEvent("<DiagnosisLogManager>", DeviceListUpdateListener())

        // 注册网络状态监听
        ThreadUtils2.runOnMainThread {
            // Registration is posted to the main thread, and each state value then becomes a
            // connect or disconnect event.
            NetworkStateManager.getInstance().mNetworkStateCallback.observeForever {
                trackEvent(
                    "network_state",
                    JsonLogUtils.buildJson("value" to if (it) "connect" else "disconnect")
                )
            }
        }

        // 注册App前后台及生命周期状态监听
        CommonApiEvents.addFrontBackChangeListener(context) {
            reportForegroundState(it)
        }

        CommonApiEvents.addHomeCreateListener(context) {
            reportLaunch()
        }

        CommonApiEvents.addHomeDestroyListener(context) {
            reportWillTerminate()
        }
    }

    // 上报MQTT消息
    private fun reportMqttMessage(isGateway: Boolean, topic: String, jsonStr: String) {
        trackEvent("mqtt_message_arrived", JsonLogUtils.buildJson("topic" to topic, "data" to jsonStr))
        // Every arriving message is also checked as a possible reply to a pending control command,
        // using its topic and the msgId field of its JSON.
        delayManager.cancelByReply(topic, jsonStr)
    }

    // 上报推送消息
    private fun reportPushNotice(msgId: String, topic: String, jsonStr: String) {
        // The reported topic is built from the current user id rather than taken from the topic
        // argument.
        val pushTopic = String.format("/sys/%s/thing/event/pushnotice", IotCommonUtils.getUserId())
        trackEvent("mqtt_message_arrived", JsonLogUtils.buildJson("topic" to pushTopic, "data" to jsonStr))
    }

    // 上报MQTT连接状态
    private fun reportMqttState(isConnect: Boolean) {
        trackEvent("mqtt_state", JsonLogUtils.buildJson("value" to if (isConnect) "Connect" else "Disconnect"))
    }

    // 上报前后台切换状态
    private fun reportForegroundState(foreground: Boolean) {
        reportLifeCircleState(if (foreground) "front" else "back")
    }

    // 上报应用启动状态
    private fun reportLaunch() {
        reportLifeCircleState("launch")
    }

    // 上报应用退出状态
    private fun reportWillTerminate() {
        reportLifeCircleState("willTerminate")
    }

    // 上报系统信息
    private fun reportSystemInfo(context: Context) {
        // OS version, model and app version are read when init runs, while the SDK version is a
        // fixed string.
        trackEvent(
            "system_info", JsonLogUtils.buildJson(
                "systemVersion" to Build.VERSION.RELEASE,
                "phoneModel" to Build.MODEL,
                "appVersion" to AppVersionUtils.getVersionName(context),
                "IotSdkVersion " to "6.0.4"
            )
        )
    }

    // 上报生命周期状态
    private fun reportLifeCircleState(value: String) {
        trackEvent("life_circle_state", JsonLogUtils.buildJson("value" to value))
    }

    // 上报设备列表
    private fun reportDeviceList(list: List<Device>?) {
        val deviceArray = org.json.JSONArray()
        // A null list still reports an event, with an empty array. Each device is first serialized
        // whole with Gson, then the put calls add or overwrite the summary fields on that object.
        list?.forEach { device ->
            val obj = org.json.JSONObject(GsonUtils.toJson(device))
            obj.put("deviceName", device.getDeviceName())
            obj.put("roomName", device.getLocationName())
            obj.put("familyName", device.family?.familyName)
            obj.put("powerSwitch", getIdentifierValue("powerSwitch", device.identifiers))
            // Online state and long link are encoded as the strings 1 and 0.
            obj.put("isAlive", if (IotCommonUtils.isDeviceShowOnline(device)) "1" else "0")
            obj.put("lockType", if (device.longLink) "1" else "0")
            obj.put("powerSaveMode", getIdentifierValue("powerSaveMode", device.identifiers))
            deviceArray.put(obj)
        }
        trackEvent("device_list_info", JsonLogUtils.buildJson("list" to deviceArray))
    }

    // 获取设备标识符的值
    private fun getIdentifierValue(key: String, identifiers: List<Device.DeviceIdentifier>?): String {
        // The first identifier whose name equals the key wins, and a null list or no match gives
        // an empty string.
        return identifiers?.find { key == it.identifier }?.value ?: ""
    }

    // 上报设备行为日志
    fun reportDeviceBehavior(actionType: String?, data: String?) {
        trackEvent("device_behavior", JsonLogUtils.buildJson("actionType" to actionType, "data" to data))
    }

    // 上报RN内容加载失败
    fun reportRnContentLoadFailed(data: String?) {
        trackEvent("rn_content_load_failed", JsonLogUtils.buildJson("data" to data))
    }

    // 上报RN异常日志
    fun reportRnException(tag: String?, msg: String?) {
        trackEvent("rn_exception_log", JsonLogUtils.buildJson("tag" to tag, "msg" to msg))
    }

    // 上报埋点事件
    fun reportEvent(eventName: String, path: String?, data: String?) {
        trackEvent(eventName, JsonLogUtils.buildJson("path" to path, "data" to data))
    }

    // 登记控制超时检测后上报埋点事件
    fun reportDelayedEvent(eventName: String, path: String?, data: String?, msgId: String?) {
        // The timeout is registered before the event is tracked. It is kept only when msgId is
        // non-empty and path contains a control substring, as MessageDelayManager.scheduleSave
        // checks.
        delayManager.scheduleSave(msgId, path, data)
        trackEvent(eventName, JsonLogUtils.buildJson("path" to path, "data" to data))
    }
}
