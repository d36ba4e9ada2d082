/*
 * Keeps two home-screen air-conditioner widget layouts (type 0 and type 1) in step with the device
 * that the current user has bound to the widget. Device events enter through onOnlineStatus,
 * onShadowPayload, onUnbindEvent, switchPower, clearIfDeviceMissing and refreshOnResume. Each one
 * patches the shared shadowBean or clears the stored bound device id, then calls
 * refreshAllWidgets. refreshAllWidgets rebuilds both providers through buildRemoteViews, which
 * shows a login prompt, a no-device panel, or the device panel drawn by updateDeviceView. That
 * panel's refresh and power buttons send broadcasts to WidgetUpdateReceiver.
 */
package com.selrinia.helper

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import app.appinfo.db.DeviceCache
import com.obbebex.viewmodel.AccountManager
import com.selrinia.R
import com.selrinia.bean.ShadowBean
import com.selrinia.model.DeviceShadowRepository
import com.selrinia.provider.TclWidget22Provider
import com.selrinia.provider.TclWidget52Provider
import com.galvavia.utils.ChatMmkvStore
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmiot_object_model.interfaces.CallBack
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmmain.HomeActivity
import com.ralsadex.libbaseui.utils.AppContextHolder
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import com.ralsadex.liblog.TLog
import iot.control.GeneralControlManager
import navigation.Router
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * As a Kotlin object, this holds a single shadowBean and repository for each process, shared by
 * every caller and by both widget types.
 */
object ACWidgetHelper {

    /**
     * Last known shadow of the bound device. It stays null until requestShadow returns, and while
     * it is null the field patches in onOnlineStatus and onShadowPayload have nothing to change.
     * onUnbindEvent and clearIfDeviceMissing pass null to the refresh but leave this field as it
     * was.
     */
    private var shadowBean: ShadowBean? = null

    /**
     * Created on the first requestShadow call.
     */
    private val model by lazy { DeviceShadowRepository() }


    /**
     * The optional powerSwitch overrides the loaded value. switchPower uses it after a successful
     * command when no shadow was cached, so the widget shows the commanded state instead of
     * whatever the freshly loaded shadow reports.
     */
    private fun requestShadow(powerSwitch: Int? = null) {
        model.loadDeviceShadow(getBoundDeviceId()) { shadow ->
            TLog.i("ACWidgetControlHelper", "getDeviceShadow powerSwitch:${powerSwitch}")

            // Stored before the override is applied. shadowBean and shadow are the same object, so
            // the override written through shadowBean is also seen by the refresh below.
            shadowBean = shadow
            // 使用最新的影子状态快速刷新一次UI
            powerSwitch?.let {
                shadowBean?.powerSwitch = it
            }
            val context = BaseApplication.getInstance()
            refreshAllWidgets(context, shadow)
        }
    }

    // 格式化更新时间
    private fun formatUpdateTime(timestamp: Long = System.currentTimeMillis()): String {
        // Month and day are not zero-padded, while hour (24-hour) and minute are. The default
        // locale is used, and the fixed suffix is appended after a space.
        return SimpleDateFormat("M/d HH:mm", Locale.getDefault()).format(Date(timestamp)) + " 更新"
    }

    /**
     * Only a newStatus of exactly 1 counts as online; any other value marks the device offline.
     * With no cached shadow, the refresh gets null, and updateDeviceView leaves the device panel
     * unchanged.
     */
    @JvmStatic
    fun onOnlineStatus(
        deviceId: String?,
        newStatus: Int
    ) {
        // 1. 校验是否是当前绑定的设备，非自己设备直接丢弃
        if (!TextUtils.equals(deviceId, getBoundDeviceId())) {
            TLog.i("ACWidgetControlHelper", "other device")
            return
        }
        shadowBean?.online = newStatus == 1
        TLog.i("ACWidgetControlHelper", "parseOnlineStatus:$newStatus")
        val mContext = BaseApplication.getInstance()
        refreshAllWidgets(mContext, shadowBean)
    }

