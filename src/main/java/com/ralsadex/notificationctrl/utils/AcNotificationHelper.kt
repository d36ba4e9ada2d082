/*
 * Links the air-conditioner notification to its broadcast receiver and device data.
 * createPendingIntent packs a NotificationAcBean and an action code into a Bundle under "data" and
 * "action_ac_ctrl". getAcAction and getAcBean read the same keys back, isActionValid filters them,
 * and handlePendingAction routes the action to AcRemotesController. applyPayloadParams and
 * createNotifyBean build or update the bean the notification shows, and the two build*Json methods
 * wrap one property in a one-element array.
 */
package com.ralsadex.notificationctrl.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.liblog.TLog
import com.ralsadex.notificationctrl.model.NotificationAcBean
import com.ralsadex.notificationctrl.model.NotificationControlItemBean
import com.ralsadex.notificationctrl.receiver.AcCtrlNotificationReceiver

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 负责组装 JSON、构建通知数据和生成 PendingIntent
 */
internal object AcNotificationHelper {
    /**
     * action 常量：
     * AC_ACTION_NONE       = 0, 无效
     * AC_ACTION_VIEW       = 1
     * AC_ACTION_TEMP_MINUS = 2, 降温
     * AC_ACTION_TEMP_PLUS  = 3, 升温
     * AC_ACTION_POWER      = 4, 开关机
     */
    const val AC_ACTION_NONE = 0
    const val AC_ACTION_VIEW = 1
    const val AC_ACTION_TEMP_MINUS = 2
    const val AC_ACTION_TEMP_PLUS = 3
    const val AC_ACTION_POWER = 4

    /**
     * A bundle without the key yields AC_ACTION_NONE, which isActionValid rejects.
     */
    fun getAcAction(bundle: Bundle): Int {
        return bundle.getInt("action_ac_ctrl", AC_ACTION_NONE)
    }

    fun getAcBean(bundle: Bundle): NotificationAcBean? {
        return bundle.getParcelable("data")
    }

    /**
     * 解析 payload 字符串，将参数状态应用到空调 Bean 中
     */
    @Throws(JSONException::class)
    fun applyPayloadParams(acBean: NotificationAcBean, payload: String) {
        // A payload without a "params" object returns early and leaves the bean, including its
        // online flag, untouched; a malformed payload throws JSONException from the constructor.
        val paramsJson = JSONObject(payload).optJSONObject("params") ?: return
        // Example: {"params":{"targetTemperature":{"value":26.5}}} sets targetTemperature to 26.5f
        // and leaves workMode and powerSwitch as they were. If the key exists but is not an object
        // the field becomes null; an object without "value" gives NaN.
        if (paramsJson.has("targetTemperature")) {
            val obj = paramsJson.optJSONObject("targetTemperature")
            acBean.targetTemperature = obj?.optDouble("value")?.toFloat()
        }
        if (paramsJson.has("workMode")) {
            val obj = paramsJson.optJSONObject("workMode")
            // optInt gives 0 when "value" is missing, and a powerSwitch of 0 reads as off in
            // AcRemotesView.
            acBean.workMode = obj?.optInt("value")
        }
        if (paramsJson.has("powerSwitch")) {
            val obj = paramsJson.optJSONObject("powerSwitch")
            acBean.powerSwitch = obj?.optInt("value")
        }
        // Any payload that reaches this point marks the device online.
        acBean.online = true
    }

    // ──────────────────────────────────────────────────────────
    // 数据构建
    // ──────────────────────────────────────────────────────────

    fun createNotifyBean(itemBean: NotificationControlItemBean, bean: NotificationAcBean?): NotificationAcBean {
        // Values already in bean win; otherwise the identifier string is parsed through Float, so
        // "1.0" becomes 1.
        val power = bean?.powerSwitch
            ?: findIdentifierValue("powerSwitch", itemBean.identifiers)?.toFloat()?.toInt()
        val mode = bean?.workMode
            ?: findIdentifierValue("workMode", itemBean.identifiers)?.toFloat()?.toInt()
        val temp = bean?.targetTemperature
            ?: findIdentifierValue("targetTemperature", itemBean.identifiers)?.toFloat()

        TLog.i("AcCtrlTag", "createNotifyBeanByListItem: power = $power, workMode = $mode, targetTemperature = $temp")

        // Only an isOnline string of "1" marks the device online, and the location is stored with
        // a "| " prefix.
        return NotificationAcBean(
            power,
            mode,
            temp,
            itemBean.isOnline == "1",
            itemBean.deviceId,
            itemBean.deviceName,
            "| ${itemBean.locationName}",
            itemBean.iconUrl
        )
    }

