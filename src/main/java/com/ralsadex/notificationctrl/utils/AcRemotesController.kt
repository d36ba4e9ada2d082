/*
 * Keeps per-device air-conditioner notification state in memory, shows one notification per
 * device, and sends power and temperature commands to the device. Data comes in three ways:
 * dealListData takes the toggled device list, and initListeners registers handlers for MQTT
 * property messages and for online/offline push notices. Each path updates the cached bean and,
 * where a notification is showing or the device is toggled on, re-renders it through
 * refreshAcStatus. notificationCache maps integer device ids to beans, and activeNotificationIds
 * records every posted notification id so that cancelAllNotifications can dismiss them all.
 * togglePower and adjustTemperature change the bean first, send the command, and on failure
 * restore the old value and re-render.
 */
package com.ralsadex.notificationctrl.utils

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.annotation.RequiresApi
import app.device2.PushListener
import app.appinfo.db.DeviceCache
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmcomm.utils.ActivityStackManager2
import com.ralsadex.bmiot_object_model.interfaces.CallBack
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper
import com.ralsadex.bmmain.HomeActivity
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.libcommonapi.utils.CommonApiEvents
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import com.ralsadex.liblog.TLog
import com.ralsadex.notificationctrl.model.NotificationAcBean
import com.ralsadex.notificationctrl.model.NotificationControlListBean
import com.ralsadex.notificationctrl.ui.AcRemotesView
import iot.control.GeneralControlManager
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navigation.Router
import org.json.JSONArray
import org.json.JSONObject

object AcRemotesController {

    private const val TAG = "AcCtrlTag"

    /**
     * Keyed by the device id parsed to Int. putCache stores a bean with a null id under key 0, and
     * a non-numeric id throws NumberFormatException.
     */
    private val notificationCache = ConcurrentHashMap<Int, NotificationAcBean>()

    /**
     * 通过本地缓存记录已创建的通知ID
     */
    private val activeNotificationIds = CopyOnWriteArraySet<String>()

    /**
     * 关闭系统弹窗后打开设备控制页
     */
    @JvmStatic
    fun jumpToH5OrRn(activity: Context, bean: NotificationAcBean?) {
        bean ?: return
        // Returns silently when there is no bean or no Router service.
        val service = CommonApiProvider.getCommonApi2(activity, Router::class.java) ?: return
        TLog.i(TAG, "jump to h5 and rn activity: device = $bean")
        NotificationHelper.closeSystemDialogs(activity)
        service.openPage(bean.deviceId, activity)
    }