    @JvmStatic
    fun onShadowPayload(context: Context,
        deviceId: String,
        payload: String
    ) {

        // All parsing and the refresh run on a background task, so the caller returns at once. The
        // bound-device check also runs there, against the stored id at that moment.
        ThreadUtils2.runAsync {

            // 1. 校验是否是自己的设备
            if (!TextUtils.equals(getBoundDeviceId(), deviceId)) {
                return@runAsync
            }
            try {

                // The payload is expected to look like {"params":{"workMode":{"value":1},...}}. If
                // "params" is missing or the JSON is malformed, an exception is thrown and caught
                // below, so no widget is refreshed.
                val payLoadJsonObject = JSONObject(payload)
                val paramsObj = payLoadJsonObject.getJSONObject("params")

                // 2. 解析各个属性
                if (paramsObj.has("targetTemperature")) {
                    // If the key is present but its value is not an object, the field is set to
                    // null. If "value" is absent, optDouble gives NaN. For example, {"value":26.5}
                    // becomes 26.5f and is shown as "26.5".
                    shadowBean?.targetTemperature =
                        paramsObj.optJSONObject(("targetTemperature"))?.optDouble("value")?.toFloat()
                }
                if (paramsObj.has("workMode")) {
                    shadowBean?.workMode = paramsObj.optJSONObject(("workMode"))?.optInt("value")
                }
                if (paramsObj.has("powerSwitch")) {
                    shadowBean?.powerSwitch= paramsObj.optJSONObject(("powerSwitch"))?.optInt("value")
                 }

                // The refresh happens even when shadowBean is null; in that case the device panel
                // is not redrawn.
                refreshAllWidgets(context, shadowBean)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    /**
     * Exceptions from parsing the payload are not caught here and pass to the caller. The payload
     * is parsed only for device-lose event types.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun onUnbindEvent(type: String,payload: String) {
        Log.i("ACWidgetControlHelper", "parserUnbindEvent:${type} payload:${payload}")

        val isTypeDeviceLose = IotCommonUtils.isTypeDeviceLose(type)
        if (isTypeDeviceLose) {
            // 解绑事件
            val deviceId = JSONObject(payload).optString("deviceId")
            if (TextUtils.equals(deviceId, getBoundDeviceId())) {
                Log.i("ACWidgetControlHelper", "unbind")
                // Storing an empty id makes hasBoundDevice return false, so the widgets fall back
                // to the no-device panel. A null user id is stored under the key "".
                ChatMmkvStore.setWidgetDeviceId(getUserId()?:"","")
                val mContext = BaseApplication.getInstance()
                refreshAllWidgets(mContext, null)
            }
        }
    }

    /**
     * The refresh and power buttons post broadcasts to WidgetUpdateReceiver with distinct actions
     * and request codes 0 and 1. The tracking hooks wrap each PendingIntent creation with the same
     * arguments as the real call.
     */
    private fun setClickActions(context: Context, views: RemoteViews, type: Int) {
        TLog.i("ACWidgetControlHelper", "setClickAction")

        // 1. 刷新按钮
        val refreshIntent = Intent(context, WidgetUpdateReceiver::class.java).apply {
            action = "com.ralsadex.widgetapp.ac.refresh.CLICK"
        }

        PushAutoTrackHelper.hookIntentGetBroadcast(context, 0, refreshIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent.
        // FLAG_IMMUTABLE stops the receiving side from altering the intent.
        val refreshPending = PendingIntent.getBroadcast(
            context, 0, refreshIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(refreshPending, context, 0, refreshIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        views.setOnClickPendingIntent(R.id.tv_update, refreshPending)


        val intent = Intent(context, WidgetUpdateReceiver::class.java).apply {
            action = "com.ralsadex.widgetapp.ac.switch.CLICK"
        }
        // Captured when the views are built, so a tap sends the state that was shown. With no
        // shadow it sends 0, which switchPower treats as off and answers by sending 1.
        intent.putExtra("powerSwitch", shadowBean?.powerSwitch ?: 0)
        Log.i("ACWidgetControlHelper", "putExtra powerSwitch:${shadowBean?.powerSwitch.toString()}")

        PushAutoTrackHelper.hookIntentGetBroadcast(context, 1, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val powerSwitchPending = PendingIntent.getBroadcast(context, 1, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(powerSwitchPending, context, 1, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        views.setOnClickPendingIntent(R.id.iv_power_switch, powerSwitchPending)

    }

    /**
     * The update time is always written. If the shadow is null or belongs to a different device
     * than the cached one, the method returns before touching visibility, so the layout's default
     * panels stay in place. When both ids are null they compare equal, and the method carries on.
     */
    fun updateDeviceView(context: Context, rv: RemoteViews, type: Int, shadow: ShadowBean?): RemoteViews {
        TLog.i("ACWidgetControlHelper", "setDeviceUI")
        val device = getDevice()
        rv.setTextViewText(R.id.tv_update, formatUpdateTime())
        if (shadow == null || shadow.deviceId != device?.deviceId) return rv
            rv.setViewVisibility(R.id.rl_no_device, View.GONE)
            rv.setViewVisibility(R.id.rl_device, View.VISIBLE)
            rv.setTextViewText(R.id.tvDeviceName, device?.nickName ?: "")
            rv.setTextViewText(R.id.tvDeviceLocal, device?.locationName ?: "")
            setClickActions(context, rv, type)

            // A null online flag is treated as offline.
            if (shadow.online == true) {
                // Any value other than 1, including null, is drawn as off, with dimmed temperature
                // text.
                if (shadow.powerSwitch != 1) {
                    val imageResId =
                        if (type == 0) R.drawable.widget_icon_power_switch_off_96 else R.drawable.widget_icon_power_switch_off_120
                    rv.setImageViewResource(R.id.iv_power_switch, imageResId)
                    rv.setTextColor(R.id.tvTemperature, ContextCompat.getColor(context, R.color.color_2D3132_20))
                    rv.setTextColor(R.id.tv_symbol, ContextCompat.getColor(context, R.color.color_2D3132_20))
                    rv.setTextViewText(R.id.tv_state, "关机")
                    rv.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.color_2D3132))
                } else {
                    val imageResId = if (type == 0) R.drawable.widget_icon_power_switch_on_96 else R.drawable.widget_icon_power_switch_on_120
                    rv.setImageViewResource(R.id.iv_power_switch, imageResId)
                    rv.setTextColor(R.id.tvTemperature, ContextCompat.getColor(context, R.color.color_2D3132))
                    rv.setTextColor(R.id.tv_symbol, ContextCompat.getColor(context, R.color.color_2D3132))
                    updateWorkModeText(context, rv, shadow)
                }
            } else {
                val imageResId = if (type == 0) R.drawable.widget_icon_power_switch_offline_96 else R.drawable.widget_icon_power_switch_offline_120
                rv.setImageViewResource(R.id.iv_power_switch, imageResId)
                rv.setTextColor(R.id.tvTemperature, ContextCompat.getColor(context, R.color.color_2D3132_20))
                rv.setTextColor(R.id.tv_symbol, ContextCompat.getColor(context, R.color.color_2D3132_20))
                rv.setTextViewText(R.id.tv_state, "离线")
                rv.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.color_2D3132))
            }

            // This is written in every online and offline branch. A null temperature passes null
            // text, and the value is shown as Float.toString gives it, so 26f becomes "26.0".
            rv.setTextViewText(R.id.tvTemperature, shadow.targetTemperature?.toString())

        return rv
    }

    /**
     * Codes 0 to 6 each set a label and a colour. Null or any other code sets an empty label in
     * the default colour.
     */
    private fun updateWorkModeText(context: Context, rv: RemoteViews, shadow: ShadowBean?) {
        val workModeText = when (shadow?.workMode) {
            0 -> { rv.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.color_212126)); "自动" }
            1 -> { rv.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.color_4183FF)); "制冷" }
            2 -> { rv.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.color_66CC66)); "除湿" }
            3 -> { rv.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.color_212126)); "送风" }
            4 -> { rv.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.color_FFA64D)); "制热" }
            5 -> { rv.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.color_212126)); "AI" }
            6 -> { rv.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.color_212126)); "手动" }
            else -> { rv.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.color_212126)); "" }
        }
        rv.setTextViewText(R.id.tv_state, workModeText)
    }

    /**
     * Only fills the texts and shows the symbol; buildRemoteViews switches the panel visibility.
     */
    fun showNoDeviceView(context: Context, rv: RemoteViews): RemoteViews {
        rv.setViewVisibility(R.id.tvNoDeviceSymbol, View.VISIBLE)
        rv.setTextViewText(R.id.tvNoDevice, context.getString(R.string.widget_no_device))
        rv.setTextViewText(R.id.tvClick, context.getString(R.string.widget_click_association))
        return rv
    }

    /**
     * The caller hides tvNoDeviceSymbol afterwards, because this panel reuses the no-device views.
     */
    fun showLoginPrompt(context: Context, rv: RemoteViews): RemoteViews {
        rv.setTextViewText(R.id.tvNoDevice, context.getString(R.string.widget_login_to_tcl_with_click))
        rv.setTextViewText(R.id.tvClick, context.getString(R.string.widget_user_function))
        return rv
    }

    /**
     * Any initPowerSwitch other than 1 sends a turn-on command. For example, 0 sends
     * [{"powerSwitch":1}] and 1 sends [{"powerSwitch":0}].
     */
    fun switchPower(initPowerSwitch: Int) {
        ThreadUtils2.runAsync {
            Log.i("ACWidgetControlHelper" ,"initPowerSwitch:${initPowerSwitch}")
            val targetPowerSwitch = if (initPowerSwitch == 1) 0 else 1
            val device: Device? = getDevice()
            // The first module's id is used as the control target; it is null if the device is not
            // cached or has no modules.
            val propertyParams = device?.modules?.firstOrNull()
            // 2. 创建属性JSON对象

            val propertyObj = JSONObject()
            propertyObj.put("powerSwitch", targetPowerSwitch)
            val commandLists = JSONArray()
            commandLists.put(propertyObj)

            // If the bound device is not in DeviceCache, the device id passed here is null.
            GeneralControlManager.getInstance().propertyControl(
                commandLists,
                object : CallBack {
                    override fun onFail() {
                        Log.e("ACWidgetControlHelper", "propertyControl onFail")
                    }

                    override fun onSuccess() {
                        Log.i("ACWidgetControlHelper", "propertyControl onSuccess target:" + targetPowerSwitch)

                        // On success the cached shadow is updated to the target value without
                        // asking the device again. When no shadow is cached, a full load with the
                        // target as an override is started instead.
                        if (shadowBean == null) {
                            Log.i("ACWidgetControlHelper", "shadowBean is null")
                            requestShadow(targetPowerSwitch)
                        } else {
                            shadowBean?.powerSwitch = targetPowerSwitch
                            val context = BaseApplication.getInstance()
                            refreshAllWidgets(context, shadowBean)
                        }
                    }
                },
                device?.getDeviceId(),
                propertyParams?.moduleId,
                ""
            )
        }
    }

    /**
     * Returns null when the bound id is empty or not present in DeviceCache.
     */
    fun getDevice(): Device? {
        return DeviceCache.getInstance().findDeviceById(getBoundDeviceId())
    }

    /**
     * The bound device is stored for each user id, so switching users changes which device the
     * widget follows.
     */
    fun getBoundDeviceId(): String {
        return ChatMmkvStore.getWidgetDeviceId(getUserId())
    }

    fun getUserId(): String? {
        return IotCommonUtils.getUserId()
    }
    /**
     * Any type other than 0 or 1 falls back to the type 0 provider.
     */
    fun getProviderComponent(context: Context,type: Int): ComponentName {
        return when (type) {
            0 -> ComponentName(context, TclWidget22Provider::class.java)
            1 -> ComponentName(context, TclWidget52Provider::class.java)
            else -> ComponentName(context, TclWidget22Provider::class.java)
        }
    }

    /**
     * Builds a fresh RemoteViews each time. The device panel needs login, a bound device and both
     * widget flags from isAccountReady. Otherwise the no-device panel or login prompt is shown,
     * and the root click intent's action tells HomeActivity which case was shown.
     */
    fun buildRemoteViews(context: Context, type: Int, shadow: ShadowBean?): RemoteViews {
        TLog.i("ACWidgetControlHelper", "initUI")
        val rv: RemoteViews
        when (type) {
            0 -> {
                rv = RemoteViews(context.packageName, R.layout.widget_layout_22).apply {
                    val mainIndex = HomeActivity.DEFAULT_TAB_INDEX
                    val intent = Intent(context, HomeActivity::class.java).apply {
                        // NEW_TASK is required to start an activity from a widget context.
                        // CLEAR_TASK replaces any existing task.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    if (isLoggedIn(context) && hasBoundDevice() && isAccountReady()) {
                        intent.action = "com.ralsadex.widgetapp.rn.CLICK"
                        updateDeviceView(context, this, type, shadow)
                     } else {
                        // A logged-in user without a bound device, or with either widget flag off,
                        // sees the no-device panel.
                        if(isLoggedIn(context)){
                            showNoDeviceView(context, this)
                            intent.action = "com.ralsadex.widgetapp.ac.bound.CLICK"
                        }else{
                            showLoginPrompt(context, this)
                            setViewVisibility(R.id.tvNoDeviceSymbol, View.GONE)
                            intent.action = "com.ralsadex.widgetapp.view.CLICK"
                         }
                         setViewVisibility(R.id.rl_no_device, View.VISIBLE)
                        setViewVisibility(R.id.rl_device, View.GONE)
                    }
                    PushAutoTrackHelper.hookIntentGetActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                    val pending = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                    PushAutoTrackHelper.hookPendingIntentGetActivity(pending, context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                    // The whole widget root opens HomeActivity; the device panel's own buttons are
                    // set separately in setClickActions.
                    setOnClickPendingIntent(R.id.rvWidget22, pending)
                }
            }
            1 -> {
                rv = RemoteViews(context.packageName, R.layout.widget_layout_52).apply {
                    val mainIndex = HomeActivity.DEFAULT_TAB_INDEX
                    val intent = Intent(context, HomeActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                     }
                    if (isLoggedIn(context) && hasBoundDevice() && isAccountReady()) {
                        intent.action = "com.ralsadex.widgetapp.rn.CLICK"
                        updateDeviceView(context, this, type, shadow)
                     } else {
                        if(isLoggedIn(context)){
                            showNoDeviceView(context, this)
                            intent.action = "com.ralsadex.widgetapp.ac.bound.CLICK"
                        }else{
                            showLoginPrompt(context, this)
                            setViewVisibility(R.id.tvNoDeviceSymbol, View.GONE)
                            intent.action = "com.ralsadex.widgetapp.view.CLICK"
                         }

                        setViewVisibility(R.id.rl_no_device, View.VISIBLE)
                        setViewVisibility(R.id.rl_device, View.GONE)
                    }
                    PushAutoTrackHelper.hookIntentGetActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                    val pending = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                    PushAutoTrackHelper.hookPendingIntentGetActivity(pending, context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                    setOnClickPendingIntent(R.id.rvWidget52, pending)
                }
            }
            else -> {
                // Unknown types get the bare layout with no content or click handling.
                rv = RemoteViews(context.packageName, R.layout.widget_layout_22)
            }
        }
        return rv
    }


    // 检查是否有绑定设备
    fun hasBoundDevice(): Boolean {
        // An empty stored id means no device is bound.
        return ChatMmkvStore.getWidgetDeviceId(getUserId()).isNotEmpty()
    }


    /**
     * An empty list, or a bound id not found in it, clears the binding and refreshes both widgets.
     * When the stored id is already empty, this clears and refreshes again.
     */
    fun clearIfDeviceMissing(devices: List<Device>){
        val exists = devices.any { it.deviceId == getBoundDeviceId()}
        if (!exists) {
            // 设备被删除，清除组件数据
            ChatMmkvStore.setWidgetDeviceId(getUserId()?:"","")
            refreshAllWidgets(BaseApplication.getInstance(), null)
        }
    }

    /**
     * In the main process, the account state is read live and mirrored into ChatMmkvStore. Other
     * processes read that mirror, which is only as current as the last main-process call.
     */
    fun isLoggedIn(context: Context): Boolean {
        return if (AppContextHolder.isMainProcess(context)) {
            ChatMmkvStore.setAppLogin(AccountManager.getInstance().isLoggedIn)
            AccountManager.getInstance().isLoggedIn
        } else ChatMmkvStore.isAppLogin()
    }

    fun  isAccountReady(): Boolean{
        // Both per-user flags must be true. With a null user id, whatever ChatMmkvStore returns
        // for null is used.
        return ChatMmkvStore.isUserOpenWidget(getUserId()) && ChatMmkvStore.isOpenWidgetModule(getUserId())
    }


    /**
     * After 1000 ms on the main thread, this opens the bound device's page through Router rather
     * than redrawing the widgets.
     */
    fun refreshDelayed(context: Context) {
        ThreadUtils2.runOnMainThreadDelayed(1000L){
            CommonApiProvider.getCommonApi2(context, Router::class.java).openPage(getBoundDeviceId(), context) }
    }

    /**
     * Both widget types are drawn from the same shadow. Passing null leaves the device panel
     * unchanged, or shows the prompt panels.
     */
    fun refreshAllWidgets(context: Context,shadowBean: ShadowBean?) {
        TLog.i("ACWidgetControlHelper","reFreshAll")
        refreshWidget(context,0,shadowBean)
        refreshWidget(context,1,shadowBean)
    }

    fun refreshWidget(context: Context, type: Int,shadowBean: ShadowBean?) {
        TLog.i("ACWidgetControlHelper","reFreshData")
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // Updating by ComponentName applies the views to every placed instance of that provider.
        appWidgetManager.updateAppWidget(getProviderComponent(context,type), buildRemoteViews(context, type,shadowBean))
    }

    /**
     * With no bound device, the widgets are redrawn at once. Otherwise nothing is redrawn until
     * the shadow load calls back.
     */
    fun refreshOnResume(context: Context) {
        if (getBoundDeviceId().isEmpty()) {
            // 如果没有绑定设备，只更新UI显示为“关联设备”
            refreshAllWidgets(context, null)
        } else {
            // 如果有绑定设备，开始请求影子数据
            requestShadow()
        }
    }


}