    fun buildTargetTemperatureJson(targetTemperature: Float?): JSONArray {
        // Produces [{"targetTemperature":26.0}]; with null, org.json's put removes the key and the
        // array holds an empty object.
        return JSONObject().apply { put("targetTemperature", targetTemperature) }.let { JSONArray().put(it) }
    }

    fun buildPowerSwitchJson(online: Int): JSONArray {
        return JSONObject().apply { put("powerSwitch", online) }.let { JSONArray().put(it) }
    }

    // ──────────────────────────────────────────────────────────
    // Pending Intent 处理
    // ──────────────────────────────────────────────────────────

    /**
     * 整个 ac_controll_custom_notification.xml 的 RemoteView 响应事件设置
     */
    fun createPendingIntent(context: Context, action: Int, device: NotificationAcBean): PendingIntent {
        val intent = Intent(context, AcCtrlNotificationReceiver::class.java).apply {
            putExtras(Bundle().apply {
                putParcelable("data", device)
                putInt("action_ac_ctrl", action)
            })
        }

        val appContext = context.applicationContext
        // 请求码由设备 id 与 action 拼接后转为数字
        val requestCode = device.deviceId?.let { (it + action).toInt() } ?: action
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
        // request code, so a rebind carries the latest bean; FLAG_IMMUTABLE is required for
        // PendingIntents on recent Android versions.
        val flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        // The tracking helper receives the same arguments before and after the broadcast
        // PendingIntent is created.
        PushAutoTrackHelper.hookIntentGetBroadcast(appContext, requestCode, intent, flags)
        val broadcast = PendingIntent.getBroadcast(appContext, requestCode, intent, flags)
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(broadcast, appContext, requestCode, intent, flags)
        return broadcast
    }

    /**
     * 处理通知下 XML 的具体点击事件
     */
    fun handlePendingAction(receiverOrServiceContext: Context, action: Int, bean: NotificationAcBean?) {
        TLog.i("AcCtrlTag", "Handle Pending Action : action = ${actionName(action)}, bean = $bean")
        // AC_ACTION_NONE and unknown codes match no branch and do nothing beyond the log line.
        when (action) {
            AC_ACTION_VIEW -> AcRemotesController.openAcControl(receiverOrServiceContext, bean)
            AC_ACTION_TEMP_MINUS -> AcRemotesController.adjustTemperature(false, bean)
            AC_ACTION_TEMP_PLUS -> AcRemotesController.adjustTemperature(true, bean)
            AC_ACTION_POWER -> AcRemotesController.togglePower(bean)
        }
    }

    /**
     * 是否是一个有效的空调动作
     */
    fun isActionValid(action: Int?, bean: NotificationAcBean?): Boolean {
        // All four checks must pass: a non-null action that is not AC_ACTION_NONE, and a bean
        // whose deviceId is non-null and non-empty.
        return action != null && action != AC_ACTION_NONE && bean != null && !bean.deviceId.isNullOrEmpty()
    }

    // ──────────────────────────────────────────────────────────
    // 内部工具
    // ──────────────────────────────────────────────────────────

    private fun actionName(action: Int) = when (action) {
        AC_ACTION_NONE -> "AC_ACTION_NONE"
        AC_ACTION_VIEW -> "AC_ACTION_VIEW"
        AC_ACTION_TEMP_MINUS -> "AC_ACTION_TEMP_MINUS"
        AC_ACTION_TEMP_PLUS -> "AC_ACTION_TEMP_PLUS"
        AC_ACTION_POWER -> "AC_ACTION_POWER"
        else -> "AC_ACTION_UNKNOWN"
    }

    /**
     * Returns the value of the first identifier whose name equals key, or null when the list is
     * null or holds no match.
     */
    private fun findIdentifierValue(key: String, data: List<Device.DeviceIdentifier>?): String? =
        data?.firstOrNull { key == it.identifier }?.value
}