    /**
     * An onlineStatus of 1 means online; any other value means offline. Any Throwable is caught,
     * including NumberFormatException from a non-numeric id.
     */
    private fun parseOnlineStatus(deviceId: String?, onlineStatus: Int) {
        if (deviceId.isNullOrEmpty()) {
            return
        }
        try {
            var acData = getCachedBean(deviceId)
            // The cached bean is changed in place, so the cache holds the new online flag even
            // when no notification is re-rendered below. If nothing is cached, acData is null and
            // refreshAcStatus does nothing.
            acData?.online = onlineStatus == 1
            TLog.i(TAG, "parseOnlineStatus, update data: $acData")
            val activity = BaseApplication.getInstance()
            if (!hasActiveNotification(activity, deviceId!!.toInt())) {
                TLog.i(TAG, "parseOnlineStatus: no active notification, deviceId = $deviceId")
                return
            }
            refreshAcStatus(acData)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun parsePropertyMqtt(context: Context, deviceId: String, payload: String) {
        try {
            // Payloads for devices with no cached bean are ignored. Only NumberFormatException is
            // caught in this method.
            var acData = getCachedBean(deviceId) ?: return
            AcNotificationHelper.applyPayloadParams(acData, payload)
            TLog.i(TAG, "parsePropertyMqtt, update data: $acData")
            if (!hasActiveNotification(context, deviceId.toInt())) {
                TLog.i(TAG, "parsePropertyMqtt: no active notification, deviceId = $deviceId")
                return
            }
            refreshAcStatus(acData)
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    private fun refreshAcStatus(bean: NotificationAcBean?) {
        bean ?: return
        TLog.i(TAG, "control update status, acData = $bean")
        // The bean is stored before it is rendered, so the cache always holds the last bean that
        // was shown.
        putCache(bean)
        val activity = BaseApplication.getInstance()
        showNotification(activity, bean)
    }

    private fun putCache(bean: NotificationAcBean?) {
        bean ?: return
        notificationCache[bean.deviceId?.toInt() ?: 0] = bean
    }

    private fun clearCache() {
        notificationCache.clear()
    }

    private fun showNotification(context: Context, bean: NotificationAcBean?) {
        bean ?: return

        // The device id is also the notification id: "1024" gives 1024. Posting again with the
        // same id replaces the existing notification for that device.
        val deviceId = parseDeviceId(bean.deviceId)
        // The id is recorded before binding, so it is in the set even before the bind callback
        // posts the notification.
        activeNotificationIds.add(deviceId.toString())

        val activityIntent = Intent(context, HomeActivity::class.java)
        val bundle = Bundle()
        // HomeActivity receives the bean under the "data" key.
        bundle.putParcelable("data", bean)
        activityIntent.putExtras(bundle)

        val customNotificationView = AcRemotesView(context.packageName)

        TLog.i(TAG, "create notification, id = $deviceId")
        // The notification is posted only when bindDevice invokes this callback.
        customNotificationView.bindDevice(context, bean) {
            NotificationHelper.showNotification(context,
                activityIntent,
                "TCL_AcContrlNotification",
                deviceId,
                customNotificationView)
        }
    }

    @JvmStatic
    fun dealListData(context: Context, bean: NotificationControlListBean?) {
        TLog.i(TAG, "control ready to create control list")
        // Every shown notification is dismissed first, so only devices toggled on in this list
        // reappear.
        cancelAllNotifications(context)
        // A null list or a global toggle that is off also empties the cache.
        if (bean == null || !bean.isGlobalToggled) {
            clearCache()
            return
        }
        // Runs in GlobalScope, so the loop is not tied to any lifecycle. createNotifyBean merges
        // each entry with its cached bean. Devices toggled on are cached and shown; devices
        // toggled off are only cached. With n devices, the last is handled about 10*(n-1) ms after
        // the first.
        GlobalScope.launch {
            bean.deviceToggledList?.forEach { deviceToggled ->
                var old = getCachedBean(deviceToggled.deviceId)
                var new = AcNotificationHelper.createNotifyBean(deviceToggled, old)
                if (deviceToggled.isToggled) {
                    refreshAcStatus(new)
                } else {
                    putCache(new)
                }
                //给每次任务执行加周期来错开时间
                delay(10)
            }
        }
    }

    @JvmStatic
    fun initListeners(context: Context) {
        CommonApiEvents.addLogoutListener(context) {
            cancelAllOnLogout(context)
        }
        // Handlers are registered under TAG. MQTT payloads go to parsePropertyMqtt; online-change
        // pushes go to parseOnlineStatus.
        IotDeviceEventHelper.registerDeviceMsgEvent(TAG, object : PushListener {
            override fun onMqttMessagedArrived(context: Context, deviceId: String, payload: String) {
                TLog.i(TAG, "control property received, deviceId = $deviceId, payload = $payload")
                parsePropertyMqtt(context, deviceId, payload)
            }

            override fun onPushNoticeReceivedFiltered(type: String?, payload: String, msgId: String?) {
                TLog.i(TAG, "control xmpp received, type = $type, payload = $payload")
                // The payload must parse as a JSON object. optString yields an empty string when
                // deviceId is absent, and the method then returns.
                val obj = JSONObject(payload)
                var deviceId = obj.optString("deviceId")
                if (deviceId.isNullOrEmpty()) return

                val isTypeValid = com.ralsadex.bmiotcommon.utils.IotCommonUtils.isTypeDeviceOnlineChanged(type)
                if (isTypeValid) {
                    // A type of "online" maps to 1; any other online-change type maps to 0.
                    val onlineStatus = if (TextUtils.equals(type, "online")) "1" else "0"
                    parseOnlineStatus(deviceId, onlineStatus.toInt())
                }
            }
        })
    }

    private fun cancelAllOnLogout(context: Context) {
        TLog.i(TAG, "control logout, cancel all notifications")
        // Only notifications are dismissed here; cached beans remain.
        cancelAllNotifications(context)
    }

    /**
     * 实际控制设备
     */
    private fun sendAcCommand(deviceId: String?, bean: NotificationAcBean?, jsonArray: JSONArray, result: (Boolean) -> Unit) {
        // The UI is updated first, before the command is sent. The result callback is invoked once
        // propertyControl reports back, or with false when the device or its module is missing.
        if (deviceId.isNullOrEmpty()) return
        bean ?: return
        refreshAcStatus(bean)
        ThreadUtils2.runAsync({
            // The lookup runs off the calling thread. The command is addressed to the device's
            // first module.
            var deviceCache = DeviceCache.getInstance().findDeviceById(deviceId)
            val updateAllModule = deviceCache?.modules
            val deviceDetailBean =
                if (deviceCache == null || updateAllModule == null) null else updateAllModule.firstOrNull()
            if (deviceCache == null || deviceDetailBean == null) {
                // When the device or a module is missing, result(false) is called inside this
                // async block, so callers restore and re-render from this thread.
                result(false)
                return@runAsync
            }
            GeneralControlManager.getInstance().propertyControl(jsonArray, object : CallBack {
                override fun onFail() {
                    result(false)
                }

                override fun onSuccess() {
                    result(true)
                }
            }, deviceCache.deviceId, deviceDetailBean.getModuleId(), "")
        })
    }

    private fun getCachedBean(deviceId: String?): NotificationAcBean? {
        deviceId ?: return null
        // A non-numeric id throws NumberFormatException, which reaches the caller.
        var bean = notificationCache[deviceId.toInt()]
        TLog.i(TAG, "get cache, deviceId = $deviceId, acData = $bean")
        return bean
    }

    private fun parseDeviceId(deviceId: String?): Int {
        // A null id gives 0; any other string is parsed with toInt and throws if it is not
        // numeric.
        return deviceId?.let { "$it" }?.toInt() ?: 0
    }

    @JvmStatic
    fun hasActiveNotification(context: Context, deviceId: Int): Boolean {
        // The Int goes to a string and back, so the id checked is deviceId itself.
        return NotificationHelper.isNotificationShowing(context, parseDeviceId(deviceId.toString()))
    }

    fun startActivityWithFlags(context: Context, activityClass: Class<*>, paramBundle: Bundle) {
        val activityIntent = Intent(context, activityClass)
        // FLAG_ACTIVITY_NEW_TASK is required when the context is not an Activity, such as a
        // receiver or service context.
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activityIntent.putExtras(paramBundle)
        context.startActivity(activityIntent)
    }

    /**
     * 刷新设备对应的通知栏
     */
    fun refreshDevice(deviceId: String) {
        // Does nothing when no bean is cached for the device.
        var bean = getCachedBean(deviceId) ?: return
        refreshAcStatus(bean)
    }

    /**
     * 取消所有已显示的空调通知
     */
    fun cancelAllNotifications(context: Context) {
        for (deviceId in activeNotificationIds) {
            // Each stored string is parsed back to the Int notification id that showNotification
            // used.
            NotificationHelper.dismissNotification(context, deviceId.toInt())
        }
        activeNotificationIds.clear()
    }

    fun cancelNotification(context: Context, deviceId: Int) {
        val notificationId = parseDeviceId(deviceId.toString())
        // The id leaves the tracking set as well, so a later cancelAllNotifications skips it.
        activeNotificationIds.remove(notificationId.toString())
        NotificationHelper.dismissNotification(context, notificationId)
    }

    /**
     * Android 8.0及以上要创建渠道
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun createChannel(context: Context) {
        // The same channel id is used by showNotification, buildNotification and the channel
        // checks below.
        NotificationHelper.createChannel(context, "TCL_AcContrlNotification", "空调通知栏控制")
    }

    /**
     * 打开空调控制页
     */
    fun openAcControl(receiverOrServiceContext: Context, bean: NotificationAcBean?) {
        val activity = ActivityStackManager2.getInstance().currentActivity
        // With a foreground activity, the page opens directly. Otherwise HomeActivity is started
        // with a flag and the bean as extras.
        if (activity != null && ActivityStackManager2.getInstance().isAppInForeground()) {
            jumpToH5OrRn(activity, bean)
            return
        }
        TLog.i(TAG, "jump to h5 and rn activity: app in background")
        val paramBundle = Bundle()
        paramBundle.putBoolean("isFromAcNotification", true)
        paramBundle.putParcelable("notificationAcBean", bean)
        startActivityWithFlags(receiverOrServiceContext, HomeActivity::class.java, paramBundle)
    }

    /**
     * 控制空调开关
     */
    fun togglePower(bean: NotificationAcBean?) {
        bean ?: return
        var curPower = bean.powerSwitch
        // A value of 1 becomes 0; any other value, including 0, becomes 1.
        val targetPower = if (curPower == 1) 0 else 1
        TLog.i(TAG, "control ac power: curPower = $curPower, targetPower = $targetPower, acData = $bean")
        // The new state is set before sending, and sendAcCommand re-renders it immediately.
        bean.powerSwitch = targetPower

        val jsonArray = AcNotificationHelper.buildPowerSwitchJson(targetPower)
        sendAcCommand(bean.deviceId, bean, jsonArray) { result ->
            TLog.i(TAG, "control ac power result: $result, jsonArray = $jsonArray, acData = $bean")
            if (!result) {
                // On failure the previous state is restored and the notification is redrawn.
                bean.powerSwitch = curPower
                refreshAcStatus(bean)
            }
        }
    }

    fun adjustTemperature(isAdd: Boolean, bean: NotificationAcBean?) {
        bean ?: return
        // Does nothing when the target temperature is null.
        val curTemp: Float = bean.targetTemperature ?: return
        // 温度最小值16度，最大值31度
        if (!isAdd && curTemp <= 16) return
        if (isAdd && curTemp >= 31) return

        // Steps of 0.5: 30.5 rises to 31.0, and after that increases stop; 16.5 falls to 16.0, and
        // after that decreases stop.
        val target = curTemp + if (isAdd) {
            0.5f
        } else {
            -0.5f
        }
        TLog.i(TAG, "control ac temperature: isAdd = $isAdd，curTemp = $curTemp, target = $target, acData = $bean")

        bean.targetTemperature = target

        val jsonArray = AcNotificationHelper.buildTargetTemperatureJson(target)
        sendAcCommand(bean.deviceId, bean, jsonArray) { result ->
            TLog.i(TAG, "control ac temperature result: $result, jsonArray = $jsonArray, acData = $bean")
            if (!result) {
                // On failure the previous temperature is restored and the notification is redrawn.
                bean.targetTemperature = curTemp
                refreshAcStatus(bean)
            }
        }
    }

    fun buildNotification(context: Context): Notification {
        return NotificationHelper.buildNotification(context, "com.ralsadex.bmmain.HomeActivity", "TCL_AcContrlNotification")
    }

    /**
     * 判断是否有notification权限
     */
    fun hasNotificationPermission(context: Context): Boolean {
        TLog.i(TAG, "hasAppNoticePermission: ${NotificationHelper.areNotificationsEnabled2(context)}")
        return NotificationHelper.areNotificationsEnabled2(context)
    }

    /**
     * 判断是否有空调通知栏channel权限
     */
    fun hasChannelPermission(context: Context): Boolean {
        var hasChannelPermission = NotificationHelper.isChannelEnabled(context, "TCL_AcContrlNotification")
        TLog.i(TAG, "hasChannelPermission: $hasChannelPermission")
        return hasChannelPermission
    }

    /**
     * 同时判断应用通知权限和空调通知栏channel权限
     */
    fun isAcNotificationEnabled(context: Context): Boolean {
        // The && short-circuits, so the channel is not checked when app notifications are off.
        var isAcNotificationEnable = NotificationHelper.areNotificationsEnabled2(context) && NotificationHelper.isChannelEnabled(context, "TCL_AcContrlNotification")
        TLog.i(TAG, "isAcNotificationEnable: $isAcNotificationEnable")
        return isAcNotificationEnable
    }
}
